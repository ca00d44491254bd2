/*
 * Client-facing entry that sends telemetry configurations to the client telemetry service. The
 * static API object ties the name "ClientTelemetry.API" to TelemetryClientBuilder, which creates
 * the TelemetryServiceClient, and sendTelemetryData runs its work against that client's service
 * interface and returns a ResultTask.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.internal.q_2;
import com.google.android.gms.common.internal.k_2;

import ipc.ClientFeatures;

import tasks.ResultTask;

import telemetrylog.TelemetryLogClient;

/**
 * Entry point for the client facing ClientTelemetry API.
 */
public final class TelemetryApi
    extends b_2<a_2.d_2.c_2>
    implements TelemetryLogClient
{
    private static final a_2.g_2<TelemetryServiceClient> CLIENT_KEY = new a_2.g_2<>();

    private static final a_2.a_3<TelemetryServiceClient, a_2.d_2.c_2> CLIENT_BUILDER =
            new TelemetryClientBuilder();

    private static final a_2<a_2.d_2.c_2> API =
            new a_2<>("ClientTelemetry.API",
                    CLIENT_BUILDER, CLIENT_KEY);

    public TelemetryApi(Context context) {
        super(context, API, a_2.d_2.b, b_2.a_2.c);
    }

    @Override
    public final ResultTask<Void> sendTelemetryData(final k_2 telemetryConfiguration) {
        return c(
            q_2.a()
                .d(ClientFeatures.TELEMETRY)
                .c(false)
                .b(
                    (client, completionSource) -> {
                        TelemetryService service = (TelemetryService) client.G();
                        service.sendTelemetryData(telemetryConfiguration);
                        // The service call comes first, so the task is completed with null only
                        // after sendTelemetryData has returned without throwing.
                        completionSource.complete(null);
                    })
                .a());
    }
}
