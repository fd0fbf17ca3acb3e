/*
 * Posts a fixed high-priority notification whenever the receiver gets a broadcast: onReceive hands
 * off to onAlarm, which calls showNotification. That method makes sure the channel exists on
 * Android 8 and later, wraps an intent for HomeNavigationActivity in a PendingIntent, and posts
 * under id 1. Because the id is fixed, each new broadcast replaces the previous notification
 * rather than stacking another one.
 */
package com.lorbetec.recoverdeletedmessages.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.lorbetec.recoverdeletedmessages.activities.HomeNavigationActivity

class AlarmReceiver : BroadcastReceiver() {
    fun showNotification(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The same id is passed to the builder below, so on Android 8+ the notification is posted
        // to the channel created here.
        val channelID = "my_id"
        // Channels exist only from Android 8. Calling this on every broadcast is allowed, since
        // creating a channel whose id already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(channelID, "Repeating Alarm", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }
        val intent = Intent(context, HomeNavigationActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP reuses a running HomeNavigationActivity instead of
            // stacking a new copy on top of it.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
       val pendingIntent =  PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val builder = NotificationCompat.Builder(context, channelID)
        val notification = builder.setContentTitle("Deleted Message Recovered")
            .setContentText("I recovered a deleted message!")
            .setSmallIcon(R.drawable.app_icon)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(1, notification)
    }

    fun onAlarm(context: Context) {
        showNotification(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        onAlarm(context)
    }

}
