package B2;

import z2.i_2;

/** Stand-in for the Mobile Ads SDK's AdLoadCallback: b is onAdFailedToLoad, e onAdLoaded. */
public abstract class a_2 {
    public void b(i_2 error) {
    }

    public void e(Object ad) {
    }
}
