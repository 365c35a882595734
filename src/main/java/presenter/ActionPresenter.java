package presenter;

import android.app.Activity;
import android.widget.Toast;

import app.ads.RunnableAction;
import app.interstitial.InterstitialManager;

import fileaccess.FileAccessHelper;

import provider.AdProvider;

import results.PermissionResult;

/**
 * Runs the track actions of the action dialog and tells the user how each one ended.
 */
public final class ActionPresenter {
    public int requestCode;
    public Activity activity;
    public FileAccessHelper fileAccessHelper;

    /** Runs the action behind an interstitial when one is registered, else at once. */
    public final void runAction(final Runnable action) {
        // The manager is looked up on every call, so one registered later is picked up.
        final InterstitialManager manager = AdProvider.getInterstitialManager(this.activity);
        if (manager != null) {
            // With a manager, the action is only handed over here, not run.
            manager.showAd(this.activity, new RunnableAction(action));
        } else {
            action.run();
        }
    }

    public final void onResult(final PermissionResult result) {
        // message is a string resource id that makeText resolves.
        Toast.makeText(this.activity, result.message, Toast.LENGTH_SHORT).show();
    }
}
