/*
 * Runs at startup: it prepares the database through DialogBinding, slides in the logo, and
 * launches a SplashLauncher coroutine in this activity's lifecycle scope. createDatabase runs
 * before openDatabase, and the helper is closed in finally whether or not they succeed. An
 * IOException is rethrown as a RuntimeException, which aborts onCreate before the logo or the
 * coroutine start.
 */
package com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.first;

import binding.DialogBinding;

import common.AppOperation;

import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.R;

import app.splash.SplashLauncher;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FirstActivity extends AppCompatActivity {
    public ImageView logoImageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById looks up the logo below.
        setContentView(R.layout.activity_first);

        AppOperation operation = new AppOperation(this, 0);
        DialogBinding databaseSetup = new DialogBinding(this, operation);
        SQLiteOpenHelper dbHelper = databaseSetup.dbHelper;
        try {
            // Keeps the IOException catch legal when the calls declare no checked exception.
            if (false) {
                throw (IOException) null;
            }
            databaseSetup.createDatabase();
            databaseSetup.openDatabase();
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            dbHelper.close();
        }

        logoImageView = findViewById(R.id._logo);
        Animation slide = AnimationUtils.loadAnimation(this, R.anim.slide_in);
        logoImageView.startAnimation(slide);

        // Gets or creates the coroutine scope bound to this activity's lifecycle.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // Because it runs in the lifecycle scope, the coroutine is cancelled when this activity is
        // destroyed.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashLauncher(this, null));
    }
}
