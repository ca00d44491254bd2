package com.valriza.ielts.util;

import android.os.Build;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

public final class LockScreenHelper {
    private final AppCompatActivity activity;

    public LockScreenHelper(AppCompatActivity activity) {
        super();
        this.activity = activity;
    }

    public final void enableShowOnLockScreen() {
        Window window = this.activity.getWindow();
        // From API 27 the activity methods are used. Older versions set window flags instead.
        if (Build.VERSION.SDK_INT >= 27) {
            this.activity.setShowWhenLocked(true);
            this.activity.setTurnScreenOn(true);
        } else {
            window.addFlags(4718592);
            window.addFlags(2097280);
        }

    }
}
