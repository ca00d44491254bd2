// Stand-in for Play Billing (com.android.billingclient:billing 7.1.1) that answers unpaid: nothing is owned.
// Only the members the app calls. The stand-in has no store to ask, so no product details are ever made.
package com.android.billingclient.api;

/** Details of one product of the store. */
public class SkuDetails {
    private SkuDetails() {
    }
}
