/*
 * Builds, off the UI thread, the row lists for a two-list player screen and then binds them to
 * that screen's list views. Mode 0 turns the records from dbHelper into list1 rows, and any other
 * mode turns the item records of the selected record into list2 rows and channelsJson.
 * onPreExecute shows the activity's progress bar, doInBackground calls loadItems, and
 * onPostExecute hands over to applyResults, which hides the bar and sets the adapter. After a mode
 * 0 run, applyResults picks a row, stores it in logTag2 and logTag, and only then starts a mode 1
 * loader, because that run reads logTag2. All lists are fields of the activity: the background
 * thread writes them and the UI thread reads them.
 */
package app.channels;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.synolix.worldwidemedia.MultiScreenActivityEXO;
import com.synolix.worldwidemedia.R;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import app.dispatch.ItemClickHandler;
import com.google.android.gms.internal.measurement.L0_2;
import com.bumptech.glide.d_2;
import obfuscation.StringDecoder;

/**
 * Extends the raw AsyncTask type, so each hook takes Object and casts it to Void itself.
 */
public final class PlaylistLoader extends AsyncTask {
    // 0 loads the record list, any other value loads the items of the selected record
    public int mode;
    /**
     * Holds every list, view and database helper this task reads or writes; the task keeps no
     * result state of its own.
     */
    public final MultiScreenActivityEXO activity;

    /**
     * Key and value table resolved once when the class loads. Code below reads it only by index,
     * so the order of entries must stay as it is or every lookup shifts.
     */
    private static final String[] decodedStrings = {
            StringDecoder.decode("ScKit-3ceaa84f734828c39b09eed683f0376f"),
            StringDecoder.decode("ScKit-335097c758b46a42d3da22b27d435c6b"),
            StringDecoder.decode("ScKit-b7aa7ed4a8438d4389cbafa558a990d94f2d516e46dc96eac03a1f5031b3302e"),
            StringDecoder.decode("ScKit-4a8cdf5815187d060500068d2eab3519"),
            StringDecoder.decode("ScKit-993e73569a9353f59a97940b24098f40"),
            StringDecoder.decode("ScKit-1682a657632fd00f329f60e1a7281234"),
            StringDecoder.decode("ScKit-befada74dab6fcb0c6bebb8947459528e73115bb7bb043860479e17f94078c4d"),
            StringDecoder.decode("ScKit-1798431462646c390614c970d592050b"),
            StringDecoder.decode("ScKit-1094f99c593d1ddd3feabb33caea2e45"),
            StringDecoder.decode("ScKit-8adb7514eba5fee4f85fca3a3bd5605a"),
            StringDecoder.decode("ScKit-8c0fd0b042698180e4f25ad4331b89fe"),
            StringDecoder.decode("ScKit-fdaaece93d369a5326f04cc4b8ed94c3"),
            StringDecoder.decode("ScKit-7d3588bc711fbca7d1b13c3e7e56e1db"),
            StringDecoder.decode("ScKit-b8dff86ccd04412b2c9cbd297ad390b3"),
            StringDecoder.decode("ScKit-578fcb4fb8425d0382eb1baf8f39df98"),
            StringDecoder.decode("ScKit-5f958d8cdb78474451eda6e028919dcf"),
            StringDecoder.decode("ScKit-a978a659d7ffa08033a9506b95a8fe93"),
            StringDecoder.decode("ScKit-f4857528277ed4a6bc77948a74bd2d59"),
            StringDecoder.decode("ScKit-b316a92d2eb5fac379d6284f578eb2b2"),
            StringDecoder.decode("ScKit-1ec651a793d530e697bcc1f84223fae3"),
            StringDecoder.decode("ScKit-09082498c5bfcf0d8e2eecc6038a5a7d"),
            StringDecoder.decode("ScKit-eee5beac00055094a15254418b90b177"),
            StringDecoder.decode("ScKit-3fe95e73f38b41824dd0aee881331feb"),
            StringDecoder.decode("ScKit-a870728cbe57919db4b875ccb5b300cf"),
            StringDecoder.decode("ScKit-a89fac9b4396a9524b0f20b8ba5a3b75"),
            StringDecoder.decode("ScKit-f2bcb465bd542040a9dccd64ea37866c"),
            StringDecoder.decode("ScKit-1ab4609b93df5d3d9e046dc27bee751f7cf41b734b71cc317c3a369c286f74df"),
            StringDecoder.decode("ScKit-f864d5632a238887c2b775ea0560ec4a")
    };

