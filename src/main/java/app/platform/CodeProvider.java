package app.platform;

import O.A0_2;

public final class CodeProvider {
    /**
     * Shared single instance.
     */
    public static final CodeProvider INSTANCE = new CodeProvider();

    /**
     * Returns whatever A0_2.q() yields on each call.
     */
    public final int getCode() {
        return A0_2.q();
    }
}
