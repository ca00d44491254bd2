/*
 * Sends telemetry configurations across a binder to the client telemetry service, using
 * BaseProxy's parcel helpers and the descriptor that TelemetryServiceClient.C() also uses.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.k_2;

import ipc.BaseProxy;
import ipc.ParcelUtils;

/**
 * IClientTelemetryService proxy implementation.
 */
public final class TelemetryServiceProxy
    extends BaseProxy
    implements TelemetryService
{
    TelemetryServiceProxy(IBinder binder) {
        super(binder,
                "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    @Override
    public final void sendTelemetryData(k_2 telemetryConfiguration) {
        Parcel dataParcel = newRequestParcel();
        // The configuration is written into the request parcel before sendRequest, which sends it
        // with request code 1.
        ParcelUtils.writeParcelable(dataParcel, telemetryConfiguration);
        this.sendRequest(1, dataParcel);
    }
}
