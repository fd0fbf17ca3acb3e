/*
 * Shows three subscription plans, fills their prices from BillingManager once billing
 * initialization calls back, and starts a purchase flow for the chosen plan. Each card listener
 * sets two fields together. selectedPlanIndex picks which purchase method runs, and
 * selectedPlanName must be non-empty before it runs. The weekly card is highlighted on open to
 * match both fields' starting values. The banner_click extra decides whether skipping opens
 * HomeNavigationActivity or only closes this screen.
 */
package com.lorbetec.recoverdeletedmessages.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.billing.BillingManager
import app.billing.ProductIds
import utils.NavigationLogger
import app.media.ToastUtil
import app.ui.binding.PremiumBinding
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.google.android.material.snackbar.Snackbar
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PremiumActivity : AppCompatActivity() {
    /**
     * Inflated lazily on first use, which is the setContentView call in onCreate; listeners and
     * the price callback all share that one instance.
     */
    val binding: PremiumBinding by lazy { PremiumBinding.inflate(layoutInflater) }
    var selectedPlanIndex = 0  // 0=weekly, 1=monthly, 2=yearly

    var fromBanner: Boolean = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resets the shared flag on SplashActivity as soon as this screen is created.
        SplashActivity.showPremium = false

        setContentView(binding.root)

        // Show skip text after 2 seconds delay
        lifecycleScope.launch {
            // The coroutine belongs to lifecycleScope, so the skip link is never revealed if the
            // activity is destroyed within these 2000 ms.
            delay(2000)
            withContext(Dispatchers.Main) {
                binding.skipTv.visibility = View.VISIBLE
            }
        }

        // Get banner click info
        intent.extras?.let { bundle ->
            fromBanner = bundle.getBoolean("banner_click")
        }

        // Initialize billing
        BillingManager.initialize(this, Callable {
            // populatePlanPrices switches to the UI thread itself, so the thread this callback
            // arrives on does not matter; null is returned only because Callable must yield a
            // value.
            populatePlanPrices()
            null
        })

        // Matches the defaults selectedPlanIndex 0 and selectedPlanName sku7Days, so the shown
        // choice and the stored choice agree before any tap.
        highlightWeeklyPlan()
        setupClickListeners()

        // Handle back press
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * Enabled from the start, so system back always just closes this screen and never opens
     * HomeNavigationActivity.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    private fun populatePlanPrices() {
        runOnUiThread {
            // Each price is the formatted price of the first pricing phase of the first offer; a
            // null anywhere in that chain leaves the field empty, which later blocks the continue
            // button.
            BillingManager.product7Days?.let {
                binding.weeklyprice.text =
                    it.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                        0
                    )?.formattedPrice
            }
            BillingManager.product30Days?.let {
                binding.monthlyprice.text =
                    it.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                        0
                    )?.formattedPrice
            }
            BillingManager.product365Days?.let {
                binding.yearlyprice.text =
                    it.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                        0
                    )?.formattedPrice
            }
        }

    }
    private fun setupClickListeners() {
        binding.skipTv.setOnClickListener {
            // With banner_click true the screen only closes; otherwise HomeNavigationActivity is
            // started first.
            if (!fromBanner) {
                startActivity(Intent(this, HomeNavigationActivity::class.java))
                finish()
            } else {
                finish()
            }
        }
        binding.tryLimited.setOnClickListener {
            startActivity(Intent(this, HomeNavigationActivity::class.java))
            finish()
        }
        binding.agreeToPrivacy.setOnClickListener {
            NavigationLogger.openPrivacyPolicy(this, "Navigation")
        }
        binding.back.setOnClickListener {
            finish()
        }
        binding.weeklyCl.setOnClickListener {
            selectedPlanIndex = 0
            // Clearing all cards before highlighting the tapped one keeps exactly one card shown
            // as selected.
            resetPlanSelection()
            selectedPlanName = ProductIds.sku7Days
            binding.weeklyCl.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.button_rounded_premium_selected
                )
            )
            binding.checkboxweekly.setImageResource(R.drawable.checkbox_selected)

        }
        binding.monthlyCl.setOnClickListener {
            selectedPlanIndex = 1
            resetPlanSelection()
            selectedPlanName = ProductIds.sku30Days
            binding.monthlyCl.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.button_rounded_premium_selected
                )
            )
            binding.checkboxmonthly.setImageResource(R.drawable.checkbox_selected)
        }
        binding.yearlyCl.setOnClickListener {
            selectedPlanIndex = 2
            resetPlanSelection()
            selectedPlanName = ProductIds.sku365Days
            binding.yearlyCl.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.button_rounded_premium_selected
                )
            )
            binding.yearlycheckbox.setImageResource(R.drawable.checkbox_selected)
        }
        binding.continuePlan.setOnClickListener {
            try {
                // The purchase is refused unless all three prices were filled by
                // populatePlanPrices, so one missing price blocks every plan.
                if (listOf(binding.weeklyprice, binding.monthlyprice, binding.yearlyprice).any {
                        it.text.isNullOrEmpty()
                    }) {
                    ToastUtil.show(this, "Purchase Failed!")
                } else {
                    // This scope is not tied to the activity, so the coroutine is not cancelled
                    // when the activity is destroyed.
                    CoroutineScope(Dispatchers.Main).launch {
                        if (selectedPlanName.isNotEmpty()) {
                            // For example, tapping monthly sets 1, which calls openMonthlyPlan and
                            // buys product30Days; a value outside 0 to 2 matches no branch.
                            when (selectedPlanIndex) {
                                0 -> openWeeklyPlan()
                                1 -> openMonthlyPlan()
                                2 -> openYearlyPlan()
                            }
                            delay(1000)
                        } else {
                            Snackbar.make(binding.root, "Select the Plan First", Snackbar.LENGTH_LONG).show()
                        }
                    }
                }
            } catch (e: Exception) {
                Toast.makeText(this, "Failed to Purchase", Toast.LENGTH_SHORT).show()

            }
        }
    }

    private fun highlightWeeklyPlan() {
        binding.weeklyCl.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.button_rounded_premium_selected)
        )
        binding.checkboxweekly.setImageResource(R.drawable.checkbox_selected)
    }

    /**
     * Returns all three cards to the unselected background and checkbox; callers then apply the
     * selected state to one card.
     */
    private fun resetPlanSelection() {
        binding.weeklyCl.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.button_rounded_premium)
        )
        binding.checkboxweekly.setImageResource(R.drawable.checkbox_unselected)
        binding.monthlyCl.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.button_rounded_premium)
        )
        binding.checkboxmonthly.setImageResource(R.drawable.checkbox_unselected)
        binding.yearlyCl.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.button_rounded_premium)
        )
        binding.yearlycheckbox.setImageResource(R.drawable.checkbox_unselected)
    }

    /**
     * Only checked for being non-empty before a purchase; the product actually bought is chosen by
     * selectedPlanIndex.
     */
    var selectedPlanName: String = ProductIds.sku7Days
    /**
     * Does nothing, and shows no message, when the weekly product has not loaded.
     */
    private fun openWeeklyPlan() {
        BillingManager.product7Days?.let {
            BillingManager.launchPurchaseFlow(this, it)
        }
    }
    private fun openMonthlyPlan() {
        BillingManager.product30Days?.let {
            BillingManager.launchPurchaseFlow(this, it)
        }
    }
    private fun openYearlyPlan() {
        BillingManager.product365Days?.let {
            BillingManager.launchPurchaseFlow(this, it)
        }
    }

}
