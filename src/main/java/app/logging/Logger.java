package app.logging;

/**
 * Where the tone writing reports its steps and its failures.
 */
public interface Logger {
    void log(String message);

    /**
     * MediaStoreHelper keeps the latest message passed here.
     */
    void reportError(String message);
}
