/*
 * Throttles taps with one file-level timestamp shared by every view, so a tap anywhere within a
 * second of the last accepted tap on any view is dropped.
 */
package utils

import android.os.SystemClock
import android.view.View

private const val CLICK_INTERVAL_MS = 1000L
private var lastClickTime = 0L

/**
 * True for a tap that follows the previous accepted one within a second: such a tap is to be
 * ignored. Otherwise the tap is recorded and false is returned.
 */
fun lastClick(): Boolean {
    val now = SystemClock.elapsedRealtime()
    // Zero means no tap was accepted yet, and a dropped tap leaves the timestamp alone: after taps
    // at 5000 and 5600 ms the gap is 600, so the second is dropped, while a tap at 6000 gives
    // 1000, outside 0 until 1000, and is accepted.
    if (lastClickTime != 0L && now - lastClickTime in 0 until CLICK_INTERVAL_MS) return true
    lastClickTime = now
    return false
}

/** A click listener that ignores taps following an accepted one within a second. */
fun View.setOnThrottledClickListener(onClick: (View) -> Unit) {
    setOnClickListener { if (!lastClick()) onClick(it) }
}
