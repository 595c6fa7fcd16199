/*
 * Handles long clicks on list and grid items for several screens, with an integer type, fixed at
 * construction, choosing the behaviour and the target object being cast to the matching class on
 * each click. Types 0 and 2 open the channel view when the clicked entry's field equals a fixed
 * value. Types 1 and 3 add or remove the clicked entry in the activity's store and then start a
 * fresh ChannelLoadTask to reload. Type 4 opens a confirmation dialog, and any other type toggles
 * the entry on a ChannelListFragment grid, updating a marker image and showing a toast. Every
 * string key comes from a static table that is filled when the class loads, so it is ready before
 * any click arrives.
 */
package app.channels;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import com.synolix.worldwidemedia.ChannelListActivity;

import java.lang.reflect.Array;
import java.util.HashMap;

import obfuscation.StringDecoder;
import channels.ChannelListFragment;
import app.text.UrlBuilder;

/**
 * Holds no per-click state: every decision comes from type, target and the clicked position, so
 * one instance can serve every row of a list.
 */
public final class ChannelItemLongClickListener2 implements AdapterView.OnItemLongClickListener {
    // Selects which screen's long-click behaviour this listener runs.
    public final int type;
    /**
     * The object this listener acts on: a ChannelLoadTask for types 0 to 3, a MediaItemAdapter for
     * type 4 and a ChannelListFragment for any other type; a mismatched pair throws
     * ClassCastException only when a click arrives.
     */
    public final Object target;

