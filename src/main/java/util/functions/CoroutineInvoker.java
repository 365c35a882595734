package util.functions;

public interface CoroutineInvoker extends kotlin.Function<Object> {
	/**
	 * AppOpenSdkInitializer receives a CoroutineScope as scope and a Continuation as continuation.
	 */
	Object invoke(Object scope, Object continuation);
}
