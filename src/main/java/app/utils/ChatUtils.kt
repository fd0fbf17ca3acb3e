/*
 * Top-level helpers for the message screens: a display label and chip colour chosen by package
 * name, image loading through Glide, and formatting of epoch-millisecond times.
 */
package app.utils

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The label of the chat app that posted a message, from its package name. */
fun appName(packageName: String): String = when (packageName) {
    "com.whatsapp" -> "WhatsApp"
    "com.whatsapp.w4b" -> "WhatsApp business"
    else -> packageName
}

/** Colours the app label as a chip of its app's colour. */
fun TextView.applyChipStyle(packageName: String) {
    // Only the business package gets the business colour; every other package, known or not, gets
    // the standard chip colour.
    val colour = if (packageName == "com.whatsapp.w4b") R.color.business_chip else R.color.whatsapp_chip
    setBackgroundColor(ContextCompat.getColor(context, colour))
}

fun ImageView.loadImage(resource: Int) {
    Glide.with(this).load(resource).into(this)
}

object TimeFormatter {
    /**
     * Each call builds its own SimpleDateFormat, which isn't thread-safe, in the default locale
     * and time zone; hh with a gives a 12-hour clock, so 13:05 reads 01:05 PM in an English
     * locale.
     */
    fun formatTime(time: Long): String = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(time))

    fun formatDate(time: Long): String = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(Date(time))
}
