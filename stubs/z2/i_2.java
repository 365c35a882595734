package z2;

import com.google.android.gms.internal.ads.Ub;

/** Stand-in for the Mobile Ads SDK's LoadAdError. */
public final class i_2 extends Ub {
    public i_2(String message) {
        super(message);
    }
}
