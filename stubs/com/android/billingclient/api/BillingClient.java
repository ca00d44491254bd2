// Stand-in for Play Billing (com.android.billingclient:billing 7.1.1) that answers unpaid: there is no Play
// Store to bind to, so the connection is set up at once (OK), nothing is owned and every purchase flow ends
// unbought (USER_CANCELED). Only the members the app calls.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Client of the store. Answers are handed to the listeners on the main looper. */
public class BillingClient {
    /**
     * For tests only: the purchases the stand-in reports as owned (queryPurchasesAsync answers them for every
     * product type). Empty unless a test fills it; nothing in the app writes to it.
     */
    public static final List<Purchase> TEST_OWNED_PURCHASES = new CopyOnWriteArrayList<>();

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        BillingResult result = new BillingResult(BillingResponseCode.OK, "");
        mainHandler.post(() -> listener.onBillingSetupFinished(result));
    }

    /**
     * Answers as the store does when the purchase screen is left without buying: the flow starts (OK) and the
     * listener hears USER_CANCELED with no purchases.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult canceled = new BillingResult(BillingResponseCode.USER_CANCELED,
                "Play Billing stand-in: nothing is bought");
        if (purchasesUpdatedListener != null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(canceled, null));
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
