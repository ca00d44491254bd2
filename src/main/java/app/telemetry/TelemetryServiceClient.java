/*
 * Connection-level client for the client telemetry service: it names the bound interface and the
 * start action, and turns the bound IBinder into a TelemetryService. A same-process binder is used
 * directly, while a remote one is wrapped in TelemetryServiceProxy.
 */
package app.telemetry;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.e_2;
import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.common.internal.c_2;
import com.google.android.gms.common.internal.f_2;

import feature.ServiceFeature;

import ipc.ClientFeatures;

/**
 * Client implementation for the client telemetry service.
 */
public final class TelemetryServiceClient
    extends f_2
{
    public TelemetryServiceClient(
        Context context,
        Looper looper,
        c_2 connectSettings,
        e_2 googleApiClient,
        k_2 googleApiClientListener
    ) {
        super(context, looper, 270, connectSettings, googleApiClient, googleApiClientListener);
    }

    @Override
    protected final IInterface s(IBinder binder) {
        // No binder yields no service object, rather than a proxy around null.
        if (binder == null) {
            return null;
        }

        // Looked up by the descriptor from C(), the same string TelemetryServiceProxy is built
        // with, so the two strings have to stay equal.
        IInterface localInterface = binder.queryLocalInterface(C());

        if (localInterface instanceof TelemetryService) {
            return (TelemetryService) localInterface;
        }

        return new TelemetryServiceProxy(binder);
    }

    @Override
    public final ServiceFeature[] v() {
        return ClientFeatures.ALL;
    }

    @Override
    public final int l() {
        return 203390000;
    }

    @Override
    protected final String C() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String D() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final boolean H() {
        return true;
    }
}
