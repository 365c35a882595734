package z2;

/** Stand-in for the Mobile Ads SDK's AdListener: b is onAdFailedToLoad, h onAdLoaded. */
public abstract class a_2 {
    public void b(i_2 error) {
    }

    public void h() {
    }
}
