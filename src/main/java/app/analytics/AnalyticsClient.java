/*
 * Each public method forwards its arguments unchanged to the single x2_2 held in measurement, so
 * the class keeps no state or checks of its own. create does not call the public constructor
 * itself: it builds an x2_2 with u from the context, three strings and a bundle, and returns
 * whatever r() gives back for it.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.x2_2;

import f5.r_2;

import java.util.List;
import java.util.Map;

public class AnalyticsClient {
    /**
     * Set once in the constructor and never replaced, so every call on one client reaches the same
     * x2_2.
     */
    private final x2_2 measurement;

    public static AnalyticsClient create(Context context, String str, String str2, String str3, Bundle bundle) {
        return x2_2.u(context, str, str2, str3, bundle).r();
    }

    public AnalyticsClient(x2_2 x22) {
        this.measurement = x22;
    }

    public String getAppId() {
        return measurement.w();
    }

    public void beginAdUnitExposure(String str) {
        measurement.G(str);
    }

    public void logEvent(String str, String str2, Bundle bundle) {
        measurement.H(str, str2, bundle);
    }

    public void endAdUnitExposure(String str) {
        measurement.I(str);
    }

    public long generateEventId() {
        return measurement.p();
    }

    public String getGmpAppId() {
        return measurement.x();
    }

    public List<Bundle> getConditionalUserProperties(String str, String str2) {
        return measurement.B(str, str2);
    }

    public String getCurrentScreenName() {
        return measurement.y();
    }

    public String getCurrentScreenClass() {
        return measurement.z();
    }

    public String getAppInstanceId() {
        return measurement.A();
    }

    public int getMaxUserProperties(String str) {
        return measurement.o(str);
    }

    public Map<String, Object> getUserProperties(String str, String str2, boolean z) {
        return measurement.C(str, str2, z);
    }

    public void setConditionalUserProperty(String str, String str2, Bundle bundle) {
        measurement.K(str, str2, bundle);
    }

    public void setConsentDefault(Bundle bundle) {
        // setConsentDefault and performAction both call q on the bundle. They differ only in the
        // flag (false here, true in performAction) and in that this method drops q's return value.
        measurement.q(bundle, false);
    }

    public Bundle performAction(Bundle bundle) {
        return measurement.q(bundle, true);
    }

    /**
     * Adds no members to r_2, so any implementation is passed straight through to b by
     * registerOnMeasurementEventListener.
     */
    public interface EventListener extends r_2 {
    }

    public void registerOnMeasurementEventListener(EventListener eventCallback) {
        measurement.b(eventCallback);
    }

    public void logAppLaunch(Bundle bundle) {
        measurement.c(bundle);
    }

    public void setDefaultEventParameters(Bundle bundle) {
        measurement.d(bundle);
    }

    public void setCurrentScreen(Activity activity, String str, String str2) {
        measurement.e(activity, str, str2);
    }

    public void setUserProperty(String str, String str2, Object str3) {
        // The value parameter is typed Object despite its name, and a fixed true is always passed
        // as the fourth argument to g.
        measurement.g(str, str2, str3, true);
    }

    public final void setMeasurementEnabled(boolean z) {
        measurement.f(z);
    }
}
