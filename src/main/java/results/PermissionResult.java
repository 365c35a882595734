package results;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.R;

/**
 * How a track action ended, with the text that tells the user.
 */
public enum PermissionResult {
    SUCCESS(R.string.action_done),
    FAILED(R.string.action_failed),
    PERMISSION_DENIED(R.string.action_permission_denied);

    /**
     * A string resource id that ActionPresenter shows as a toast.
     */
    public final int message;

    PermissionResult(final int message) {
        this.message = message;
    }
}
