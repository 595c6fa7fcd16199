/*
 * Handles long presses on a channel list for a ChannelLoadTask, picking its behaviour from the
 * position value fixed at construction. With position 0 it reads the pressed entry's map from the
 * activity's channelEntries and calls ChannelListActivity.showChannels when one field equals a
 * cached string. Any other position reads the pressed entry from selectedEntries and either shows
 * a confirm dialog, deletes a stored entry or inserts one. After any of those three outcomes it
 * starts a new ChannelLoadTask for the same activity.
 */
package app.channels;

import android.view.View;
import android.widget.AdapterView;

import app.db.DatabaseHelper2;
import com.synolix.worldwidemedia.ChannelListActivity;

import java.lang.reflect.Array;
import java.util.HashMap;

import obfuscation.StringDecoder;

public final class ChannelItemLongClickListener implements AdapterView.OnItemLongClickListener {
    /**
     * Filled only by the static initializer, which sets every slot from 0 to 7, so each Array.get
     * call below finds a value.
     */
    private static String[] cachedStrings;

    // Decodes the protected string table once when the class is loaded.
    static {
        String[] encoded = {"ScKit-6b5ebc3d93cf1719dd5015322a8a5db6", "ScKit-c2ef53b1259991f3a9cbc045f644c8e2",
                "ScKit-b8dff86ccd04412b2c9cbd297ad390b3", "ScKit-c74d41da91ca3a5a3c6a548d7f6a702f",
                "ScKit-0f1401b0ce5b3e4e8a473e315982cfa3", "ScKit-993e73569a9353f59a97940b24098f40",
                "ScKit-335097c758b46a42d3da22b27d435c6b", "ScKit-1682a657632fd00f329f60e1a7281234"};
        String[] decoded = new String[8];
        decoded[1] = StringDecoder.decode(encoded[1]);
        decoded[5] = StringDecoder.decode(encoded[5]);
        decoded[0] = StringDecoder.decode(encoded[0]);
        decoded[7] = StringDecoder.decode(encoded[7]);
        decoded[6] = StringDecoder.decode(encoded[6]);
        decoded[3] = StringDecoder.decode(encoded[3]);
        decoded[4] = StringDecoder.decode(encoded[4]);
        decoded[2] = StringDecoder.decode(encoded[2]);
        cachedStrings = decoded;
    }

    /**
     * Selects the branch in onItemLongClick: 0 runs the channelEntries check, and any other value
     * runs the selectedEntries store logic.
     */
    public final int position;
    /**
     * Supplies the activity whose lists and store are read; besides these two fields the listener
     * keeps no state.
     */
    public final ChannelLoadTask owner;

    public ChannelItemLongClickListener(ChannelLoadTask asyncTask, int position) {
        this.position = position;
        this.owner = asyncTask;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int index, long id) {
        int position = this.position;
        ChannelLoadTask asyncTask = this.owner;
        switch (position) {
            case 0:
                ChannelListActivity outer;
                // The index from the AdapterView goes straight into channelEntries, so that list
                // must line up with the rows shown; a missing key makes get return null, and the
                // equals call then throws NullPointerException.
                if (((String) ((HashMap) asyncTask.activity.channelEntries.get(index)).get(Array.get(cachedStrings, 6).toString())).equals(Array.get(cachedStrings, 7).toString())) {
                    outer = asyncTask.activity;
                    ChannelListActivity.showChannels(outer);
                    return true;
                }
                return true;
            default:
                DatabaseHelper2 dbHelper = asyncTask.activity.channelStore;
                // The lookup key is whatever appendStored writes from prefKey and slot 1, followed
                // by the pressed entry's value under slot 2.
                StringBuilder sb = new StringBuilder();
                String prefKey = Array.get(cachedStrings, 0).toString();
                com.google.android.gms.internal.measurement.L0_2.appendStored(prefKey, "", sb, Array.get(cachedStrings, 1).toString());
                sb.append((String) ((HashMap) asyncTask.activity.selectedEntries.get(index)).get(Array.get(cachedStrings, 2).toString()));
                // When getIntValue for that key is above zero, only the confirm dialog is shown.
                // Otherwise the entry is toggled: it is deleted when findStatus returns the slot 5
                // string, and inserted in every other case.
                if (dbHelper.getIntValue(sb.toString()) > 0) {
                    outer = asyncTask.activity;

                    ChannelListActivity.showConfirmDialog(outer, outer.channelStore, (String) ((HashMap) outer.selectedEntries.get(index)).get(Array.get(cachedStrings, 2).toString()));
                } else if (asyncTask.activity.channelStore.findStatus((String) ((HashMap) asyncTask.activity.selectedEntries.get(index)).get(Array.get(cachedStrings, 3).toString()), asyncTask.activity.channelInfo.id, Array.get(cachedStrings, 4).toString()).equals(Array.get(cachedStrings, 5).toString())) {
                    // The preference read under prefKey (an empty string when absent) and slot 4
                    // are passed as two arguments here, while insertEntry receives them joined
                    // into one string.
                    asyncTask.activity.channelStore.deleteEntry((String) ((HashMap) asyncTask.activity.selectedEntries.get(index)).get(Array.get(cachedStrings, 3).toString()), com.bumptech.glide.d_2.getInstance().getString(prefKey, ""), Array.get(cachedStrings, 4).toString());
                    outer = asyncTask.activity;

                } else {
                    asyncTask.activity.channelStore.insertEntry((String) ((HashMap) asyncTask.activity.selectedEntries.get(index)).get(Array.get(cachedStrings, 3).toString()), com.bumptech.glide.d_2.getInstance().getString(prefKey, "") + Array.get(cachedStrings, 4).toString());
                    outer = asyncTask.activity;
                }
                // Runs after each of the three outcomes, the dialog branch included.
                new ChannelLoadTask(outer).execute(new Void[0]);
                return true;
        }
    }
}
