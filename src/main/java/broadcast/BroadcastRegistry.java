package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

import shared.TaggedRecord;

/**
 * The app's local broadcasts: receivers filed under themselves and under each action they
 * listen for, and the queue of broadcasts that the handler delivers on the main looper.
 */
public final class BroadcastRegistry {
    private static BroadcastRegistry instance;

    public final Context appContext;
    /**
     * Both maps and the pending list are guarded by synchronized on receivers.
     */
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverEntry>> receivers = new HashMap<>();
    public final HashMap<String, ArrayList<ReceiverEntry>> actions = new HashMap<>();
    public final ArrayList<TaggedRecord> pendingBroadcasts = new ArrayList<>();
    public final Handler handler;

    private BroadcastRegistry(final Context appContext) {
        this.appContext = appContext;
        // Message 1, the only one sent, asks for the queue to be delivered.
        this.handler = new Handler(appContext.getMainLooper(), message -> {
            deliverPending();
            return true;
        });
    }

    public static synchronized BroadcastRegistry getInstance(final Context context) {
        if (instance == null) {
            // The application context is kept, so the registry never holds an Activity.
            instance = new BroadcastRegistry(context.getApplicationContext());
        }
        return instance;
    }

    /** Hands each queued broadcast to the receivers that matched it when it was sent. */
    private void deliverPending() {
        // This loops until the queue is empty, since broadcasts sent during delivery are queued
        // again.
        while (true) {
            final TaggedRecord[] records;
            synchronized (this.receivers) {
                if (this.pendingBroadcasts.isEmpty()) {
                    return;
                }
                // The queue is copied and cleared under the lock. Receivers run outside it, so
                // onReceive can send or register without blocking.
                records = this.pendingBroadcasts.toArray(new TaggedRecord[0]);
                this.pendingBroadcasts.clear();
            }
            for (final TaggedRecord record : records) {
                for (final ReceiverEntry entry : record.receivers) {
                    entry.receiver.onReceive(this.appContext, record.intent);
                }
            }
        }
    }
}
