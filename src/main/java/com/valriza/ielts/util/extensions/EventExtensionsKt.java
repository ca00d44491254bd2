package com.valriza.ielts.util.extensions;

import app.analytics3.AnalyticsEvent2;

import com.valriza.ielts.WordApp;

public final class EventExtensionsKt {
    /**
     * Logs this analytics event through the app's analytics logger.
     */
    public static final void logEvent(AnalyticsEvent2 analyticsEvent) {
        // The logger is reached through WordApp's instance on every call.
        WordApp.Companion.getInstance().getFirebaseAnalyticsManager().logEvent(analyticsEvent);
    }

    /**
     * Logs the analytics event with one named parameter using the shared WordApp helper.
     *
     * @param analyticsEvent the event to log
     * @param bundleParamName the key name to attach to the value
     * @param value the value to attach
     */
    public static final <T> void putBundleParam(AnalyticsEvent2 analyticsEvent, String bundleParamName, T value) {
        // The event is logged at once with this single parameter, and nothing is kept for a later
        // logEvent call.
        WordApp.Companion.logEventWithParam(analyticsEvent, bundleParamName, value);
    }
}
