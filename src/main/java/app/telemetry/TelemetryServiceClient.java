package app.telemetry;

import a3.g_2;
import a3.h;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import c3.f_2;
import c3.i_2;
import c3.o_2;

/**
 * Connects to the client telemetry service; 270 is the id handed to the base client.
 */
public final class TelemetryServiceClient extends i_2 {
    public final o_2 options;

    public TelemetryServiceClient(Context context, Looper looper, f_2 settings, o_2 options, g_2 callbacks, h listener) {
        super(context, looper, 270, settings, callbacks, listener);
        this.options = options;
    }

    @Override
    public final int f() {
        // Fixed value reported to the base class through f(); it is not derived from anything at
        // runtime.
        return 203400000;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        // A null binder gives a null interface instead of a proxy wrapping null.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // Reuses the local interface when the binder is in-process; otherwise it wraps the remote
        // binder in a new proxy.
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        return new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }

    @Override
    public final Z2.d_2[] q() {
        return m3.b_2.b;
    }

    @Override
    public final Bundle r() {
        o_2 currentOptions = this.options;
        // Fails fast if the options are null, even though they are not used to build the bundle.
        currentOptions.getClass();
        // The service receives an empty bundle, so no option values are sent.
        return new Bundle();
    }

    @Override
    public final String u() {
        // Must match the descriptor used in o(), or queryLocalInterface would never find the local
        // implementation.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String v() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean w() {
        return true;
    }
}
