/*
 * Shows one user's recovered chats inside ChatMainBusActivity. onViewCreated sets the action bar
 * title from the "user" argument and observes ChatViewModel.chatsByUser, and each emitted list
 * goes through bindChats into DeletedMessagesAdapter, after which the loading view is hidden. The
 * binding exists only between onCreateView and onDestroyView; observing with viewLifecycleOwner
 * keeps bindChats inside that window.
 */
package com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import base.BaseBusinessFragment
import app.deleted.DeletedMessagesAdapter
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model.Chat
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat.ChatViewModel
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.main.ChatMainBusActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ChatDetailBinding
import app.media.ViewVisibilityUtils

@AndroidEntryPoint
class ChatDetailFragmentBusiness : BaseBusinessFragment() {

    private var binding: ChatDetailBinding? = null
    /**
     * Created once per fragment instance, so it survives view recreation; onDestroyView detaches
     * it from the old RecyclerView.
     */
    private val adapter = DeletedMessagesAdapter()
    private val viewModel: ChatViewModel by viewModels()

    private fun bindChats(list: List<Chat>) {
        list.reversed()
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
        binding!!.recyclerView.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initChatView()
    }

    private fun initChatView() {
        // The view model reads this same "user" argument through SavedStateHandle; the host must
        // be ChatMainBusActivity or the cast throws.
        val user = arguments?.getString("user") ?: ""
        (activity as ChatMainBusActivity).supportActionBar?.title = user
        (activity as ChatMainBusActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)

        viewModel.chatsByUser.observe(viewLifecycleOwner) {
            bindChats(it)
        }
    }


}
