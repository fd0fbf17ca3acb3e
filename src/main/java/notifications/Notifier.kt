/*
 * Posts one notification whose tap opens an activity with the given extras; every call reuses the
 * same channel and the same notification ID, so a new notice replaces the one still shown.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R

/**
 * Posts a notification that opens [target], with [extras], when tapped.
 */
class Notifier(private val context: Context) {

    fun show(title: String, text: String, target: Class<*>, extras: Bundle = Bundle()) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; creating one that already exists leaves it in place,
        // so doing it on every call needs no check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Keywords", NotificationManager.IMPORTANCE_HIGH))
        }
        val intent = Intent(context, target).putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 with FLAG_UPDATE_CURRENT makes each call update the one PendingIntent, so
        // a tap carries the latest extras; a mutability flag is required from Android 12.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.app_icon)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        private const val CHANNEL = "keywords"
        private const val NOTIFICATION_ID = 2
    }
}
