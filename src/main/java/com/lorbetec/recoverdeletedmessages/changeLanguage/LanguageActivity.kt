/*
 * Runs the language picker screen: a fixed list of six languages is shown in a RecyclerView, and a
 * continue button saves and applies the locale before moving to the next screen. Static fields on
 * SplashActivity drive most choices: which continue button is shown, whether an ad, a remove-ads
 * card or nothing appears, and which ad slot is used. Both ad slots share the cached
 * SplashActivity.chatNativeAd, so one loaded ad serves later screens too. onCreate builds the list
 * before creating the adapter, and sets analytics before initAnalytics; both orders matter.
 */
package com.lorbetec.recoverdeletedmessages.changeLanguage

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdLoadStub
import app.ads.NativeAdHelper
import app.analytics.AnalyticsLogger
import app.language.BaseActivity
import app.language.LanguageAdapter
import app.language.LanguageModel
import app.language.LanguagePreferences
import app.language.applyLocale
import app.language.getCountry
import app.ui.binding.ActivityLanguagesBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.lorbetec.recoverdeletedmessages.activities.DemoActivity
import com.lorbetec.recoverdeletedmessages.activities.HomeNavigationActivity
import com.lorbetec.recoverdeletedmessages.activities.PermissActivity
import com.lorbetec.recoverdeletedmessages.activities.PremiumActivity
import com.lorbetec.recoverdeletedmessages.activities.SplashActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import java.util.ArrayList

/**
 * The activity passes itself as the click listener when it builds LanguageAdapter in onCreate.
 */
class LanguageActivity : BaseActivity(), LanguageAdapter.OnLanguageClickListener {
    /**
     * Inflated on first access, so onCreate can change button visibility before setContentView
     * attaches binding.root.
     */
    private val binding by lazy { ActivityLanguagesBinding.inflate(layoutInflater) }
    lateinit var languageAdapter: LanguageAdapter
    private val nativeAdLoader: NativeAdHelper by lazy { NativeAdHelper() }
    private val adConfigProvider: AdLoadStub by lazy { AdLoadStub() }
    /**
     * languagePrefs and sharedPrefs are opened on the same private "languages" file in onCreate,
     * so they read and write the same stored values.
     */
    var languagePrefs: SharedPreferences? = null
    var sharedPrefs: SharedPreferences? = null
    /**
     * Filled by loadLanguages. The adapter gets this same list object, so it must be filled before
     * the adapter is created.
     */
    private val languageList = ArrayList<LanguageModel>()
    /**
     * Holds the stored "key_name" value read in onCreate, or an empty string when nothing has been
     * saved yet.
     */
    var selectedLanguage = ""
    private val prefsWriter : LanguagePreferences by lazy { LanguagePreferences(this) }
    /**
     * Set in onCreate from languagePrefs. Any use before that throws, because the field is
     * lateinit.
     */
    private lateinit var prefsEditor: SharedPreferences.Editor
    var analytics: FirebaseAnalytics? = null
    private var analyticsLogger: AnalyticsLogger? = null


    // Start the screen animation animations
    fun startFadeAnimation(view: View) {
        // The same Animation object is restarted from its own end callback, so the fade repeats
        // for as long as the view shows it.
        val animation = AnimationUtils.loadAnimation(this, R.anim.from_fade_in)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Animation started
            }

            override fun onAnimationEnd(animation: Animation) {
                view.startAnimation(animation) // Restart the animation
            }

