/*
 * Rejects clicks that come within half a second of the last click that was accepted.
 */
package com.valriza.ielts.util;

import android.os.SystemClock;

/*
Restricts double clicks
*/
public final class ClickThrottle {
    /**
     * Window in milliseconds, measured on the uptime clock used below.
     */
    private final int intervalMillis = 500;
    /**
     * Starts at 0, so the first click is accepted unless the device booted under 500 ms ago.
     */
    private long lastClickTime;
    public final boolean isClickAllowed() {
        // Rejected clicks leave lastClickTime unchanged, so they never extend the window: accepted
        // at 1000, then 1300 is rejected (300 < 500) and 1600 is accepted (600).
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.intervalMillis) {
            return false;
        } else {
            // Only accepted clicks move the reference point forward.
            this.lastClickTime = SystemClock.elapsedRealtime();
            return true;
        }
    }

}
