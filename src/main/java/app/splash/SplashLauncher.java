/*
 * Suspends for DELAY_MS on the first pass, then, when resumed, starts MainActivity and finishes
 * the splash activity. It has the suspend-lambda shape: invoke builds a fresh copy bound to the
 * continuation, and label records that the delay was already started.
 */
package app.splash;

import android.app.Activity;
import android.content.Intent;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

/**
 * The splash screen's coroutine body: after a short delay, opens the main screen and finishes the
 * splash.
 */
public final class SplashLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    private static final long DELAY_MS = 1500L;
    public final Activity activity;
    public int label;

    public SplashLauncher(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplashLauncher(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SplashLauncher) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the delay ended in failure, such as cancellation, so a cancelled splash
        // never opens the main screen.
        ResultKt.throwOnFailure(result);
        // label is set to 1 before delaying, so when delay resumes this same object the call skips
        // straight to the launch.
        if (label == 0) {
            label = 1;
            // When delay suspends, the suspension marker is passed up; the launch then runs only
            // on resumption, 1500 ms later.
            if (DelayKt.delay(DELAY_MS, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
        return Unit.INSTANCE;
    }
}
