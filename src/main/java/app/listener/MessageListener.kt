/*
 * onReceive injects the receiver on first use, reads the broadcast's extras and queues the storing
 * or marking on AppService. It therefore returns without waiting for the database. The ordering
 * comes from AppService running queued work one piece at a time.
 */
package app.listener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.chat.repository.ChatRepository
import androidx.core.os.bundleOf
import app.services.AppService
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model.Chat
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.main.ChatMainActivity
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.main.ChatMainBusActivity
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import javax.inject.Inject
import notifications.Notifier

/**
 * Receives the messages that NLService rebroadcasts: a message is stored through the repository,
 * and one flagged isDeleted marks the sender's last stored message as deleted and posts a notice
 * that opens that app's chat screen. Each is handled after the ones received before it. Injected
 * by the app's component the way Hilt injects a receiver.
 */
class MessageListener : BroadcastReceiver() {
    @Inject
    lateinit var repository: ChatRepository

    @Inject
    lateinit var service: AppService

    @Volatile
    private var injected = false

    override fun onReceive(context: Context, intent: Intent) {
        if (!injected) {
            synchronized(this) {
                if (!injected) {
                    (BroadcastReceiverComponentManager.generatedComponent(context) as MessageListenerInjector).inject(this)
                    injected = true
                }
            }
        }
        // A broadcast without a title is ignored.
        val user = intent.getStringExtra("title") ?: return
        val app = intent.getStringExtra("app").orEmpty()
        if (intent.getBooleanExtra("isDeleted", false)) {
            service.launch {
                repository.markLastMessageDeleted(user)
                // Only the exact business package picks ChatMainBusActivity; an empty or missing
                // app goes to ChatMainActivity.
                val screen = if (app == "com.whatsapp.w4b") ChatMainBusActivity::class.java else ChatMainActivity::class.java
                Notifier(service.context).show("Deleted Message Recovered", "$user deleted a message", screen,
                    bundleOf("notificationDeleted" to true, "user" to user, "app" to app))
            }
        } else {
            val time = intent.getLongExtra("time", 0)
            // For example, app pkg, user u and time 1000 give the id pkg:u:1000. A message without
            // a time gets 0 in both the id and the time.
            val chat = Chat("$app:$user:$time", user, intent.getStringExtra("text").orEmpty(), time, intent.getStringExtra("icon"), app)
            service.launch { repository.saveMessage(chat) }
        }
    }
}
