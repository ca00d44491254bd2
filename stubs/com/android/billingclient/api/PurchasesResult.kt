// Stand-in for Play Billing ktx (com.android.billingclient:billing-ktx 7.1.1) that answers unpaid: nothing is owned.
package com.android.billingclient.api

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)
