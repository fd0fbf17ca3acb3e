/*
 * Drives Google Play Billing for ad-free subscriptions and records whether the user is premium.
 * initialize builds the client and connects it. On a successful setup, BillingSetupListener checks
 * owned subscriptions and starts four independent product-details queries, each filling its
 * product and details fields and then running the caller's callable. launchPurchaseFlow relies on
 * those fields being filled. Purchase updates reach handlePurchaseQuery, which stores premium
 * status in SharedPreferences and SplashActivity.isPremium, acknowledges each purchase and
 * relaunches the app after a successful acknowledgement. All state lives in singleton fields
 * shared by every caller.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.core.content.edit
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList
import com.lorbetec.recoverdeletedmessages.activities.SplashActivity
import java.util.concurrent.Callable

object BillingManager {
    /**
     * Stays null until initialize runs; launchPurchaseFlow and acknowledgePurchase dereference it
     * with !!, so initialize must be called first.
     */
    var billingClient: BillingClient? = null
    /**
     * Each product field stays null until its query returns a matching id; the details lists keep
     * the raw response.
     */
    var productFreeTrial: ProductDetails? = null
    var detailsFreeTrial: List<ProductDetails?>? = null
    var product30Days: ProductDetails? = null
    var details30Days: List<ProductDetails?>? = null
    var product7Days: ProductDetails? = null
    var details7Days: List<ProductDetails?>? = null
    var product365Days: ProductDetails? = null
    private var details365Days: List<ProductDetails?>? = null

    // Step 1: Initialize billing client
    fun initialize(ctx: Context, callbackMethod: Callable<Void?>) {
        // The listener receives purchase updates from every launched flow and routes them to
        // handlePurchaseQuery with the context captured here.
        billingClient =
            BillingClient.newBuilder(ctx).enablePendingPurchases().setListener { billingResult, list ->
                handlePurchaseQuery(ctx, billingResult, list)
            }.build()

        connectBillingClient(ctx, callbackMethod)
    }

    // Step 2: Connect billing client and query products
    private fun connectBillingClient(context: Context, callable: Callable<Void?>) {
        // Setup completes asynchronously. If it fails or the service disconnects, the product
        // fields stay null and the callable is never run.
        billingClient!!.startConnection(
            BillingSetupListener(
                callable,
                context
            )
        )
    }

    // Step 3: Query specific product configurations
    private fun query7DayProducts(callable: Callable<Void?>) {
        // Each query asks for exactly one product of type "subs"; the four queries differ only in
        // the SKU and in the handler they call.
        val productIds = ImmutableList.copyOf(arrayOf(buildProductParams(ProductIds.sku7Days, "subs")))
        val params = QueryProductDetailsParams.newBuilder().setProductList(productIds).build()
        billingClient?.queryProductDetailsAsync(
            params
        ) { billingResult: BillingResult?, list: List<ProductDetails?> ->
            on7DayDetails(
                callable,
                billingResult,
                list
            )
        }
    }

    private fun query30DayProducts(callable: Callable<Void?>) {
        val productIds = ImmutableList.copyOf(arrayOf(buildProductParams(ProductIds.sku30Days, "subs")))
        val params = QueryProductDetailsParams.newBuilder().setProductList(productIds).build()
        billingClient?.queryProductDetailsAsync(
            params
        ) { billingResult: BillingResult?, list: List<ProductDetails?> ->
            on30DayDetails(
                callable,
                billingResult,
                list
            )
        }
    }

    private fun query365DayProducts(callable: Callable<Void?>) {
        val productIds = ImmutableList.copyOf(arrayOf(buildProductParams(ProductIds.sku365Days, "subs")))
        val params = QueryProductDetailsParams.newBuilder().setProductList(productIds).build()
        billingClient?.queryProductDetailsAsync(
            params
        ) { billingResult: BillingResult?, list: List<ProductDetails?> ->
            on365DayDetails(
                callable, billingResult, list
            )
        }
    }

    private fun queryFreeTrialProducts(callable: Callable<Void?>) {
        val productIds = ImmutableList.copyOf(arrayOf(buildProductParams(ProductIds.freeTrialSku, "subs")))
        val params = QueryProductDetailsParams.newBuilder().setProductList(productIds).build()
        billingClient?.queryProductDetailsAsync(
            params
        ) { billingResult: BillingResult?, list: List<ProductDetails?> ->
            onFreeTrialDetails(
                callable,
                billingResult,
                list
            )
        }
    }

    // Query builders
    private fun buildProductParams(productId: String, productType: String): QueryProductDetailsParams.Product {
        return QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType)
            .build()
    }

    // Detail processors
    private fun on7DayDetails(
        callable: Callable<Void?>, billingResult: BillingResult?, prodDetailsList: List<ProductDetails?>
    ) {
        // The whole list is stored, and the loop keeps the last entry whose id matches. An empty
        // list leaves product7Days at its earlier value, which is null on the first run.
        this.details7Days = prodDetailsList

        for (p in prodDetailsList) {
            if (p?.productId == ProductIds.sku7Days) {
                product7Days = p
            }
        }

        // The callable runs after every response whatever the result code, so it must check the
        // product field for null. Its exceptions are caught and printed rather than rethrown into
        // the billing callback.
        try {
            callable.call()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun on30DayDetails(
        callable: Callable<Void?>,
        billingResult: BillingResult?,
        prodDetailsList: List<ProductDetails?>
    ) {
        // Same handling as on7DayDetails, for the 30-day SKU.
        this.details30Days = prodDetailsList

        for (p in prodDetailsList) {
            if (p?.productId == ProductIds.sku30Days) {
                product30Days = p
            }
        }

        try {
            callable.call()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun on365DayDetails(
        callable: Callable<Void?>,
        billingResult: BillingResult?,
        prodDetailsList: List<ProductDetails?>
    ) {
        // Same handling as on7DayDetails, for the 365-day SKU.
        this.details365Days = prodDetailsList

        for (p in prodDetailsList) {
            if (p?.productId == ProductIds.sku365Days) {
                product365Days = p
            }
        }

        try {
            callable.call()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onFreeTrialDetails(
        callable: Callable<Void?>,
        billingResult: BillingResult?,
        prodDetailsList: List<ProductDetails?>
    ) {
        // Same handling as on7DayDetails, for the free-trial SKU.
        this.detailsFreeTrial = prodDetailsList

        for (p in prodDetailsList) {
            if (p?.productId == ProductIds.freeTrialSku) {
                productFreeTrial = p
            }
        }

        try {
            callable.call()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Step 4: Launch purchase flow
    fun launchPurchaseFlow(activity: Activity, productDetails: ProductDetails) {
        // productDetails must be a subscription with at least one offer, because the !! throws
        // otherwise; the first offer's token is always the one purchased.
        val offerToken = productDetails.subscriptionOfferDetails!![0].offerToken

        val productDetailsParamsList = ImmutableList.copyOf(
            arrayOf(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
                    .setOfferToken(offerToken).build()
            )
        )
        // Create billing flow params
        val billingFlowParams =
            BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build()

        // Launch billing flow
        billingClient!!.launchBillingFlow(activity, billingFlowParams)
    }

    // Step 5 & 6: Process purchases
    private fun handlePurchaseQuery(ctx: Context, billingResult: BillingResult, purchases: List<Purchase>?) {
        // Only an OK result with a non-null list is processed, so cancelled or failed flows change
        // nothing. For example, [PENDING, PURCHASED] gives one completed purchase: premium is set
        // true and one acknowledgement is sent.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            val completed = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            if (completed.isNotEmpty()) {
                // Mark the user as premium, then acknowledge each completed purchase
                savePremiumStatus(ctx, true)

                for (purchase in completed) {
                    acknowledgePurchase(ctx, purchase)
                }
            }
        }
    }

    private fun savePremiumStatus(context: Context, isPremium: Boolean) {
        // The flag is stored in the private preferences file "db" under "isPremiumUser" and
        // mirrored into the static SplashActivity.isPremium for in-memory reads.
        val preferences: SharedPreferences = context.getSharedPreferences("db", Context.MODE_PRIVATE)
        preferences.edit {
            putBoolean("isPremiumUser", isPremium)
        }

        SplashActivity.isPremium = isPremium
    }

    private fun acknowledgePurchase(context: Context, purchase: Purchase) {
        // Each acknowledgement's result goes to restartApp, so every successfully acknowledged
        // purchase triggers a relaunch.
        val ackPurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient!!.acknowledgePurchase(
            ackPurchaseParams
        ) { billingResult: BillingResult -> restartApp(context, billingResult) }
    }

    // Inner class for billing setup
    class BillingSetupListener : BillingClientStateListener {
        /**
         * Keeps the caller's callable and context for the product queries and the owned-purchases
         * check.
         */
        val callable: Callable<Void?>
        val context: Context

        constructor(callable: Callable<Void?>, context: Context) {
            this.callable = callable
            this.context = context
        }

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // Nothing runs unless setup returns OK. After that the owned-purchases check and the
            // four product queries run in parallel, so the callable may run up to four times in no
            // fixed order.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Query active subscriptions
                billingClient?.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                ) { purchasesResult: BillingResult?, list: List<Purchase?>? ->
                    onPurchasesChecked(
                        context,
                        purchasesResult!!,
                        list!!
                    )
                }

                // Query all product types
                query7DayProducts(this.callable)
                query30DayProducts(this.callable)
                query365DayProducts(this.callable)
                queryFreeTrialProducts(this.callable)
            }
        }

        override fun onBillingServiceDisconnected() {
        }

        companion object {
            /**
             * Unlike handlePurchaseQuery, this can also store false. With an empty list or only
             * pending purchases, any returns false and the saved premium flag is overwritten with
             * false.
             */
            private fun onPurchasesChecked(ctx: Context, billingResult: BillingResult, list: List<Purchase?>) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    savePremiumStatus(ctx, list.any { it?.purchaseState == Purchase.PurchaseState.PURCHASED })
                }
            }
        }
    }

    // App restart utility
    private fun restartApp(ctx: Context, responseCode: BillingResult) {
        // Only a result code of 0 triggers the relaunch; any other acknowledgement result leaves
        // the app as it is.
        if (responseCode.responseCode == 0) {
            // Uses the package's own launcher intent; the !! throws if the package declares no
            // launcher activity.
            val restartCtx = ctx.packageManager.getLaunchIntentForPackage(
                ctx.packageName
            )!!

            // The launcher activity is started with clear-top and clear-task flags.
            restartCtx.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            restartCtx.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            ctx.startActivity(restartCtx)
        }
    }
}