    @Override // android.widget.AdapterView.OnItemLongClickListener
    public final boolean onItemLongClick(AdapterView adapterView, View view, int i, long j) {
        String toastSuffix;
        String nameKey;
        int listenerType = this.type;
        // Reads the shared keys before switching, so each branch sees the same values; slots 7 to
        // 13 are read only inside the branches that need them.
        String matchValue = Array.get(decodedStrings, 0).toString();
        String matchKey = Array.get(decodedStrings, 1).toString();
        String separator = Array.get(decodedStrings, 2).toString();
        String category = Array.get(decodedStrings, 3).toString();
        String foundStatus = Array.get(decodedStrings, 4).toString();
        String idKey = Array.get(decodedStrings, 5).toString();
        String prefKey = Array.get(decodedStrings, 6).toString();
        switch (listenerType) {
            case 0:
                ChannelLoadTask channelLoadTask = (ChannelLoadTask) this.target;
                // Only entries whose matchKey field equals matchValue lead anywhere; any other
                // entry is ignored, but the click still counts as handled.
                if (channelLoadTask.activity.channelEntries.get(i).get(matchKey).equals(matchValue)) {
                    ChannelListActivity.showChannels(channelLoadTask.activity);
                }
                return true;
            case 1:
                ChannelLoadTask channelLoadTask2 = (ChannelLoadTask) this.target;
                ChannelListActivity channelListActivity = channelLoadTask2.activity;
                // Uses findStatus as a membership test: a result equal to foundStatus means the
                // entry is present and gets deleted, and any other result inserts it. Delete takes
                // the stored preference and the category as separate arguments, while insert takes
                // them joined into one string, so a stored value ab with category cd is passed as
                // abcd.
                if (channelListActivity.channelStore.findStatus(channelListActivity.selectedEntries.get(i).get(idKey), channelListActivity.channelInfo.infoValue, category).equals(foundStatus)) {
                    channelListActivity.channelStore.deleteEntry(channelListActivity.selectedEntries.get(i).get(idKey), com.bumptech.glide.d_2.getInstance().getString(prefKey, ""), category);
                } else {
                    channelListActivity.channelStore.insertEntry(channelListActivity.selectedEntries.get(i).get(idKey), com.bumptech.glide.d_2.getInstance().getString(prefKey, "") + category);
                }
                // A new task is created for each reload because an AsyncTask instance can be
                // executed only once.
                new ChannelLoadTask(channelListActivity, (Object) null).execute(new Void[0]);
                return true;
            case 2:
                ChannelLoadTask channelLoadTask3 = (ChannelLoadTask) this.target;
                if (channelLoadTask3.activity.channelEntries.get(i).get(matchKey).equals(matchValue)) {
                    ChannelListActivity.showChannels(channelLoadTask3.activity);
                }
                return true;
            case 3:
                ChannelLoadTask channelLoadTask4 = (ChannelLoadTask) this.target;
                StringBuilder keyBuilder = new StringBuilder();
                // Whatever appendStored writes into keyBuilder becomes the prefix, and the entry
                // id is appended after it to form the key for getIntValue.
                com.google.android.gms.internal.measurement.L0_2.appendStored(prefKey, "", keyBuilder, separator);
                if (channelLoadTask4.activity.channelStore.getIntValue(keyBuilder.append(channelLoadTask4.activity.selectedEntries.get(i).get(idKey)).toString()) > 0) {
                    // A positive stored count leads to a confirmation dialog instead of a direct
                    // toggle.
                    ChannelListActivity.showConfirmDialog(channelLoadTask4.activity, channelLoadTask4.activity.channelStore, channelLoadTask4.activity.selectedEntries.get(i).get(idKey));
                } else {
                    ChannelListActivity channelListActivity2 = channelLoadTask4.activity;
                    // This toggle uses slot 13 as its category, not slot 3 as type 1 does.
                    if (channelListActivity2.channelStore.findStatus(channelListActivity2.selectedEntries.get(i).get(idKey), channelListActivity2.channelInfo.infoValue, Array.get(decodedStrings, 13).toString()).equals(foundStatus)) {
                        channelListActivity2.channelStore.deleteEntry(channelListActivity2.selectedEntries.get(i).get(idKey), com.bumptech.glide.d_2.getInstance().getString(prefKey, ""), Array.get(decodedStrings, 13).toString());
                    } else {
                        channelListActivity2.channelStore.insertEntry(channelListActivity2.selectedEntries.get(i).get(idKey), com.bumptech.glide.d_2.getInstance().getString(prefKey, "") + Array.get(decodedStrings, 13).toString());
                    }
                }
                // The reload runs on both paths, including the one that only opened the dialog.
                new ChannelLoadTask(channelLoadTask4.activity, (UrlBuilder) null).execute(new Void[0]);
                return true;
            case 4:
                MediaItemAdapter mediaItemAdapter = (MediaItemAdapter) this.target;
                // Stores the clicked item on the adapter so the dialog's buttons, which receive
                // this listener, can act on it after this method has returned.
                mediaItemAdapter.currentItem = (HashMap) mediaItemAdapter.items.get(i);
                AlertDialog.Builder builder = new AlertDialog.Builder(mediaItemAdapter.context);
                builder.setTitle(2132017870);
                StringBuilder messageBuilder = new StringBuilder();
                com.google.android.gms.internal.measurement.L0_2.appendStored(prefKey, "", messageBuilder, separator);
                // The message is the text built from prefKey, followed by the item's field named
                // by slot 10.
                builder.setMessage(messageBuilder.append(mediaItemAdapter.currentItem.get(Array.get(decodedStrings, 10).toString())).toString());
                // Both buttons get this listener; the second argument, 0 for positive and 1 for
                // negative, picks their action.
                builder.setPositiveButton(Array.get(decodedStrings, 11).toString(), new DeleteItemClickListener(this, 0));
                builder.setNegativeButton(Array.get(decodedStrings, 12).toString(), new DeleteItemClickListener(this, 1));
                builder.create().show();
                return true;
            default:
                // Finds the marker by looking up a container by resource id inside the clicked row
                // and then the child tagged with the entry's id.
                ImageView imageView = (ImageView) view.findViewById(2131427985).findViewWithTag(((ChannelListFragment) this.target).gridItems.get(i).get(idKey));
                // Uses the same delete-or-insert test as type 1, but against the fragment's
                // repository and session value.
                if (((ChannelListFragment) this.target).channelRepository.findStatus(((ChannelListFragment) this.target).gridItems.get(i).get(idKey), ((ChannelListFragment) this.target).sessionInfo.infoValue, category).equals(foundStatus)) {
                    ((ChannelListFragment) this.target).channelRepository.deleteEntry(((ChannelListFragment) this.target).gridItems.get(i).get(idKey), com.bumptech.glide.d_2.getInstance().getString(prefKey, ""), category);
                    // Hides the marker once the entry is removed.
                    imageView.setVisibility(View.GONE);
                    // Both outcomes use slot 7 as the name field; only the suffix differs, coming
                    // from slot 8 after removal and slot 9 after addition.
                    nameKey = Array.get(decodedStrings, 7).toString();
                    toastSuffix = Array.get(decodedStrings, 8).toString();
                    // The message is the item's name followed by a suffix that differs between
                    // removal and addition.
                    Toast.makeText(((ChannelListFragment) this.target).getContext(), ((ChannelListFragment) this.target).gridItems.get(i).get(nameKey) + toastSuffix, Toast.LENGTH_LONG).show();
                } else {
                    ((ChannelListFragment) this.target).channelRepository.insertEntry(((ChannelListFragment) this.target).gridItems.get(i).get(idKey), com.bumptech.glide.d_2.getInstance().getString(prefKey, "") + category);
                    // Shows the marker once the entry is added.
                    imageView.setVisibility(View.VISIBLE);
                    nameKey = Array.get(decodedStrings, 7).toString();
                    toastSuffix = Array.get(decodedStrings, 9).toString();
                    Toast.makeText(((ChannelListFragment) this.target).getContext(), ((ChannelListFragment) this.target).gridItems.get(i).get(nameKey) + toastSuffix, Toast.LENGTH_LONG).show();
                }
                return true;
        }
    }

