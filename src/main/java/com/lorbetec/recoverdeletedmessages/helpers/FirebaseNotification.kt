/*
 * Turns an incoming Firebase Cloud Messaging notification message into a local notification.
 * onMessageReceived reads the channel id, image link, title, body and sound, then passes them to
 * showNotification. That method picks a large icon through downloadBitmap or drawableToBitmap,
 * creates the channel on Android 8 and later, and posts the notification. Tapping it opens
 * SplashActivity with the extra from=fcm. The fixed id 1 means each message replaces the one shown
 * before it.
 */
package com.lorbetec.recoverdeletedmessages.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.karumi.dexter.R as DexterR
import com.lorbetec.recoverdeletedmessages.activities.SplashActivity
import java.net.HttpURLConnection
import java.net.URL

class FirebaseNotification : FirebaseMessagingService(){

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Messages without a channel id fall back to the channel "1", which showNotification then
        // creates under that id.
        val channel_id = remoteMessage.notification?.channelId ?: "1"
        val image_link = remoteMessage.notification?.imageUrl?.toString()
        // Only messages with a notification block are shown, and body and title must both be
        // present or the call throws; the sound may be missing.
        remoteMessage.notification?.let {
            showNotification(applicationContext, it.body!!, channel_id, it.title!!, it.sound, image_link)
        }

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    /**
     * Fetches the image and decodes it. A null or malformed URL, a network error or a failed
     * connect is logged and yields null. A stream that does not decode also yields null, so the
     * caller falls back to the app icon.
     */
    fun downloadBitmap(url: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val path = URL(url)
            val connection = path.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val inputStream = connection.inputStream
            bitmap = BitmapFactory.decodeStream(inputStream)
            connection.disconnect()
        } catch (e: Exception) {
            Log.e("TAG", e.message.toString())
        }
        return bitmap
    }
    fun showNotification(
        context: Context,
        message: String,
        channel_id: String,
        title: String,
        sound: String?,
        image_link: String?
    ) {

        var builder: NotificationCompat.Builder?=null
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val intent = Intent(context, SplashActivity::class.java)
        intent.putExtra("from","fcm")
        // A mutability flag is required for PendingIntents on apps targeting Android 12 and later.
        val flags  = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, flags)

        // A linked image is downloaded; with no link, or when the download fails, the app icon is
        // converted to a bitmap instead.
        val largeImage: Bitmap = image_link?.let { downloadBitmap(it) }
            ?: drawableToBitmap(ContextCompat.getDrawable(context, R.drawable.app_icon))!!

       builder = NotificationCompat.Builder(context, channel_id)
        builder.setSmallIcon(R.drawable.app_icon)
        builder.setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis())
            .setSubText(getString(DexterR.string.app_name))
            .setContentTitle(title)
            .setContentText(message)
            .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_LIGHTS)
            .setContentIntent(pendingIntent)
            .setLargeIcon(largeImage)

        // The channel is created before notify, because on Android 8+ a notification posted to a
        // channel that does not exist is not shown. The lights, red colour and vibration pattern
        // only take effect when a channel with this id is first created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channel_id,
                context.getString(DexterR.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

            builder.setGroup(context.getString(DexterR.string.app_name))

            notificationManager.createNotificationChannel(notificationChannel)
        }
        notificationManager.notify(1, builder.build())
    }




    /**
     * Returns a BitmapDrawable's own bitmap unchanged. Any other drawable is drawn stretched onto
     * a new 400x300 ARGB bitmap, and a null drawable gives a blank 400x300 bitmap, so the result
     * is never null.
     */
    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                return drawable.bitmap
            }
        }
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable?.setBounds(0, 0, canvas.width, canvas.height)
        drawable?.draw(canvas)
        return bitmap
    }
}
