/*
 * Shows chats in a RecyclerView list and gives space only to rows whose app label is the business
 * app name. Submitted lists are diffed with BusinessChatDiffCallback. Each holder is inflated from
 * ChatBusinessItemBinding, and onBindViewHolder passes the item to bind, which fills the views or
 * collapses the row and then stores the chat. The click listener, set up when the holder is
 * created, reads that stored chat, so a click opens the chat detail destination for whatever chat
 * was bound last.
 */
package app.chats

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChatBusinessItemBinding
import app.utils.TimeFormatter
import app.utils.appName
import app.utils.applyChipStyle
import app.utils.loadImage
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model.Chat

class BusinessChatAdapter :
    ListAdapter<Chat, BusinessChatAdapter.BusinessChatViewHolder>(BusinessChatDiffCallback()) {

    override fun onBindViewHolder(holder: BusinessChatViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessChatViewHolder {
        return BusinessChatViewHolder(
            ChatBusinessItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class BusinessChatViewHolder(val binding: ChatBusinessItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Last chat passed to bind, including null; only the click listener reads it.
         */
        var chat: Chat? = null

        init {
            // The listener is set once per holder and reads chat at click time, so it follows
            // recycling; if chat is null, both bundle values are null.
            binding.root.setOnClickListener {
                Navigation.findNavController(it).navigate(
                    R.id.chatDetailFragment,
                    bundleOf("user" to chat?.user, "app" to chat?.app)
                )
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(chat: Chat?) {
            // Only rows whose app label is the business app are shown, at the layout's size. Every
            // other row shrinks to 0 x 0 but stays in the list, so positions still match the
            // submitted data.
            chat?.let { chat1 ->
                if (appName(chat1.app) == "WhatsApp business") {
                    binding.rootLayout.visibility = View.VISIBLE
                    // Resets the size because a recycled holder may still carry the 0 x 0 params
                    // of a hidden row.
                    itemView.layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    binding.userName.text = chat1.user
                    binding.fromApp.text = appName(chat1.app)
                    binding.fromApp.applyChipStyle(chat1.app)

                    binding.lastMessage.text = chat1.message
                    try {
                        // Any exception from formatTime leaves the date text unchanged, so a
                        // recycled holder keeps the previous row's date.
                        binding.date.text = TimeFormatter.formatTime(chat1.time)
                    } catch (e: Exception) {

                    }
                    if (chat1.isGroup) {
                        binding.image.loadImage(R.drawable.ic_user_chat_list)
                    } else {
                        binding.image.loadImage(R.drawable.ic_user_chat_list)
                    }
                } else {
                    binding.rootLayout.visibility = View.GONE
                    val params = itemView.layoutParams
                    params.height = 0
                    itemView.visibility = View.VISIBLE
                    itemView.layoutParams = params
                    // The row ends up with new 0 x 0 params while its itemView stays VISIBLE, so
                    // it takes no space in the list.
                    itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }
            this.chat = chat
        }
    }

    class BusinessChatDiffCallback : DiffUtil.ItemCallback<Chat>() {
        override fun areItemsTheSame(oldItem: Chat, newItem: Chat): Boolean {
            // Rows count as the same item only when the chats are equal, and their contents are
            // then compared by user alone.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Chat, newItem: Chat): Boolean {
            return oldItem.user == newItem.user
        }
    }
}
