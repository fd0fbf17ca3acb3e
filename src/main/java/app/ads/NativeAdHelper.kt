/*
 * Loads Google Mobile Ads native ads and binds them into a host layout. loadNativeAd builds an
 * AdLoader whose native-ad handler caches the ad in SplashActivity.recoverMediaNativeAd and then
 * hands it to the caller's AdCallback; failures and closes go through NativeAdListener. The caller
 * then passes the loaded NativeAd to populateNativeAdView. That method inflates a NativeAdView
 * layout, fills its asset views and swaps it into the container in place of the loading
 * indicators.
 */
package app.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.lorbetec.recoverdeletedmessages.activities.SplashActivity

class NativeAdHelper {

    /**
     * Implementers must supply onAdLoaded and onAdFailedToLoad; the other two have empty default
     * bodies and may be left out.
     */
    interface AdCallback {
        fun onAdLoaded(nativeAd: NativeAd)
        fun onAdFailedToLoad(error: LoadAdError)
        fun onAdDismissed() {}
        fun onAdClicked() {}
    }

    fun loadNativeAd(activity: Activity, adUnitId: String, callback: AdCallback) {
        // Loading is asynchronous, so loadNativeAd returns at once and the result arrives later
        // through callback.
        val adLoader = AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd: NativeAd ->
                notifyAdLoaded(callback, nativeAd)
            }
            .withAdListener(NativeAdListener(callback))
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    fun populateNativeAdView(
        activity: Activity, nativeAd: NativeAd, layoutId: Int,
        adlayout: FrameLayout, loadingAd: ProgressBar, txtloading: TextView
    ) {
        val inflater = activity.layoutInflater
        // layoutId must inflate to a NativeAdView root that holds views with the five ad_ ids used
        // below, or the casts fail. With a null parent, the container supplies layout params only
        // when it adds the view.
        val adView = inflater.inflate(layoutId, null, false) as NativeAdView

        // Registering each asset view with the NativeAdView lets the SDK tie clicks and
        // impressions on those views to the ad.
        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)

        (adView.headlineView as TextView).text = nativeAd.headline

        val mediaView = adView.mediaView
        if (mediaView != null) {
            mediaView.mediaContent = nativeAd.mediaContent
        }

        // A missing body collapses its view with GONE, while a missing call to action below uses
        // INVISIBLE and keeps its space in the layout.
        if (nativeAd.body == null) {
            adView.bodyView!!.visibility = View.GONE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
            adView.iconView!!.visibility = View.VISIBLE
        }

        // Assigning nativeAd comes after every asset view is registered and filled, because it
        // binds the ad to those views.
        adView.nativeAd = nativeAd

        // The progress bar and loading text are hidden before the container is shown, so the
        // indicators never appear alongside the ad.
        loadingAd.visibility = View.GONE
        txtloading.visibility = View.GONE
        adlayout.visibility = View.VISIBLE
        // Clearing the container first means a repeated call replaces the earlier ad view instead
        // of stacking a second one.
        adlayout.removeAllViews()
        adlayout.addView(adView)
    }

    /**
     * Forwards the AdLoader's lifecycle events to the caller's AdCallback.
     */
    private class NativeAdListener(private val callback: AdCallback) : AdListener() {
        override fun onAdClosed() {
            super.onAdClosed()
            callback.onAdDismissed()
            SplashActivity.langNativeAd = null
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            callback.onAdFailedToLoad(loadAdError)
        }
    }

    companion object {
        /**
         * Writes the ad to the shared SplashActivity field before notifying, so the field is
         * already set when onAdLoaded runs.
         */
        private fun notifyAdLoaded(callback: AdCallback, nativeAd: NativeAd) {
            SplashActivity.recoverMediaNativeAd = nativeAd
            callback.onAdLoaded(SplashActivity.recoverMediaNativeAd!!)
        }
    }
}
