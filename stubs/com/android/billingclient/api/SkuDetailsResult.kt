// Stand-in for Play Billing ktx (com.android.billingclient:billing-ktx 7.1.1) that answers unpaid: the products asked for, none bought.
package com.android.billingclient.api

data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)
