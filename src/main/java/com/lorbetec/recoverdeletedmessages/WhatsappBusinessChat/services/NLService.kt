/*
 * Runs as a notification listener that also stays in the foreground, watches media storage for
 * removed files and copies them aside, and rebroadcasts chat notifications inside the app.
 * onCreate creates the channel and enters the foreground. On Q and later it registers one
 * MediaContentObserver for both image and video collections; earlier versions start
 * FileEventObserver instances on the MediaPaths folders instead. A deletion builds a recovery
 * notification that replaces the foreground one under id 1, vibrates, and copies the file into the
 * recovered folder. onNotificationPosted filters by package and text, and broadcastNotification
 * sends the filtered data to the MessageListener registered in onCreate.
 */
package com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.FileObserver
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Base64
import android.util.Log
import androidx.core.app.NotificationCompat

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R

import app.media.Defaults
import app.media.FileNameUtils

import com.lorbetec.recoverdeletedmessages.TextWatcher.TextWatcherActivity
import com.lorbetec.recoverdeletedmessages.activities.ShowRecoverMediaActivity

import media.FileEventObserver
import media.MediaContentObserver
import media.MediaPaths

import imaging.BitmapUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

import notifications.Notifier

import app.listener.MessageListener

import filters.NotificationFilter

class NLService : NotificationListenerService() {

