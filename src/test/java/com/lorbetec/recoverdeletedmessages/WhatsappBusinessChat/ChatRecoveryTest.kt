/*
 * Drives NLService end to end: notifications handed to onNotificationPosted, or broadcasts its
 * receiver takes, become rows in the chat database, which the test reads through its own Room
 * handle; the chat and keyword screens are then started and checked for what they list and open.
 * Helpers inherited from ScreenTest start activities and wait, with until polling for writes that
 * finish later. The database handle is closed after each test.
 */
package com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.service.notification.StatusBarNotification
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.descendants
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.chats.BusinessChatAdapter
import app.chats.ChatAdapter
import app.deleted.DeletedMessagesAdapter
import app.listener.MessageListener
import app.media.Defaults
import app.media.FileNameUtils
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.lorbetec.recoverdeletedmessages.TextWatcher.TextWatcherActivity
import com.lorbetec.recoverdeletedmessages.TextWatcher.WatcherListActivity
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.database.Database
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model.Chat
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.services.NLService
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.main.ChatMainActivity
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.main.ChatMainBusActivity
import com.lorbetec.recoverdeletedmessages.activities.ScreenTest
import com.lorbetec.recoverdeletedmessages.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChatRecoveryTest : ScreenTest() {
    /**
     * Lazy, so the service and its broadcast receiver exist only in tests that touch listener,
     * directly or through post.
     */
    private val listener by lazy { Robolectric.buildService(NLService::class.java).create().get() }
    /**
     * Opens the database under the name the service writes to, so rows() sees what the service
     * stored.
     */
    private val stored by lazy { Room.databaseBuilder(app, Database::class.java, "chat_database").allowMainThreadQueries().build() }

    @After
    fun closeStore() = stored.close()

    /**
     * Builds a notification with the given title, text and time and hands it to the service as if
     * pkg had posted it, with notification id 1 for every post.
     */
    private fun post(pkg: String, title: String, text: String, time: Long) {
        val notification = Notification.Builder(app, "chat").setContentTitle(title).setContentText(text).setWhen(time).build()
        listener.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, notification, Process.myUserHandle(), time))
        run(10)
    }

    /** user|app|message|deleted of each stored row, oldest first. */
    private fun rows(): List<String> = stored.openHelper.readableDatabase.query("SELECT * FROM Chat ORDER BY time").use {
        // Steps the cursor until it is exhausted; getString on the integer isDeleted column gives
        // "0" or "1", so a row reads like "Ann|com.whatsapp|hi|0".
        generateSequence { if (it.moveToNext()) it else null }.map { row ->
            listOf("user", "app", "message", "isDeleted").joinToString("|") { row.getString(row.getColumnIndexOrThrow(it)) }
        }.toList()
    }

    /**
     * Id 2 is the notification id Notifier posts under, so this returns the latest deletion
     * notice, each one replacing the last.
     */
    private fun notice(): Notification? = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(2)

    private fun Activity.list() = view<RecyclerView>(R.id.recyclerView)

    /**
     * Collects the texts of every view with that id among the list's current children, so only
     * rows that were laid out are included.
     */
    private fun RecyclerView.texts(id: Int) = descendants.filter { it.id == id }.map { (it as TextView).text.toString() }.toList()

    private fun RecyclerView.tap(row: Int) {
        // Spaces each tap a second from earlier ones, the interval within which lastClick drops a
        // tap, then lets the click's work run.
        run(1000)
        findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        run(100)
    }

    @Test
    fun notificationsOfBothChatAppsAreStoredOnceEach() {
        // Trace: the repeated Ann post is stored once, org.other is not a chat app, the "Checking
        // for new messages" and "2 messages" posts are dropped, and the com.whatsapp.w4b post is
        // kept, leaving two rows.
        post("com.whatsapp", "Ann", "hi", 1000)
        post("com.whatsapp", "Ann", "hi", 1000)
        post("org.other", "Eve", "offer", 1100)
        post("com.whatsapp", "Bob", "Checking for new messages", 1200)
        post("com.whatsapp", "WhatsApp", "2 messages", 1250)
        post("com.whatsapp.w4b", "Shop", "order ready", 1300)
        until { rows().size == 2 }
        assertEquals(listOf("Ann|com.whatsapp|hi|0", "Shop|com.whatsapp.w4b|order ready|0"), rows())
    }

    @Test
    fun aDeletionMarksTheSendersRowAndItsNoticeOpensThatAppsChats() {
        for ((pkg, screen) in listOf("com.whatsapp" to ChatMainActivity::class.java, "com.whatsapp.w4b" to ChatMainBusActivity::class.java)) {
            post(pkg, "Family $pkg", "Ann: hi", 1000)
            post(pkg, "Family $pkg", "Ann: This message was deleted", 2000)
            // The deletion text for "Family pkg" makes the notice read "Family pkg deleted a
            // message"; since the notice id is reused, the second round waits for its own text.
            until { notice()?.extras?.getString(Notification.EXTRA_TEXT) == "Family $pkg deleted a message" }
            // That sender's newest row ends in "|1", flagged deleted.
            assertTrue(rows().last { it.startsWith("Family $pkg|") }.endsWith("|1"))
            // The notice's tap intent must target that app's chat screen with notificationDeleted
            // true and the sender and package as user and app, and its channel must exist.
            val opens = shadowOf(notice()!!.contentIntent).savedIntent
            assertEquals(screen.name, opens.component!!.className)
            assertEquals(true, opens.getBooleanExtra("notificationDeleted", false))
            assertEquals("Family $pkg" to pkg, opens.getStringExtra("user") to opens.getStringExtra("app"))
            assertTrue(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(notice()!!.channelId) != null)
        }
    }

    @Test
    fun aDeletionIsMarkedAfterTheStoreSentBeforeIt() {
        // Reading listener creates the service, so its receiver is registered before the
        // broadcasts go out.
        listener
        for (i in 1..20) {
            // Each round sends the store intent and then a copy with isDeleted true; Intent(data)
            // copies, so the extra added to the second leaves the first unchanged.
            val data = Intent("com.lorbetec.recoverdeletedmessages").setPackage(app.packageName).putExtra("title", "User $i")
                .putExtra("text", "Ann: This message was deleted").putExtra("time", i.toLong()).putExtra("app", "com.whatsapp")
            app.sendBroadcast(Intent(data))
            app.sendBroadcast(Intent(data).putExtra("isDeleted", true))
        }
        run(10)
        // Twenty rows that all end in "1" mean each deletion was applied after the store sent just
        // before it; the notice shows the last round, User 20.
        until { rows().size == 20 && notice()?.extras?.getString(Notification.EXTRA_TEXT) == "User 20 deleted a message" }
        assertEquals(List(20) { "1" }, rows().map { it.substringAfterLast('|') })
    }

    @Test
    fun theListenerTakesNoOtherAppsBroadcasts() {
        listener
        val registered = shadowOf(app).registeredReceivers.single { it.broadcastReceiver is MessageListener }
        // Of the two export flags, only RECEIVER_NOT_EXPORTED may be set on the registration.
        assertEquals(Context.RECEIVER_NOT_EXPORTED, registered.flags and (Context.RECEIVER_EXPORTED or Context.RECEIVER_NOT_EXPORTED))
    }

    /** The row of the last chat, after one holder was bound to each chat in turn. */
    private fun <H : RecyclerView.ViewHolder> ListAdapter<Chat, H>.rebound(vararg chats: Chat): View {
        // Reusing one holder imitates recycling, so any state an earlier bind leaves behind shows
        // on the returned view.
        submitList(chats.toList())
        val list = RecyclerView(ContextThemeWrapper(app, R.style.AppTheme)).apply { layoutManager = LinearLayoutManager(context) }
        val holder = createViewHolder(list, 0)
        chats.indices.forEach { bindViewHolder(holder, it) }
        return holder.itemView
    }

    @Test
    fun aRecycledRowShowsItsOwnChatAtFullSize() {
        fun chat(pkg: String, message: String, deleted: Boolean = false) = Chat("$pkg:$message", "Ann", message, 1000, null, pkg, deleted)
        val other = chat("org.other", "offer")
        val business = chat("com.whatsapp.w4b", "order ready")
        // After an org.other chat, the holder reused for the business chat must again span the
        // full width and wrap its content, in both chat adapters.
        val sizes = listOf(ChatAdapter().rebound(other, business), BusinessChatAdapter().rebound(other, business)).map { it.layoutParams.width to it.layoutParams.height }
        assertEquals(List(2) { MATCH_PARENT to WRAP_CONTENT }, sizes)
        // After a deleted row, the reused message row must have no background and an empty message
        // text.
        val message = DeletedMessagesAdapter().rebound(chat("com.whatsapp", "2 new messages", true), chat("com.whatsapp", "Ann: This message was deleted"))
        assertEquals(listOf(MATCH_PARENT, WRAP_CONTENT, null, ""),
            listOf(message.layoutParams.width, message.layoutParams.height, message.background, message.findViewById<TextView>(R.id.message)!!.text.toString()))
    }

    @Test
    fun backAtTheAdFrequencyLeavesTheScreenOnceThoughNoAdLoads() {
        val personal = start(ChatMainActivity::class.java)
        // Puts the counter at the ad frequency before the back press; with no ad loaded, the
        // screen must still finish.
        Defaults.counter = SplashActivity.interstitialThreshold.toInt()
        personal.onBackPressedDispatcher.onBackPressed()
        assertTrue(personal.isFinishing)
        val business = start(ChatMainBusActivity::class.java)
        val navigation = business.navHost.navController
        navigation.navigate(R.id.chatDetailFragment, bundleOf("user" to "Ann", "app" to "com.whatsapp.w4b"))
        Defaults.counter = SplashActivity.interstitialThreshold.toInt()
        // Two back presses at the ad frequency from the detail fragment must end on
        // chatListFragment with the activity still open.
        repeat(2) { business.onBackPressedDispatcher.onBackPressed() }
        run(100)
        assertEquals(R.id.chatListFragment to false, navigation.currentDestination!!.id to business.isFinishing)
    }

    @Test
    fun chatScreensListEachSenderAndOpenTheirMessages() {
        start(ChatMainActivity::class.java).also { run(500) }.let {
            // With no stored chats, the empty-state view is shown.
            assertEquals(View.VISIBLE, it.view<View>(R.id.emptyTv).visibility)
        }
        install("com.whatsapp", "com.whatsapp.w4b")
        for ((pkg, type) in listOf("com.whatsapp" to ChatMainActivity::class.java, "com.whatsapp.w4b" to ChatMainBusActivity::class.java)) {
            // Post order: Bob at 1500, Family at 1000, Family's deletion at 2000, Bob at 3000; the
            // deletion flags the Family row rather than adding one, so each app ends with three
            // rows.
            post(pkg, "Bob", "yo", 1500)
            post(pkg, "Family", "Ann: hi", 1000)
            post(pkg, "Family", "Ann: This message was deleted", 2000)
            post(pkg, "Bob", "see you", 3000)
            until { rows().count { it.contains("|$pkg|") } == 3 && rows().any { it.startsWith("Family|$pkg|") && it.endsWith("|1") } }
            val screen = start(type)
            val chats = screen.list()
            until { chats.texts(R.id.user_name).size == 2 }
            // One entry per sender, newest first: Bob's last message at 3000 comes before Family's
            // at 1000, and his preview is "see you".
            assertEquals(listOf("Bob", "Family"), chats.texts(R.id.user_name))
            assertEquals("see you", chats.texts(R.id.last_message)[0])
            // Opening Family lists its single message, drawn with the deleted-message background.
            chats.tap(1)
            val messages = screen.list()
            until { messages.childCount == 1 }
            assertEquals(R.drawable.deleted_message_bg, shadowOf(messages.getChildAt(0).background).createdFromResId)
            // Empties the table so the next app starts with no stored rows.
            stored.openHelper.writableDatabase.execSQL("DELETE FROM Chat")
        }
    }

    @Test
    fun keywordWatcherSavesAKeywordAndListsTheChatsThatMatchIt() {
        install("com.whatsapp")
        val watcher = start(TextWatcherActivity::class.java)
        // The blank entry is refused and stores nothing; "hello" is saved and becomes the only
        // keyword.
        for (entry in listOf("  ", "hello")) {
            watcher.view<View>(R.id.add_btn).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            (dialog.window!!.decorView as ViewGroup).descendants.filterIsInstance<EditText>().first().setText(entry)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            run(100)
            assertEquals(listOfNotNull("hello".takeIf { entry == it }), FileNameUtils.getKeywords(app))
        }
        val keywords = watcher.view<RecyclerView>(R.id.watcherRecyclerView)
        keywords.tap(0)
        assertEquals(listOf(WatcherListActivity::class.java.name), started(watcher))

        // "Hello" matches the keyword despite its capital and "bye" does not, so only Ann is
        // listed, and her chat shows just that message.
        post("com.whatsapp", "Ann", "Hello", 1000)
        post("com.whatsapp", "Bob", "bye", 2000)
        until { rows().size == 2 }
        val screen = start(WatcherListActivity::class.java)
        val chats = screen.list()
        until { chats.texts(R.id.user_name).isNotEmpty() }
        assertEquals(listOf("Ann"), chats.texts(R.id.user_name))
        chats.tap(0)
        val messages = screen.list()
        until { messages.childCount == 1 }
        assertEquals(listOf("Hello"), messages.texts(R.id.message))
    }
}
