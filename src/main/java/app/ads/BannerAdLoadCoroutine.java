package app.ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine body that builds an ad request and passes it to loader.
 */
public final class BannerAdLoadCoroutine extends r4.g_2 implements Function2 {
    public final z2.f_2 loader;

    public BannerAdLoadCoroutine(final z2.f_2 loader, final Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Continuation a(final Object o, final Continuation continuation) {
        return new BannerAdLoadCoroutine(this.loader, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // invoke makes a fresh copy bound to the continuation and runs it, so each launch starts
        // from new state.
        final BannerAdLoadCoroutine bannerAdLoadCoroutine = (BannerAdLoadCoroutine)this.a((CoroutineScope)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        bannerAdLoadCoroutine.i(unit);
        return unit;
    }

    @Override
    public final Object i(final Object o) {
        // Runs first on the resumed value, before the request is built.
        j3.f_2.K(o);
        final s0.L_2 requestBuilder = new s0.L_2(4);
        final z2.d_2 request = new z2.d_2(requestBuilder);
        this.loader.b(request);
        return Unit.INSTANCE;
    }
}
