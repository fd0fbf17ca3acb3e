/*
 * Holds the Play product ids for the subscription tiers and the free trial. It exposes them as
 * constants, lists and getters that BillingManager queries.
 */
package app.billing

object ProductIds {
    const val SKU_7_DAYS: String = "noads7days"
    const val SKU_30_DAYS: String = "noads30days"
    const val SKU_365_DAYS: String = "noads365days"
    const val SKU_FREE_TRIAL: String = "freetrial"

    val subscriptionIds: List<String> = mutableListOf(
        this.SKU_7_DAYS,
        this.SKU_30_DAYS,
        this.SKU_365_DAYS,
        this.SKU_FREE_TRIAL,
    )

    val lifetimeIds: List<String> = listOf(
        "noadslifetime",
    )

    /**
     * Refers to the same list as subscriptionIds, so it does not include lifetimeIds.
     */
    val allIds: List<String> = subscriptionIds

    /**
     * Each getter simply returns the matching constant above.
     */
    val freeTrialSku: String
        get() = SKU_FREE_TRIAL

    val sku30Days: String
        get() = SKU_30_DAYS

    val sku7Days: String
        get() = SKU_7_DAYS

    val sku365Days: String
        get() = SKU_365_DAYS
}
