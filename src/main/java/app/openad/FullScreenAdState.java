package app.openad;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether a full-screen ad is on screen, as AppOpenManager reads it. */
public final class FullScreenAdState {
    /**
     * An AtomicBoolean, so a write from any thread is seen by onStart.
     */
    public static final AtomicBoolean showing = new AtomicBoolean(false);
}
