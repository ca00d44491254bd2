package app.crashlytics;

import util.collections.i_2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashlyticsKt {
    /**
     * The argument is used only for a null check. The result is always
     * FirebaseCrashlytics.getInstance().
     */
    public static final FirebaseCrashlytics getCrashlytics(u7.a_2 firebase) {
        i_2.f(firebase, "$this$crashlytics");
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        i_2.b(crashlytics, "FirebaseCrashlytics.getInstance()");
        return crashlytics;
    }
}
