package shared;

import android.content.Intent;

import broadcast.ReceiverEntry;

import java.util.ArrayList;

/**
 * A queued broadcast: the intent and the receivers that it goes to.
 */
public final class TaggedRecord {
    public final Intent intent;
    public final ArrayList<ReceiverEntry> receivers;

    /**
     * The list is stored as passed, not copied, so later changes by the caller show here.
     */
    public TaggedRecord(final Intent intent, final int tag, final ArrayList<ReceiverEntry> receivers) {
        this.intent = intent;
        this.receivers = receivers;
    }
}
