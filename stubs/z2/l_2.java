package z2;

/** Stand-in for the Mobile Ads SDK's RequestConfiguration. */
public final class l_2 {
}
