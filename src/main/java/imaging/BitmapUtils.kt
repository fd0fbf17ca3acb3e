/*
 * Turns any drawable, or none, into a bitmap.
 */
package imaging

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object BitmapUtils {
    /**
     * The drawable's own bitmap when it has one, else the drawable drawn at its size (1 x 1 when
     * it has none).
     */
    fun drawableToBitmap(drawable: Drawable?): Bitmap {
        // Returns the drawable's own bitmap, not a copy, so drawing on it changes the drawable
        // too.
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        // A size of 0 or less, as a colour drawable reports, becomes 1.
        val width = drawable?.intrinsicWidth?.takeIf { it > 0 } ?: 1
        val height = drawable?.intrinsicHeight?.takeIf { it > 0 } ?: 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // A null drawable draws nothing, giving a transparent bitmap.
        drawable?.run {
            val canvas = Canvas(bitmap)
            setBounds(0, 0, canvas.width, canvas.height)
            draw(canvas)
        }
        return bitmap
    }
}
