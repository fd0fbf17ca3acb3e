/*
 * Shows chats in a RecyclerView list and gives space only to rows whose app label is the personal
 * or the business app name; all other rows collapse. Lists are diffed with ChatDiffCallback,
 * onCreateViewHolder inflates ChatBusinessItemBinding, and onBindViewHolder hands each item to
 * bind. bind fills the name, picture, app chip, last message and date, then stores the chat. The
 * click listener reads the stored chat to navigate to the chat detail destination with its user
 * and app. The picture comes from the chat's Base64 icon when the icon is present.
 */
package app.chats

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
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
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model.Chat

class ChatAdapter : ListAdapter<Chat, ChatAdapter.ChatViewHolder>(ChatDiffCallback()) {

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        return ChatViewHolder(
            ChatBusinessItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ChatViewHolder(val binding: ChatBusinessItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Last chat given to bind, including null; the click listener reads it at click time.
         */
        var chat: Chat? = null

        init {
            binding.root.setOnClickListener {
                Navigation.findNavController(it).navigate(
                    R.id.chatDetailFragment,
                    bundleOf("user" to chat?.user, "app" to chat?.app)
                )
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(chat: Chat?) {
            // Rows for the personal and business app labels are shown, at the layout's size. Every
            // other app's row shrinks to 0 x 0 but stays in the list, so positions stay aligned.
            chat?.let { chat1 ->

                if (appName(chat1.app) == "WhatsApp" ||
                    appName(chat1.app) == "WhatsApp business"
                ) {

                    binding.rootLayout.visibility = View.VISIBLE
                    // Restores the full width and wrapped height that a recycled holder may have
                    // lost while it held a hidden row.
                    itemView.layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    binding.userName.text = chat1.user
                    // A null or empty icon shows the default picture.
                    if (!chat1.icon.isNullOrEmpty()) {
                        // Malformed Base64 makes Base64.decode throw IllegalArgumentException out
                        // of bind. Bytes that do not form an image make the result null, which
                        // leaves the view without a picture.
                        binding.image.setImageBitmap(
                            chat1.icon?.let {
                                decodeBase64(
                                    it
                                )
                            }
                        )
                    } else {
                        binding.image.setImageResource(R.drawable.ic_user_chat_list)
                    }
                    binding.fromApp.text = appName(chat1.app)
                    binding.fromApp.applyChipStyle(chat1.app)

                    binding.lastMessage.text = chat1.message
                    try {
                        // Any exception from formatTime is swallowed, and the date view keeps its
                        // earlier text.
                        binding.date.text = TimeFormatter.formatTime(chat1.time)
                    } catch (e: Exception) {

                    }
                } else {
                    binding.rootLayout.visibility = View.GONE
                    val params = itemView.layoutParams
                    params.height = 0
                    itemView.visibility = View.VISIBLE
                    itemView.layoutParams = params
                    // Hidden rows end up with new 0 x 0 params while itemView stays VISIBLE, so
                    // they take no space.
                    itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }
            this.chat = chat
        }


        /**
         * Decodes the string with the DEFAULT Base64 flags, then decodes the whole byte array as
         * an encoded image; BitmapFactory returns null when the bytes cannot be decoded.
         */
        fun decodeBase64(base64String: String): Bitmap? {
            val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        }


    }

    class ChatDiffCallback : DiffUtil.ItemCallback<Chat>() {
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