    /**
     * Performs no checks: any pairing of object and type is accepted, and a wrong pairing fails
     * only when a click arrives.
     */
    public ChannelItemLongClickListener2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Has fourteen slots, and slot n holds the decoded form of the nth encoded entry below.
     */
    private static String[] decodedStrings = new String[14];

    // Decodes the protected string table once when the class loads.
    static {
        // Each slot is written from the encoded entry at the same index, so the order of the calls
        // below does not change the result.
        String[] encoded = {"ScKit-1682a657632fd00f329f60e1a7281234","ScKit-335097c758b46a42d3da22b27d435c6b","ScKit-c2ef53b1259991f3a9cbc045f644c8e2","ScKit-f2bcb465bd542040a9dccd64ea37866c","ScKit-993e73569a9353f59a97940b24098f40","ScKit-b8dff86ccd04412b2c9cbd297ad390b3","ScKit-6b5ebc3d93cf1719dd5015322a8a5db6","ScKit-5f958d8cdb78474451eda6e028919dcf","ScKit-334190f75a9a792e10f875a7e767b6203542d15efdcf750b51fdabdc987e5cebfb51a16e5a63d3cb7e4194075168c7b8","ScKit-b26755388c45e72029c6dc5bfb3833eb136c2a4e43038bc31afa6a2345dfc1c9","ScKit-38dc85fd756a6aebabc21917ab2a3c85","ScKit-3ed484869808be81bd9f0a9cc25d5e6e","ScKit-87e0bac620d07c7f9f9a03128d366d5a","ScKit-1a902311c4b02fe2d10b599dd83e971e"};
        decodedStrings[2] = StringDecoder.decodeString(encoded[2]);
        decodedStrings[10] = StringDecoder.decodeString(encoded[10]);
        decodedStrings[0] = StringDecoder.decodeString(encoded[0]);
        decodedStrings[4] = StringDecoder.decodeString(encoded[4]);
        decodedStrings[3] = StringDecoder.decodeString(encoded[3]);
        decodedStrings[6] = StringDecoder.decodeString(encoded[6]);
        decodedStrings[1] = StringDecoder.decodeString(encoded[1]);
        decodedStrings[12] = StringDecoder.decodeString(encoded[12]);
        decodedStrings[11] = StringDecoder.decodeString(encoded[11]);
        decodedStrings[5] = StringDecoder.decodeString(encoded[5]);
        decodedStrings[9] = StringDecoder.decodeString(encoded[9]);
        decodedStrings[8] = StringDecoder.decodeString(encoded[8]);
        decodedStrings[13] = StringDecoder.decodeString(encoded[13]);
        decodedStrings[7] = StringDecoder.decodeString(encoded[7]);
    }
}
