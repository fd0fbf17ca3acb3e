/*
 * Carries one product's billing details as plain values: only canPurchase and productId are
 * required, and every other field may be null.
 */
package com.lorbetec.recoverdeletedmessages.subsriptionWmr.localdatabase

import androidx.annotation.Keep

@Keep
data class AugmentedProductDetails(
    val canPurchase: Boolean,
    val productId: String,
    val title: String?,
    val name: String?,
    val productType: String?,
    val price: String?,
    val originalJson: String?,
    val priceCurrencyCode: String?,
)
