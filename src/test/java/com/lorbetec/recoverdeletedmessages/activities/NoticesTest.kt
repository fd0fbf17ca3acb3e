package com.lorbetec.recoverdeletedmessages.activities

import android.app.NotificationManager
import android.content.Intent
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import com.lorbetec.recoverdeletedmessages.helpers.AlarmReceiver
import com.lorbetec.recoverdeletedmessages.helpers.FirebaseNotification
import com.lorbetec.recoverdeletedmessages.scheduledNotification.ScheduledBroadcast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoticesTest : ScreenTest() {
    private val manager get() = app.getSystemService(NotificationManager::class.java)!!

    /** The one notice posted, which must be on a channel that exists. */
    private fun notice() = shadowOf(manager).allNotifications.single().also { assertNotNull(manager.getNotificationChannel(it.channelId)) }

    @Test
    fun eachReceiversBroadcastPostsItsNoticeOnAChannelThatExists() {
        for (receiver in listOf(AlarmReceiver::class.java, ScheduledBroadcast::class.java)) {
            manager.cancelAll()
            app.sendBroadcast(Intent(app, receiver))
            run(100)
            notice().contentIntent?.let { assertTrue(shadowOf(it).isImmutable) }
        }
    }

    @Test
    fun aPushWithTitleAndBodyPostsANoticeThatOpensTheSplashEvenWithNoSoundOrImage() {
        val service = Robolectric.buildService(FirebaseNotification::class.java).create().get()
        val named = bundleOf("gcm.n.sound2" to "default", "gcm.n.android_channel_id" to "news")
        val bare = bundleOf("gcm.n.image" to "http://127.0.0.1:9/unreachable.png")
        for (payload in listOf(named, bare)) {
            manager.cancelAll()
            payload.putAll(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "Hello", "gcm.n.body" to "News"))
            service.onMessageReceived(RemoteMessage(payload))
            val opens = shadowOf(notice().contentIntent).savedIntent.component!!.className
            assertEquals(SplashActivity::class.java.name, opens)
        }
    }
}
