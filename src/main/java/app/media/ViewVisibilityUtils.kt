/*
 * hide uses GONE, so the view also gives up its layout space; show makes it visible again.
 */
package app.media

import android.view.View

/**
 * The view helpers the screens share.
 */
object ViewVisibilityUtils {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun setOnClick(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(listener)
    }
}
