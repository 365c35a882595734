package app.ads;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * A coroutine body that loads the banner in the activity's items at index: it listens with a
 * BannerAdListener, and BannerAdLoadCoroutine makes the request in the same scope.
 */
public final class BannerAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final int index;
    public CoroutineScope scope;

    /**
     * The index is stored as given and read only when the body runs, so the item at that index is
     * looked up at run time, not at construction.
     */
    public BannerAdLoader(MainActivity activity, int index, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.index = index;
    }

    /**
     * Each call builds a fresh loader for the same activity and index. The scope it receives is
     * where the request coroutine is launched.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BannerAdLoader loader = new BannerAdLoader(activity, index, continuation);
        loader.scope = (CoroutineScope) value;
        return loader;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BannerAdLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object item = activity.items.get(index);
        // The favourites tab lists no banners, so a chained load may find a track at index.
        if (item instanceof z2.f_2) {
            z2.f_2 adView = (z2.f_2) item;
            // The listener is attached before the request is launched, so this load's events reach
            // it.
            adView.setAdListener(new BannerAdListener(activity, index));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new BannerAdLoadCoroutine(adView, null));
        }
        return Unit.INSTANCE;
    }
}
