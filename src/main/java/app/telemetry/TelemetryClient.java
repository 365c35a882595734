package app.telemetry;

import S3.e;

import a3.f_2;

import android.content.Context;

/**
 * Client entry point for the client telemetry API, backed by the kind 0 factory.
 */
public final class TelemetryClient extends f_2 {
    public static final l3.e API;

    static {
        e key = new e(20);
        // The API name, factory and key are fixed once during static initialization and shared by
        // every instance.
        API = new l3.e("ClientTelemetry.API", new TelemetryClientFactory(0), key);
    }

    public TelemetryClient(Context context, l3.e api, a3.b_2 options, a3.e settings) {
        super(context, api, options, settings);
    }
}
