/*
 * Wraps a Runnable as a Kotlin Function0 whose invoke runs it and returns null rather than Unit.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

public final class RunnableAction implements Function0 {
    public final Runnable runnable;

    public RunnableAction(final Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final Object invoke() {
        this.runnable.run();
        return null;
    }
}