    /**
     * Starts in mode 0, the record list.
     */
    public PlaylistLoader(final MultiScreenActivityEXO mainActivity) {
        this(mainActivity, 0);
    }

    public PlaylistLoader(final MultiScreenActivityEXO mainActivity, int mode) {
        super();
        this.mode = mode;
        this.activity = mainActivity;
    }

    /**
     * Both branches do the same thing. The bar is shown here, on the UI thread, before loadItems
     * starts.
     */
    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                this.activity.progressBar.setVisibility(View.VISIBLE);
                return;
            default:
                super.onPreExecute();
                this.activity.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The cast to Void[] holds for execute(new Void[0]), as used in applyResults. Both branches
     * call loadItems, which does its own switch on mode, and the result is always null.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        Void[] typedArgs = (Void[]) objArr;
        switch (this.mode) {
            case 0:
                loadItems();
                return null;
            default:
                loadItems();
                return null;
        }
    }

    /**
     * Casts the null result to Void and leaves all UI work to applyResults.
     */
    @Override
    public final void onPostExecute(Object obj) {
        Void result = (Void) obj;
        switch (this.mode) {
            case 0:
                applyResults(result);
                return;
            default:
                applyResults(result);
        }
    }

    /**
     * Runs on the background thread, so it only fills the activity's lists and touches no views.
     * The six lookups below are shared by both modes: contact2Key is the id key and accountField
     * is the status value that hides an entry.
     */
    public final void loadItems() {
        int i;
        String contact1Key = Array.get(decodedStrings, 0).toString();
        String contact2Key = Array.get(decodedStrings, 1).toString();
        String enabledStatus = Array.get(decodedStrings, 2).toString();
        String packageName = Array.get(decodedStrings, 3).toString();
        String accountField = Array.get(decodedStrings, 4).toString();
        String preferenceKey = Array.get(decodedStrings, 5).toString();
        switch (this.mode) {
            case 0:
                // The old list3 is cleared before the field is replaced, so any holder of the
                // previous list also sees it emptied.
                this.activity.list3.clear();
                this.activity.list3 = this.activity.dbHelper.getContactRecords();
                // A fresh list1 on each run keeps rows from an earlier run out of the result.
                this.activity.list1 = new ArrayList<>();
                // With three records, for example, list1 ends with at most four rows: the
                // all-records row plus each record that passes the filters. With no records the
                // loop never runs and list1 stays empty.
                for (int i2 = 0; i2 < this.activity.list3.size(); i2++) {
                    String contactKey = Array.get(decodedStrings, 20).toString();
                    String contact3Key = Array.get(decodedStrings, 21).toString();
                    // The first row is the entry that stands for all records
                    if (i2 == 0) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(contact2Key, preferenceKey);
                        hashMap.put(contact3Key, this.activity.context.getString(R.string.all_contacts));
                        hashMap.put(contactKey, Array.get(decodedStrings, 22).toString());
                        this.activity.list1.add(hashMap);
                    }
                    // While this check is true, a record is dropped when its dbHelper1 status for
                    // packageName and the current user equals accountField.
                    if (L0_2.storedEquals(enabledStatus, contact1Key, contact1Key)) {
                        String visibility = this.activity.dbHelper1.getStatus(this.activity.list3.get(i2).id, packageName, this.activity.userInfo.id);
                        String hiddenContacts = this.activity.tagName;
                        i = i2;
                        if (!visibility.equals(accountField)) {
                            // When tagName equals entry 24, a record is also kept only if
                            // dbHelper2.getFlag for its name and entry 23 equals accountField.
                            // With any other tagName, every record that passes the status test is
                            // kept.
                            if (hiddenContacts.equals(Array.get(decodedStrings, 24).toString())) {
                                if (this.activity.dbHelper2.getFlag(this.activity.list3.get(i).name, Array.get(decodedStrings, 23).toString()).equals(accountField)) {
                                    HashMap<String, String> hashMap2 = new HashMap<>();
                                    hashMap2.put(contact2Key, this.activity.list3.get(i).id);
                                    hashMap2.put(contact3Key, this.activity.list3.get(i).name);
                                    hashMap2.put(contactKey, this.activity.list3.get(i).parentId);
                                    this.activity.list1.add(hashMap2);
                                }
                            } else {
                                HashMap<String, String> hashMap3 = new HashMap<>();
                                hashMap3.put(contact2Key, this.activity.list3.get(i).id);
                                hashMap3.put(contact3Key, this.activity.list3.get(i).name);
                                hashMap3.put(contactKey, this.activity.list3.get(i).parentId);
                                this.activity.list1.add(hashMap3);
                            }
                        }
                    } else {
                        // The same tag filter as above, without the status test.
                        MultiScreenActivityEXO mainActivity = this.activity;
                        i = i2;
                        if (mainActivity.tagName.equals(Array.get(decodedStrings, 24).toString())) {
                            if (this.activity.dbHelper2.getFlag(this.activity.list3.get(i2).name, Array.get(decodedStrings, 23).toString()).equals(accountField)) {
                                HashMap<String, String> hashMap4 = new HashMap<>();
                                hashMap4.put(contact2Key, this.activity.list3.get(i).id);
                                hashMap4.put(contact3Key, this.activity.list3.get(i).name);
                                hashMap4.put(contactKey, this.activity.list3.get(i).parentId);
                                this.activity.list1.add(hashMap4);
                            }
                        } else {
                            HashMap<String, String> hashMap5 = new HashMap<>();
                            hashMap5.put(contact2Key, this.activity.list3.get(i).id);
                            hashMap5.put(contact3Key, this.activity.list3.get(i).name);
                            hashMap5.put(contactKey, this.activity.list3.get(i).parentId);
                            this.activity.list1.add(hashMap5);
                        }
                    }
                }
                return;
            default:
                // Item mode: list2 is rebuilt from scratch, and every row map gets the same twelve
                // keys so the item adapter can read them all the same way.
                MultiScreenActivityEXO mainActivity3 = this.activity;
                mainActivity3.list2 = new ArrayList<>();
                new ArrayList();
                // True when the all-records row is selected, since its id is preferenceKey. In
                // that case the items come from getDetailItems. Otherwise they come from
                // searchDetailItems for the record id in logTag2.
                boolean equals = this.activity.logTag2.equals(preferenceKey);
                String targetFilter3 = this.activity.logTag3;
                // Keys for the item row maps. contact2Key is reused for categoryId, so item rows
                // and record rows share one id key.
                String genreKey = Array.get(decodedStrings, 6).toString();
                String contactKey2 = Array.get(decodedStrings, 7).toString();
                String preferenceKey2 = Array.get(decodedStrings, 8).toString();
                String precisionKey = Array.get(decodedStrings, 9).toString();
                String intentKey = Array.get(decodedStrings, 10).toString();
                String resolverKey = Array.get(decodedStrings, 11).toString();
                String urlKey = Array.get(decodedStrings, 12).toString();
                String numberKey = Array.get(decodedStrings, 13).toString();
                String outputFile = Array.get(decodedStrings, 14).toString();
                String scheme = Array.get(decodedStrings, 15).toString();
                String resolvedNumber = Array.get(decodedStrings, 16).toString();
                if (equals) {
                    this.activity.list4.clear();
                    this.activity.list4 = this.activity.dbHelper.getDetailItems(targetFilter3, this.activity.userInfo.id);
                    // A while loop with the increment inside each branch. Both branches must
                    // advance i3, or the loop never ends.
                    int i3 = 0;
                    while (i3 < this.activity.list4.size()) {
                        // The check and, when it is true, one dbHelper1 status lookup run for
                        // every item, so the cost grows with the size of list4.
                        if (L0_2.storedEquals(enabledStatus, contact1Key, contact1Key)) {
                            if (!this.activity.dbHelper1.getStatus(this.activity.list4.get(i3).categoryId, packageName, this.activity.userInfo.id).equals(accountField)) {
                                HashMap<String, String> hashMap6 = new HashMap<>();
                                hashMap6.put(resolvedNumber, this.activity.list4.get(i3).number);
                                hashMap6.put(scheme, this.activity.list4.get(i3).type);
                                hashMap6.put(outputFile, this.activity.list4.get(i3).name);
                                hashMap6.put(numberKey, this.activity.list4.get(i3).streamId);
                                hashMap6.put(urlKey, this.activity.list4.get(i3).iconUrl);
                                hashMap6.put(resolverKey, this.activity.list4.get(i3).epgId);
                                hashMap6.put(intentKey, this.activity.list4.get(i3).addedAt);
                                hashMap6.put(contact2Key, this.activity.list4.get(i3).categoryId);
                                hashMap6.put(precisionKey, this.activity.list4.get(i3).customId);
                                hashMap6.put(preferenceKey2, this.activity.list4.get(i3).archive);
                                hashMap6.put(contactKey2, this.activity.list4.get(i3).sourceUrl);
                                hashMap6.put(genreKey, this.activity.list4.get(i3).archiveDuration);
                                this.activity.list2.add(hashMap6);
                            }
                            i3++;
                        } else {
                            HashMap<String, String> hashMap7 = new HashMap<>();
                            hashMap7.put(resolvedNumber, this.activity.list4.get(i3).number);
                            hashMap7.put(scheme, this.activity.list4.get(i3).type);
                            hashMap7.put(outputFile, this.activity.list4.get(i3).name);
                            hashMap7.put(numberKey, this.activity.list4.get(i3).streamId);
                            hashMap7.put(urlKey, this.activity.list4.get(i3).iconUrl);
                            hashMap7.put(resolverKey, this.activity.list4.get(i3).epgId);
                            hashMap7.put(intentKey, this.activity.list4.get(i3).addedAt);
                            hashMap7.put(contact2Key, this.activity.list4.get(i3).categoryId);
                            hashMap7.put(precisionKey, this.activity.list4.get(i3).customId);
                            hashMap7.put(preferenceKey2, this.activity.list4.get(i3).archive);
                            hashMap7.put(contactKey2, this.activity.list4.get(i3).sourceUrl);
                            hashMap7.put(genreKey, this.activity.list4.get(i3).archiveDuration);
                            this.activity.list2.add(hashMap7);
                            i3++;
                        }
                    }
                } else {
                    // channelsJson starts empty here. It is assigned again from list2 once the
                    // loop ends.
                    this.activity.channelsJson = null;
                    this.activity.channelsJson = new JSONArray();
                    this.activity.list4.clear();
                    MultiScreenActivityEXO mainActivity4 = this.activity;
                    // In the search branch the items of the record in logTag2 are fetched. An item
                    // is then kept only if its name contains entry 19 and, while the L0_2.storedEquals check
                    // is true, its category status differs from accountField.
                    mainActivity4.list4 = mainActivity4.dbHelper.searchDetailItems(Array.get(decodedStrings, 17).toString(), this.activity.logTag2, targetFilter3);
                    // Logs the whole fetched list under the tag in entry 18.
                    Log.d(Array.get(decodedStrings, 18).toString(), this.activity.list4.toString());
                    for (int i4 = 0; i4 < this.activity.list4.size(); i4++) {
                        if (L0_2.storedEquals(enabledStatus, contact1Key, contact1Key)) {
                            MultiScreenActivityEXO mainActivity5 = this.activity;
                            // The && short-circuits, so the name test runs only for items whose
                            // status passes. Names are lowercased before the containment test, so
                            // the match ignores the name's case.
                            if (!mainActivity5.dbHelper1.getStatus(mainActivity5.list4.get(i4).categoryId, packageName, this.activity.userInfo.id).equals(accountField) && this.activity.list4.get(i4).name.toLowerCase().contains(Array.get(decodedStrings, 19).toString())) {
                                HashMap<String, String> hashMap8 = new HashMap<>();
                                hashMap8.put(resolvedNumber, this.activity.list4.get(i4).number);
                                hashMap8.put(scheme, this.activity.list4.get(i4).type);
                                hashMap8.put(outputFile, this.activity.list4.get(i4).name);
                                hashMap8.put(numberKey, this.activity.list4.get(i4).streamId);
                                hashMap8.put(urlKey, this.activity.list4.get(i4).iconUrl);
                                hashMap8.put(resolverKey, this.activity.list4.get(i4).epgId);
                                hashMap8.put(intentKey, this.activity.list4.get(i4).addedAt);
                                hashMap8.put(contact2Key, this.activity.list4.get(i4).categoryId);
                                hashMap8.put(precisionKey, this.activity.list4.get(i4).customId);
                                hashMap8.put(preferenceKey2, this.activity.list4.get(i4).archive);
                                hashMap8.put(contactKey2, this.activity.list4.get(i4).sourceUrl);
                                hashMap8.put(genreKey, this.activity.list4.get(i4).archiveDuration);
                                this.activity.list2.add(hashMap8);
                            }
                        } else if (this.activity.list4.get(i4).name.toLowerCase().contains(Array.get(decodedStrings, 19).toString())) {
                            HashMap<String, String> hashMap9 = new HashMap<>();
                            hashMap9.put(resolvedNumber, this.activity.list4.get(i4).number);
                            hashMap9.put(scheme, this.activity.list4.get(i4).type);
                            hashMap9.put(outputFile, this.activity.list4.get(i4).name);
                            hashMap9.put(numberKey, this.activity.list4.get(i4).streamId);
                            hashMap9.put(urlKey, this.activity.list4.get(i4).iconUrl);
                            hashMap9.put(resolverKey, this.activity.list4.get(i4).epgId);
                            hashMap9.put(intentKey, this.activity.list4.get(i4).addedAt);
                            hashMap9.put(contact2Key, this.activity.list4.get(i4).categoryId);
                            hashMap9.put(precisionKey, this.activity.list4.get(i4).customId);
                            hashMap9.put(preferenceKey2, this.activity.list4.get(i4).archive);
                            hashMap9.put(contactKey2, this.activity.list4.get(i4).sourceUrl);
                            hashMap9.put(genreKey, this.activity.list4.get(i4).archiveDuration);
                            this.activity.list2.add(hashMap9);
                        }
                    }
                }
                // Runs after either branch. It wraps list2's maps in order, so each JSON element
                // lines up with the list2 row at the same index.
                this.activity.channelsJson = new JSONArray(this.activity.list2);
        }
    }

    /**
     * Runs on the UI thread once loadItems has filled the lists.
     */
    public final void applyResults(Void r6) {
        switch (this.mode) {
            case 0:
                super.onPostExecute(r6);
                // INVISIBLE, so the bar keeps its layout space.
                this.activity.progressBar.setVisibility(View.INVISIBLE);
                // Binds list1 through a MediaItemAdapter of type 0.
                MediaItemAdapter adapter1 = new MediaItemAdapter(0, this.activity.context, this.activity.list1);
                this.activity.listView1.setAdapter(adapter1);
                // A per-user value, keyed by the user id plus entry 25, decides the starting row.
                // When it equals entry 4, the all-records row 0 is chosen and logTag2 gets entry
                // 5, the id of that row, so the next mode 1 run takes the getDetailItems branch.
                if (this.activity.dbHelper.getValue(this.activity.userInfo.id, this.activity.userInfo.id + Array.get(decodedStrings, 25).toString()).equals(Array.get(decodedStrings, 4).toString())) {
                    this.activity.logTag2 = Array.get(decodedStrings, 5).toString();
                    this.activity.logTag = this.activity.context.getString(R.string.all_contacts);
                    // logTag is passed under key entry 27, and index 0 under key entry 26, so the
                    // stored values match the selected row.
                    d_2.getInstance().putString(Array.get(decodedStrings, 27).toString(), this.activity.logTag);
                    this.activity.listView1.setSelection(0);
                    d_2.getInstance().putInt(0, Array.get(decodedStrings, 26).toString());
                } else {
                    // Otherwise row 1, the first real record, is chosen. It is read by its name
                    // key (entry 21) and id key (entry 1). This needs list1 to hold at least two
                    // rows, meaning at least one record passed the filters.
                    this.activity.logTag = (String) this.activity.list1.get(1).get(Array.get(decodedStrings, 21).toString());
                    d_2.getInstance().putString(Array.get(decodedStrings, 27).toString(), this.activity.logTag);
                    this.activity.logTag2 = (String) this.activity.list1.get(1).get(Array.get(decodedStrings, 1).toString());
                    // Index 1 is passed under key entry 26 to match the chosen row, as index 0 is
                    // in the other branch.
                    d_2.getInstance().putInt(1, Array.get(decodedStrings, 26).toString());
                    this.activity.listView1.setSelection(1);
                }
                // Gives listView1 focus after its selection is set.
                this.activity.listView1.requestFocus();
                // Load the items of the selected record next
                new PlaylistLoader(this.activity, 1).execute(new Void[0]);
                // Item clicks on the record list are handled by an ItemClickHandler built with
                // this loader and code 12. The item list uses code 13.
                this.activity.listView1.setOnItemClickListener(new ItemClickHandler(this, 12));
                return;
            default:
                super.onPostExecute(r6);
                this.activity.progressBar.setVisibility(View.INVISIBLE);
                // Binds list2 through ChannelListAdapter2. channelsJson was already built from the
                // same rows in loadItems.
                this.activity.listView2.setAdapter(new ChannelListAdapter2(this.activity, this.activity.list2));
                this.activity.listView2.setOnItemClickListener(new ItemClickHandler(this, 13));
        }
    }
}
