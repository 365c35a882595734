/*
 * Coroutine body that, once launched in a scope, builds an ad request from a new builder and hands
 * it to the stored ad view to load. create makes a fresh copy bound to each continuation, and
 * invoke runs that copy's body straight away.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine body that builds an ad request and passes it to adView.
 */
public final class BannerAdLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final z2.f_2 adView;

    public BannerAdLoadCoroutine(final z2.f_2 adView, final Continuation continuation) {
        super(2, continuation);
        this.adView = adView;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new BannerAdLoadCoroutine(this.adView, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        // The scope is only cast; the copy is bound to the given continuation and run at once.
        // Unit is returned because the body never suspends.
        final BannerAdLoadCoroutine coroutine = (BannerAdLoadCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the coroutine was resumed with a failure, so no request is built in that
        // case.
        ResultKt.throwOnFailure(result);
        final s0.L_2 requestBuilder = new s0.L_2(4);
        final z2.d_2 request = new z2.d_2(requestBuilder);
        this.adView.b(request);
        return Unit.INSTANCE;
    }
}
