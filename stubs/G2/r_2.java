package G2;

import com.google.android.gms.internal.ads.D7;

/** Stand-in for the Mobile Ads SDK's client singleton d, whose c reads the flags. */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final D7 c = new D7();
}
