package app.telemetry;

import a3.g_2;
import a3.h;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import c3.f_2;
import c3.o_2;

public final class TelemetryClientFactory extends h3.a_2 {
    public final int kind;

    public TelemetryClientFactory(int i) {
        this.kind = i;
    }

    @Override
    public final a3.c_2 d(Context context, Looper looper, f_2 settings, Object options, g_2 callbacks, h listener) {
        // Selects which client is built for the API this factory was registered with; kind 0 is
        // the one used by TelemetryClient.
        switch (this.kind) {
            case 0:
                // The options object is cast without a check, so kind 0 must only be registered
                // with an API whose options are an o_2.
                return new TelemetryServiceClient(context, looper, settings, (o_2) options, callbacks, listener);
            case 1:
                // Kind 1 builds an l3.b_2 client with id 300 and ignores the options argument.
                return new l3.b_2(context, looper, 300, settings, callbacks, listener);
            case 2:
            default:
                // Kind 2 and any unknown kind fall back to the base factory's behaviour.
                return super.d(context, looper, settings, options, callbacks, listener);
        }
    }

    @Override
    public final a3.c_2 c(Context context, Looper looper, f_2 settings, Object options, g_2 callbacks, h listener) {
        // This overload uses a different set of kinds from d(): only 2 and 3 are handled here.
        switch (this.kind) {
            case 2:
                // Forces a NullPointerException right away if settings is null, before any field
                // is read.
                settings.getClass();
                Integer num = (Integer) settings.h_2;
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", (Account) settings.a);
                // The session id is optional, so it is written only when settings carries one.
                if (num != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", num.intValue());
                }
                // Every sign-in option other than the account and session id is a fixed default;
                // no caller input reaches these keys.
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                return new t3.a_2(context, looper, settings, bundle, callbacks, listener);
            case 3:
                // Kind 3 always ends in an exception; it never returns a client.
                n1.a_2.u(options);
                throw null;
            default:
                return super.c(context, looper, settings, options, callbacks, listener);
        }
    }
}
