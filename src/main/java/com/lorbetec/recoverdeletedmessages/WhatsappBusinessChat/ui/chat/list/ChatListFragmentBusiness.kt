/*
 * Shows the chat list from ChatViewModel in a RecyclerView, or an empty layout when the package
 * named by the default argument of isPackageInstalled is not installed. onCreateView inflates the
 * binding, and onViewCreated either starts observing the view model or shows the empty state at
 * once. onDestroyView then detaches the adapter and clears the binding. Each distinct emission
 * toggles the empty layout, submits the list and hides the loading indicator.
 */
package com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat.list

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import app.ui.binding.ChatListBinding
import chats.BaseChatFragment
import app.chats.BusinessChatAdapter
import app.media.ViewVisibilityUtils
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model.Chat
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat.ChatViewModel

class ChatListFragmentBusiness : BaseChatFragment() {

    private var _binding: ChatListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val adapter = BusinessChatAdapter()
    private val viewModel: ChatViewModel by viewModels()

   
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChatListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that outlives the view, so it is detached before the
        // binding is dropped.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isPackageInstalled()) {
            observeChats()
        } else {
            ViewVisibilityUtils.show(binding.emptyLayout)
            ViewVisibilityUtils.hide(binding.loading)
        }
    }

    private fun isPackageInstalled(packageName: String = "com.whatsapp.w4b"): Boolean {
        val packageManager = requireContext().packageManager
        return try {
            // Only whether this throws matters; the returned info is discarded.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun observeChats() {
        // Observation is tied to the view lifecycle, so it stops before onDestroyView nulls the
        // binding; equal consecutive lists are skipped.
        viewModel.chatList.distinctUntilChanged().observe(viewLifecycleOwner) { chatList ->
            onChatsChanged(chatList)
        }
    }

    private fun onChatsChanged(chatList: List<Chat>?) {
        if (chatList.isNullOrEmpty()) {
            ViewVisibilityUtils.show(binding.emptyLayout)
        } else {
            ViewVisibilityUtils.hide(binding.emptyLayout)
        }
        adapter.submitList(chatList)
        // The adapter is attached on the first emission, not at view creation.
        binding.recyclerView.adapter = adapter
        ViewVisibilityUtils.hide(binding.loading)
    }
}
