package com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.first;

import coroutine.DispatcherRegistry;
import coroutine.LaunchUtils;
import coroutine.SupervisingJob;

import binding.DialogBinding;

import mainthread.MainDispatcherHolder;

import scheduler.SharedScheduler;

import appdata.AppOperation;
import appdata.DatabaseHelper;

import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.lifecycle.o_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.w_2;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.R;

import app.splash.SplashLauncher;

import compat.CompatActivity;

import common.Utils;

import execution.ExecutionContext;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

public final class FirstActivity extends CompatActivity {
    public ImageView logoImageView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_first);

        AppOperation rmv = new AppOperation(this, 0);
        DialogBinding pmarkup = new DialogBinding(this, rmv);
        SQLiteOpenHelper dbHelper = (DatabaseHelper) pmarkup.dbHelper;
        try {
            // Keeps the IOException catch legal when the calls declare no checked exception.
            if (false) {
                throw (IOException) null;
            }
            pmarkup.createDatabase();
            pmarkup.openDatabase();
        } catch (IOException e) {
            // onCreate cannot declare IOException, so a failure to create or open the database
            // ends the activity with an unchecked exception.
            throw new RuntimeException(e);
        } finally {
            // The helper is closed on every path, including after a failed create or open.
            dbHelper.close();
        }

        logoImageView = findViewById(R.id._logo);
        Animation slide = AnimationUtils.loadAnimation(this, R.anim.slide_in);
        logoImageView.startAnimation(slide);

        // Gets or creates the coroutine scope bound to this activity's lifecycle.
        w_2 lifecycle = this.lifecycleRegistry;
        p_2 scope;
        lookup:
        while (true) {
            AtomicReference scopeRef = lifecycle.a;
            scope = (p_2) scopeRef.get();
            if (scope != null) {
                break;
            }
            SupervisingJob job = new SupervisingJob(null);
            SharedScheduler defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            ExecutionContext context = Utils.combine(job, MainDispatcherHolder.dispatcher.immediate);
            scope = new p_2(lifecycle, context);
            do {
                // Only the thread whose compareAndSet succeeds installs its scope and launches the
                // o_2 task. Any other thread uses the scope already stored.
                if (scopeRef.compareAndSet(null, scope)) {
                    SharedScheduler registeredDefaultDispatcher = DispatcherRegistry.defaultDispatcher;
                    LaunchUtils.launch(scope, MainDispatcherHolder.dispatcher.immediate, new o_2(scope, null), 2);
                    break lookup;
                }
            } while (scopeRef.get() == null);
        }
        // The splash task runs in whichever scope ended up stored.
        LaunchUtils.launch(scope, null, new SplashLauncher(this, null), 3);
    }
}
