package G2;

import android.os.RemoteException;

/** Stand-in for the Mobile Ads SDK's interstitial client: Y1 sets the full-screen callback. */
public final class J {
    public s_2 o;

    public void Y1(s_2 callback) throws RemoteException {
        this.o = callback;
    }
}
