/*
 * Lists messages in a RecyclerView. Deleted messages get a special background, and rows whose text
 * contains "new messages" collapse to no size. Lists are diffed with DeletedMessageDiffCallback.
 * Each holder is inflated from MessageBusinessItemBinding, and onBindViewHolder passes the item to
 * bind, which styles and sizes the row and stores the chat.
 */
package app.deleted

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MessageBusinessItemBinding
import app.utils.TimeFormatter
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model.Chat

class DeletedMessagesAdapter :
    ListAdapter<Chat, DeletedMessagesAdapter.DeletedMessageViewHolder>(DeletedMessageDiffCallback()) {

    override fun onBindViewHolder(holder: DeletedMessageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeletedMessageViewHolder {
        return DeletedMessageViewHolder(
            MessageBusinessItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class DeletedMessageViewHolder(val binding: MessageBusinessItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var chat: Chat? = null

        @SuppressLint("SetTextI18n")
        fun bind(chat: Chat?) {
            chat?.let { chat ->
                if (chat.isDeleted) {
                    binding.root.setBackgroundResource(R.drawable.deleted_message_bg)
                } else {
                    // Clears any deleted background a recycled holder may still have.
                    binding.root.background = null
                }

                // When the message holds the deletion placeholder text, the message text is empty.
                if (!chat.message.contains("This message was deleted")) {
                    binding.message.text = chat.message
                } else {
                    binding.message.text = ""
                }
                // This call is not in a try, so an exception from formatDate leaves bind before
                // the row is sized.
                binding.date.text = TimeFormatter.formatDate(chat.time)

                // Logs, at error level under TAG1, the diff callback's same-item check of the chat
                // against itself.
                Log.e("TAG1", " " + DeletedMessageDiffCallback().areItemsTheSame(chat, chat))

                // For example, a message reading "3 new messages" collapses its row to 0 x 0 while
                // itemView stays VISIBLE, which keeps positions aligned with the list.
                if (chat.message.contains("new messages")) {
                    Log.e("TAG", " ${chat.message}")
                    binding.container.visibility = View.GONE
                    val params = itemView.layoutParams
                    params.height = 0
                    itemView.visibility = View.VISIBLE
                    itemView.layoutParams = params
                    itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                } else {
                    binding.container.visibility = View.VISIBLE
                    // Restores full width and wrapped height in case this holder last showed a
                    // collapsed row.
                    itemView.layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            // Stored even when null and for collapsed rows; nothing in this adapter reads it.
            this.chat = chat
        }
    }

    class DeletedMessageDiffCallback : DiffUtil.ItemCallback<Chat>() {
        override fun areItemsTheSame(oldItem: Chat, newItem: Chat): Boolean {
            // Rows are the same item only when the chats are equal, and their contents are
            // compared by user alone.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Chat, newItem: Chat): Boolean {
            return oldItem.user == newItem.user
        }
    }
}
