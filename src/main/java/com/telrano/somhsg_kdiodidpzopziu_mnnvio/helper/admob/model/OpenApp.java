/*
 * Configures the shared AppOpenManager when the application starts, storing this application as
 * its context and callback, the app-open ad unit ID from resources, and a showEveryN of 1. The
 * atomic initialized flag lets SDK initialization launch at most once per process. The manager is
 * then registered for activity lifecycle callbacks and as an observer of the process lifecycle.
 */
package com.telrano.somhsg_kdiodidpzopziu_mnnvio.helper.admob.model;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.openad.AppOpenManager;
import app.openad.AppOpenSdkInitializer;

import callbacks.AppOpenCallback;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.R;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class OpenApp extends Application implements AppOpenCallback {

    @Override
    public final void onCreate() {
        super.onCreate();
        AppOpenManager manager = AppOpenManager.INSTANCE;
        String adUnitId = getString(R.string.admob_app_open_id);
        // These static fields are set before the manager is registered, so the first callbacks
        // already see them.
        AppOpenManager.appContext = this;
        AppOpenManager.adUnitId = adUnitId;
        AppOpenManager.adEvents = this;
        AppOpenManager.showEveryN = 1;
        // Starts the SDK initialization only once.
        if (!AppOpenManager.initialized.getAndSet(true)) {
            // The initializer runs on Dispatchers.IO, not inside onCreate itself.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppOpenSdkInitializer(null));
        }
        Application appContext = AppOpenManager.appContext;
        appContext.registerActivityLifecycleCallbacks(manager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(manager);
    }
}
