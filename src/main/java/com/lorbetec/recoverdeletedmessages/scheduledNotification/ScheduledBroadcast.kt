/*
 * Receives a broadcast and posts one reminder notification on the "notifyRecovery" channel,
 * registering that channel first so the notification has a channel to appear in.
 */
package com.lorbetec.recoverdeletedmessages.scheduledNotification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R

import androidx.core.app.NotificationCompat

class ScheduledBroadcast : BroadcastReceiver(){
    override fun onReceive(context: Context, intent: Intent) {
        // Reminder notification: app icon, text taken from the intent extra, default priority
        val notification = NotificationCompat.Builder(context, "notifyRecovery")
            .setSmallIcon(R.drawable.app_icon)
            .setContentText(intent.getStringExtra("Hey, This is Reminder!"))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()

        val manager = NotificationManagerCompat.from(context)
        // The channel is registered on every receive, before notify, because on Android 8 and
        // later a notification posted to a channel that does not exist is not shown; this id must
        // match the one given to NotificationCompat.Builder.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder("notifyRecovery", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.app_name)).build()
        )
        // The fixed id 101 means each new reminder replaces the one already showing instead of
        // adding another.
        manager.notify(101, notification)
    }
}
