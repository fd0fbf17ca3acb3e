/*
 * Runs a three-page onboarding walkthrough in a ViewPager2, then sends the user to PremiumActivity
 * or HomeNavigationActivity depending on SplashActivity.inAppScreenChoice. The page-change
 * callback sets the tab icons, caption and button label, and resets currentPage to the selected
 * position plus one. The Next and Skip listeners read and move currentPage. Ad decisions come from
 * SplashActivity statics: isPremium, mainAdEnabled, mediaFlag and htuInterstitialEnabled control
 * the native ad card and the interstitial, and mainNativeAd caches the native ad. On the
 * interstitial path, showLoadingDialog, showInterstitialAd, hideLoadingDialog and showInterstitial
 * run in that order, and navigation plus finish happen only inside the ad callbacks.
 */
package com.lorbetec.recoverdeletedmessages.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ads.NativeAdHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import app.media.FileNameUtils
import app.ui.binding.DemoBinding
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import androidx.appcompat.app.AppCompatActivity

class DemoActivity : AppCompatActivity() {
    /**
     * Holds the index of the page Next will move to, not the page on screen. onPageSelected sets
     * it to position + 1, so a value of 3 means the last page (index 2) is showing and Next should
     * leave the walkthrough.
     */
    private var currentPage = 0
    private val mainHandler = Handler(Looper.getMainLooper())
    val adHelper: NativeAdHelper by lazy { NativeAdHelper() }

    /**
     * Inflated lazily on first access. onCreate touches it first through setContentView, so every
     * listener and callback works on that same view tree.
     */
    private val binding: DemoBinding by lazy {
        DemoBinding.inflate(layoutInflater)
    }

    /**
     * Each showLoadingDialog call replaces this reference with a newly built dialog, and
     * hideLoadingDialog dismisses whichever one it holds.
     */
    private var loadingDialog: Dialog? = null
    /**
     * True only after show() returned without throwing. hideLoadingDialog checks it, so it skips a
     * dialog that never appeared and ignores repeated calls.
     */
    private var isDialogShowing = false


    /**
     * Dismisses at most once per show. The flag is cleared before dismiss(), so a second call, or
     * a call after dismiss() threw, does nothing. Both interstitial load callbacks call it before
     * they navigate or show the ad.
     */
    fun hideLoadingDialog() {
        if (isDialogShowing) {
            try {
                isDialogShowing = false
                if (loadingDialog != null) {
                    loadingDialog!!.dismiss()
                }
            } catch (e: Exception) {
                Log.i("TAG", "hideLoadingDialog: unable to dismiss InterstitialDialog. -> ", e)
            }
        }
    }

    fun loadNativeAd() {
        // The loaded ad is cached on SplashActivity. Later calls, including each onStart,
        // repopulate from it without a new request.
        if (SplashActivity.mainNativeAd == null) {
            adHelper.loadNativeAd(
                this@DemoActivity,
                getString(R.string.native_demo),
                object : NativeAdHelper.AdCallback {
                    override fun onAdLoaded(nativeAd: NativeAd) {
                        SplashActivity.mainNativeAd = nativeAd
                        adHelper.populateNativeAdView(
                            this@DemoActivity,
                            SplashActivity.mainNativeAd!!,
                            R.layout.ad_helper,
                            binding.nativeAdContainer,
                            binding.loadingAd,
                            binding.loadingText
                        )
                    }

                    // A failed load leaves the container and loading views as they were. Because
                    // mainNativeAd stays null, the next onStart sends a new request.
                    override fun onAdFailedToLoad(error: LoadAdError) {
                    }

                    override fun onAdDismissed() {
                    }
                })

        } else {
            adHelper.populateNativeAdView(
                this@DemoActivity,
                SplashActivity.mainNativeAd!!,
                R.layout.ad_helper,
                binding.nativeAdContainer,
                binding.loadingAd,
                binding.loadingText
            )
        }
    }

    /**
     * Called from onStart, so that screen gets loadNativeAd's behaviour: use the cached ad or load
     * a new one.
     */
    fun showNativeAd() {
        loadNativeAd()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The ad card starts hidden. onPageSelected may show it on pages 1 and 2, and onStart may
        // hide it again.
        binding.bottomCardView.visibility = View.GONE

        binding.removeAdPremium.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("banner_click", true)
            // Opens PremiumActivity with the extra banner_click = true. This activity is not
            // finished, so it stays in the back stack.
            startActivity(Intent(this, PremiumActivity::class.java).putExtras(bundle))
        }

        binding.skipButton.setOnClickListener {
            // 3 lies past the last index, 2, and ViewPager2 clamps it to the last page. Setting
            // currentPage here lets the next Next tap leave the walkthrough even before
            // onPageSelected runs.
            currentPage = 3
            binding.viewPager.setCurrentItem(currentPage, true)
        }


