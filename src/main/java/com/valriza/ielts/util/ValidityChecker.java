/*
 * check runs the root probe and logs its event, then runs the package probe and logs its event.
 * Both events are therefore logged on every call, even when the first probe already matched. A
 * match in either probe adds a third event and sends ERROR_PIRATE_OR_ROOTED_USER on one of two
 * routes. The listener is read only while check runs, so setListener must come before check for
 * the listener route to be taken.
 */
package com.valriza.ielts.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

import app.analytics3.AnalyticsEvent2;
import app.analytics3.EventTracker;
import app.dialog.retry.DialogPresenter;

/**
 * Checks whether the app runs on a rooted device or next to a known piracy app. Both results are
 * logged; when either is found the pirate-or-rooted error dialog is shown (by the listener when one
 * is set).
 */
public final class ValidityChecker {
    /**
     * Any one of these files existing marks the device as rooted.
     */
    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
    /**
     * A single installed package from this list is enough for a match.
     */
    private static final String[] PIRACY_PACKAGES = {
            "com.chelpus.lackypatch", "com.dimonvideo.luckypatcher", "com.forpda.lp",
            "com.android.vending.billing.InAppBillingService.LUCK", "com.android.vendinf",
            "cc.madkite.freedom", "com.allinone.free", "com.repodroid.app", "org.creeplays.hack",
            "com.baseappfull.fwd", "com.zmapp", "com.dv.marketmod.installer", "org.mobilism.android",
            "com.blackmartalpha", "org.blackmart.market"};

    private final Context context;
    private final EventTracker eventTracker;
    private final DialogPresenter dialogPresenter;
    private Listener listener;

    public interface Listener {
        void onSpecialExit(DialogType dialogType);
    }

    public ValidityChecker(Context context, EventTracker eventTracker, DialogPresenter dialogPresenter) {
        this.context = context;
        this.eventTracker = eventTracker;
        this.dialogPresenter = dialogPresenter;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void check() {
        boolean rooted = isDeviceRooted();
        eventTracker.logEvent(rooted ? AnalyticsEvent2.ROOTED_DEVICE : AnalyticsEvent2.NON_ROOTED_DEVICE);
        boolean piracyAppInstalled = isPiracyAppInstalled();
        eventTracker.logEvent(piracyAppInstalled ? AnalyticsEvent2.PIR_APP_INS : AnalyticsEvent2.PIR_APP_NOT_INS);
        if (rooted || piracyAppInstalled) {
            // Logged before the dialog route is chosen, so it is recorded on both routes.
            eventTracker.logEvent(AnalyticsEvent2.DIALOG_SHOW_ERROR_USER_PIRATED_OR_ROOTED);
            // The host shows the error dialog itself when it listens; otherwise it is shown here.
            if (listener != null) {
                listener.onSpecialExit(DialogType.ERROR_PIRATE_OR_ROOTED_USER);
            } else {
                dialogPresenter.showDialog(DialogType.ERROR_PIRATE_OR_ROOTED_USER);
            }
        }
    }

    private boolean isDeviceRooted() {
        // The scan stops at the first existing path; when none exists the result is false.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    private boolean isPiracyAppInstalled() {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : PIRACY_PACKAGES) {
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed
                // or not visible to the app, so a normal return counts as a match and ends the
                // loop.
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
                // not installed
            }
        }
        // Reached only when every listed lookup threw, that is when none of the packages was
        // found.
        return false;
    }
}
