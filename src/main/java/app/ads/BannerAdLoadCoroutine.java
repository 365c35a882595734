package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine body that builds an ad request and passes it to loader.
 */
public final class BannerAdLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final z2.f_2 loader;

    public BannerAdLoadCoroutine(final z2.f_2 loader, final Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new BannerAdLoadCoroutine(this.loader, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // invoke makes a fresh copy bound to the continuation and runs it, so each launch starts
        // from new state.
        final BannerAdLoadCoroutine bannerAdLoadCoroutine = (BannerAdLoadCoroutine)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        bannerAdLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Runs first on the resumed value, before the request is built.
        ResultKt.throwOnFailure(o);
        final s0.L_2 requestBuilder = new s0.L_2(4);
        final z2.d_2 request = new z2.d_2(requestBuilder);
        this.loader.b(request);
        return Unit.INSTANCE;
    }
}
