package app.analytics2;

import android.os.Bundle;

/**
 * Provides an API for Firebase services to interact with Firebase Analytics.
 */
public interface AnalyticsConnector {

    /**
     * Marker with no methods; a non-null value only tells the caller that a listener was stored.
     */
    public static interface Registration {}

    /**
     * Receives events for the origin it was registered under.
     */
    public static interface AnalyticsListener {

        void onEvent(int eventType, Bundle analyticsEventParams);
    }

    /**
     * Logs an app event for the given origin.
     */
    void logEvent(String origin, String name, Bundle params);

    /**
     * Sets a user property for the given origin.
     */
    void setUserProperty(String origin, String name, Object value);

    /**
     * Registers a listener for the given origin.
     *
     * @return a registration, or null if nothing was registered.
     */
    Registration registerListener(String origin, AnalyticsListener listener);
}
