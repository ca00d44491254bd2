// Stand-in for Play Billing ktx (com.android.billingclient:billing-ktx 7.1.1) that answers unpaid: nothing is
// owned, and the store lists each product asked for with a placeholder price. Only the functions the app calls;
// the facade is BillingClientKotlinKt.
package com.android.billingclient.api

/** OK when the token belongs to a purchase the stand-in reports as owned, else ITEM_NOT_OWNED. */
suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
    val owned = BillingClient.TEST_OWNED_PURCHASES.any { it.purchaseToken == params.purchaseToken }
    return if (owned) BillingResult(BillingClient.BillingResponseCode.OK, "")
    else BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "Play Billing stand-in: nothing is owned")
}

/** The owned purchases: empty unless a test filled BillingClient.TEST_OWNED_PURCHASES. */
suspend fun BillingClient.queryPurchasesAsync(skuType: String): PurchasesResult =
    PurchasesResult(BillingResult(BillingClient.BillingResponseCode.OK, ""), BillingClient.TEST_OWNED_PURCHASES.toList())

/** OK with one product for each id asked for, of the type asked for, priced with a placeholder. */
suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    SkuDetailsResult(BillingResult(BillingClient.BillingResponseCode.OK, ""), params.skusList.map {
        SkuDetails(org.json.JSONObject().put("productId", it).put("type", params.skuType).put("price", "0.00").toString())
    })
