/*
 * A RecyclerView item animator that keeps DefaultItemAnimator's moves, changes and removals and
 * replaces only the add animation with a fade from transparent to opaque.
 */
package app.ui.animation

import android.animation.TimeInterpolator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/** Fades added rows in, with the given interpolator. */
class FadeItemAnimator(private val interpolator: TimeInterpolator = LinearInterpolator()) : DefaultItemAnimator() {
    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        holder.itemView.alpha = 0f
        // The fade lasts addDuration, inherited from DefaultItemAnimator, so calling
        // setAddDuration on this animator changes its length.
        holder.itemView.animate().alpha(1f).setDuration(addDuration).setInterpolator(interpolator).start()
        dispatchAddFinished(holder)
        return false
    }
}
