/*
 * Wraps an IBinder for the telemetry service, handing the binder, descriptor and kind unchanged to
 * its superclass.
 */
package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.w5;

public final class TelemetryServiceProxy extends w5 {
    public TelemetryServiceProxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}
