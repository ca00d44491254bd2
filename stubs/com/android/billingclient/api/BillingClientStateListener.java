// Stand-in for Play Billing (com.android.billingclient:billing 7.1.1) that answers unpaid: nothing is owned.
// Only the members the app calls.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
