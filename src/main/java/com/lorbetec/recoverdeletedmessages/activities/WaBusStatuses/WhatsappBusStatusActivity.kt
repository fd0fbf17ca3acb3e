/*
 * Shows business statuses by placing a BusinessStatusesFragment into the bound layout's container
 * and wiring the back icon to the normal back dispatcher. On each start it also sets
 * SplashActivity's shared adsShown flag.
 */
package com.lorbetec.recoverdeletedmessages.activities.WaBusStatuses

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import app.ads.NativeAdHelper
import app.bridatro.BusinessStatusesFragment
import app.ui.binding.WhatsappStatusBinding
import com.lorbetec.recoverdeletedmessages.activities.SplashActivity
import base.BaseActivity

class WhatsappBusStatusActivity: BaseActivity() {
    private val binding by lazy { WhatsappStatusBinding.inflate(layoutInflater) }
    private val nativeAdManager by lazy { NativeAdHelper() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupFragment()

    }


    private fun setupFragment() {
        val containerId = binding.fragmentContainer.id
        try {
            // A failing transaction is logged and reported with a toast. The back-icon listener
            // below is still attached.
            supportFragmentManager.beginTransaction().replace(containerId, BusinessStatusesFragment()).commit()
        } catch (e: Exception) {
            Log.e("FragmentError", "Error replacing fragment: ${e.message}")
            Toast.makeText(this, "Error occurred", Toast.LENGTH_SHORT).show()
        }
        with(binding) {
            backIcon.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }

    }
    override fun onStart() {
        super.onStart()
        // This runs on every start, including returns from other screens, not just on first
        // creation.
        SplashActivity.adsShown = true


    }
}
