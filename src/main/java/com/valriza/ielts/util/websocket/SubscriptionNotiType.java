/*
 * Fixed table of notification kinds, each with a SubscriptionInfo whose code is matched against
 * codes from the server. Codes 1 to 7 are subscription states; 100 and 101 are one-time purchases.
 */
package com.valriza.ielts.util.websocket;

public enum SubscriptionNotiType {
    NotiTypeSubActive(new SubscriptionInfo(1, "SUBSCRIPTION_ACTIVE", new SubCriteria(true, true, 1))),
    NotiSubOnHold(new SubscriptionInfo(2, "SUBSCRIPTION_ON_HOLD", new SubCriteria(false, true, 0))),
    NotiTypeSubCanceled(new SubscriptionInfo(3, "SUBSCRIPTION_CANCELED", new SubCriteria(true, false, 1))),
    NotiTypeSubExpired(new SubscriptionInfo(4, "SUBSCRIPTION_EXPIRED", new SubCriteria(false, false, 1))),
    /**
     * Entries from here on carry no criteria, so logInfo prints only their code and name line.
     */
    NotiTypeSubPaused(new SubscriptionInfo(5, "SUBSCRIPTION_PAUSED")),
    NotiTypeSubInGracePeriod(new SubscriptionInfo(6, "SUBSCRIPTION_IN_GRACE_PERIOD")),
    NotiTypeSubNonExist(new SubscriptionInfo(7, "SUBSCRIPTION_NON_EXIST")),
    NotiTypeProductPurchased(new SubscriptionInfo(100, "ONE_TIME_PURCHASED")),
    NotiTypeProductCanceled(new SubscriptionInfo(101, "ONE_TIME_CANCELED"));

    private final SubscriptionInfo userSubInfo;
    public final SubscriptionInfo getUserSubInfo() { return userSubInfo; }

    SubscriptionNotiType(SubscriptionInfo subscriptionInfo) {
        this.userSubInfo = subscriptionInfo;
    }
}
