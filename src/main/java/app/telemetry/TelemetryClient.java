/*
 * Declares the telemetry Api, built by TelemetryClientFactory with kind 0 so that it yields a
 * TelemetryServiceClient, plus a GoogleApi subclass whose constructor passes everything to
 * GoogleApi.
 */
package app.telemetry;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import android.content.Context;

public final class TelemetryClient extends GoogleApi {
    public static final Api API;

    static {
        Api.ClientKey key = new Api.ClientKey();
        API = new Api("ClientTelemetry.API", new TelemetryClientFactory(0), key);
    }

    public TelemetryClient(Context context, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }
}
