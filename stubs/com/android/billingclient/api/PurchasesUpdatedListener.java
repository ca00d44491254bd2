// Stand-in for Play Billing (com.android.billingclient:billing 7.1.1) that answers unpaid: nothing is owned.
// Only the members the app calls.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    /** purchases is null when the result is not OK. */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
