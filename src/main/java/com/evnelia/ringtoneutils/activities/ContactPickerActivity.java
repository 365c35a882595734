/*
 * Opens the system contact picker when created, and on the result reads the chosen contact's
 * display name and ID into an intent with a fixed action, then finishes. That intent is handed to
 * BroadcastRegistry while its receivers lock is held. It is matched against each receiver
 * registered for its action, and the matches are queued with the intent in pendingBroadcasts.
 * Message 1 is posted to the registry's handler when none is waiting, so delivery happens later in
 * that handler.
 */
package com.evnelia.ringtoneutils.activities;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import broadcast.BroadcastRegistry;
import broadcast.ReceiverEntry;

import java.util.ArrayList;
import java.util.Set;

import shared.TaggedRecord;

import kotlin.io.CloseableKt;

public final class ContactPickerActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Request code 1 is the one onActivityResult checks for.
        ContactPickerActivity.super.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("vnd.android.cursor.dir/contact"), 1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The intent is broadcast even when no extras get set, as with a null data intent, a null
        // URI or an empty cursor.
        Intent resultIntent = new Intent("com.example.CONTACT_RESULT");

        boolean isContactRequest = requestCode == 1;

        if (isContactRequest) {
            // -1 is Activity.RESULT_OK.
            boolean isResultOk = resultCode == -1;

            if (isResultOk) {
                boolean hasData = data != null;

                if (hasData) {
                    Uri contactUri = data.getData();

                    boolean hasContactUri = contactUri != null;

                    if (hasContactUri) {
                        ContentResolver contentResolver = ContactPickerActivity.super.getContentResolver();
                        // A null projection returns all columns of the picked contact.
                        Cursor cursor = contentResolver.query(contactUri, null, null, null, null);
                        if (cursor != null) {
                            Throwable failure = null;
                            try {
                                // Only the first row is read.
                                if (cursor.moveToFirst()) {
                                    // getColumnIndex returns -1 for a missing column, and the
                                    // empty-string default is then kept.
                                    int nameIndex = cursor.getColumnIndex("display_name");
                                    int idIndex = cursor.getColumnIndex("_id"); // Contact ID

                                    String name = "";
                                    String id = "";

                                    if (nameIndex != -1) {
                                        name = cursor.getString(nameIndex);
                                    }
                                    if (idIndex != -1) {
                                        id = cursor.getString(idIndex);
                                    }

                                    resultIntent.putExtra("contactName", name);
                                    resultIntent.putExtra("contactId", id);
                                }
                            } catch (Throwable e) {
                                // The failure is recorded so closeFinally closes the cursor
                                // without hiding it; an exception from close is added to it as
                                // suppressed.
                                failure = e;
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(cursor, failure);
                            }
                        }
                    }
                }
        } else {
                // User cancelled or error
                resultIntent.putExtra("contactName", "");
                // Any result other than RESULT_OK still sends both keys, with empty values.
                resultIntent.putExtra("contactId", "");
            }
      }

        // The registry's receivers lock keeps the matching and the broadcasting flags consistent
        // with other users of the registry.
        BroadcastRegistry registry = BroadcastRegistry.getInstance(this);

        synchronized (registry.receivers) {
            String action = resultIntent.getAction();
            // Type, scheme, data and categories are worked out once and reused for every filter
            // match below.
            String resolvedType = resultIntent.resolveTypeIfNeeded(registry.appContext.getContentResolver());
            Uri uri = resultIntent.getData();
            String scheme = resultIntent.getScheme();
            Set<String> categories = resultIntent.getCategories();
            boolean debug = (resultIntent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
            if (debug) {
                android.util.Log.v("LocalBroadcastManager", "Resolving type " + resolvedType + " scheme " + scheme + " of intent " + resultIntent);
            }

            // Receivers are looked up by action alone, and only those registered under it are
            // matched.
            ArrayList<ReceiverEntry> entries = registry.actions.get(resultIntent.getAction());
            if (entries != null) {
                if (debug) {
                    android.util.Log.v("LocalBroadcastManager", "Action list: " + entries);
                }

                ArrayList<ReceiverEntry> receiversToNotify = null;
                for (int i = 0; i < entries.size(); i++) {
                    ReceiverEntry receiver = entries.get(i);
                    if (debug) {
                        android.util.Log.v("LocalBroadcastManager", "Matching against filter " + receiver.filter);
                    }

                    // The broadcasting flag marks a receiver already collected for this intent, so
                    // a receiver listed twice is added once.
                    if (receiver.broadcasting) {
                        if (debug) {
                            android.util.Log.v("LocalBroadcastManager", "  Filter's target already added");
                        }
                        continue;
                    }

                    // Non-negative values are matches; negative ones are IntentFilter NO_MATCH
                    // codes, which are decoded below only for logging.
                    int match = receiver.filter.match(action, resolvedType, scheme, uri, categories, "LocalBroadcastManager");
                    if (match >= 0) {
                        if (debug) {
                            android.util.Log.v("LocalBroadcastManager",
                                    "  Filter matched!  match=0x" + Integer.toHexString(match));
                        }

                        if (receiversToNotify == null) {
                            receiversToNotify = new ArrayList<>();
                        }
                        receiversToNotify.add(receiver);
                        receiver.broadcasting = true;
                    } else {
                        if (debug) {
                            String reason;
                            switch (match) {
                                case IntentFilter.NO_MATCH_ACTION:
                                    reason = "action";
                                    break;
                                case IntentFilter.NO_MATCH_CATEGORY:
                                    reason = "category";
                                    break;
                                case IntentFilter.NO_MATCH_DATA:
                                    reason = "data";
                                    break;
                                case IntentFilter.NO_MATCH_TYPE:
                                    reason = "type";
                                    break;
                                default:
                                    reason = "unknown reason";
                                    break;
                            }
                            android.util.Log.v("LocalBroadcastManager",
                                    "  Filter did not match: " + reason);
                        }
                    }
                }

                if (receiversToNotify != null) {
                    for (int i = 0; i < receiversToNotify.size(); i++) {
                        ReceiverEntry receiver = receiversToNotify.get(i);
                        // Flags are cleared before the lock is released so that the next intent
                        // can collect these receivers again.
                        receiver.broadcasting = false;
                    }

                    registry.pendingBroadcasts.add(new TaggedRecord(resultIntent, 29, receiversToNotify));

                    // No second message is posted while one is still waiting.
                    if (!registry.handler.hasMessages(1)) {
                        registry.handler.sendEmptyMessage(1);
                    }
                }
            }
        }

        // Close the ContactPickerActivity
        ContactPickerActivity.super.finish();
    }
}
