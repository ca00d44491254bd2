/*
 * Pairs each purchase product id, read from string resources, with its billing type: "subs" for
 * the monthly and yearly subscriptions, and "inapp" for the lifetime purchase.
 */
package com.valriza.ielts.util.enums;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;

public enum PurchaseSku {
    /**
     * getString runs once, when this enum class is first loaded, and each id stays fixed after
     * that.
     */
    SUB_MONTHLY(WordApp.Companion.getString(R.string.iap_id_subscription), "subs"),
    SUB_YEARLY(WordApp.Companion.getString(R.string.iap_id_subscription_1_year), "subs"),
    INAPP_LIFETIME(WordApp.Companion.getString(R.string.iap_id_subscription_life_time), "inapp");

    private final String sKey;
    private final String sSkuType;

    PurchaseSku(String sKey, String sSkuType) {
        this.sKey = sKey;
        this.sSkuType = sSkuType;
    }

    public final String getSKey() {
        return sKey;
    }

    public final String getSSkuType() {
        return sSkuType;
    }
}
