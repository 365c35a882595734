package handlers;

/**
 * What a track action is handed for its end; the actions leave nothing more to run.
 */
public final class CompletionHandler {
    /**
     * Nothing is stored, so every instance behaves the same.
     */
    public CompletionHandler(final int kind) {
    }
}
