/*
 * Adapts a Kotlin Function1 to a lifecycle Observer by forwarding each changed value to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function are
 * equal and hash alike.
 */
package app.ads;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer {
    public final Function1 function;

    public ObserverWrapper(final Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(final Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(final Object other) {
        // The Observer test is already implied by the ObserverWrapper test; equality then depends
        // only on the wrapped functions.
        return other instanceof Observer && other instanceof ObserverWrapper && Intrinsics.areEqual(this.function, ((ObserverWrapper)other).function);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
