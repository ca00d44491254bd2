package com.valriza.ielts.util;

import javax.inject.Provider;

/**
 * Each get() returns a new helper bound to the activity the provider supplies at that moment.
 */
public final class LockScreenHelperFactory implements a_2 {
    private final a_2<f.b_2> activityProvider;

    public LockScreenHelperFactory(a_2<f.b_2> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static LockScreenHelperFactory create(a_2<f.b_2> activityProvider) {
        return new LockScreenHelperFactory(activityProvider);
    }

    public static LockScreenHelper newInstance(f.b_2 activity) {
        return new LockScreenHelper(activity);
    }

    @Override
    public LockScreenHelper get() {
        return newInstance(
                activityProvider.get()
        );
    }
}
