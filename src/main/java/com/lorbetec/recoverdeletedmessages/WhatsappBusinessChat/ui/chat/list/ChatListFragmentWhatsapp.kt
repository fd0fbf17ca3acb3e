/*
 * Shows the same chat list, but also filters it against a saved keyword and can raise a
 * notification. On each emission the first saved keyword is read, and chats whose trimmed message
 * equals it, ignoring case, are kept. Those matches are saved through FileNameUtils. When there
 * are matches and the pending flag is set, one notification opening TextWatcherActivity is shown
 * and the flag is cleared, so later emissions don't repeat it. showChats then picks between all
 * chats, only the matches, or the loading indicator with a toast. filteredChats and keyword keep
 * their values across emissions while the fragment lives.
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
import chats.BaseChatListFragment
import app.chats.ChatAdapter
import app.media.FileNameUtils
import app.media.ViewVisibilityUtils
import notifications.Notifier
import app.media.ToastUtil
import com.lorbetec.recoverdeletedmessages.TextWatcher.TextWatcherActivity
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model.Chat
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat.ChatViewModel
import com.lorbetec.recoverdeletedmessages.activities.HomeNavigationActivity

class ChatListFragmentWhatsapp : BaseChatListFragment() {

    private var _binding: ChatListBinding? = null
    private val binding get() = _binding!!
    private val adapter = ChatAdapter()
    private val viewModel: ChatViewModel by viewModels()
    /**
     * Lazy so that requireContext is not called before the fragment is attached.
     */
    private val notifier by lazy { Notifier(requireContext()) }
    private var filteredChats = ArrayList<Chat>()
    /**
     * Keeps its value from an earlier emission when no keyword is saved.
     */
    private var keyword:String?=null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChatListBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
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

    private fun isPackageInstalled(packageName: String = "com.whatsapp"): Boolean {
        val packageManager = requireContext().packageManager
        return try {
            FileNameUtils.getPackageInfoCompat(packageManager, packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun observeChats() {
        // Restore the previously saved keyword matches before observing
        if (FileNameUtils.getSavedChats(requireContext()).isNotEmpty())  filteredChats = FileNameUtils.getSavedChats(requireContext()) as ArrayList<Chat>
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

        // Only the first saved keyword takes part in filtering and in the notification text.
        if (FileNameUtils.getKeywords(requireContext()).isNotEmpty()) keyword = FileNameUtils.getKeywords(requireContext())[0]

        // Keep only the chats whose message equals the keyword
        filteredChats = ArrayList(chatList!!.filter {
            // Whole-message equality, not a substring match: "  Hello " matches keyword "hello",
            // but "hello there" does not.
            it.message.trim().equals(keyword.toString(), ignoreCase = true)
        })

        if (FileNameUtils.getKeywords(requireContext()).isNotEmpty()) {
            // Both a match and the pending flag are needed, so repeated emissions with the same
            // matches notify only once.
            if (filteredChats.isNotEmpty() && FileNameUtils.isNotificationPending(requireContext())) {
                notifier.show(
                    "Keyword '${FileNameUtils.getKeywords(requireContext())[0]}' detected",
                    "Click here to view",
                    TextWatcherActivity::class.java
                )

                // Cleared right after showing, so the notification fires once until the flag is
                // set again elsewhere.
                FileNameUtils.setNotificationPending(requireContext(),false)
            }
        }
        // Saved even when empty, replacing earlier matches.
        FileNameUtils.saveChats(requireContext(), filteredChats)
        showChats(chatList)
    }

    private fun showChats(chatList: List<Chat>) {
        // Show-all mode takes precedence and ignores the keyword filter.
        if (HomeNavigationActivity.isShowAllChats()) {
            adapter.submitList(chatList)
            binding.recyclerView.adapter = adapter
            ViewVisibilityUtils.hide(binding.loading)
        } else if (filteredChats.isNotEmpty()) {
            adapter.submitList(filteredChats)
            binding.recyclerView.adapter = adapter
            ViewVisibilityUtils.hide(binding.loading)
        } else {
            // With no matches, the adapter keeps whatever it showed before, and the loading
            // indicator reappears.
            ViewVisibilityUtils.show(binding.loading)
            ToastUtil.show(requireContext(),"No item found!")
        }
    }

}
