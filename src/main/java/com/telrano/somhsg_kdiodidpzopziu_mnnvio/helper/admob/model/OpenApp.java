package com.telrano.somhsg_kdiodidpzopziu_mnnvio.helper.admob.model;

import coroutine.DispatcherRegistry;
import coroutine.LaunchUtils;

import android.app.Application;

import androidx.lifecycle.I_2;

import callbacks.AppOpenCallback;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.R;

import app.openad.AppOpenSdkInitializer;
import app.openad.AppOpenManager;

public final class OpenApp extends Application implements AppOpenCallback {

    @Override
    public final void onCreate() {
        super.onCreate();
        AppOpenManager manager = AppOpenManager.INSTANCE;
        String string = getString(R.string.admob_app_open_id);
        // The static fields are filled in before the initializer is launched and before the
        // manager is registered for lifecycle callbacks.
        AppOpenManager.appContext = this;
        AppOpenManager.adUnitId = string;
        AppOpenManager.callback = this;
        AppOpenManager.mode = 1;
        // Starts the SDK initialization only once.
        if (!AppOpenManager.initStarted.getAndSet(true)) {
            // The initializer runs on DispatcherRegistry.ioDispatcher, not inside onCreate itself.
            LaunchUtils.launch(LaunchUtils.scopeOf(DispatcherRegistry.ioDispatcher), null, new AppOpenSdkInitializer(null), 3);
        }
        Application appContext = AppOpenManager.appContext;
        // Registering on the Application covers every activity in the process.
        appContext.registerActivityLifecycleCallbacks(manager);
        I_2.w.t.a(manager);
    }
}
