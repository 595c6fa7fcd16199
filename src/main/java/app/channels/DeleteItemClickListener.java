/*
 * Handles a dialog button for the item currently held by a MediaItemAdapter. Mode 0 deletes that
 * item from two databases and from the adapter's rows, and any other mode only closes the dialog.
 * The adapter and its context come through holder.target. Both deletes match on the same key,
 * built from indexes 0 and 1 plus the item's field named by index 2.
 */
package app.channels;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.SeriesActivity;

import java.lang.reflect.Array;

import app.db.DatabaseHelper2;
import app.db.ScKitDbHelper;

import obfuscation.StringDecoder;

public final class DeleteItemClickListener implements DialogInterface.OnClickListener {
    private static final String[] strings = new String[]{
            StringDecoder.decode("ScKit-6b5ebc3d93cf1719dd5015322a8a5db6"),
            StringDecoder.decode("ScKit-c2ef53b1259991f3a9cbc045f644c8e2"),
            StringDecoder.decode("ScKit-38dc85fd756a6aebabc21917ab2a3c85"),
            StringDecoder.decode("ScKit-364456492df6891455ac9705572f74c8"),
            StringDecoder.decode("ScKit-d33ab2cf6df9032d9a7658d90a39e5eaac4b857c39ebe0aedeb3c182acf1e727")
    };
    /**
     * 0 performs the delete. Any other value only dismisses the dialog.
     */
    public final int mode;
    public final ChannelItemLongClickListener2 holder;


    public DeleteItemClickListener(ChannelItemLongClickListener2 paramItemLongClickListener, int choice) {
        this.mode = choice;
        this.holder = paramItemLongClickListener;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        switch(this.mode) {
            default:
                paramDialogInterface.dismiss();
                return;
            case 0:
                // holder.target must be a MediaItemAdapter, or this cast throws
                // ClassCastException.
                DatabaseHelper2 dbHelper = new DatabaseHelper2(((MediaItemAdapter)this.holder.target).context);
                StringBuilder keyBuilder = new StringBuilder();
                L0_2.appendStored((Array.get(strings, 0)).toString(), "", keyBuilder, (Array.get(strings, 1)).toString());
                // The item's value under index 2 is cast to String, so it must be a String or
                // null. The key is the built prefix followed by that value.
                String key = keyBuilder
        .append((String) ((MediaItemAdapter) this.holder.target).currentItem.get((Array.get(strings, 2)).toString()))
        .toString();
                dbHelper.deleteRow(key);

                SQLiteOpenHelper dbHelper2 = new ScKitDbHelper(((MediaItemAdapter) this.holder.target).context, 0);
                StringBuilder whereBuilder = new StringBuilder();
                // Built exactly like key, so the second store is matched on the same value as the
                // first.
                L0_2.appendStored((Array.get(strings, 0)).toString(), "", whereBuilder, (Array.get(strings, 1)).toString());
                String where2 = whereBuilder
        .append((String) ((MediaItemAdapter) this.holder.target).currentItem.get((Array.get(strings, 2)).toString()))
        .toString();
                SQLiteDatabase db2 = dbHelper2.getWritableDatabase();
                try {
                    // The key goes in as the bind argument for the where clause in index 4, rather
                    // than being joined into the clause text.
                    db2.delete((Array.get(strings, 3)).toString(), (Array.get(strings, 4)).toString(), new String[]{
                            where2
                    });
                } finally {
                    // Closes the database even if delete throws. In that case the exception leaves
                    // onClick before the adapter is changed, and the dialog stays open.
                    db2.close();
                }

                // SeriesActivity.listview must be non-null when this runs. The deleted item leaves
                // the adapter's rows too, so it disappears when the rows are redrawn.
                ((MediaItemAdapter) this.holder.target).items.remove(((MediaItemAdapter) this.holder.target).currentItem);
                ((MediaItemAdapter) this.holder.target).notifyDataSetChanged();
                SeriesActivity.listview.invalidateViews();


                paramDialogInterface.dismiss();
                return;
        }
    }
}
