package com.lorbetec.recoverdeletedmessages.scheduledNotification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R

import i0.n_2

class ScheduledBroadcast : BroadcastReceiver(){
    override fun onReceive(context: Context, intent: Intent) {
        // Reminder notification: app icon, text taken from the intent extra, default priority
        val notification = n_2.e_2(context, "notifyRecovery")
            .u(R.drawable.app_icon)
            .j(intent.getStringExtra("Hey, This is Reminder!"))
            .s(0)
            .b()

        val manager = NotificationManagerCompat.from(context)
        // Fixed id 101 means each new reminder replaces the one already shown instead of adding
        // another.
        manager.notify(101, notification)
    }
}
