package app.telemetry;

import android.os.IInterface;

import com.google.android.gms.common.internal.k_2;

/**
 * Binder interface of the client telemetry service.
 */
public interface TelemetryService
    extends IInterface
{
    /**
     * Sends one telemetry configuration; remote calls go through TelemetryServiceProxy.
     */
    void sendTelemetryData(k_2 telemetryConfiguration);
}
