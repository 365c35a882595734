/*
 * Click handler shared by two dialog buttons and a track's favourite toggle. Kinds 0 and 1 close
 * the dialog and store the string from AppOperation.currentDate in the shared_preferences_rate
 * file, kind 0 under the on_start key and kind 1 under the on_exit key. Kind 1 also finishes the
 * activity. Any other kind flips the MusicItem's favourite flag, shows it on the holder's icon and
 * writes it to the music table.
 */
package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import common.AppOperation;
import ui.tracklist.TrackViewHolder;
import model.MusicItem;

import kotlin.jvm.internal.Intrinsics;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainActivity;

/**
 * Handles three click types. Kinds 0 and 1 expect target to be an AlertDialog and argument a
 * MainActivity; any other kind expects a TrackViewHolder and a MusicItem.
 */
public final class GenericClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as Object because its class depends on kind; a wrong pairing only fails with
     * ClassCastException at click time.
     */
    public final Object target;
    public final Object argument;

    public GenericClickListener(final Object target, final int kind, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
        case 0: {
            Intrinsics.checkNotNullParameter(this.target, "$dialog");
            Intrinsics.checkNotNullParameter(this.argument, "this$0");
            ((AlertDialog)this.target).dismiss();
            final AppOperation operation = ((MainActivity)this.argument).operation;
            // operation is a late-set property of MainActivity; if it is unset, the click throws
            // after the dialog has already been dismissed.
            if (operation != null) {
                final SharedPreferences.Editor editor = operation.activity.getSharedPreferences("shared_preferences_rate", Context.MODE_PRIVATE).edit();
                editor.putString("shared_preferences_rate_on_start", AppOperation.currentDate());
                // apply writes asynchronously, so the click returns without waiting for the disk.
                editor.apply();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("operation");
            throw null;
        }
        case 1: {
            Intrinsics.checkNotNullParameter(this.target, "$dialog");
            Intrinsics.checkNotNullParameter(this.argument, "this$0");
            ((AlertDialog)this.target).dismiss();
            final AppOperation operation = ((MainActivity)this.argument).operation;
            if (operation != null) {
                final SharedPreferences.Editor editor = operation.activity.getSharedPreferences("shared_preferences_rate", Context.MODE_PRIVATE).edit();
                // Same key that MainActivityClickListener kind 3 writes, but this button closes
                // the activity instead of opening the store.
                editor.putString("shared_preferences_rate_on_exit", AppOperation.currentDate());
                editor.apply();
                ((MainActivity)this.argument).finish();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("operation");
            throw null;
        }
        default: {
            final TrackViewHolder holder = (TrackViewHolder)this.target;
            holder.getClass();
            final String[] whereArgs = new String[1];
            final MusicItem item = (MusicItem)this.argument;
            // Flip the favourite flag and store it for this track
            final boolean favorite = (item.favorite ^= true);
            final ImageView favoriteView = holder.favoriteView;
            // The stored value is read back from the view's selected state, so it matches the new
            // flag: true gives 1, false gives 0.
            favoriteView.setSelected(favorite);
            final SQLiteOpenHelper dbHelper = holder.adapter.databaseHelper;
            final int selected = favoriteView.isSelected() ? 1 : 0;
            // Opens or creates the database on the click's main thread.
            final SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            final ContentValues values = new ContentValues();
            values.put("favorite", Integer.valueOf(selected));
            whereArgs[0] = String.valueOf(item.id);
            // Matches the row by id, passed as text; if no row has this id, nothing changes and no
            // row is inserted.
            writableDatabase.update("music", values, "id=?", whereArgs);
            break;
        }
        }
    }
}