            override fun onAnimationRepeat(animation: Animation) {
                // Animation repeated
            }
        })

        view.startAnimation(animation)
    }

    // Initialize Firebase Analytics and log the screen display event
    fun initAnalytics() {
        // The !! relies on analytics being set first. onCreate assigns it before calling initAnalytics,
        // so keep that order.
        analyticsLogger = AnalyticsLogger(this, analytics!!)
        // The screen event is logged only while SplashActivity.interstitialEnabled is set.
        // interstitialEnabled is then switched off.
        if (SplashActivity.interstitialEnabled) {
            analyticsLogger!!.logLanguageScreen()
            SplashActivity.interstitialEnabled = false

        }

    }

    // Load the list of available languages Using a hardcoded list
    fun loadLanguages() {
        // The order of these adds is the row order in the list. Each entry pairs a display string,
        // a flag drawable and the language code that is used as a locale.
        languageList.add(
            LanguageModel(
                getString(R.string.english_default),
                R.drawable.us_flag,
                "en"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.chiness),
                R.drawable.chinese_flag,
                "zh"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.german),
                R.drawable.german_flag,
                "de"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.spanish),
                R.drawable.spanish_flag,
                "es"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.hindi),
                R.drawable.india_flag,
                "hi"
            )
        )
        languageList.add(
            LanguageModel(
                getString(R.string.arabic),
                R.drawable.arabic_flag,
                "ar"
            )
        )
    }

    // Show a standard native ad
    // If it is not already loaded, load it from ad manager
    fun showNativeAd() {
        // The small slot is shown and the medium slot hidden, so only one ad container is visible
        // at a time.
        binding.nativeAd.visibility = View.VISIBLE
        binding.nativeAdMedia.visibility = View.GONE
        // A cached ad from an earlier screen is shown at once, with no network request.
        val currentAd = SplashActivity.chatNativeAd
        if (currentAd != null) {
            nativeAdLoader.populateNativeAdView(
                this,
                currentAd,
                R.layout.ad_helper,
                binding.nativeAd,
                binding.loadingAd,
                binding.txtloading
            )
        } else {
            // The string resource native_language is the key that is passed to the loader for this
            // screen's ad.
            val key = getString(R.string.native_language)
            nativeAdLoader.loadNativeAd(
                this,
                key,
                object : NativeAdHelper.AdCallback {
                    override fun onAdLoaded(nativeAd: NativeAd) {
                        // The loaded ad is stored in SplashActivity.chatNativeAd, so later calls from
                        // either ad slot reuse it instead of loading again.
                        SplashActivity.chatNativeAd = nativeAd
                        // The ad is drawn with the small ad_helper layout into nativeAd. The
                        // shared loadingAd and txtloading views are handed over for the loader to
                        // manage.
                        nativeAdLoader.populateNativeAdView(
                            this@LanguageActivity,
                            SplashActivity.chatNativeAd!!,
                            R.layout.ad_helper,
                            binding.nativeAd,
                            binding.loadingAd,
                            binding.txtloading
                        )
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {

                    }


                    override fun onAdDismissed() {
                    }


                }
            )
        }
    }


    // Show a native medium-sized ad
    // If the ad is not already displayed, load it from ad manager
    fun showNativeAdMedia() {
        // Mirror of showNativeAd: here the medium slot is visible and the small slot hidden.
        binding.nativeAd.visibility = View.GONE
        binding.nativeAdMedia.visibility = View.VISIBLE
        val currentAd = SplashActivity.chatNativeAd
        if (currentAd == null) {
            val key = getString(R.string.native_language)
            nativeAdLoader.loadNativeAd(
                this,
                key,
                object : NativeAdHelper.AdCallback {
                    override fun onAdLoaded(nativeAd: NativeAd) {
                        SplashActivity.chatNativeAd = nativeAd
                        // The medium ad_helper_main layout is used and drawn into nativeAdMedia.
                        // The loading views are the same ones the small slot uses.
                        nativeAdLoader.populateNativeAdView(
                            this@LanguageActivity,
                            SplashActivity.chatNativeAd!!,
                            R.layout.ad_helper_main,
                            binding.nativeAdMedia,
                            binding.loadingAd,
                            binding.txtloading

                        )
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {

                    }

                    override fun onAdDismissed() {
                    }


                }
            )
        } else {
            nativeAdLoader.populateNativeAdView(
                this,
                currentAd,
                R.layout.ad_helper_main,
                binding.nativeAdMedia,
                binding.loadingAd,
                binding.txtloading)
        }
    }


    /**
     * onCreate calls this when languageAdMedia is "no".
     */
    fun showTopAd() {
        // Show the top ad
        showNativeAd()
    }

    /**
     * onCreate calls this when languageAdMedia is "yes".
     */
    fun showBottomAd() {
        // Show the bottom ad
        showNativeAdMedia()
    }

    fun onBannerClick(view: View) {
        // The banner_click extra set to true is passed to PremiumActivity, so that screen receives
        // it whenever it is opened from this banner.
        val extras = Bundle().apply {
            putBoolean("banner_click", true)
        }

        val intent = Intent(this, PremiumActivity::class.java).apply {
            putExtras(extras)
        }

        startActivity(intent)
    }

    fun onDemoContinue(receivedValue: Boolean, view: View) {
        // getCountry must return non-null, or the !! throws before anything is saved or any screen
        // changes. The value is stored under "outputCodekey" and then applied as the locale.
        prefsWriter.saveLanguage("outputCodekey", getCountry()!!)
        val countryCode = getCountry()!!
        applyLocale(this, countryCode)

        // receivedValue false means a first run, which goes to DemoActivity. True goes straight to
        // HomeNavigationActivity. finish removes this screen from the back stack in both cases.
        if (!receivedValue) {
            val intent1 = Intent(this, DemoActivity::class.java)
            startActivity(intent1)
            finish()
        } else {
            val intent = Intent(this, HomeNavigationActivity::class.java)
            startActivity(intent)
            finish()
        }

    }

    fun onPermissionContinue(receivedValue: Boolean, view: View) {
        // Same save-and-apply step as onDemoContinue. The only difference is the first-run target,
        // PermissActivity instead of DemoActivity.
        prefsWriter.saveLanguage("outputCodekey", getCountry()!!)
        val countryCode = getCountry()!!
        applyLocale(this, countryCode)
        // Example: languageButton "bottom" and KEY_BOOLEAN_VALUE true lead from applyBtn to this
        // method, which opens HomeNavigationActivity.
        if (!receivedValue) {
            val intent1 = Intent(this, PermissActivity::class.java)
            startActivity(intent1)
            finish()
        } else {
            val intent = Intent(this, HomeNavigationActivity::class.java)
            startActivity(intent)
            finish()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Apply button visibility based on the language key
        when (SplashActivity.languageButton) {
            "top" -> {
                binding.nextBtn.visibility = View.VISIBLE
                binding.applyBtn.visibility = View.GONE
            }

            "bottom" -> {
                binding.nextBtn.visibility = View.GONE
                binding.applyBtn.visibility = View.VISIBLE
            }
        }
        // Set the layout for this activity
        setContentView(binding.root)


        // Start animations
        startFadeAnimation(binding.animations)
        // Premium users see neither card. Otherwise languageFlag swaps the ad for the remove-ads
        // card. htuFlag with languageAdMedia no or yes picks the small or medium ad, and any other key
        // shows no ad while adCard keeps its layout visibility.
        if (!SplashActivity.isPremium) {
            // Example: not premium and languageFlag false, with htuFlag true and languageAdMedia
            // "yes", results in showBottomAd, which loads or reuses the medium ad.
            if (SplashActivity.languageFlag) {
                binding.adCard.visibility = View.GONE
                binding.removeadpremium.visibility = View.VISIBLE // remove ad and premium card
            } else {
                if (SplashActivity.htuFlag) {
                    when (SplashActivity.languageAdMedia) {
                        "no" -> {
                            showTopAd()
                        }

                        "yes" -> {
                            showBottomAd()
                        }
                    }
                } else {
                    binding.adCard.visibility = View.GONE // remove ad and premium card
                }
            }

        } else {
            binding.removeadpremium.visibility = View.GONE // remove ad and premium card
            binding.adCard.visibility = View.GONE

        }

        // The flag defaults to false when the caller passes no extra. Both continue handlers use
        // it to choose between the first-run screen and HomeNavigationActivity.
        val receivedValue = intent.getBooleanExtra("KEY_BOOLEAN_VALUE", false)

        // Initialize Firebase analytics
        analytics = FirebaseAnalytics.getInstance(this)
        languagePrefs = getSharedPreferences("languages", Context.MODE_PRIVATE)
        sharedPrefs = getSharedPreferences("languages", Context.MODE_PRIVATE)
        // Taken from languagePrefs, so edits made through prefsEditor go to the "languages" file.
        prefsEditor = languagePrefs!!.edit()

        sharedPrefs!!.getInt("key_pos1", -1)
        initAnalytics()
        sharedPrefs = getSharedPreferences("languages", Context.MODE_PRIVATE)
        // The safe call and toString turn the stored value into a String for selectedLanguage.
        selectedLanguage = sharedPrefs?.getString("key_name", "").toString()

        // Load the list of languages
        loadLanguages()

        // remove ad click
        binding.removeadpremium.setOnClickListener {
            onBannerClick(it)
        }

        val recyclerView = binding.languageRV
        // The adapter gets the activity as context and as click listener, and it displays
        // languageList.
        languageAdapter = LanguageAdapter(this, languageList, this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = languageAdapter
        // Set the click listener for the continue button

        binding.nextBtn.setOnClickListener {
            onDemoContinue(receivedValue, it)

        }

        binding.applyBtn.setOnClickListener {
            onPermissionContinue(receivedValue, it)
        }
    }

}
