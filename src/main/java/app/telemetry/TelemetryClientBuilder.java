/*
 * Builds the TelemetryServiceClient used by TelemetryApi's static API object, passing the context,
 * looper, settings and both connection callbacks straight through.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.internal.e_2;
import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.common.internal.c_2;

final class TelemetryClientBuilder
    extends a_2.a_3
{
    @Override
    public final a_2.f_2 b(
            Context context,
            Looper looper,
            c_2 clientSettings,
            Object apiOptions,
            e_2 connectionCallbacks,
            k_2 onConnectionFailedListener
    ) {
        // apiOptions must be null or an a_2.d_2.c_2; any other type throws ClassCastException
        // here, before a client is built.
        a_2.d_2.c_2 options = (a_2.d_2.c_2) apiOptions;
        return new TelemetryServiceClient(
            context,
            looper,
            clientSettings,
            connectionCallbacks,
            onConnectionFailedListener);
    }
}
