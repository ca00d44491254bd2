/*
 * Four subscription kinds, each holding a distinct fixed identifier string that getType returns
 * unchanged.
 */
package com.valriza.ielts.util.enums;

public enum SubscriptionType {

    MONTHLY_SUB("subscription"),
    YEARLY_SUB("subscription_1_year"),
    LIFE_PAYMENT("subscription_life_time"),
    RESTORE_PURCHASE("restorePurchase");

    private final String type;

    SubscriptionType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
