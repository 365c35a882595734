/*
 * Wraps a MainActivity command as a no-argument Kotlin function reference: invoke casts the bound
 * receiver back to MainActivity, and the stored kind picks whether showNext or showPrevious runs.
 */
package references;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to MainActivity's next or previous command: kind 2 calls showNext, any other kind
 * showPrevious.
 */
public final class PlayerCommandReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public PlayerCommandReference(MainActivity receiver, Class owner, String name, String signature, int kind) {
        super(0, receiver, owner, name, signature, 0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MainActivity activity = (MainActivity) receiver;
        if (kind == 2) {
            activity.showNext();
        } else {
            activity.showPrevious();
        }
        // The command is run only for its effect; Unit is returned to satisfy Function0.
        return Unit.INSTANCE;
    }
}
