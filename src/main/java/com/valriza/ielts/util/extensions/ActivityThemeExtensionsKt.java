/*
 * Brings an activity's theme in line with the saved night-mode preference. It reads the theme
 * declared for the activity and treats anything other than the light theme as night. It calls
 * setTheme only when the preference and that theme disagree.
 */
package com.valriza.ielts.util.extensions;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;

import logging.Logger;

public final class ActivityThemeExtensionsKt {
    public static final void setLightOrNightMode(Activity activity) {
        boolean isCurrentThemeNight;
        try {
            // Any declared theme other than lightTheme counts as night.
            isCurrentThemeNight = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).getThemeResource() != R.style.lightTheme;
        } catch (PackageManager.NameNotFoundException e) {
            // The throw keyword lets the compiler see that this branch ends, so the flag is
            // definitely assigned; the lookup failure escapes unchecked.
            throw rethrowUnchecked(e);
        }
        Logger.info("NIGHT MODE, setLightOrNightTheme, isCurrentThemeNight: " + isCurrentThemeNight);
        if (WordApp.Companion.getInstance().getSharedPreference().isNightMode()) {
            if (!isCurrentThemeNight) {
                // setTheme affects only views inflated afterwards, so call this before the
                // activity sets its content.
                activity.setTheme(R.style.darkTheme);
                Logger.info("NIGHT MODE, darkTheme return true");
            }
        } else if (isCurrentThemeNight) {
            activity.setTheme(R.style.lightTheme);
            Logger.info("NIGHT MODE, lightTheme return true");
        }
        Logger.info("NIGHT MODE, change nothing return false");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
