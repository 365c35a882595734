/*
 * Builds Play services clients, choosing what to build from the kind fixed at construction and
 * from which of the two buildClient overloads is called. With the overload taking the internal
 * callback types, kind 0 yields a TelemetryServiceClient and kind 1 the l3.b_2 client. With the
 * GoogleApiClient callback overload, kind 2 yields a SignInClientImpl configured from the client
 * settings, and kind 3 always throws. Every other combination goes to the base class.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.signin.internal.SignInClientImpl;

public final class TelemetryClientFactory extends Api.AbstractClientBuilder {
    /**
     * Selects the branch in both buildClient methods; TelemetryClient passes 0.
     */
    public final int kind;

    public TelemetryClientFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        switch (this.kind) {
            case 0:
                // The options object is cast without a check, so kind 0 must only be registered
                // with an API whose options are a TelemetryLoggingOptions.
                return new TelemetryServiceClient(context, looper, settings, (TelemetryLoggingOptions) options, callbacks, listener);
            case 1:
                return new l3.b_2(context, looper, 300, settings, callbacks, listener);
            case 2:
            default:
                // Kind 2 falls through to the default here, since its client is built only by the
                // other overload.
                return super.buildClient(context, looper, settings, options, callbacks, listener);
        }
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // This overload uses a different set of kinds from the other buildClient: only 2 and 3 are
        // handled here.
        switch (this.kind) {
            case 2:
                // getClass() is called only for its side effect: a null settings throws
                // NullPointerException here, before any bundle is built.
                settings.getClass();
                Integer sessionId = settings.zab();
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", settings.getAccount());
                // The session id is optional; when settings has none, the key is left out rather
                // than written with a default.
                if (sessionId != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId.intValue());
                }
                // The remaining sign-in flags are fixed: no offline access, no ID token, no server
                // client id or hosted domain, and prompt mode for auth codes on.
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                return new SignInClientImpl(context, looper, true, settings, bundle, callbacks, listener);
            case 3:
                // The message is just the options object's string form, for example "null" when
                // options is null.
                throw new ClassCastException(String.valueOf(options));
            default:
                return super.buildClient(context, looper, settings, options, callbacks, listener);
        }
    }
}
