/*
 * Coroutine body that starts SDK setup through the object returned by F0_2.f() and arranges for
 * the app open ad to load. Under manager.a it takes one of three paths. If manager.b is set, it
 * queues an AppOpenLoadTask. Else, if manager.c is set, it calls manager.d() and
 * AppOpenManager.loadAd directly. Otherwise it sets manager.b, queues the task and runs the setup
 * steps itself under manager.d, after the first lock is released.
 */
package app.openad;

import G2.D0_2;
import G2.E0_2;
import G2.F0_2;
import G2.r_2;

import K2.h;

import android.app.Application;
import android.os.RemoteException;

import callbacks.AppOpenCallback;

import com.google.android.gms.internal.ads.A7;
import com.google.android.gms.internal.ads.D7;
import com.google.android.gms.internal.ads.Ea;
import com.google.android.gms.internal.ads.a8;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Initializes the Google Mobile Ads SDK (if not already initialized)
 * and loads the app open ad.
 */
public final class AppOpenSdkInitializer extends SuspendLambda implements Function2<Object, Object, Object> {

	public AppOpenSdkInitializer(Continuation continuation) {
		super(2, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows a failure passed in as the resume value; invoke always passes Unit.INSTANCE.
		ResultKt.throwOnFailure(result);
		Application application = AppOpenManager.appContext;
		if (application == null) {
			Intrinsics.throwUninitializedPropertyAccessException("appContext");
			throw null;
		}
		// Added to manager.e on two of the three paths below.
		AppOpenLoadTask listener = new AppOpenLoadTask();
		F0_2 manager = F0_2.f();
		Object lock = manager.a;
		// Set only on the path that sets manager.b, so the setup block runs for that call and not
		// for later calls that find manager.b already set.
		boolean startInitialization = false;
		synchronized (lock) {
			if (manager.b) {
				manager.e.add(listener);
			} else if (manager.c) {
				// On this path loadAd runs while manager.a is still held.
				manager.d();
				AppOpenCallback adEvents = AppOpenManager.adEvents;
				if (adEvents == null) {
					Intrinsics.throwUninitializedPropertyAccessException("adEvents");
					throw null;
				}
				AppOpenManager.loadAd();
			} else {
				manager.b = true;
				manager.e.add(listener);
				startInitialization = true;
			}
		}
		// The SDK setup runs after the listener lock has been released
		if (startInitialization) {
			synchronized (manager.d) {
				try {
					if (false) {
						throw (RemoteException) null;
					}
					manager.a(application);
					manager.f.a1(new E0_2(manager, 0));
					manager.f.c1(new Ea());
					manager.g.getClass();
					manager.g.getClass();
				} catch (RemoteException ex) {
					// A RemoteException here is passed to h.h, and setup carries on with D7.a.
					h.h("MobileAdsSettingManager initialization failed", ex);
				}
				D7.a(application);
				if (((Boolean) a8.a.t()).booleanValue()) {
					A7 flag = D7.ja;
					if (((Boolean) r_2.d.c.a(flag)).booleanValue()) {
						h.b("Initializing on bg thread");
						K2.c_2.a.execute(new D0_2(manager, application, 0));
						// Returns as soon as the work is handed to K2.c_2.a, skipping the later
						// branches.
						return Unit.INSTANCE;
					}
				}
				if (((Boolean) a8.b.t()).booleanValue()) {
					A7 flag2 = D7.ja;
					if (((Boolean) r_2.d.c.a(flag2)).booleanValue()) {
						K2.c_2.b.execute(new D0_2(manager, application, 1));
					} else {
						h.b("Initializing on calling thread");
						// manager.p runs on the current thread while the manager.d lock is held.
						manager.p(application);
					}
				} else {
					h.b("Initializing on calling thread");
					manager.p(application);
				}
			}
		}
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		// Each call builds a fresh instance and runs it with Unit.INSTANCE as input.
		return ((AppOpenSdkInitializer) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		// The value argument is ignored; only the continuation is kept.
		return new AppOpenSdkInitializer(continuation);
	}
}
