/*
 * Lists one user's recovered chats on the WhatsApp side. onViewCreated sets the action bar title
 * from the "user" argument and observes ChatViewModel.chatsByUser; bindChats submits each list to
 * DeletedMessagesAdapter, attaches it and hides the loading view. The binding is non-null only
 * between onCreateView and onDestroyView, and the observer is tied to viewLifecycleOwner, so
 * emissions do not reach a destroyed view.
 */
package com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import base.BaseWhatsappFragment
import app.deleted.DeletedMessagesAdapter
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model.Chat
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat.ChatViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ChatDetailBinding
import app.media.ViewVisibilityUtils

@AndroidEntryPoint
class ChatDetailFragmentWhatsapp : BaseWhatsappFragment() {

    private var binding: ChatDetailBinding? = null
    private val adapter = DeletedMessagesAdapter()
    private val viewModel: ChatViewModel by viewModels()

    /**
     * Runs on every emission, so the adapter is reassigned and the loading view hidden each time,
     * not only for the first list.
     */
    private fun bindChats(list: List<Chat>) {
        adapter.submitList(list)
        binding!!.recyclerView.adapter = adapter
        ViewVisibilityUtils.hide(binding!!.loading)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChatDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a field that lives as long as the fragment, so detaching it releases its
        // hold on the RecyclerView being destroyed.
        binding!!.recyclerView.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initChatView()
    }

    /**
     * Casting only to AppCompatActivity lets any host with a support action bar use this fragment;
     * a missing "user" argument leaves the title empty.
     */
    private fun initChatView() {
        // The host is ChatMainActivity or the keyword watcher's WatcherListActivity.
        val user = arguments?.getString("user") ?: ""
        (activity as AppCompatActivity).supportActionBar?.title = user
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)

        viewModel.chatsByUser.observe(viewLifecycleOwner) {
            bindChats(it)
        }

    }

}