        binding.nextButton.setOnClickListener {
            // currentPage == 3 means the last page is showing, so Next acts as Done. An
            // inAppScreenChoice other than yes or no makes the tap do nothing.
            if (currentPage == 3) {
                if (SplashActivity.inAppScreenChoice == "yes") {
                    val intent = Intent(this@DemoActivity, PremiumActivity::class.java)
                    // The interstitial runs only when htuInterstitialEnabled, FileNameUtils.isAvailable and
                    // not isPremium all hold. Every other case starts the target and finishes at
                    // once.
                    if (SplashActivity.htuInterstitialEnabled) {
                        if (FileNameUtils.isAvailable(this@DemoActivity)) {
                            if (!SplashActivity.isPremium) {
                                // On this path the target starts and finish() runs from the ad's
                                // callbacks: after dismissal, or at once if the ad fails to load
                                // or to show.
                                showLoadingDialog(this@DemoActivity)
                                // Show the interstitial ad
                                showInterstitialAd(intent)
                            } else {
                                // Continue with activity launch
                                startActivity(intent)
                                finish()
                            }
                        } else {
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        startActivity(intent)
                        finish()
                    }

                } else if (SplashActivity.inAppScreenChoice == "no") {
                    // Uses the same interstitial gating as the PremiumActivity branch; only the
                    // target activity differs.
                    val intent = Intent(this@DemoActivity, HomeNavigationActivity::class.java)

                    if (SplashActivity.htuInterstitialEnabled) {
                        if (FileNameUtils.isAvailable(this@DemoActivity)) {
                            if (!SplashActivity.isPremium) {
                                showLoadingDialog(this@DemoActivity)
                                // Show the interstitial ad
                                showInterstitialAd(intent)
                            } else {
                                // Continue with activity launch
                                startActivity(intent)
                                finish()
                            }
                        } else {
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        startActivity(intent)
                        finish()
                    }
                }
            } else {
                // On earlier pages, the tap restores the Next label and advances. Example: on page
                // index 1, currentPage is 2, so goToNextPage selects index 2 and currentPage
                // becomes 3.
                binding.nextButton.text = getString(R.string.next_)
                goToNextPage()
            }
        }

        // Set up ViewPager2
        val images = listOf(
            R.drawable.demo_one,
            R.drawable.demo_two,
            R.drawable.demo_three
        )
        // ImageAdapter makes one page per drawable, so the pager has three pages, indices 0 to 2,
        // matching the three tab icons.
        binding.viewPager.adapter = ImageAdapter(images)

        // Runs on every selection, whether by swipe or by setCurrentItem, and is what keeps
        // currentPage at position + 1 for the button listeners.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        binding.tabOneImage.setImageResource(R.drawable.selected_tab_ic)
                        binding.tabTwoImage.setImageResource(R.drawable.unselected_tab_ic)
                        binding.tabThreeImage.setImageResource(R.drawable.unselected_tab_ic)
                        binding.tv.text = getString(R.string.demo_tv_one)
                        binding.nextButton.text = getString(R.string.next_)
                        currentPage = 1
                        // Page 0 always hides the ad card, whatever its visibility was before.
                        binding.bottomCardView.visibility = View.GONE
                    }

                    1 -> {
                        binding.tabOneImage.setImageResource(R.drawable.unselected_tab_ic)
                        binding.tabTwoImage.setImageResource(R.drawable.selected_tab_ic)
                        binding.tabThreeImage.setImageResource(R.drawable.unselected_tab_ic)
                        binding.tv.text = getString(R.string.demo_tv_two)
                        binding.nextButton.text = getString(R.string.next_)
                        currentPage = 2
                        // The card is shown only for non-premium users with mainAdEnabled on and
                        // mediaFlag off. In any other case it keeps the visibility it already had.
                        if (!SplashActivity.isPremium) {
                            if (SplashActivity.mainAdEnabled) {
                                if (!SplashActivity.mediaFlag) {
                                    binding.bottomCardView.visibility = View.VISIBLE
                                }
                            }
                        }
                    }

                    2 -> {
                        binding.tabOneImage.setImageResource(R.drawable.unselected_tab_ic)
                        binding.tabTwoImage.setImageResource(R.drawable.unselected_tab_ic)
                        binding.tabThreeImage.setImageResource(R.drawable.selected_tab_ic)
                        binding.tv.text = getString(R.string.demo_tv_three)
                        // The last page relabels the button as Done, which matches the currentPage
                        // == 3 branch that leaves the walkthrough.
                        binding.nextButton.text = getString(R.string.done)
                        currentPage = 3
                        if (!SplashActivity.isPremium) {
                            if (SplashActivity.mainAdEnabled) {
                                if (!SplashActivity.mediaFlag) binding.bottomCardView.visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Passes currentPage to setCurrentItem and then increments it. onPageSelected then overwrites
     * it with the new position + 1. The wrap to 0 applies only when it is called with currentPage
     * at 3, and the Next listener handles that case itself instead.
     */
    fun goToNextPage() {
        // Loop back to the first image after reaching the last one
        if (currentPage == 3) currentPage =
            0 // Navigate to the next page in the ViewPager2
        binding.viewPager.setCurrentItem(currentPage++, true)
    }

    /**
     * Builds a new full-screen, transparent dialog on each call. It is not cancelable, so back
     * presses cannot close it and only hideLoadingDialog does. The activity argument is both the
     * dialog's owner and the one checked for isFinishing and isDestroyed.
     */
    fun showLoadingDialog(activity: Activity) {
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.dialog_interstial)
        dialog.setCancelable(false)

        // Ensure the text is correctly set
        val loadingText = dialog.findViewById<TextView>(R.id.loading_text)
        // The !! throws if dialog_interstial has no loading_text view.
        loadingText!!.text = "Loading Ad..."

        // Make the background transparent
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Set layout parameters to full screen
        val layoutParams = WindowManager.LayoutParams()
        // Copying the window's current attributes first keeps its other settings; only width and
        // height are overridden to MATCH_PARENT.
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = layoutParams

        // Store the dialog instance to manage later
        loadingDialog = dialog

        // Show the dialog only if the activity is still active
        if (!activity.isFinishing && !activity.isDestroyed) {
            try {
                loadingDialog?.show()
                isDialogShowing = true
            } catch (e: Exception) {
                Log.e("TAG", "showWaitDialog" + e.message)
            }
        }

    }

    /**
     * Requests a new interstitial with the inters_main unit on every call; nothing is cached. Both
     * outcomes close the loading dialog first. On a failed load, the code starts intent and
     * finishes at once.
     */
    fun showInterstitialAd(intent: Intent) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this@DemoActivity,
            getString(R.string.inters_main),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.e("TAG", "Admob Interstitial Ad Load Failed: ${loadAdError.message}")
                    hideLoadingDialog()
                    startActivity(intent)
                    finish()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    Log.e("TAG", "Admob interstitial Ad is loaded")
                    hideLoadingDialog()
                    // On this path, starting intent and finishing are left to showInterstitial's
                    // callbacks.
                    showInterstitial(interstitialAd, intent)
                }
            }
        )
    }

    fun showInterstitial(interstitialAd: InterstitialAd, intent: Intent) {
        interstitialAd.show(this@DemoActivity)
        // Splash is turned back on and the target started in the dismiss callback, or in the
        // failure callback if the ad fails to show.
        SplashActivity.splashAdEnabled = false

        interstitialAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                super.onAdDismissedFullScreenContent()
                SplashActivity.splashAdEnabled = true
                Log.e("TAG", "Ad was dismissed.")
                // Navigation waits for the user to close the ad.
                startActivity(intent)
                finish()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when fullscreen content failed to show.
                super.onAdFailedToShowFullScreenContent(adError)
                Log.e("TAG", "Admob Interstitial Ad failed to show." + adError.message)
                SplashActivity.splashAdEnabled = true
                startActivity(intent)
                finish()
            }

            override fun onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                super.onAdShowedFullScreenContent()
                // Showing only logs. The activity stays open behind the ad until the ad is
                // dismissed.
                Log.e("TAG", "Admob Ad showed fullscreen content.")
            }
        })
    }

    /**
     * Runs on every return to the screen, so the card and removeAdPremium follow the current
     * SplashActivity flags. Premium hides both. mediaFlag hides the card but shows
     * removeAdPremium. Otherwise the native ad is loaded or populated when mainAdEnabled is on,
     * and the card is hidden when it is off.
     */
    override fun onStart() {
        super.onStart()
        if (!SplashActivity.isPremium) {
            if (SplashActivity.mediaFlag) {
                binding.bottomCardView.visibility = View.GONE
                binding.removeAdPremium.visibility = View.VISIBLE
            } else {
                if (SplashActivity.mainAdEnabled) {
                    showNativeAd()
                } else {
                    binding.bottomCardView.visibility = View.GONE
                }
            }
        } else {
            binding.bottomCardView.visibility = View.GONE
            binding.removeAdPremium.visibility = View.GONE
        }
    }

    /**
     * Fixed adapter over drawable IDs. Each position inflates demo_layout and shows
     * images[position], and the count is the list's size.
     */
    class ImageAdapter(private val images: List<Int>) :
        RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.demo_layout, parent, false)
            return ImageViewHolder(view)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            holder.imageView.setImageResource(images[position])
        }

        override fun getItemCount(): Int = images.size

        class ImageViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            /**
             * The !! makes construction throw if demo_layout has no demo_imgv view.
             */
            val imageView: ImageView = itemView.findViewById<ImageView>(R.id.demo_imgv)!!
        }
    }


}
