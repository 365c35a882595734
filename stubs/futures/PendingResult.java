package futures;

import java.util.concurrent.Executor;

/** Stand-in for the Mobile Ads SDK's future, here one that is done: get gives its value. */
public final class PendingResult {
    private final Object value;

    public PendingResult(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
