/*
 * Verifies what happens when the contact picker gets a cancelled result. The registry broadcasts a
 * contact-result intent through the main looper to every registered entry whose filter matches it.
 * Here that is once to the untyped filter and never to the filter that requires an audio type. The
 * registry's action map is filled directly, so only the picker's result path is exercised.
 */
package broadcast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.evnelia.ringtoneutils.activities.ContactPickerActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BroadcastRegistryTest {
    /**
     * Keeps every intent it is handed, so a test can count deliveries and read their extras.
     */
    static class Recorder extends BroadcastReceiver {
        final List<Intent> received = new ArrayList<>();

        @Override
        public void onReceive(Context context, Intent intent) {
            received.add(intent);
        }
    }

    @Test
    public void thePickersResultReachesTheMatchingFilterOnlyAndOnce() throws Exception {
        ContactPickerActivity picker = Robolectric.buildActivity(ContactPickerActivity.class).create().get();
        BroadcastRegistry registry = BroadcastRegistry.getInstance(picker);
        Recorder matching = new Recorder();
        Recorder typed = new Recorder();
        ArrayList<ReceiverEntry> entries = new ArrayList<>();
        entries.add(new ReceiverEntry(new IntentFilter("com.example.CONTACT_RESULT"), matching));
        // Same action, but the filter asks for a data type that the result does not carry.
        entries.add(new ReceiverEntry(new IntentFilter("com.example.CONTACT_RESULT", "audio/*"), typed));
        // Entries are placed straight into the action map, keyed by the action the picker's result
        // uses.
        registry.actions.put("com.example.CONTACT_RESULT", entries);

        // The picker started a pick for a result on create, and that request is answered here as
        // cancelled with no data.
        Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(pick, Activity.RESULT_CANCELED, null);
        // Queued: delivered by the handler on the main looper, not at once.
        assertEquals(0, matching.received.size());

        shadowOf(Looper.getMainLooper()).idle();
        // Both idle passes run before counting, so a second, later post of the same result would
        // show up as a count of two.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, matching.received.size());
        // A cancelled pick with null data still delivers the extra, as an empty id.
        assertEquals("", matching.received.get(0).getStringExtra("contactId"));
        // The typed filter requires a data type that the intent does not have, so nothing reaches
        // it.
        assertEquals(0, typed.received.size());
    }
}
