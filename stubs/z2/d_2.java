package z2;

import s0.L_2;

/** Stand-in for the Mobile Ads SDK's AdRequest, built from its builder. */
public final class d_2 {
    public final L_2 builder;

    public d_2(L_2 builder) {
        this.builder = builder;
    }
}
