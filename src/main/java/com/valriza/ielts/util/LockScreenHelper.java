/*
 * Lets an activity's window appear over the lock screen and turn the display on, choosing the API
 * that fits the running Android version.
 */
package com.valriza.ielts.util;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public final class LockScreenHelper {
    /**
     * The helper acts only on this activity's window.
     */
    private final AppCompatActivity activity;

    public LockScreenHelper(AppCompatActivity activity) {
        super();
        this.activity = activity;
    }

    public final void enableShowOnLockScreen() {
        Window window = this.activity.getWindow();
        // setShowWhenLocked and setTurnScreenOn exist from API 27 (O_MR1). Older versions fall
        // back to window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            this.activity.setShowWhenLocked(true);
            this.activity.setTurnScreenOn(true);
        } else {
            // Only this older path also dismisses the keyguard and keeps the screen on.
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

    }
}
