/*
 * Events are queued as a name list and a params list kept in step by index. logEvent and track
 * build a Bundle, and add() appends the name and the Bundle under one lock. flush replays the
 * queue to Firebase in order and then clears both lists. setFolderCount bypasses the queue and
 * sets a user property at once.
 */
package app.analytics3;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Firebase Analytics front of the app. Events are kept in a pending list and handed to Firebase by
 * flush(), which WordApp calls when the app goes to the background.
 */
public final class EventTracker {
    private static final String PARAM_VALUE = "value";
    private static final String USER_PROPERTY_FOLDER_COUNT = "folder_count";

    private final FirebaseAnalytics firebaseAnalytics;
    /**
     * pendingNames.get(i) and pendingParams.get(i) together form one event; only add and flush
     * touch these lists, and both are synchronized, so the two lists stay the same length.
     */
    private final List<String> pendingNames = new ArrayList<>();
    private final List<Bundle> pendingParams = new ArrayList<>();

    public EventTracker(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void logEvent(AnalyticsEvent2 event) {
        add(event, new Bundle());
    }

    public void logEvent(AnalyticsEvent2 event, String value) {
        track(event, PARAM_VALUE, value);
    }

    public <T> void track(AnalyticsEvent2 event, String paramName, T value) {
        Bundle params = new Bundle();
        if (value instanceof Integer) {
            params.putInt(paramName, (Integer) value);
        } else if (value instanceof Long) {
            params.putLong(paramName, (Long) value);
        } else if (value instanceof Double) {
            params.putDouble(paramName, (Double) value);
        } else if (value instanceof Float) {
            // A Float is widened and stored as a double, so 1.5f reaches Firebase as 1.5 under the
            // same key.
            params.putDouble(paramName, (Float) value);
        } else if (value instanceof Boolean) {
            params.putBoolean(paramName, (Boolean) value);
        } else {
            // Any other type, including null, is stored as text; a null value becomes the string
            // "null" through String.valueOf.
            params.putString(paramName, String.valueOf(value));
        }
        add(event, params);
    }

    public void setFolderCount(int count) {
        firebaseAnalytics.setUserProperty(USER_PROPERTY_FOLDER_COUNT, String.valueOf(count));
    }

    public synchronized void flush() {
        for (int i = 0; i < pendingNames.size(); i++) {
            firebaseAnalytics.logEvent(pendingNames.get(i), pendingParams.get(i));
        }
        pendingNames.clear();
        pendingParams.clear();
    }

    private synchronized void add(AnalyticsEvent2 event, Bundle params) {
        pendingNames.add(event.getS());
        pendingParams.add(params);
    }
}
