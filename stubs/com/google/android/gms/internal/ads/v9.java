package com.google.android.gms.internal.ads;

import futures.PendingResult;

import java.util.Map;

/**
 * Stand-in for the Mobile Ads SDK's click message helpers: b hands the message to the recorder, a
 * gives the url to open (as it is: no network).
 */
public final class v9 {
    public static PendingResult a(Qe view, String url) {
        return new PendingResult(url);
    }

    public static void b(Map message, kj recorder) {
        recorder.a(message);
    }
}
