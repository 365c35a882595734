package m3;

import com.google.android.gms.common.Feature;

/** Stand-in for Play services' internal feature list of the client telemetry service. */
public final class b_2 {
    public static final Feature[] b = {new Feature("CLIENT_TELEMETRY", 1)};
}
