/*
 * Exercises ChatRepository against a real Room database under Robolectric: the DAO or the
 * repository writes rows, and LiveData queries are read back by idling the main looper. Further
 * tests cover saveMessage's filtering, the upgrade of a version 6 file and the billing database's
 * table.
 */
package app.chat.repository

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.database.Database
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model.Chat
import com.lorbetec.recoverdeletedmessages.subsriptionWmr.localdatabase.LocalBillingDb
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var database: Database
    private lateinit var repository: ChatRepository

    @Before
    fun open() {
        // The same-thread query executor and the main-thread permission make DAO calls and
        // LiveData refreshes finish on the test thread.
        database = Room.databaseBuilder(context, Database::class.java, "chat.db")
            .allowMainThreadQueries().setQueryExecutor(Runnable::run).build()
        repository = ChatRepository(database)
    }

    @After
    fun close() = database.close()

    /**
     * Registers an observer with no lifecycle and idles the main looper so pending deliveries run;
     * it returns null if nothing was delivered.
     */
    private fun <T> LiveData<T>.now(): T? {
        var value: T? = null
        observeForever { value = it }
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    private fun chat(id: String, user: String, message: String, time: Long, app: String = "com.whatsapp") =
        Chat(id, user, message, time, null, app)

    @Test
    fun readsWhatTheRepositoryAsksFor() = runBlocking {
        val dao = database.getMessageDao()
        dao.insertMessage(chat("1", "Ann", "hi", 100))
        dao.insertMessage(chat("2", "Ann", "how are you", 200))
        dao.insertMessage(chat("3", "Bob", "yo", 150))
        dao.insertMessage(chat("4", "Ann", "business hello", 50, "com.whatsapp.w4b"))

        // One row per sender and app, newest first: Ann's newest on com.whatsapp is id 2 at 200,
        // Bob's is 3 at 150, and Ann's business row is 4 at 50.
        val chats = repository.fetchChats()!!.now()!!
        assertEquals(listOf("2", "3", "4"), chats.map { it.id })
        assertEquals("how are you", chats[0].message)

        // Only Ann's com.whatsapp rows, oldest first; the business row is left out.
        val annOnWhatsapp = repository.fetchMessagesByUser("Ann", "com.whatsapp")!!.now()!!
        assertEquals(listOf("hi", "how are you"), annOnWhatsapp.map { it.message })

        // Ann's newest row is id 2 at time 200; an unknown user gives null.
        assertEquals("2", repository.lastMessage("Ann")!!.id)
        assertNull(repository.lastMessage("Nobody"))

        // Only the newest row is flagged; the oldest, id 1 at time 100, stays unflagged.
        repository.markLastMessageDeleted("Ann")
        assertTrue(repository.lastMessage("Ann")!!.isDeleted)
        assertFalse(dao.getMessagesByUser("Ann", "com.whatsapp").now()!!.first().isDeleted)
    }

    @Test
    fun saveMessageStoresOnlyNewValidMessages() = runBlocking {
        // Both texts are rejected, the same two cases isValidMessage refuses.
        repository.saveMessage(chat("1", "Ann", "null", 10))
        repository.saveMessage(chat("2", "Ann", " ", 20))
        assertNull(repository.lastMessage("Ann"))

        repository.saveMessage(chat("3", "Ann", "first", 30))
        assertEquals("first", repository.lastMessage("Ann")!!.message)

        // None of these four may become the newest row: id 4 repeats the last stored text, the id
        // 3 row reuses a stored id, and neither "2 new messages" nor a row already flagged deleted
        // is added, so the newest id stays 3.
        repository.saveMessage(chat("4", "Ann", "first", 40))
        repository.saveMessage(chat("3", "Ann", "other text, same id", 50))
        repository.saveMessage(chat("5", "Ann", "2 new messages", 60))
        repository.saveMessage(chat("6", "Ann", "flagged", 70).copy(isDeleted = true))
        assertEquals("3", repository.lastMessage("Ann")!!.id)

        // A new text under a new id is stored and becomes the newest.
        repository.saveMessage(chat("7", "Ann", "second", 80))
        assertEquals("second", repository.lastMessage("Ann")!!.message)
    }

    @Test
    fun version6FileMigratesToVersion7WithEmptyApp() {
        // The open database is closed and its file removed, so the old schema can be written to a
        // fresh file under the same name.
        database.close()
        context.deleteDatabase("chat.db")
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("chat.db").path, null).use { old ->
            old.execSQL("CREATE TABLE `Chat` (`id` TEXT NOT NULL, `user` TEXT NOT NULL, `message` TEXT NOT NULL, `time` INTEGER NOT NULL, `icon` TEXT, `isDeleted` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            old.execSQL("INSERT INTO Chat VALUES ('1', 'Ann', 'kept', 5, NULL, 0, 0)")
            // Sets SQLite's user_version, which Room reads to upgrade from 6 to 7 when open()
            // rebuilds the database.
            old.version = 6
        }
        open()
        val chats = database.getMessageDao().getAllChats().now()!!
        assertEquals(listOf("kept"), chats.map { it.message })
        // The row survives, and the app column that the upgrade adds holds an empty string.
        assertEquals("", chats[0].app)
    }

    @Test
    fun localBillingDatabaseOpensWithItsTable() {
        // The query fails if the AugmentedProductDetails table was not created; a fresh file holds
        // no rows.
        val billing = Room.databaseBuilder(context, LocalBillingDb::class.java, "billing.db").allowMainThreadQueries().build()
        billing.openHelper.writableDatabase.query("SELECT COUNT(*) FROM AugmentedProductDetails").use {
            assertTrue(it.moveToFirst())
            assertEquals(0, it.getInt(0))
        }
        billing.close()
    }
}