    /**
     * Lazy, so the Notifier is built on first use inside onCreate, once the service has a usable
     * context.
     */
    private val notifier: Notifier by lazy { Notifier(this) }
    /**
     * The same instance must be passed to registerReceiver in onCreate and unregisterReceiver in
     * onDestroy; lazy keeps it single.
     */
    private val receiver: MessageListener by lazy { MessageListener() }
    val logTag = "ABC"
    /**
     * Stays null on Q and later, or when the folder is missing, which is why onDestroy uses safe
     * calls on both observers.
     */
    private var primaryObserver: FileEventObserver? = null
    private var secondaryObserver: FileEventObserver? = null
    /**
     * Assigned only on Q and later; on older versions it is never initialised.
     */
    private lateinit var mediaContentObserver: MediaContentObserver
    /**
     * Most recent recovery notice; passing it to startForeground under id 1 replaces the running
     * foreground notice with it.
     */
    private var lastNotification: Notification? = null

    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }

    override fun onCreate() {
        super.onCreate()

        // Channel "my_id" has to exist before the builder below posts the foreground notice on it.
        createNotificationChannel(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notification: Notification = Notification.Builder(this, "my_id")
                .setContentTitle("WMR")
                .setContentText("WMR is running in the Background")
                .setSmallIcon(R.drawable.app_icon)
                .build()
            // Before TIRAMISU the two-argument startForeground is used; from TIRAMISU on, the
            // media playback service type is passed explicitly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                startForeground(1, notification)
            } else {
                startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            }
        }


        // Running flag stored through FileNameUtils; onDestroy sets it back to false.
        FileNameUtils.setServiceRunning(this, true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Bound to the main looper, so anything posted through this handler runs on the main
            // thread.
            val handler = Handler(Looper.getMainLooper())
            mediaContentObserver = MediaContentObserver(handler,
                this,
                object : MediaContentObserver.Listener {
                    override fun onFileRecovered(fileName: String) {
                        // Same reaction as the DELETE branch of the folder observers: notify,
                        // vibrate, but no copy here.
                        lastNotification = buildRecoveryNotification(this@NLService, fileName)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                startForeground(1, lastNotification)
                            } else {
                                startForeground(
                                    1,
                                    lastNotification!!,
                                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                                )
                            }
                        } else {
                            // Before O there is no foreground start here, so the notice is simply
                            // posted under the same id 1.
                            val notificationManager =
                                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                            notificationManager.notify(1, lastNotification)
                        }


                        vibrate()
                    }
                })
            // notifyForDescendants is true, so changes to single item URIs below each collection
            // also reach the shared observer.
            contentResolver.registerContentObserver(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                true,
                mediaContentObserver
            )
            contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                mediaContentObserver
            )
        } else {
            // Each start method returns without watching if its folder is missing, so either
            // observer may stay null.
            startPrimaryObserver()
            startSecondaryObserver()
        }
        // This action string is the one broadcastNotification puts on its intent, which is how the
        // receiver gets those broadcasts.
        val filter = IntentFilter()
        filter.addAction("com.lorbetec.recoverdeletedmessages")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out; broadcastNotification also
            // targets this package with setPackage.
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED)
        }

        // Only the first stored keyword is named in the notice, even when several are saved.
        if (FileNameUtils.getKeywords(this).isNotEmpty()) {
            notifier.show(
                "Keyword '${FileNameUtils.getKeywords(this)[0]}' detected",
                "Click here to view",
                TextWatcherActivity::class.java
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        FileNameUtils.setServiceRunning(this, false)
        unregisterReceiver(receiver)
        primaryObserver?.stopWatching()
        secondaryObserver?.stopWatching()
        try {
            // On versions before Q the lateinit field was never set, so reading it throws; the
            // empty catch absorbs that.
            contentResolver.unregisterContentObserver(mediaContentObserver)
        } catch (e: Exception) {
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A new observer on a fixed path is made on every start command and kept only in this
        // local, so onDestroy does not stop it.
        val fileObserver = FileEventObserver(
            "/storage/emulated/0/WhatsApp/Media/",
            LoggingFileListener()
        )
        fileObserver.startWatching()
        // START_STICKY asks the system to recreate the service after it is killed, calling this
        // again with a null intent.
        return START_STICKY
    }

    private fun startPrimaryObserver() {
        val primaryFolder = MediaPaths.primaryFolder
        val primaryFolderFile = File(primaryFolder)
        // Returns only when the path is missing entirely; a path that exists as a plain file still
        // gets an observer.
        if (!primaryFolderFile.exists() && !primaryFolderFile.isDirectory) {
            return
        }
        primaryObserver = FileEventObserver(primaryFolder, object : FileEventObserver.Listener {
            override fun onEvent(event: Int, file: File) {
                if (file.exists()) {
                    Log.e("file_chk", "File: $file")
                } else {
                    Log.e("file_chk", "File not found")
                }
                // MOVED_TO means a file arrived by rename and still exists, so it is copied at
                // once.
                if (event == FileObserver.MOVED_TO) {
                    Log.d(logTag, "onEvent: MOVED TO ${file.exists()}")
                    copyToRecoveredFolder(file)
                } else if (event == FileObserver.DELETE) {
                    // Notification and vibration happen whether or not the copy below finds the
                    // file still present.
                    lastNotification = buildRecoveryNotification(this@NLService, file.name)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            startForeground(1, lastNotification)
                        } else {
                            startForeground(
                                1,
                                lastNotification!!,
                                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                            )

                        }
                    } else {
                        val notificationManager =
                            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.notify(1, lastNotification)
                    }
                    vibrate()
                    Log.d(logTag, "onEvent: DELETE ${file.exists()}")
                    // By DELETE time the file is usually gone; copyToRecoveredFolder then only
                    // logs that it no longer exists.
                    copyToRecoveredFolder(file)
                }
            }
        })
        primaryObserver!!.startWatching()
    }

    private fun startSecondaryObserver() {
        val secondaryFolder = MediaPaths.secondaryFolder
        val secondaryFolderFile = File(secondaryFolder)
        // Mirrors startPrimaryObserver for the secondary folder, with identical event handling.
        if (!secondaryFolderFile.exists() && !secondaryFolderFile.isDirectory) {
            return
        }
        secondaryObserver = FileEventObserver(secondaryFolder, object : FileEventObserver.Listener {
            override fun onEvent(event: Int, file: File) {
                if (file.exists()) {
                    Log.e("file_chk", "File: $file")
                } else {
                    Log.e("file_chk", "File not found")
                }
                if (event == FileObserver.MOVED_TO) {
                    Log.d(logTag, "onEvent: MOVED TO ${file.exists()}")
                    copyToRecoveredFolder(file)
                } else if (event == FileObserver.DELETE) {
                    lastNotification = buildRecoveryNotification(this@NLService, file.name)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            startForeground(1, lastNotification)
                        } else {
                            startForeground(
                                1,
                                lastNotification!!,
                                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                            )
                        }
                    } else {
                        val notificationManager =
                            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.notify(1, lastNotification)
                    }
                    vibrate()
                    Log.d(logTag, "onEvent: DELETE ${file.exists()}")
                    copyToRecoveredFolder(file)
                }
            }
        })
        secondaryObserver!!.startWatching()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        sbn ?: return
        val packageName = sbn.packageName
        val notification = sbn.notification ?: return
        val bundle = notification.extras
        // A missing text gives the string "null" via the nullable toString, which is not in the
        // ignore list, so such posts pass.
        val notificationText = bundle?.getCharSequence(Notification.EXTRA_TEXT).toString()
        // The package filter runs only after the text has been read; failing either check drops
        // the notification silently.
        if (!NotificationFilter.isMonitoredPackage(packageName)) return
        if (isIgnoredText(notificationText)) return
        broadcastNotification(sbn)
    }


    /**
     * Sends zero, one or two broadcasts from one shared intent, depending on the title and text
     * checks below.
     */
    private fun broadcastNotification(sbn: StatusBarNotification) {
        val bundle = sbn.notification.extras ?: return
        // getString yields null when the title is stored as a non-String CharSequence, which skips
        // the title-based broadcast below.
        val notificationTitle: String? = bundle.getString(Notification.EXTRA_TITLE)
        val notificationText = bundle.getCharSequence(Notification.EXTRA_TEXT).toString()
        // sourcePackage is the posting app, while packageName below is this app's own package.
        val sourcePackage = sbn.packageName
        var base64: String = ""
        val largeIcon = sbn.notification.getLargeIcon()
        if (largeIcon != null) {
            // The large icon is rasterised and sent as Base64 PNG; without an icon the extra is an
            // empty string.
            base64 = encodeBitmapToBase64(loadIconBitmap(largeIcon))
        }

        val data = Intent("com.lorbetec.recoverdeletedmessages")
        // packageName here is this service's own package, so only this app receives the broadcast.
        data.setPackage(packageName)
        // Posting time of the notification in milliseconds since the epoch.
        data.putExtra("time", sbn.notification.`when`)
        data.putExtra("title", notificationTitle)
        data.putExtra("text", notificationText)
        data.putExtra("icon", base64)
        data.putExtra("app", sourcePackage)

        if (notificationTitle != null && NotificationFilter.isRecoveryTitle(
                notificationTitle
            )
        ) {
            sendBroadcast(data)
        }
        // Text exactly equal to "This message was deleted" was already dropped by isIgnoredText,
        // so this only matches longer text containing the phrase.
        if (notificationText.contains("This message was deleted")) {
            // The intent is reused, so this second broadcast carries every earlier extra plus
            // isDeleted; the title is put again unchanged.
            data.putExtra("isDeleted", true)
            data.putExtra("title", notificationTitle)
            sendBroadcast(data)
        }
    }

    /**
     * Whole-string, case-sensitive match: "new messages" is ignored, but "2 new messages" passes.
     */
    private fun isIgnoredText(txt: String) = listOf(
        "Checking for new messages",
        "WhatsApp Web is currently active",
        "Tap for more info",
        "Waiting for Wi-Fi",
        "Restoring media",
        "This message was deleted",
        "message deleted",
        "new messages"
    ).contains(txt)

    private fun vibrate() {
        val vibrator = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Off 0, on 500, off 500, on 500, off 500, on 500: three half-second pulses over 2.5
        // seconds; -1 means no repeat.
        val pattern = longArrayOf(0, 500, 500, 500, 500, 500)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrationEffect: VibrationEffect = VibrationEffect.createWaveform(pattern, -1)
            vibrator.vibrate(vibrationEffect)
        } else {
            vibrator.vibrate(pattern, -1)
        }
    }

    private fun loadIconBitmap(icon: Icon): Bitmap {
        // Loads the icon's drawable with this service as context, then rasterises it through
        // BitmapUtils.
        return BitmapUtils.drawableToBitmap(icon.loadDrawable(this))
    }

    private fun encodeBitmapToBase64(image: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument 100 has no effect for this format.
        image.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        // DEFAULT mode inserts line breaks into the output, which the receiver has to accept when
        // decoding.
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    private fun copyToRecoveredFolder(file: File) {
        // The base folder is created first, then the recovered folder inside the try block.
        val baseFolder = File(MediaPaths.baseFolder)
        if (!baseFolder.exists()) {
            baseFolder.mkdirs()
        }

        if (file.exists()) {
            try {
                val srcFilename = file.name
                val recoveredFolder = File(MediaPaths.recoveredFolder)
                if (!recoveredFolder.exists()) {
                    recoveredFolder.mkdirs()
                }
                // The copy keeps the source name, so a later file with the same name overwrites
                // the earlier copy, since FileOutputStream truncates.
                val dst = File(recoveredFolder, srcFilename)
                copyFile(file, dst)
            } catch (e: IOException) {
                e.printStackTrace()
                Log.e(logTag, "Error copying file: ${e.message}")
            }
        } else {
            Log.e(logTag, "File does not exist anymore: ${file.absolutePath}")
        }
    }

    @Throws(IOException::class)
    private fun copyFile(src: File, dst: File) {
        // Each use block closes its stream or channel even when the transfer throws; transferFrom
        // copies from position 0 up to the source size.
        FileInputStream(src).use { `in` ->
            FileOutputStream(dst).use { out ->
                `in`.channel.use { inChannel ->
                    out.channel.use { outChannel ->
                        outChannel.transferFrom(
                            inChannel,
                            0,
                            inChannel.size()
                        )
                    }
                }
            }
        }
        // Asks the media scanner to index the new copy so it shows up in media queries.
        val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        scanIntent.data = Uri.fromFile(dst)
        this.sendBroadcast(scanIntent)
    }

    private fun buildRecoveryNotification(context: Context, fileName: String): Notification {
        val notificationChannelId =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) "my_id" else ""
        val bundle = Bundle()
        // Type is chosen by a case-sensitive ".mp4" suffix: "clip.mp4" opens videos, while
        // "clip.MP4" or "pic.jpg" opens images.
        if (!fileName.endsWith(".mp4")) {
            bundle.putString(
                Defaults.mediaKeyName,
                "images"
            )
        } else {
            bundle.putString(
                Defaults.mediaKeyName,
                "videos"
            )
        }
        val notifyIntent = Intent(context, ShowRecoverMediaActivity::class.java)
        notifyIntent.putExtras(bundle)
        // CLEAR_TOP with SINGLE_TOP reuses an existing ShowRecoverMediaActivity at the top instead
        // of stacking a new one.
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val contentIntent: PendingIntent
        // From S onward, a mutability flag is required. Each kind has its own request code, and
        // FLAG_UPDATE_CURRENT puts this notice's extras in it.
        val requestCode = if (fileName.endsWith(".mp4")) 1 else 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(
                this,
                requestCode,
                notifyIntent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            contentIntent = PendingIntent.getActivity(
                context,
                requestCode,
                notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // PRIORITY_LOW and DEFAULT_ALL matter only before O; from O on, the channel's
        // IMPORTANCE_HIGH governs; auto-cancel removes it on tap.
        return NotificationCompat.Builder(context, notificationChannelId)
            .setContentTitle("Deleted Message Recovered")
            .setContentText("I recovered a deleted message!")
            .setSmallIcon(R.drawable.app_icon)
            .setContentIntent(contentIntent)
            .setPriority(Notification.PRIORITY_LOW)
            .setDefaults(Notification.DEFAULT_ALL)
            .setCategory(Notification.CATEGORY_MESSAGE)
            .setAutoCancel(true)
            .build()
    }

    private fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "WMRChannel"
            val description = "WMR"
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Creating a channel whose id already exists does not change its importance, so
            // repeated calls from onCreate are harmless.
            val channel = NotificationChannel("my_id", name, importance)
            channel.description = description
            val notificationManager = context.getSystemService(
                NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private class LoggingFileListener : FileEventObserver.Listener {
        override fun onEvent(event: Int, file: File) {
            // Only CREATE and DELETE_SELF are logged; every other event is ignored.
            if (event == FileObserver.CREATE) {
                Log.d("RecursiveFileObserver", "File created: " + file.absolutePath)
            }
            if (event == FileObserver.DELETE_SELF) {
                Log.d("RecursiveFileObserver", "File deleted: " + file.absolutePath)
            }
        }
    }
}
