/*
 * Checks whether text-to-speech engine packages are installed and reports the result to analytics.
 * The two named-engine checks go through the app-wide package manager reached via WordApp, and
 * each logs an event only when its package is found. hasTtsEngine combines them and logs a
 * separate event when neither exists. isPackageInstalled instead queries the Context's own
 * PackageManager.
 */
package com.valriza.ielts.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.valriza.ielts.WordApp;

import app.analytics3.AnalyticsEvent2;

public final class DeviceTtsChecker {
    private final Context context;

    public DeviceTtsChecker(Context context) {
        this.context = context;
    }

    public final String getPackageName() {
        String packageName = context.getPackageName();
        return packageName;
    }

    public final boolean isGoogleTtsInstalled() {
        boolean isInstalled = WordApp.accessor.getInstance3().getMyPackageManager().isPackageInstalled("com.google.android.tts");

        if (isInstalled) {
            WordApp.accessor.getInstance3().getFirebaseAnalyticsManager().logEvent(AnalyticsEvent2.TTS_GOOGLED_INSTALLED);
        }
        return isInstalled;
    }

    public final boolean isSamsungTtsInstalled() {
        boolean isInstalled = WordApp.accessor.getInstance3().getMyPackageManager().isPackageInstalled("com.samsung.SMT");

        if (isInstalled) {
            WordApp.accessor.getInstance3().getFirebaseAnalyticsManager().logEvent(AnalyticsEvent2.TTS_SAMSUNG_INSTALLED);
        }
        return isInstalled;
    }

    public final boolean hasTtsEngine() {
        // Short-circuits: when the first engine is found, the second is never checked, so its
        // install event is not logged on that call.
        if (isSamsungTtsInstalled() || isGoogleTtsInstalled()) {
            return true;
        } else {
            WordApp.accessor.getInstance3().getFirebaseAnalyticsManager().logEvent(AnalyticsEvent2.NO_TTS_PACKAGES_INSTALLED);
            timber.log.Timber.i("entered google.android.TTS is NOT INSTALLED");
            return false;
        }
    }

    public final boolean isPackageInstalled(String packageName) {
        PackageManager pm = context.getPackageManager();

        if (isPackageInstalledInternal(pm, packageName)) {
            timber.log.Timber.i(packageName + " is installed");
            return true;
        }
        timber.log.Timber.i(packageName + " is NOT INSTALLED");
        return false;
    }

    private boolean isPackageInstalledInternal(PackageManager pm, String packageName) {
        try {
            // Flags 0 asks for no extra package details. Only whether the lookup succeeds matters,
            // and NameNotFoundException means the package is not installed.
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
