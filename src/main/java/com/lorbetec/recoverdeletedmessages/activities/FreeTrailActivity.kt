/*
 * Shows a free-trial offer screen that ignores back presses, so its in-app exit is a skip control
 * revealed two seconds after creation, which opens the home screen. The start button launches a
 * coroutine that asks BillingManager for its free-trial product and starts the purchase flow when
 * one is available.
 */
package com.lorbetec.recoverdeletedmessages.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.billing.BillingManager
import app.ui.binding.ActivityFreeTrailBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FreeTrailActivity : AppCompatActivity() {
    private val binding by lazy { ActivityFreeTrailBinding.inflate(layoutInflater) }

    // Swallows back presses so the screen can only be left via the skip button
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SplashActivity.firstLaunch = false
        setContentView(binding.root)

        // Show the skip option only after a short delay
        lifecycleScope.launch {
            // lifecycleScope cancels this coroutine if the activity is destroyed within the 2000
            // ms, so the view is never touched afterwards.
            delay(2000)
            withContext(Dispatchers.Main) { binding.skipTv.visibility = View.VISIBLE }
        }

        // The callback handed to billing always returns null.
        BillingManager.initialize(this) { null }
        setListeners()
        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    private fun setListeners() {
        binding.skipTv.setOnClickListener {
            startActivity(Intent(this, HomeNavigationActivity::class.java))
            // Finishing removes this screen from the back stack, so pressing back on the home
            // screen does not return here.
            finish()
        }

        binding.startBtn.setOnClickListener {
            try {
                CoroutineScope(Dispatchers.Main).launch {
                    startPurchase()
                }
            } catch (e: Exception) {
                Toast.makeText(this, "Failed to Purchase", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun startPurchase(){
        val productDetails = BillingManager.productFreeTrial
        // If the free-trial product has not been loaded yet, a tap does nothing and shows no
        // message.
        if (productDetails != null ) {
            BillingManager.launchPurchaseFlow(this, productDetails);
        }
    }
}
