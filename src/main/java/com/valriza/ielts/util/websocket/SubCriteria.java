/*
 * Holds three subscription conditions: whether expiry lies ahead, whether renewal is automatic,
 * and a payment state number. It writes them as one debug line under a caller's tag, and only that
 * log reads them.
 */
package com.valriza.ielts.util.websocket;

import logging.Logger;

public final class SubCriteria {
    private final boolean isExpiryTimeFuture;
    private final boolean isAutoRenewing;
    private final int paymentState;

    public SubCriteria(boolean isExpiryTimeFuture, boolean isAutoRenewing, int paymentState) {
        this.isExpiryTimeFuture = isExpiryTimeFuture;
        this.isAutoRenewing = isAutoRenewing;
        this.paymentState = paymentState;
    }

    public final void logCriteria(String tag) {
        Logger.debug("[" + tag + "] IsExpiryTimeFuture: " + this.isExpiryTimeFuture
                + ", IsAutoRenewing: " + this.isAutoRenewing + ", PaymentState: " + this.paymentState);
    }
}
