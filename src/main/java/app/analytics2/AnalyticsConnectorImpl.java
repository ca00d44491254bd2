/*
 * Implements AnalyticsConnector over one AnalyticsClient, built once by getInstance and kept in a
 * volatile static. getInstance can also subscribe to firebaseEvents so that later payloads switch
 * measurement on or off for that shared instance. logEvent and setUserProperty forward to the
 * client only after each b_2 check returns true, and registerListener stores at most one wrapper
 * per origin in a concurrent map.
 */
package app.analytics2;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.j_2;
import com.google.android.gms.internal.measurement.x2_2;
import com.google.firebase.analytics.connector.internal.f_2;
import com.google.firebase.c_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.analytics.AnalyticsClient;

import events.EventSubscriber;

public class AnalyticsConnectorImpl implements AnalyticsConnector {

    /**
     * Assigned once inside the class lock; volatile so a thread that sees it non-null outside the
     * lock also sees the fully built object.
     */
    private static volatile AnalyticsConnector instance;

    final AnalyticsClient measurement;
    final Map<String, Object> listeners;

    AnalyticsConnectorImpl(AnalyticsClient measurement) {
        j_2.j(measurement);
        this.measurement = measurement;
        this.listeners = new ConcurrentHashMap<>();
    }

    public static AnalyticsConnector getInstance(
            c_2 firebaseApp,
            Context context,
            EventSubscriber firebaseEvents) {

        j_2.j(firebaseApp);
        j_2.j(context);
        j_2.j(firebaseEvents);
        j_2.j(context.getApplicationContext());

        // Double-checked: the unlocked test keeps the common path lock-free, and the second test
        // inside the lock stops two racing first callers from each building an instance.
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    // Holds at most the one data-collection key put below; it stays empty when
                    // firebaseApp.t() returns false.
                    Bundle bundle = new Bundle(1);

                    if (firebaseApp.t()) {
                        firebaseEvents.subscribe(
                            com.google.firebase.a_2.class,
                            Runnable::run,
                            event -> {
                                boolean enabled = ((com.google.firebase.a_2) event.getPayload()).a;

                                // Same lock as construction, so an event delivered on another
                                // thread while the instance is still being built waits until the
                                // assignment below has finished.
                                synchronized (AnalyticsConnectorImpl.class) {
                                    ((AnalyticsConnectorImpl) j_2.j(instance)).measurement.setMeasurementEnabled(enabled);
                                }
                            });

                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.s());
                    }

                    instance = new AnalyticsConnectorImpl(x2_2.u(context, null, null, null, bundle).r());
                }
            }
        }

        return instance;
    }

    /** Helper method to check if a listener has already been registered. */
    private boolean hasListener(String name) {
        // An empty name always reports false; otherwise both a key and a non-null value are
        // required.
        return !name.isEmpty() && listeners.containsKey(name) && listeners.get(name) != null;
    }

    @Override
    public void logEvent(
            String origin, String name, Bundle params) {
        // Replaced with an empty Bundle so the checks and the client never receive null.
        if (params == null) {
            params = new Bundle();
        }

        // The three checks run in order, and the first one that returns false drops the event with
        // no error or log.
        if (!com.google.firebase.analytics.connector.internal.b_2.f(origin)) {
            return;
        }

        if (!com.google.firebase.analytics.connector.internal.b_2.d(name, params)) {
            return;
        }

        if (!com.google.firebase.analytics.connector.internal.b_2.c(origin, name, params)) {
            return;
        }

        com.google.firebase.analytics.connector.internal.b_2.b(origin, name, params);

        measurement.logEvent(origin, name, params);
    }

    @Override
    public void setUserProperty(
            String origin, String name, Object value) {
        if (!com.google.firebase.analytics.connector.internal.b_2.f(origin)) {
            return;
        }

        if (!com.google.firebase.analytics.connector.internal.b_2.g(origin, name)) {
            return;
        }

        measurement.setUserProperty(origin, name, value);
    }

    @Override
    public Registration registerListener(
            String origin, AnalyticsListener listener) {
        j_2.j(listener);

        if (!com.google.firebase.analytics.connector.internal.b_2.f(origin)) {
            return null;
        }

        // A second registration for an origin returns null and leaves the first wrapper in place.
        if (hasListener(origin)) {
            return null;
        }

        AnalyticsClient client = measurement;
        Object listenerObject;

        // Origin selects the wrapper type: "fiam" gets d_2, "crash" and "clx" get f_2, and any
        // other origin gets none, so the call returns null.
        if ("fiam".equals(origin)) {
            listenerObject = new com.google.firebase.analytics.connector.internal.d_2(client, listener);
        } else if (!"crash".equals(origin) && !"clx".equals(origin)) {
            listenerObject = null;
        } else {
            listenerObject = new f_2(client, listener);
        }

        if (listenerObject != null) {
            listeners.put(origin, listenerObject);

            // The Registration has no members; a non-null return only tells the caller a wrapper
            // was stored.
            return new Registration() {
            };
        }

        return null;
    }
}
