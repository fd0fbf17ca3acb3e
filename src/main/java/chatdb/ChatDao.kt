/*
 * Room turns these annotated methods into ChatDaoImpl; the two list queries return LiveData that
 * refreshes when the table changes, while the others run at once on the calling thread.
 */
package chatdb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model.Chat
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model.DeletedMessage

/**
 * Reads and writes of the Chat table, as ChatRepository makes them.
 */
@Dao
interface ChatDao {
    /** The newest message of each user and app, newest conversation first. */
    @Query("SELECT id, user, message, MAX(time) AS time, icon, app, isDeleted, isGroup FROM Chat GROUP BY user, app ORDER BY time DESC")
    fun getAllChats(): LiveData<List<Chat>>

    /** Every message of one user in one app, oldest first. */
    @Query("SELECT * FROM Chat WHERE user = :user AND app = :app ORDER BY time ASC")
    fun getMessagesByUser(user: String, app: String): LiveData<List<Chat>>

    /**
     * The user's newest message across all apps, or null when the user has none.
     */
    @Query("SELECT id, message, isDeleted, time FROM Chat WHERE user = :user ORDER BY time DESC LIMIT 1")
    fun getLastMessage(user: String): DeletedMessage?

    /** Flags the user's newest message as deleted. */
    @Query("UPDATE Chat SET isDeleted = 1 WHERE id = (SELECT id FROM Chat WHERE user = :user ORDER BY time DESC LIMIT 1)")
    fun markDeleted(user: String)

    /**
     * A Chat whose id already exists overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(chat: Chat)
}
