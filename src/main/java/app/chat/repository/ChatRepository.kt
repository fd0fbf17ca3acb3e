/*
 * Wraps the message DAO of the given Database so that each query or write runs on the IO
 * dispatcher inside a suspend call. The read methods hand back the DAO's LiveData lists of Chat or
 * a single DeletedMessage unchanged. saveMessage checks an incoming chat against the user's last
 * stored message before it inserts it.
 */
package app.chat.repository

import android.util.Log
import androidx.lifecycle.LiveData
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.database.Database
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model.Chat
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model.DeletedMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.isValidMessage

class ChatRepository(private val database: Database) {

    val tag = "ChatRepository"

    suspend fun fetchChats(): LiveData<List<Chat>>? {
        return withContext(Dispatchers.IO) {
            Log.d(tag,"CHAT FRAG- RP call")
            database.getMessageDao().getAllChats()
        }
    }

    suspend fun fetchMessagesByUser(user: String, app: String): LiveData<List<Chat>>? {
        return withContext(Dispatchers.IO) {
            return@withContext database.getMessageDao().getMessagesByUser(user, app)
        }
    }

    suspend fun lastMessage(user: String): DeletedMessage? {
        return withContext(Dispatchers.IO) {
            return@withContext database.getMessageDao().getLastMessage(user)
        }
    }

    /**
     * The DAO decides which rows markDeleted changes for this user, and nothing is read back or
     * returned.
     */
    suspend fun markLastMessageDeleted(user: String) {
        withContext(Dispatchers.IO) {
            database.getMessageDao().markDeleted(user)
        }
    }

    suspend fun saveMessage(chat: Chat) {
        withContext(Dispatchers.IO) {
            // Messages that fail isValidMessage are dropped silently, with no insert and no error.
            if (isValidMessage(chat.message)) {
                val lastMessage = database.getMessageDao().getLastMessage(chat.user)
                // With no earlier message for this user, the chat is inserted at once, so a user's
                // first message skips the duplicate, deleted and "new messages" checks.
                if (lastMessage != null) {
                    // Only store it when it differs from the user's last stored message
                    if (chat.message != lastMessage.message && chat.id != lastMessage.id && !chat.isDeleted && !chat.message.contains("new messages")) {
                        database.getMessageDao().insertMessage(chat)
                    }
                } else {
                    database.getMessageDao().insertMessage(chat)
                }
            }
        }
    }
}
