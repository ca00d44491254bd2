/*
 * A provider that makes a new LockScreenHelper on each get(), bound to the activity its activity
 * provider returns at that moment.
 */
package com.valriza.ielts.util;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

public final class LockScreenHelperFactory implements Provider<LockScreenHelper> {
    private final Provider<AppCompatActivity> activityProvider;

    public LockScreenHelperFactory(Provider<AppCompatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    /**
     * Only stores the provider. The activity is not read until get() is called.
     */
    public static LockScreenHelperFactory create(Provider<AppCompatActivity> activityProvider) {
        return new LockScreenHelperFactory(activityProvider);
    }

    public static LockScreenHelper newInstance(AppCompatActivity activity) {
        return new LockScreenHelper(activity);
    }

    @Override
    public LockScreenHelper get() {
        return newInstance(
                activityProvider.get()
        );
    }
}
