/*
 * Works out whether the app is running as an instant app and caches the answer in two static
 * fields, keyed on the application context. The method is synchronized, so checking and refilling
 * the cache happen as one step.
 */
package app.access;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import app.platform.ApiLevels;

/**
 * Android Instant App detection checks.
 */
public class InstantAppChecker {

    private static Context cachedAppContext = null;
    private static Boolean cachedInstantAppResult = null;

    /**
     * Returns whether application is running as an instant app.
     * The result is cached per application context.
     */
    public static synchronized boolean isInstantApp2(@RecentlyNonNull Context context) {
        Context appContext = context.getApplicationContext();
        // A cached answer is reused only for the very same application context object. Any other
        // context forces a new lookup.
        if (cachedAppContext != null && cachedInstantAppResult != null && cachedAppContext == appContext) {
            return cachedInstantAppResult;
        }
        cachedInstantAppResult = null;
        if (ApiLevels.isAtLeastO()) {
            cachedInstantAppResult = appContext.getPackageManager().isInstantApp();
        } else {
            try {
                // Below API O, the only signal is whether this runtime class can be loaded. A
                // successful load means true, and a ClassNotFoundException means false.
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantAppResult = true;
            } catch (ClassNotFoundException e) {
                cachedInstantAppResult = false;
            }
        }
        cachedAppContext = appContext;
        return cachedInstantAppResult;
    }
}
