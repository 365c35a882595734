package util.functions;

public interface CoroutineInvoker extends kotlin.Function<Object> {
	/**
	 * AppOpenSdkInitializer receives a scope as p0 and a continuation as p1.
	 */
	Object invoke(Object p0, Object p1);
}
