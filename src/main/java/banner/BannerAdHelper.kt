/*
 * Each call builds a new AdView, sizes it to the screen and requests one ad; the listener then
 * moves the view into the container, hides the container on failure, and passes the close event on
 * to the caller's listener.
 */
package banner

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import listeners.CollapsibleAdListener

/**
 * Loads the home screen's collapsible banner into its container; the container shows only once
 * an ad has loaded.
 */
class BannerAdHelper {
    fun loadCollapsible(activity: Activity, container: FrameLayout, adUnitId: String, listener: CollapsibleAdListener) {
        val adView = AdView(activity)
        adView.setAdUnitId(adUnitId)
        // An anchored adaptive size for the current orientation at the full screen width in dp, so
        // the banner spans the screen.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(activity, activity.resources.configuration.screenWidthDp))
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Clearing first leaves this banner as the container's only child, even if a view
                // was put there before.
                container.removeAllViews()
                container.addView(adView)
                container.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                container.visibility = View.GONE
            }

            override fun onAdClosed() {
                listener.onAdClosed()
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    }
}
