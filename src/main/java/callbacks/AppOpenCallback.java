package callbacks;

/**
 * What AppOpenManager holds as adEvents: the Application (OpenApp) that set the app-open ads up.
 */
public interface AppOpenCallback {
}
