/*
 * Exposes FirebaseCrashlytics.getInstance() as a Kotlin-style extension on Firebase. The receiver
 * is only null-checked and not otherwise used, and the instance is checked for null before it is
 * returned.
 */
package app.crashlytics;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashlyticsKt {
    public static final FirebaseCrashlytics getCrashlytics(com.google.firebase.ktx.Firebase firebase) {
        Intrinsics.checkNotNullParameter(firebase, "$this$crashlytics");
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(crashlytics, "FirebaseCrashlytics.getInstance()");
        return crashlytics;
    }
}
