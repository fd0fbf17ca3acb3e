package app.listener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.chat.repository.ChatRepository
import app.services.AppService
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model.Chat
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import javax.inject.Inject

/**
 * Receives the messages that NLService rebroadcasts: a message is stored through the repository,
 * and one flagged isDeleted marks the sender's last stored message as deleted. Injected by the
 * app's component the way Hilt injects a receiver.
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
        val user = intent.getStringExtra("title") ?: return
        val app = intent.getStringExtra("app").orEmpty()
        if (intent.getBooleanExtra("isDeleted", false)) {
            service.launch { repository.messageIsDeleted(user) }
        } else {
            val time = intent.getLongExtra("time", 0)
            val chat = Chat("$app:$user:$time", user, intent.getStringExtra("text").orEmpty(), time, intent.getStringExtra("icon"), app)
            service.launch { repository.saveMessage(chat) }
        }
    }
}
