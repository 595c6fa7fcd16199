/*
 * Sends row clicks from many lists in the app through one AdapterView.OnItemClickListener. The
 * constructor stores an owner object and an action number. onItemClick switches on that number,
 * casts the owner to the type that branch expects, and either handles the row inline or passes it
 * to a private method. Most handlers read the clicked row from the owner's list or JSON array,
 * copy fields into the owner or the d_2 singleton, and end by starting an activity, running a
 * loader task or attaching a fresh adapter and handler to the list. Keys, fixed values and URL
 * pieces all come from the static table sScKitStrings, which the static initializer replaces with
 * StringDecoder results when the class is initialized. Several branches share table entries, so
 * the value one handler stores under entry 23 is the value other handlers later test to choose a
 * screen.
 */
package app.dispatch;

import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.CatchupActivity;
import com.synolix.worldwidemedia.CatchupPlayerActivity;
import com.synolix.worldwidemedia.CategoriesActivity;
import com.synolix.worldwidemedia.ChannelListActivity;
import com.synolix.worldwidemedia.ChannelPickerActivity;
import com.synolix.worldwidemedia.LanguagePickerActivity;
import com.synolix.worldwidemedia.LogViewActivity;
import com.synolix.worldwidemedia.MovieInfoActivity;
import com.synolix.worldwidemedia.MultiScreenActivityEXO;
import com.synolix.worldwidemedia.ORPlayerMainActivity;
import com.synolix.worldwidemedia.OpenSourceLicenseActivity;
import com.synolix.worldwidemedia.OpenVPNActivity;
import com.synolix.worldwidemedia.OpenVPNAddConfigActivity;
import com.synolix.worldwidemedia.OpenVPNCountryListActivity;
import com.synolix.worldwidemedia.OtherSettingsActivity;
import com.synolix.worldwidemedia.PlayStreamEPGActivity;
import com.synolix.worldwidemedia.ProgramRemindersActivity;
import com.synolix.worldwidemedia.RadioPlayerActivity;
import com.synolix.worldwidemedia.SeriesActivity;
import com.synolix.worldwidemedia.ServiceStatusActivity;
import com.synolix.worldwidemedia.SplashActivity;
import com.synolix.worldwidemedia.UsersHistoryActivity;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.services.OTRServices;
import com.synolix.worldwidemedia.util.Methods;

import filepicker.FilePickListener;
import popup.DropdownPopup;
import text.MapFactory;
import config.ConfigReader;

import app.channels.ChannelLoadTask;
import app.channels.ChannelLoadTask2;
import channels.ChannelGridAdapter;
import app.channels.LookupStrings;
import app.channels.MediaItemAdapter;
import app.channels.OptionListAdapter;
import app.channels.ParentalListTask;
import app.channels.PlaylistLoader;
import app.channels.KeyTable;
import app.channels.UsersHistoryAdapter;
import app.mqtt.MqttManager;

import obfuscation.StringDecoder;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Shared item click listener; {@link #actionType} selects which list and owner it serves.
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {

    /**
     * Fixed strings that every handler reads by index. The static initializer replaces the literal
     * array with a new 170-slot array that holds StringDecoder results at the same indexes, so the
     * code below always sees the processed values. Array.get throws ArrayIndexOutOfBoundsException
     * outside 0 to 169, and a slot the initializer did not assign is null and fails on toString.
     */
    private static String[] sScKitStrings;
    /**
     * Chooses the switch branch in onItemClick and so the type target must have. For example, 10
     * expects a MediaItemAdapter, 11 a LanguagePickerActivity, 14 an OpenVPNActivity and 16 an
     * OtherSettingsActivity. A value outside 0 to 21 falls to the default branch, which casts
     * target to os.
     */
    public final int actionType;
    /**
     * Owner of the clicked list, cast anew in each branch to the type its actionType needs. A
     * mismatched pair fails with ClassCastException on the first click, not at construction.
     */
    public final Object target;

    /**
     * Keeps both arguments unchanged and holds no other per-instance state, so one handler can
     * serve any number of clicks. Branches that rebuild their list, such as 11 and 16, attach a
     * new handler with the same owner and number.
     */
    public ItemClickHandler(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    /**
     * Called for every row click. parent is not read. i indexes the owner's row list or JSON
     * array, view is the clicked row and is used where a row's text or icon is restyled, and j is
     * passed on only to selectDialogItem.
     */
    @Override
    public final void onItemClick(AdapterView parent, View view, int i, long j) {

        final int switchGuard = this.actionType;
        // These ten keys and values are read from the table on every click, whichever branch then
        // runs, and the inline branches share them. The private methods look up their own entries.
        final String seriesType = Array.get(sScKitStrings, 64).toString();
        final String categoryNameKey = Array.get(sScKitStrings, 18).toString();
        final String urlKey = Array.get(sScKitStrings, 41).toString();
        final String streamIdKey = Array.get(sScKitStrings, 13).toString();
        final String categoryTitleKey = Array.get(sScKitStrings, 21).toString();
        final String defaultValue = Array.get(sScKitStrings, 34).toString();
        final String nameKey = Array.get(sScKitStrings, 39).toString();
        final String itemIdKey = Array.get(sScKitStrings, 104).toString();
        final String lockedValue = Array.get(sScKitStrings, 86).toString();
        final String categoryIdKey = Array.get(sScKitStrings, 22).toString();
        // The owner as a plain Object; each inline branch casts it to its own type.
        final Object wack = this.target;
        // Branches 0 to 9, 13 and 16 delegate to private methods. The others run inline and
        // return, except default, which ends the method by falling through.
        switch (switchGuard) {
            case 0: {
                this.selectDialogItem(view, i, j);
                return;
            }
            case 1: {
                this.openCatchupPlayer(i);
                return;
            }
            case 2: {
                this.applyChannelFilter(i);
                return;
            }
            case 3: {
                this.applyChannelSelection(i);
                return;
            }
            case 4: {
                this.applyChannelSort(i);
                return;
            }
            case 5: {
                this.openMovieInfo(i);
                return;
            }
            case 6: {
                this.openPlayerByType(i);
                return;
            }
            case 7: {
                this.openSeries(i);
                return;
            }
            case 8: {
                this.loadJsonSelection(i);
                return;
            }
            case 9: {
                this.showJsonEpisodes(i);
                return;
            }
            case 10: {
                // The row data comes from a MediaItemAdapter. Its prefs field is reopened from the
                // private preferences file named by entry 32 on every click, before the clicked
                // row is copied to currentItem.
                final MediaItemAdapter stuff = (MediaItemAdapter) wack;
                stuff.prefs = stuff.context.getSharedPreferences(Array.get(sScKitStrings, 32).toString(), Context.MODE_PRIVATE);
                stuff.currentItem = (HashMap) stuff.items.get(i);
                final String what = Array.get(sScKitStrings, 163).toString();
                // When L0_2.storedEquals returns true, the server URL from SeriesActivity.syncManager
                // replaces the value stored under that key. The separator is appended after both
                // username and password, so the row id is joined straight onto it.
                StringBuilder builder = MapFactory.joinBuilder(!L0_2.storedEquals(what, defaultValue, defaultValue) ? d_2.getInstance().get(what, defaultValue) : Encrypt.a(SeriesActivity.syncManager.serverUrl),
                        Array.get(sScKitStrings, 164).toString())
                        .append(Encrypt.a(SeriesActivity.syncManager.username));
                final String separator = Array.get(sScKitStrings, 37).toString();
                String baseUrl = builder.append(separator).append(Encrypt.a(SeriesActivity.syncManager.password)).append(separator).toString();
                // fUrl keeps the row's url field unchanged when it contains entry 42. Otherwise it
                // is baseUrl plus the row's id (itemIdKey), entry 44 and the row's entry-45 field.
                // Example: baseUrl B, id 17 and field value v give B, 17, entry 44 and v joined in
                // that order. A row without a url field throws NullPointerException at contains.
                final String fUrl = ((String) stuff.currentItem.get(urlKey)).contains(Array.get(sScKitStrings, 42).toString()) ? (String) stuff.currentItem.get(urlKey) : MapFactory.builderOf(baseUrl).append((String) stuff.currentItem.get(itemIdKey)).append(Array.get(sScKitStrings, 44).toString()).append((String) stuff.currentItem.get(Array.get(sScKitStrings, 45).toString())).toString();
                // The stored type under entry 23 becomes entry 64, the seriesType that case 17
                // uses for its locks and that openSeries also writes. The type checks in
                // applyChannelSelection and openPlayerByType read this same key.
                d_2.getInstance().put(Array.get(sScKitStrings, 23).toString(), seriesType);
                // currentItem is read again from the same index, so it still holds the clicked
                // row.
                stuff.currentItem = (HashMap) stuff.items.get(i);
                // The player intent carries several extras: the row's entry-8 field as the name,
                // the item id under both streamIdKey and itemIdKey, fUrl under entry 43, the
                // position as text under entry 12, and SeriesActivity.imageUrl under entry 169.
                // The name, id, URL and position keys are the same ones openMovieInfo and
                // openPlayerByType use for those extras.
                final Intent whoCats2 = new Intent(stuff.context, PlayStreamEPGActivity.class);
                whoCats2.putExtra(nameKey, (String) stuff.currentItem.get(Array.get(sScKitStrings, 8).toString()));
                whoCats2.putExtra(streamIdKey, (String) stuff.currentItem.get(itemIdKey));
                whoCats2.putExtra(Array.get(sScKitStrings, 43).toString(), fUrl);
                whoCats2.putExtra(Array.get(sScKitStrings, 12).toString(), String.valueOf(i));
                // Description text for entry 73, made of two label and value pairs. Resource
                // 2132018163 pairs with field 167 and resource 2132018089 with field 168. Each
                // label is joined to its value by entry 68, and the pairs are separated by entry
                // 49, the same label, entry 68, value layout that openSeries builds.
                final String orig = stuff.context.getString(2132018163) + Array.get(sScKitStrings, 68).toString() + (String) stuff.currentItem.get(Array.get(sScKitStrings, 167).toString()) + Array.get(sScKitStrings, 49).toString() + stuff.context.getString(2132018089) + Array.get(sScKitStrings, 68).toString() + (String) stuff.currentItem.get(Array.get(sScKitStrings, 168).toString());
                whoCats2.putExtra(Array.get(sScKitStrings, 73).toString(), orig);
                whoCats2.putExtra(itemIdKey, (String) stuff.currentItem.get(itemIdKey));
                whoCats2.putExtra(Array.get(sScKitStrings, 169).toString(), SeriesActivity.imageUrl);
                stuff.context.startActivity(whoCats2);
                return;
            }
            case 11: {
                // Compares languages[i] with seventeen fixed names and stops at the first match:
                // entries 127, 130, 132, 134, 136, 138 and 140, then 142 and every odd entry from
                // 145 to 161. Each match writes its paired value under the entry-128 key. The
                // paired value is the next entry, except that 142 pairs with 144 because 143 is
                // label text. Example: a match on entry 134 writes entry 135. A name that matches
                // none writes nothing, yet the list is still rebuilt.
                final LanguagePickerActivity lang2 = (LanguagePickerActivity) wack;
                if (lang2.languages[i].equals(Array.get(sScKitStrings, 127).toString())) {
                    // apply() updates the in-memory preferences at once and writes to disk later,
                    // so a read of lang2.prefs straight after returns the new value even before
                    // the disk write.
                    final SharedPreferences.Editor prefsEditor = lang2.prefs.edit();
                    prefsEditor.putString(Array.get(sScKitStrings, 128).toString(), Array.get(sScKitStrings, 129).toString());
                    prefsEditor.apply();
                    lang2.refreshList();
                } else if (lang2.languages[i].equals(Array.get(sScKitStrings, 130).toString())) {
                    final SharedPreferences.Editor prefsEditor2 = lang2.prefs.edit();
                    prefsEditor2.putString(Array.get(sScKitStrings, 128).toString(), Array.get(sScKitStrings, 131).toString());
                    prefsEditor2.apply();
                    lang2.refreshList();
                } else if (lang2.languages[i].equals(Array.get(sScKitStrings, 132).toString())) {
                    final SharedPreferences.Editor prefsEditor3 = lang2.prefs.edit();
                    prefsEditor3.putString(Array.get(sScKitStrings, 128).toString(), Array.get(sScKitStrings, 133).toString());
                    prefsEditor3.apply();
                    lang2.refreshList();
                } else if (lang2.languages[i].equals(Array.get(sScKitStrings, 134).toString())) {
                    final SharedPreferences.Editor prefsEditor4 = lang2.prefs.edit();
                    prefsEditor4.putString(Array.get(sScKitStrings, 128).toString(), Array.get(sScKitStrings, 135).toString());
                    prefsEditor4.apply();
                    lang2.refreshList();
                } else if (lang2.languages[i].equals(Array.get(sScKitStrings, 136).toString())) {
                    final SharedPreferences.Editor prefsEditor5 = lang2.prefs.edit();
                    prefsEditor5.putString(Array.get(sScKitStrings, 128).toString(), Array.get(sScKitStrings, 137).toString());
                    prefsEditor5.apply();
                    lang2.refreshList();
                } else if (lang2.languages[i].equals(Array.get(sScKitStrings, 138).toString())) {
                    final SharedPreferences.Editor prefsEditor6 = lang2.prefs.edit();
                    prefsEditor6.putString(Array.get(sScKitStrings, 128).toString(), Array.get(sScKitStrings, 139).toString());
                    prefsEditor6.apply();
                    lang2.refreshList();
                } else if (lang2.languages[i].equals(Array.get(sScKitStrings, 140).toString())) {
                    final SharedPreferences.Editor prefsEditor7 = lang2.prefs.edit();
                    prefsEditor7.putString(Array.get(sScKitStrings, 128).toString(), Array.get(sScKitStrings, 141).toString());
                    prefsEditor7.apply();
                    lang2.refreshList();
                } else if (lang2.languages[i].equals(Array.get(sScKitStrings, 142).toString())) {
                    ((TextView) view.findViewById(2131428749)).setText(Array.get(sScKitStrings, 143).toString());
                    ((TextView) view.findViewById(2131428749)).setTextColor(-16711936);
                    // Before this write, the row's text view 2131428749 was set to entry 143 in
                    // green (-16711936 is Color.GREEN). This branch and every later one do that,
                    // while the seven earlier matches leave the row text as it was.
                    final SharedPreferences.Editor prefsEditor8 = lang2.prefs.edit();
                    prefsEditor8.putString(Array.get(sScKitStrings, 128).toString(), Array.get(sScKitStrings, 144).toString());
                    prefsEditor8.apply();
                    lang2.refreshList();
                } else if (lang2.languages[i].equals(Array.get(sScKitStrings, 145).toString())) {
                    ((TextView) view.findViewById(2131428749)).setText(Array.get(sScKitStrings, 143).toString());
                    ((TextView) view.findViewById(2131428749)).setTextColor(-16711936);
                    final SharedPreferences.Editor prefsEditor9 = lang2.prefs.edit();
                    prefsEditor9.putString(Array.get(sScKitStrings, 128).toString(), Array.get(sScKitStrings, 146).toString());
                    prefsEditor9.apply();
                    lang2.refreshList();
                } else if (lang2.languages[i].equals(Array.get(sScKitStrings, 147).toString())) {
                    ((TextView) view.findViewById(2131428749)).setText(Array.get(sScKitStrings, 143).toString());
                    ((TextView) view.findViewById(2131428749)).setTextColor(-16711936);
                    final SharedPreferences.Editor prefsEditor10 = lang2.prefs.edit();
                    prefsEditor10.putString(Array.get(sScKitStrings, 128).toString(), Array.get(sScKitStrings, 148).toString());
                    prefsEditor10.apply();
                    lang2.refreshList();
                } else if (lang2.languages[i].equals(Array.get(sScKitStrings, 149).toString())) {
                    ((TextView) view.findViewById(2131428749)).setText(Array.get(sScKitStrings, 143).toString());
                    ((TextView) view.findViewById(2131428749)).setTextColor(-16711936);
                    final SharedPreferences.Editor prefsEditor11 = lang2.prefs.edit();
                    prefsEditor11.putString(Array.get(sScKitStrings, 128).toString(), Array.get(sScKitStrings, 150).toString());
                    prefsEditor11.apply();
                    lang2.refreshList();
                } else if (lang2.languages[i].equals(Array.get(sScKitStrings, 151).toString())) {
                    ((TextView) view.findViewById(2131428749)).setText(Array.get(sScKitStrings, 143).toString());
                    ((TextView) view.findViewById(2131428749)).setTextColor(-16711936);
                    final SharedPreferences.Editor prefsEditor12 = lang2.prefs.edit();
                    prefsEditor12.putString(Array.get(sScKitStrings, 128).toString(), Array.get(sScKitStrings, 152).toString());
                    prefsEditor12.apply();
                    lang2.refreshList();
                } else if (lang2.languages[i].equals(Array.get(sScKitStrings, 153).toString())) {
                    ((TextView) view.findViewById(2131428749)).setText(Array.get(sScKitStrings, 143).toString());
                    ((TextView) view.findViewById(2131428749)).setTextColor(-16711936);
                    final SharedPreferences.Editor prefsEditor13 = lang2.prefs.edit();
                    prefsEditor13.putString(Array.get(sScKitStrings, 128).toString(), Array.get(sScKitStrings, 154).toString());
                    prefsEditor13.apply();
                    lang2.refreshList();
                } else if (lang2.languages[i].equals(Array.get(sScKitStrings, 155).toString())) {
                    ((TextView) view.findViewById(2131428749)).setText(Array.get(sScKitStrings, 143).toString());
                    ((TextView) view.findViewById(2131428749)).setTextColor(-16711936);
                    final SharedPreferences.Editor prefsEditor14 = lang2.prefs.edit();
                    prefsEditor14.putString(Array.get(sScKitStrings, 128).toString(), Array.get(sScKitStrings, 156).toString());
                    prefsEditor14.apply();
                    lang2.refreshList();
                } else if (lang2.languages[i].equals(Array.get(sScKitStrings, 157).toString())) {
                    ((TextView) view.findViewById(2131428749)).setText(Array.get(sScKitStrings, 143).toString());
                    ((TextView) view.findViewById(2131428749)).setTextColor(-16711936);
                    final SharedPreferences.Editor prefsEditor15 = lang2.prefs.edit();
                    prefsEditor15.putString(Array.get(sScKitStrings, 128).toString(), Array.get(sScKitStrings, 158).toString());
                    prefsEditor15.apply();
                    lang2.refreshList();
                } else if (lang2.languages[i].equals(Array.get(sScKitStrings, 159).toString())) {
                    ((TextView) view.findViewById(2131428749)).setText(Array.get(sScKitStrings, 143).toString());
                    ((TextView) view.findViewById(2131428749)).setTextColor(-16711936);
                    final SharedPreferences.Editor prefsEditor16 = lang2.prefs.edit();
                    prefsEditor16.putString(Array.get(sScKitStrings, 128).toString(), Array.get(sScKitStrings, 160).toString());
                    prefsEditor16.apply();
                    lang2.refreshList();
                } else if (lang2.languages[i].equals(Array.get(sScKitStrings, 161).toString())) {
                    ((TextView) view.findViewById(2131428749)).setText(Array.get(sScKitStrings, 143).toString());
                    ((TextView) view.findViewById(2131428749)).setTextColor(-16711936);
                    final SharedPreferences.Editor prefsEditor17 = lang2.prefs.edit();
                    prefsEditor17.putString(Array.get(sScKitStrings, 128).toString(), Array.get(sScKitStrings, 162).toString());
                    prefsEditor17.apply();
                    lang2.refreshList();
                }
                // After any outcome, the list gets a new OptionListAdapter over the same languages
                // with mode 0 and a new handler for action 11. The rows are rebuilt and later
                // clicks come back to this branch.
                OptionListAdapter optionListAdapter = new OptionListAdapter(lang2.context, lang2.languages, 0);
                lang2.listView.setAdapter(optionListAdapter);
                lang2.listView.setOnItemClickListener(new ItemClickHandler(lang2, 11));
                return;
            }
            case 12: {
                // Passes the row index and entry 17 to d_2.updateAt before reading anything else.
                // applyChannelFilter, applyChannelSelection, applyChannelSort and
                // loadJsonSelection open with the same call.
                d_2.getInstance().updateAt(i, Array.get(sScKitStrings, 17).toString());
                final PlaylistLoader care = (PlaylistLoader) wack;
                // invalidateViews makes listView1 rebind its visible rows after the updateAt call.
                care.activity.listView1.invalidateViews();
                // Row 0 gets the fixed id entry 19 and its title from resource 2132018092, so
                // list1 is never read at index 0. Other rows take id and title from list1 at the
                // same index. In both cases logTag, the title, is put into d_2 under
                // categoryNameKey.
                if (i == 0) {
                    care.activity.logTag2 = Array.get(sScKitStrings, 19).toString();
                    care.activity.logTag = care.activity.context.getString(2132018092);
                    d_2.getInstance().put(categoryNameKey, care.activity.logTag);
                } else {
                    care.activity.logTag2 = (String) ((HashMap) care.activity.list1.get(i)).get(categoryIdKey);
                    care.activity.logTag = (String) ((HashMap) care.activity.list1.get(i)).get(categoryTitleKey);
                    d_2.getInstance().put(categoryNameKey, care.activity.logTag);
                }
                // A new PlaylistLoader in mode 1 is created and run for each selection; the owner
                // loader is not reused.
                new PlaylistLoader(care.activity, 1).execute(new Void[0]);
                return;
            }
            case 13: {
                this.handleStreamSelection(i);
                return;
            }
            case 14: {
                // Hides the server list panel, shows the clicked server's flag and
                // name, makes it the profile in use and rebuilds the list. The display name is the
                // formatted server value, then fixed text, a second row field and more fixed text.
                final OpenVPNActivity thoracic = (OpenVPNActivity) wack;
                thoracic.shadow.setVisibility(View.GONE);
                HashMap map = (HashMap) thoracic.items.get(i);
                final String serverKey = Array.get(sScKitStrings, 124).toString();
                thoracic.showFlag((String) map.get(serverKey), ConfigReader.format((String) ((HashMap) thoracic.items.get(i)).get(serverKey)) + Array.get(sScKitStrings, 7).toString() + (String) ((HashMap) thoracic.items.get(i)).get(Array.get(sScKitStrings, 125).toString()) + Array.get(sScKitStrings, 5).toString());
                // clearDatabaseFor receives the row's entry-126 field, a different field from the
                // two used for the flag and the name.
                thoracic.clearDatabaseFor((String) ((HashMap) thoracic.items.get(i)).get(Array.get(sScKitStrings, 126).toString()));
                thoracic.refreshProfiles();
                return;
            }
            case 15: {
                final OpenVPNCountryListActivity mammal = (OpenVPNCountryListActivity) wack;
                // The chosen name reaches OpenVPNAddConfigActivity through its static profileName
                // field, not through a result intent; finish() then closes the country list.
                OpenVPNAddConfigActivity.profileName = mammal.countryNames[i];
                mammal.finish();
                return;
            }
            case 16: {
                this.handleSettingsClick(view, i);
                return;
            }
            case 17: {
                // Cases 17, 18 and 19 follow one pattern over different data. The category id of
                // row i comes from jsonThird, jsonFirst or jsonSecond. A lock keyed by that id and
                // a type (entry 64, 24 or 38) for loader.id is then toggled. When getLock returns
                // lockedValue (entry 86), the lock is removed and icon 2131427988 is hidden;
                // otherwise the lock is added and the icon is shown.
                final ImageView imageView1 = (ImageView) view.findViewById(2131427988);
                final ParentalListTask socks = (ParentalListTask) wack;
                // A row or field missing from the JSON array throws JSONException before the store
                // is touched. The exception is dropped, so the click changes nothing.
                try {
                    final String category_id = socks.activity.jsonThird.getJSONObject(i).getString(categoryIdKey);
                    if (socks.activity.store.getLock(category_id, seriesType, socks.activity.loader.id).equals(lockedValue)) {
                        socks.activity.store.removeLock(category_id, seriesType);
                        // INVISIBLE, so the row keeps its layout.
                        imageView1.setVisibility(View.INVISIBLE);
                    } else {
                        socks.activity.store.addLock(category_id, seriesType, socks.activity.loader.id);
                        imageView1.setVisibility(View.VISIBLE);
                        socks.activity.groupList.invalidateViews();
                    }
                } catch (JSONException e3) {
                }
                return;
            }
            case 18: {
                // Entry 24 is the same value that applyChannelSelection and openPlayerByType use
                // as the default type under entry 23.
                final String defaultType = Array.get(sScKitStrings, 24).toString();
                final ImageView imageView2 = (ImageView) view.findViewById(2131427988);
                final ParentalListTask belly = (ParentalListTask) wack;
                try {
                    final String category_id2 = belly.activity.jsonFirst.getJSONObject(i).getString(categoryIdKey);
                    if (belly.activity.store.getLock(category_id2, defaultType, belly.activity.loader.id).equals(lockedValue)) {
                        belly.activity.store.removeLock(category_id2, defaultType);
                        imageView2.setVisibility(View.INVISIBLE);
                    } else {
                        belly.activity.store.addLock(category_id2, defaultType, belly.activity.loader.id);
                        imageView2.setVisibility(View.VISIBLE);
                        belly.activity.channelList.invalidateViews();
                    }
                    // listReady is set after either toggle in this branch, but not when the JSON
                    // lookup fails.
                    ORPlayerMainActivity.listReady = true;
                } catch (JSONException e4) {
                }
                return;
            }
            case 19: {
                // Entry 38 is the type value that openMovieInfo stores under entry 23 before it
                // opens a movie.
                final String movieType = Array.get(sScKitStrings, 38).toString();
                final ImageView imageView3 = (ImageView) view.findViewById(2131427988);
                final ParentalListTask toes = (ParentalListTask) wack;
                try {
                    final String category_id3 = toes.activity.jsonSecond.getJSONObject(i).getString(categoryIdKey);
                    if (toes.activity.store.getLock(category_id3, movieType, toes.activity.loader.id).equals(lockedValue)) {
                        toes.activity.store.removeLock(category_id3, movieType);
                        imageView3.setVisibility(View.INVISIBLE);
                    } else {
                        toes.activity.store.addLock(category_id3, movieType, toes.activity.loader.id);
                        imageView3.setVisibility(View.VISIBLE);
                        toes.activity.pageList.invalidateViews();
                    }
                } catch (JSONException e5) {
                }
                return;
            }
            case 20: {
                // strm is the key of the reminder field read as the start value; the other fields
                // are read with the shared keys precomputed above.
                final String strm = Array.get(sScKitStrings, 122).toString();
                final ProgramRemindersActivity lime = (ProgramRemindersActivity) wack;
                try {
                    final String streamName = lime.reminderJson.getJSONObject(i).getString(itemIdKey);
                    // i143 joins the strm field, entry 6 and the entry-123 field. With start S and
                    // second field E it reads S, entry 6, E; openCatchupPlayer places entry 6
                    // between its two times the same way.
                    final String i143 = lime.reminderJson.getJSONObject(i).getString(strm) + Array.get(sScKitStrings, 6).toString() + lime.reminderJson.getJSONObject(i).getString(Array.get(sScKitStrings, 123).toString());
                    final String started = lime.reminderJson.getJSONObject(i).getString(strm);
                    final String streamId = lime.reminderJson.getJSONObject(i).getString(categoryIdKey);
                    final String streamCategory = lime.reminderJson.getJSONObject(i).getString(categoryTitleKey);
                    final String streamType = lime.reminderJson.getJSONObject(i).getString(streamIdKey);
                    final String tcky = lime.reminderJson.getJSONObject(i).getString(urlKey);
                    final String position = String.valueOf(i);
                    // Every getString above runs before this put. A missing field therefore throws
                    // before d_2, fieldNames or the dialog change; the exception is printed and
                    // the click does nothing else.
                    d_2.getInstance().put(categoryNameKey, streamCategory);
                    // fieldNames holds eight values in this fixed order: item id, start, combined
                    // text, category id, category title, stream id, url, position. Index 7 is the
                    // row position as text.
                    lime.fieldNames = new String[]{streamName, started, i143, streamId, streamCategory, streamType, tcky, position};
                    ProgramRemindersActivity.showReminderDialog(lime, i143, streamName);
                } catch (JSONException e6) {
                    e6.printStackTrace();
                }
                return;
            }
            case 21: {
                final UsersHistoryAdapter centipede = (UsersHistoryAdapter) wack;
                // isCurrent compares the row's nameKey value with the d_2 value under entry 106
                // (default entry 107). When they are equal, only the message dialog with resource
                // 2132018151 appears and nothing is stored.
                centipede.currentRow = (HashMap) centipede.items.get(i);
                boolean isCurrent = ((String) centipede.currentRow.get(nameKey)).equals(d_2.getInstance().get(Array.get(sScKitStrings, 106).toString(), Array.get(sScKitStrings, 107).toString()));
                final UsersHistoryActivity manager = (UsersHistoryActivity) centipede.host;
                if (isCurrent) {
                    UsersHistoryActivity.showMessageDialog(manager, centipede.context.getString(2132018151));
                } else {
                    final String category_name = (String) centipede.currentRow.get(nameKey);
                    // A name containing none of entries 108, 115, 114, 113 and 112 goes straight
                    // to the options dialog with lockedValue. Otherwise the first of those entries
                    // found, tested in that order, picks the value written under entry 116: 108
                    // gives 117, 115 gives 118, 114 gives 119, 113 gives 120 and 112 gives 121.
                    // Example: a name containing both 114 and 113 writes 119. That path then opens
                    // the dialog with defaultValue.
                    if (!category_name.contains(Array.get(sScKitStrings, 108).toString()) && !((String) centipede.currentRow.get(nameKey)).contains(Array.get(sScKitStrings, 115).toString()) && !((String) centipede.currentRow.get(nameKey)).contains(Array.get(sScKitStrings, 114).toString()) && !((String) centipede.currentRow.get(nameKey)).contains(Array.get(sScKitStrings, 113).toString()) && !((String) centipede.currentRow.get(nameKey)).contains(Array.get(sScKitStrings, 112).toString())) {
                        final String name36 = (String) centipede.currentRow.get(itemIdKey);
                        final ListView hsasf = UsersHistoryActivity.listView;
                        manager.name = (String) centipede.currentRow.get(nameKey);
                        // manager.name and manager.id (the row's entry-111 field) are set on the
                        // UsersHistoryActivity before its options dialog opens, and id is also
                        // passed to the dialog directly.
                        manager.id = (String) centipede.currentRow.get(Array.get(sScKitStrings, 111).toString());
                        final String i144 = (String) centipede.currentRow.get(Array.get(sScKitStrings, 110).toString());
                        final String urlAlias1 = (String) centipede.currentRow.get(Array.get(sScKitStrings, 109).toString());
                        // OTRServices is stopped, if running, on both paths just before the
                        // options dialog.
                        Methods.stopServiceIfRunning(centipede.context, OTRServices.class);
                        UsersHistoryActivity.showOptionsDialog(manager, (String) centipede.currentRow.get(nameKey), manager.id, lockedValue);
                    } else {
                        final String category_name2 = (String) centipede.currentRow.get(itemIdKey);
                        final ListView hsasf2 = UsersHistoryActivity.listView;
                        manager.name = (String) centipede.currentRow.get(nameKey);
                        manager.id = (String) centipede.currentRow.get(Array.get(sScKitStrings, 111).toString());
                        final String i145 = (String) centipede.currentRow.get(Array.get(sScKitStrings, 110).toString());
                        final String urlAlias1j = (String) centipede.currentRow.get(Array.get(sScKitStrings, 109).toString());
                        // The editor comes from centipede.scratch cast to SharedPreferences and is
                        // kept on manager. The apply after the chain persists whichever put ran.
                        manager.editor = ((SharedPreferences) centipede.scratch).edit();
                        if (((String) centipede.currentRow.get(nameKey)).contains(Array.get(sScKitStrings, 108).toString())) {
                            manager.editor.putString(Array.get(sScKitStrings, 116).toString(), Array.get(sScKitStrings, 117).toString());
                        } else if (((String) centipede.currentRow.get(nameKey)).contains(Array.get(sScKitStrings, 115).toString())) {
                            manager.editor.putString(Array.get(sScKitStrings, 116).toString(), Array.get(sScKitStrings, 118).toString());
                        } else if (((String) centipede.currentRow.get(nameKey)).contains(Array.get(sScKitStrings, 114).toString())) {
                            manager.editor.putString(Array.get(sScKitStrings, 116).toString(), Array.get(sScKitStrings, 119).toString());
                        } else if (((String) centipede.currentRow.get(nameKey)).contains(Array.get(sScKitStrings, 113).toString())) {
                            manager.editor.putString(Array.get(sScKitStrings, 116).toString(), Array.get(sScKitStrings, 120).toString());
                        } else if (((String) centipede.currentRow.get(nameKey)).contains(Array.get(sScKitStrings, 112).toString())) {
                            manager.editor.putString(Array.get(sScKitStrings, 116).toString(), Array.get(sScKitStrings, 121).toString());
                        } else {
                            manager.editor.remove(Array.get(sScKitStrings, 116).toString()).commit();
                        }
                        manager.editor.apply();
                        Methods.stopServiceIfRunning(centipede.context, OTRServices.class);
                        UsersHistoryActivity.showOptionsDialog(manager, (String) centipede.currentRow.get(nameKey), manager.id, defaultValue);
                    }
                }
                return;
            }
            default: {
                // Every actionType not handled above lands here, with target cast to os. The
                // clicked text is read from F cast to ListView and compared with entry 105.
                final os stupid = (os) wack;
                final String itemAtPosition = (String) ((ListView) stupid.F).getItemAtPosition(i);
                final String parentEntry = Array.get(sScKitStrings, 105).toString();
                // Clicking entry 105 while the path of H equals the external storage root,
                // ignoring case, does nothing, so this branch cannot move above that root. Any
                // other click goes on.
                if (!itemAtPosition.equalsIgnoreCase(parentEntry) || !((File) stupid.H).getAbsolutePath().equalsIgnoreCase(Environment.getExternalStorageDirectory().getAbsolutePath())) {
                    File chosenFile;
                    // Entry 105 resolves to getParentFile of H. Any other text is resolved as a
                    // child of H: text x with H at root/a gives root/a/x.
                    if (itemAtPosition.equals(parentEntry)) {
                        chosenFile = ((File) stupid.H).getParentFile();
                    } else {
                        chosenFile = new File((File) stupid.H, itemAtPosition);
                    }
                    // A directory is handed to o and the dialog stays open. For a file, its
                    // absolute path is written into hostField of the OpenVPNAddConfigActivity held
                    // as the listener's target, and G is dismissed even when J holds no listener.
                    if (chosenFile.isDirectory()) {
                        stupid.o(chosenFile);
                    } else {
                        FilePickListener listener = (FilePickListener) stupid.J;
                        if (listener != null) {
                            final String absolutePath = chosenFile.getAbsolutePath();
                            ((OpenVPNAddConfigActivity) listener.target).hostField.setText(absolutePath);
                        }
                        ((Dialog) stupid.G).dismiss();
                    }
                }
            }
        }
    }

    /**
     * Serves action 0 for a FavoritesTaskListener owner that shows a DropdownPopup. A negative
     * position means no row index came with the click, so the item is taken from the popup list's
     * current selection, or is null while the popup window is hidden. notifyItemSelected gets that
     * item before the owner's own click listener is called, and the popup is dismissed only after
     * both.
     */
    private void selectDialogItem(View view, int position, long id) {
        FavoritesTaskListener listener = (FavoritesTaskListener) this.target;
        Object item;

        if (position < 0) {
            DropdownPopup dp = listener.dropdown;
            item = (!dp.window.isShowing()) ? null : dp.list.getSelectedItem();
        } else {
            item = listener.getAdapter().getItem(position);
        }

        FavoritesTaskListener.notifyItemSelected(listener, item);

        android.widget.AdapterView.OnItemClickListener itemListener = listener.getOnItemClickListener();
        if (itemListener != null) {
            // With no view or a negative position, view, position and id are read again from the
            // popup list's selection. While the window is hidden they become null, -1 and
            // Long.MIN_VALUE, which are the AdapterView values for no position and no row id. The
            // popup list, not the original parent, is passed on as the parent.
            if (view == null || position < 0) {
                DropdownPopup dp = listener.dropdown;
                view = (!dp.window.isShowing()) ? null : dp.list.getSelectedView();
                dp = listener.dropdown;
                position = (!dp.window.isShowing()) ? -1 : dp.list.getSelectedItemPosition();
                dp = listener.dropdown;
                id = (!dp.window.isShowing()) ? Long.MIN_VALUE : dp.list.getSelectedItemId();
            }
            itemListener.onItemClick(listener.dropdown.list, view, position, id);
        }

        listener.dropdown.dismiss();
    }

    /**
     * Serves action 1 for a CatchupActivity. From the detail row at position it sets defaultDate,
     * tag and currentDate on the activity, then starts CatchupPlayerActivity with them. Entries 1
     * and 0 are the two time fields, passed to the duration call in that order.
     */
    private void openCatchupPlayer(int position) {

        final String toKey = Array.get(sScKitStrings, 0).toString();
        final String fromKey = Array.get(sScKitStrings, 1).toString();

        CatchupActivity ctx = (CatchupActivity) this.target;

        try {
            // defaultDate is the text form of Methods.minutesBetweenWithFormat for the row's
            // entry-1 and entry-0 times, both parsed with ctx.dateFormat, and is then raised by 3.
            // Example: a result of 90 is stored as "90" and then replaced by "93". A
            // ParseException leaves defaultDate as it was before the click.
            ctx.defaultDate = String.valueOf(Methods.minutesBetweenWithFormat(
                    ctx.dateFormat.parse((String) ((HashMap) ctx.detailItems.get(position)).get(fromKey)),
                    ctx.dateFormat.parse((String) ((HashMap) ctx.detailItems.get(position)).get(toKey)),
                    ctx.dateFormat
            ));
            ctx.defaultDate = String.valueOf(Integer.parseInt(ctx.defaultDate) + 3);
        } catch (ParseException e) {
        }

        final String formatValue = Array.get(sScKitStrings, 2).toString();
        // useShortFormat comes from the entry-3 setting, with entry 2 as default, compared with
        // entry 4; handleSettingsClick puts entries 4 and 2 into d_2 under that same key. It
        // chooses Methods.formatDateShort over formatDateDisplay for both times in tag. tag reads
        // label, entry 7, first time, entry 6, second time, entry 5.
        boolean useShortFormat = L0_2.storedEquals(Array.get(sScKitStrings, 3).toString(), formatValue, Array.get(sScKitStrings, 4).toString());
        final String afterTimes = Array.get(sScKitStrings, 5).toString();
        final String betweenTimes = Array.get(sScKitStrings, 6).toString();
        final String afterLabel = Array.get(sScKitStrings, 7).toString();
        final String labelKey = Array.get(sScKitStrings, 8).toString();
        if (useShortFormat) {
            ctx.tag = (String) ((HashMap) ctx.detailItems.get(position)).get(labelKey)
                    + afterLabel
                    + Methods.formatDateShort((String) ((HashMap) ctx.detailItems.get(position)).get(fromKey))
                    + betweenTimes
                    + Methods.formatDateShort((String) ((HashMap) ctx.detailItems.get(position)).get(toKey))
                    + afterTimes;
        } else {
            ctx.tag = (String) ((HashMap) ctx.detailItems.get(position)).get(labelKey)
                    + afterLabel
                    + Methods.formatDateDisplay((String) ((HashMap) ctx.detailItems.get(position)).get(fromKey))
                    + betweenTimes
                    + Methods.formatDateDisplay((String) ((HashMap) ctx.detailItems.get(position)).get(toKey))
                    + afterTimes;
        }

        // The entry-9 field is parsed with pattern entry 10 and formatted again with pattern entry
        // 11 into currentDate. A missing or unparsable value returns here without starting the
        // player, though defaultDate and tag have already been changed.
        String startValue = (String) ((HashMap) ctx.detailItems.get(position)).get(Array.get(sScKitStrings, 9).toString());
        DateFormat currentSdf = new SimpleDateFormat(Array.get(sScKitStrings, 10).toString());
        DateFormat newSdf = new SimpleDateFormat(Array.get(sScKitStrings, 11).toString());
        Date currentDate = null;
        try {
            currentDate = startValue == null ? null : currentSdf.parse(startValue);
        } catch (ParseException e) {
        }
        if (currentDate == null) {
            return;
        }
        ctx.currentDate = newSdf.format(currentDate);

        // Extras: the position as text under entry 12, channelId under entry 13, and defaultDate,
        // currentDate and tag under entries 14, 15 and 16.
        Intent intent = new Intent(ctx.activity, CatchupPlayerActivity.class);
        intent.putExtra(Array.get(sScKitStrings, 12).toString(), String.valueOf(position));
        intent.putExtra(Array.get(sScKitStrings, 13).toString(), ctx.channelId);
        intent.putExtra(Array.get(sScKitStrings, 14).toString(), ctx.defaultDate);
        intent.putExtra(Array.get(sScKitStrings, 15).toString(), ctx.currentDate);
        intent.putExtra(Array.get(sScKitStrings, 16).toString(), ctx.tag);
        ctx.activity.startActivity(intent);
    }

    /**
     * Serves action 2. Rows 0 and 1 get fixed ids (entries 19 and 20) and titles from resources
     * 2132018092 and 2132018155, and only these two rows also put the title into d_2 under entry
     * 18. Every other row takes title (entry 21) and id (entry 22) from channelEntries at the same
     * index. The header shows the title in all three cases.
     */
    private void applyChannelFilter(int position) {
        d_2.getInstance().updateAt(position, Array.get(sScKitStrings, 17).toString());
        ChannelListActivity.channelList.invalidateViews();

        final String categoryNameKey = Array.get(sScKitStrings, 18).toString();
        ChannelLoadTask loadTask = (ChannelLoadTask) this.target;
        if (position == 0) {
            loadTask.activity.currentCategory = Array.get(sScKitStrings, 19).toString();
            loadTask.activity.defaultCategory = loadTask.activity.selfRef.getString(2132018092);
            d_2.getInstance().put(categoryNameKey, loadTask.activity.defaultCategory);
            loadTask.activity.headerCategoriesNumber.setText(loadTask.activity.selfRef.getString(2132018092));
        } else if (position == 1) {
            loadTask.activity.currentCategory = Array.get(sScKitStrings, 20).toString();
            loadTask.activity.defaultCategory = loadTask.activity.selfRef.getString(2132018155);
            d_2.getInstance().put(categoryNameKey, loadTask.activity.defaultCategory);
            loadTask.activity.headerCategoriesNumber.setText(loadTask.activity.selfRef.getString(2132018155));
        } else {
            loadTask.activity.defaultCategory = (String) ((HashMap) loadTask.activity.channelEntries.get(position)).get(Array.get(sScKitStrings, 21).toString());
            loadTask.activity.currentCategory = (String) ((HashMap) loadTask.activity.channelEntries.get(position)).get(Array.get(sScKitStrings, 22).toString());
            loadTask.activity.headerCategoriesNumber.setText(loadTask.activity.defaultCategory);
        }

        // The three category handlers start ChannelLoadTask through different constructors. They
        // pass a LookupStrings null here, the number 6 in applyChannelSelection and a KeyTable
        // null in applyChannelSort. That argument is the only thing in this class that tells the
        // three loads apart.
        new ChannelLoadTask(loadTask.activity, (LookupStrings) null).execute(new Void[0]);
    }

    /**
     * Selects a category. Rows 0 and 1 get fixed handling only when the stored type differs from
     * one value and L0_2.storedEquals is false for another. Otherwise every row, including 0 and 1, reads its
     * id and title from channelEntries.
     */
    private void applyChannelSelection(int position) {

        ChannelLoadTask loadTask = (ChannelLoadTask) this.target;
        // GONE, so the empty-state panel is removed before loading.
        loadTask.activity.emptyPanel.setVisibility(View.GONE);
        // Runs d_2.updateAt and invalidates the channel list before the category is chosen, as the
        // other category handlers do.
        d_2.getInstance().updateAt(position, Array.get(sScKitStrings, 17).toString());
        ChannelListActivity.channelList.invalidateViews();
        d_2 cache = d_2.getInstance();
        final String typeKey = Array.get(sScKitStrings, 23).toString();
        final String typeDefault = Array.get(sScKitStrings, 24).toString();
        // matchesStored checks the entry-23 type against entry 25, and the storedEquals call below
        // checks it against entry 26. openPlayerByType opens CatchupActivity for entry 25 and
        // RadioPlayerActivity for entry 26, so the fixed rows apply only to other types.
        boolean matchesStored = cache.get(typeKey, typeDefault).equals(Array.get(sScKitStrings, 25).toString());
        final String categoryTitleKey = Array.get(sScKitStrings, 21).toString();
        final String categoryIdKey = Array.get(sScKitStrings, 22).toString();
        final String categoryNameKey = Array.get(sScKitStrings, 18).toString();
        if (!matchesStored && !L0_2.storedEquals(typeKey, typeDefault, Array.get(sScKitStrings, 26).toString())) {
            if (position == 0) {
                loadTask.activity.currentCategory = Array.get(sScKitStrings, 19).toString();
                loadTask.activity.defaultCategory = loadTask.activity.selfRef.getString(2132018092);
                d_2.getInstance().put(categoryNameKey, loadTask.activity.defaultCategory);
                loadTask.activity.headerCategoriesNumber.setText(loadTask.activity.selfRef.getString(2132018092));
            } else if (position == 1) {
                loadTask.activity.currentCategory = Array.get(sScKitStrings, 27).toString();
                // Row 1's title here is the fixed entry 28, not a resource string, and its id is
                // entry 27. The same text goes to d_2 and to the header.
                String label = loadTask.activity.defaultCategory = Array.get(sScKitStrings, 28).toString();
                d_2.getInstance().put(categoryNameKey, loadTask.activity.defaultCategory);
                loadTask.activity.headerCategoriesNumber.setText(label);
            } else {
                loadTask.activity.currentCategory = (String) ((HashMap) loadTask.activity.channelEntries.get(position)).get(categoryIdKey);
                loadTask.activity.defaultCategory = (String) ((HashMap) loadTask.activity.channelEntries.get(position)).get(categoryTitleKey);
                d_2.getInstance().put(categoryNameKey, loadTask.activity.defaultCategory);
                loadTask.activity.headerCategoriesNumber.setText(loadTask.activity.defaultCategory);
            }
        } else {
            // For the two types matched above, rows 0 and 1 are read from channelEntries like any
            // other row, so that list must hold real entries at those indexes.
            loadTask.activity.currentCategory = (String) ((HashMap) loadTask.activity.channelEntries.get(position)).get(categoryIdKey);
            loadTask.activity.defaultCategory = (String) ((HashMap) loadTask.activity.channelEntries.get(position)).get(categoryTitleKey);
            d_2.getInstance().put(categoryNameKey, loadTask.activity.defaultCategory);
            loadTask.activity.headerCategoriesNumber.setText(loadTask.activity.defaultCategory);
        }
        new ChannelLoadTask(loadTask.activity, 6).execute(new Void[0]);
    }

    /**
     * Serves action 4. Every row, including rows 0 and 1, takes its title and id from
     * channelEntries. Unlike the two handlers above, nothing is put into d_2 under entry 18.
     */
    private void applyChannelSort(int position) {

        d_2.getInstance().updateAt(position, Array.get(sScKitStrings, 17).toString());
        ChannelListActivity.channelList.invalidateViews();

        ChannelLoadTask loadTask = (ChannelLoadTask) this.target;
        loadTask.activity.defaultCategory = (String) ((HashMap) loadTask.activity.channelEntries.get(position)).get(Array.get(sScKitStrings, 21).toString());
        loadTask.activity.currentCategory = (String) ((HashMap) loadTask.activity.channelEntries.get(position)).get(Array.get(sScKitStrings, 22).toString());
        loadTask.activity.headerCategoriesNumber.setText(loadTask.activity.defaultCategory);

        // The null is cast to KeyTable to select that constructor overload.
        new ChannelLoadTask(loadTask.activity, (KeyTable) null).execute(new Void[0]);
    }

    /**
     * Serves action 5 for a ChannelGridAdapter. It builds the stream URL for the clicked row and
     * records entry 38 as the current type. It then opens MovieInfoActivity with the row's name,
     * id, info text and URL, plus the extras tied to the player setting.
     */
    private void openMovieInfo(int position) {

        String charset = Array.get(sScKitStrings, 29).toString();
        // extraValue stays empty unless the player setting below matches entry 48 and the row's
        // info text is not empty.
        String extraValue = "";

        // User name and password come from L0_2.decryptStored for entries 30 and 31 with empty
        // defaults. Both are then URL-encoded with charset entry 29 because they are joined into
        // the stream URL. An unsupported charset leaves both values unencoded, with no error
        // shown.
        String encodedUserName = L0_2.decryptStored(Array.get(sScKitStrings, 30).toString(), "");
        String encodedPassword = L0_2.decryptStored(Array.get(sScKitStrings, 31).toString(), "");

        try {
            encodedUserName = URLEncoder.encode(encodedUserName, charset);
            encodedPassword = URLEncoder.encode(encodedPassword, charset);
        } catch (UnsupportedEncodingException e) {
        }

        ChannelGridAdapter adapter = (ChannelGridAdapter) this.target;
        adapter.currentRow = (HashMap) adapter.items.get(position);
        String theme = ChannelListActivity.THEME;

        adapter.timeParser = adapter.context.getSharedPreferences(Array.get(sScKitStrings, 32).toString(), Context.MODE_PRIVATE);

        final String baseUrlKey = Array.get(sScKitStrings, 33).toString();
        final String defaultValue = Array.get(sScKitStrings, 34).toString();
        boolean useStoredUrl = L0_2.storedEquals(baseUrlKey, defaultValue, defaultValue);
        final String serverKey = Array.get(sScKitStrings, 35).toString();
        // When L0_2.storedEquals returns true, the base comes from L0_2.decryptStored for the server key. Otherwise it is
        // the value stored under baseUrlKey.
        String baseUrl = !useStoredUrl ? d_2.getInstance().get(baseUrlKey, defaultValue) : L0_2.decryptStored(serverKey, "");

        final String separator = Array.get(sScKitStrings, 37).toString();
        // streamBase joins the base, entry 36, the encoded user, the separator (entry 37), the
        // encoded password and the separator again. Example: base B, user u, password p and
        // separator s give B, entry 36, u, s, p, s. The row's id and suffix are appended later.
        String streamBase = baseUrl + Array.get(sScKitStrings, 36).toString() + encodedUserName + separator + encodedPassword + separator;
        d_2.getInstance().put(Array.get(sScKitStrings, 23).toString(), Array.get(sScKitStrings, 38).toString());
        adapter.currentRow = (HashMap) adapter.items.get(position);

        Intent i = new Intent(adapter.context, MovieInfoActivity.class);
        final String nameKey = Array.get(sScKitStrings, 39).toString();
        i.putExtra(nameKey, (String) adapter.currentRow.get(nameKey));
        final String streamIdKey = Array.get(sScKitStrings, 13).toString();
        i.putExtra(streamIdKey, (String) adapter.currentRow.get(streamIdKey));
        final String infoKey = Array.get(sScKitStrings, 40).toString();
        i.putExtra(infoKey, (String) adapter.currentRow.get(infoKey));
        final String urlKey = Array.get(sScKitStrings, 41).toString();
        // A row url containing entry 42 is passed on unchanged. Otherwise the URL is streamBase,
        // the stream id, entry 44 and the row's entry-45 field, the same layout as the media list
        // branch of onItemClick.
        boolean hasDirectUrl = ((String) adapter.currentRow.get(urlKey)).contains(Array.get(sScKitStrings, 42).toString());
        final String urlExtraKey = Array.get(sScKitStrings, 43).toString();
        if (hasDirectUrl) {
            i.putExtra(urlExtraKey, (String) adapter.currentRow.get(urlKey));
        } else {
            i.putExtra(urlExtraKey, MapFactory.builderOf(streamBase).append((String) adapter.currentRow.get(streamIdKey))
                    .append(Array.get(sScKitStrings, 44).toString())
                    .append((String) adapter.currentRow.get(Array.get(sScKitStrings, 45).toString()))
                    .toString());
        }

        final String playerKey = Array.get(sScKitStrings, 46).toString();
        final String playerDefault = Array.get(sScKitStrings, 47).toString();

        // When the player setting (entry 46, default 47) matches entry 48, the info text is
        // reworked and sent under entry 53. replaceAll treats entries 49, 51 and 52 as regular
        // expressions. It replaces 49 with 50, deletes 51, then puts the Encrypt.a form of the d_2
        // server value in place of 52. An empty info text sends an empty string.
        if (L0_2.storedEquals(playerKey, playerDefault, Array.get(sScKitStrings, 48).toString())) {
            if (!((String) adapter.currentRow.get(infoKey)).equals("")) {
                String temp = ((String) adapter.currentRow.get(infoKey)).replaceAll(Array.get(sScKitStrings, 49).toString(), Array.get(sScKitStrings, 50).toString())
                        .replaceAll(Array.get(sScKitStrings, 51).toString(), "");
                String converted = Encrypt.a(d_2.getInstance().get(serverKey, ""));
                extraValue = temp.replaceAll(Array.get(sScKitStrings, 52).toString(), converted);
            }
            i.putExtra(Array.get(sScKitStrings, 53).toString(), extraValue);
        }

        // A second check of the same setting, against entry 54, copies the row's entry-55 field
        // under entry 56. This check runs independently of the one above.
        if (L0_2.storedEquals(playerKey, playerDefault, Array.get(sScKitStrings, 54).toString())) {
            String extraField = (String) adapter.currentRow.get(Array.get(sScKitStrings, 55).toString());
            i.putExtra(Array.get(sScKitStrings, 56).toString(), extraField);
        }

        // The position goes as text under entry 12, the key every player intent in this class uses
        // for it.
        i.putExtra(Array.get(sScKitStrings, 12).toString(), String.valueOf(position));
        adapter.context.startActivity(i);
    }

    /**
     * Serves action 6; the type stored under entry 23 picks the screen. The default type (entry
     * 24) and entry 59 both open PlayStreamEPGActivity with the same extras. Entry 25 opens
     * CatchupActivity, entry 26 opens RadioPlayerActivity, and any other type opens nothing.
     * Unlike openMovieInfo, the server part of every built URL is the Encrypt.a form of the d_2
     * value under entry 35.
     */
    private void openPlayerByType(int position) {

        String charset = Array.get(sScKitStrings, 29).toString();

        String encodedUserName = L0_2.decryptStored(Array.get(sScKitStrings, 30).toString(), "");
        String encodedPassword = L0_2.decryptStored(Array.get(sScKitStrings, 31).toString(), "");

        try {
            encodedUserName = URLEncoder.encode(encodedUserName, charset);
            encodedPassword = URLEncoder.encode(encodedPassword, charset);
        } catch (UnsupportedEncodingException e) {
        }

        ChannelGridAdapter adapter = (ChannelGridAdapter) this.target;
        adapter.currentRow = (HashMap) adapter.items.get(position);

        // timeParser is reopened from preferences file entry 32 on every click. The URL builders
        // below pass it to L0_2.appendPreference together with key entry 57.
        adapter.timeParser = adapter.context.getSharedPreferences(Array.get(sScKitStrings, 32).toString(), Context.MODE_PRIVATE);
        String theme = ChannelListActivity.THEME;

        final String typeKey = Array.get(sScKitStrings, 23).toString();
        final String typeDefault = Array.get(sScKitStrings, 24).toString();
        boolean isDefaultType = L0_2.storedEquals(typeKey, typeDefault, typeDefault);
        final String streamIdKey = Array.get(sScKitStrings, 13).toString();
        final String positionKey = Array.get(sScKitStrings, 12).toString();
        final String extensionPrefKey = Array.get(sScKitStrings, 57).toString();
        final String afterId = Array.get(sScKitStrings, 44).toString();
        final String pathPrefix = Array.get(sScKitStrings, 58).toString();
        final String serverKey = Array.get(sScKitStrings, 35).toString();
        final String directUrlMarker = Array.get(sScKitStrings, 42).toString();
        final String urlExtraKey = Array.get(sScKitStrings, 43).toString();
        final String separator = Array.get(sScKitStrings, 37).toString();
        final String urlKey = Array.get(sScKitStrings, 41).toString();
        final String nameKey = Array.get(sScKitStrings, 39).toString();

        if (isDefaultType) {
            Intent i = new Intent(adapter.context, PlayStreamEPGActivity.class);
            // Rows whose url contains entry 42 use it directly. The default type and entry 59
            // share this rule and the same built-URL layout.
            if (((String) adapter.currentRow.get(urlKey)).contains(directUrlMarker)) {
                i.putExtra(urlExtraKey, (String) adapter.currentRow.get(urlKey));
            } else {
                // When the url lacks the marker, the URL is built from the server base, path
                // prefix, user, separator, password, separator, stream id and the text after the
                // id. L0_2.appendPreference finishes it using the preference under extensionPrefKey.
                StringBuilder builder = MapFactory.builderOf(L0_2.appendAll(new StringBuilder()
                        .append(Encrypt.a(d_2.getInstance().get(serverKey, ""))).append(pathPrefix).append(encodedUserName), separator, encodedPassword, separator))
                        .append((String) adapter.currentRow.get(streamIdKey)).append(afterId);
                i.putExtra(urlExtraKey, L0_2.appendPreference((SharedPreferences) adapter.timeParser, extensionPrefKey, null, builder));
            }
            i.putExtra(nameKey, (String) adapter.currentRow.get(nameKey));
            i.putExtra(streamIdKey, (String) adapter.currentRow.get(streamIdKey));
            i.putExtra(positionKey, String.valueOf(position));
            adapter.context.startActivity(i);
        } else if (L0_2.storedEquals(typeKey, typeDefault, Array.get(sScKitStrings, 59).toString())) {
            new JSONArray(adapter.items);
            Intent i = new Intent(adapter.context, PlayStreamEPGActivity.class);
            if (((String) adapter.currentRow.get(urlKey)).contains(directUrlMarker)) {
                i.putExtra(urlExtraKey, (String) adapter.currentRow.get(urlKey));
            } else {
                StringBuilder builder = MapFactory.builderOf(L0_2.appendAll(new StringBuilder()
                        .append(Encrypt.a(d_2.getInstance().get(serverKey, ""))).append(pathPrefix).append(encodedUserName), separator, encodedPassword, separator))
                        .append((String) adapter.currentRow.get(streamIdKey)).append(afterId);
                i.putExtra(urlExtraKey, L0_2.appendPreference((SharedPreferences) adapter.timeParser, extensionPrefKey, null, builder));
            }
            i.putExtra(nameKey, (String) adapter.currentRow.get(nameKey));
            i.putExtra(streamIdKey, (String) adapter.currentRow.get(streamIdKey));
            i.putExtra(positionKey, String.valueOf(position));
            adapter.context.startActivity(i);
        } else {
            boolean isCatchupType = L0_2.storedEquals(typeKey, typeDefault, Array.get(sScKitStrings, 25).toString());
            final String infoKey = Array.get(sScKitStrings, 40).toString();
            if (isCatchupType) {
                // The catchup screen gets no URL. It receives only the name, the stream id, the
                // row's entry-60 field under that same key, and the info text under entry 61.
                Intent i2 = new Intent(adapter.context, CatchupActivity.class);
                i2.putExtra(nameKey, (String) adapter.currentRow.get(nameKey));
                i2.putExtra(streamIdKey, (String) adapter.currentRow.get(streamIdKey));
                final String catchupKey = Array.get(sScKitStrings, 60).toString();
                i2.putExtra(catchupKey, (String) adapter.currentRow.get(catchupKey));
                String info = (String) adapter.currentRow.get(infoKey);
                i2.putExtra(Array.get(sScKitStrings, 61).toString(), info);
                adapter.context.startActivity(i2);
            } else if (L0_2.storedEquals(typeKey, typeDefault, Array.get(sScKitStrings, 26).toString())) {
                Intent i2 = new Intent(adapter.context, RadioPlayerActivity.class);
                boolean hasDirectUrl = ((String) adapter.currentRow.get(urlKey)).contains(directUrlMarker);
                final String radioUrlKey = Array.get(sScKitStrings, 62).toString();
                // The radio URL uses the same pieces as the other built URLs but appends the
                // separators directly, and it is sent under entry 62. The name goes under entry
                // 63, not the name key the other screens use.
                if (hasDirectUrl) {
                    i2.putExtra(radioUrlKey, (String) adapter.currentRow.get(urlKey));
                } else {
                    StringBuilder builder = new StringBuilder().append(Encrypt.a(d_2.getInstance().get(serverKey, "")))
                            .append(pathPrefix).append(encodedUserName).append(separator).append(encodedPassword).append(separator)
                            .append((String) adapter.currentRow.get(streamIdKey)).append(afterId);
                    i2.putExtra(radioUrlKey, L0_2.appendPreference((SharedPreferences) adapter.timeParser, extensionPrefKey, null, builder));
                }
                String name = (String) adapter.currentRow.get(nameKey);
                i2.putExtra(Array.get(sScKitStrings, 63).toString(), name);
                i2.putExtra(infoKey, (String) adapter.currentRow.get(infoKey));
                adapter.context.startActivity(i2);
            }
        }
    }

    /**
     * Serves action 7. It records entry 64 as the type under entry 23, the type case 17 locks with
     * and case 10 records again. It then opens SeriesActivity with the name and the entry 65, 66
     * and 67 fields copied under their own keys. Entry 73 carries text with three label and value
     * pairs: resources 2132018154, 2132018096 and 2132018078, each joined by entry 68 to fields
     * 69, 71 and 72. Entry 70 follows the first pair and entry 49 the second.
     */
    private void openSeries(int position) {

        ChannelGridAdapter adapter = (ChannelGridAdapter) this.target;
        adapter.currentRow = (HashMap) adapter.items.get(position);
        String theme = ChannelListActivity.THEME;

        adapter.timeParser = adapter.context.getSharedPreferences(Array.get(sScKitStrings, 32).toString(), Context.MODE_PRIVATE);

        d_2.getInstance().put(Array.get(sScKitStrings, 23).toString(), Array.get(sScKitStrings, 64).toString());

        adapter.currentRow = (HashMap) adapter.items.get(position);

        Intent i = new Intent(adapter.context, SeriesActivity.class);
        i.putExtra(Array.get(sScKitStrings, 39).toString(), (String) adapter.currentRow.get(Array.get(sScKitStrings, 39).toString()));
        i.putExtra(Array.get(sScKitStrings, 65).toString(), (String) adapter.currentRow.get(Array.get(sScKitStrings, 65).toString()));
        i.putExtra(Array.get(sScKitStrings, 66).toString(), (String) adapter.currentRow.get(Array.get(sScKitStrings, 66).toString()));
        i.putExtra(Array.get(sScKitStrings, 67).toString(), (String) adapter.currentRow.get(Array.get(sScKitStrings, 67).toString()));
        String baseUrl = adapter.context.getString(2132018154) + Array.get(sScKitStrings, 68).toString() + (String) adapter.currentRow.get(Array.get(sScKitStrings, 69).toString()) + Array.get(sScKitStrings, 70).toString() + adapter.context.getString(2132018096) +
                Array.get(sScKitStrings, 68).toString() + (String) adapter.currentRow.get(Array.get(sScKitStrings, 71).toString()) + Array.get(sScKitStrings, 49).toString() + adapter.context.getString(2132018078) + Array.get(sScKitStrings, 68).toString() + (String) adapter.currentRow.get(Array.get(sScKitStrings, 72).toString());
        i.putExtra(Array.get(sScKitStrings, 73).toString(), baseUrl);
        adapter.context.startActivity(i);
    }

    /**
     * Serves action 8, the JSON form of case 12. Row 0 gets the fixed id entry 19 and resource
     * title 2132018092; other rows read id (entry 22) and title (entry 21) from categoriesJson. A
     * JSONException stops the method before the new ChannelLoadTask2 runs, after updateAt and the
     * list invalidation have already happened. The title goes into d_2 under entry 18 only when
     * the lookup succeeds.
     */
    private void loadJsonSelection(int position) {
        d_2.getInstance().updateAt(position, Array.get(sScKitStrings, 17).toString());
        final ChannelLoadTask2 lNtZ = (ChannelLoadTask2) this.target;
        lNtZ.activity.firstList.invalidateViews();
        try {
            if (position == 0) {
                lNtZ.activity.fallbackKey = Array.get(sScKitStrings, 19).toString();
                lNtZ.activity.primaryKey = lNtZ.activity.activity.getString(2132018092);
                d_2.getInstance().put(Array.get(sScKitStrings, 18).toString(), lNtZ.activity.primaryKey);
            } else {
                lNtZ.activity.fallbackKey = lNtZ.activity.categoriesJson.getJSONObject(position).getString(Array.get(sScKitStrings, 22).toString());
                lNtZ.activity.primaryKey = lNtZ.activity.categoriesJson.getJSONObject(position).getString(Array.get(sScKitStrings, 21).toString());
                d_2.getInstance().put(Array.get(sScKitStrings, 18).toString(), lNtZ.activity.primaryKey);
            }
            new ChannelLoadTask2(lNtZ.activity, 1).execute(new Void[0]);
        } catch (JSONException ex) {
        }
    }

    /**
     * Serves action 9. It sets sixthPart (the row's entry-39 field) and seventhPart (the stream
     * URL) on the ChannelPickerActivity, then calls showInputDialog with that activity.
     */
    private void showJsonEpisodes(int position) {

        final String s = Array.get(sScKitStrings, 37).toString();
        final String urlKey = Array.get(sScKitStrings, 41).toString();
        String charset = Array.get(sScKitStrings, 29).toString();

        final ChannelLoadTask2 h = (ChannelLoadTask2) target;

        try {
            // The dataSource credentials pass through Encrypt.a and are URL-encoded with charset
            // entry 29; an unsupported charset keeps the unencoded values.
            String userName = Encrypt.a(h.activity.dataSource.username);
            String password = Encrypt.a(h.activity.dataSource.password);

            try {
                userName = URLEncoder.encode(userName, charset);
                password = URLEncoder.encode(password, charset);
            } catch (UnsupportedEncodingException ex) {
            }

            // An empty url field means the URL is built from these parts in order: server, entry
            // 58, user, separator, password, separator, stream id (entry 13), entry 44, and the
            // preference under entry 57. If that preference is absent, getString returns null and
            // string concatenation appends the text null. A non-empty url field is used as is.
            // This branch tests for an empty string, where the grid handlers test for entry 42.
            String tempName = h.activity.channelsJson.getJSONObject(position).getString(Array.get(sScKitStrings, 13).toString());
            h.activity.sixthPart = h.activity.channelsJson.getJSONObject(position).getString(Array.get(sScKitStrings, 39).toString());
            if (h.activity.channelsJson.getJSONObject(position).getString(urlKey).equals("")) {
                h.activity.seventhPart = Encrypt.a(h.activity.dataSource.serverUrl) + Array.get(sScKitStrings, 58).toString() + userName + s + password + s + tempName + Array.get(sScKitStrings, 44).toString() + h.activity.prefs.getString(Array.get(sScKitStrings, 57).toString(), null);
            } else {
                h.activity.seventhPart = h.activity.channelsJson.getJSONObject(position).getString(urlKey);
            }
            ChannelPickerActivity.showInputDialog(h.activity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Serves action 13 for a PlaylistLoader whose activity has four player slots. The stream URL
     * is built as in showJsonEpisodes. defaultHeader is then compared with entries 74 to 77 to
     * pick the slot that gets the URL, the title and the player start. Afterwards the menu is
     * hidden, the choice is saved through cacheDbHelper, and a new PlaylistLoader is started,
     * whether or not a slot matched.
     */
    private void handleStreamSelection(int position) {
        final String s = Array.get(sScKitStrings, 37).toString();
        final String urlKey = Array.get(sScKitStrings, 41).toString();
        String charset = Array.get(sScKitStrings, 29).toString();

        final PlaylistLoader lNtZ = (PlaylistLoader) this.target;
        try {

            String userName = Encrypt.a(lNtZ.activity.userInfo.username);
            String password = Encrypt.a(lNtZ.activity.userInfo.password);

            try {
                userName = URLEncoder.encode(userName, charset);
                password = URLEncoder.encode(password, charset);
            } catch (UnsupportedEncodingException ex) {
            }

            // title holds the entry-13 field, which goes after the second separator in a built
            // URL; the slot label uses the entry-39 field instead.
            final String title = lNtZ.activity.channelsJson.getJSONObject(position).getString(Array.get(sScKitStrings, 13).toString());

            String urlString;

            if (lNtZ.activity.channelsJson.getJSONObject(position).getString(urlKey).equals("")) {
                urlString = Encrypt.a(lNtZ.activity.userInfo.serverUrl) + Array.get(sScKitStrings, 58).toString() + userName + s + password + s + title + Array.get(sScKitStrings, 44).toString() + lNtZ.activity.prefs.getString(Array.get(sScKitStrings, 57).toString(), null);
            } else {
                urlString = lNtZ.activity.channelsJson.getJSONObject(position).getString(urlKey);
            }

            final String name = lNtZ.activity.channelsJson.getJSONObject(position).getString(Array.get(sScKitStrings, 39).toString());

            // defaultHeader equal to entry 74, 75, 76 or 77 selects slot 1, 2, 3 or 4. The four
            // blocks differ only in the fields and player methods they use.
            if (lNtZ.activity.defaultHeader.equals(Array.get(sScKitStrings, 74).toString())) {
                // Each slot starts muted at volume 0. activeCount (the slots playing) grows only
                // when a slot's flag goes from 0 to 1. Loading a new stream into a playing slot
                // does not count it again.
                lNtZ.activity.volume1 = 0.0f;
                lNtZ.activity.url1 = urlString;
                lNtZ.activity.titleText1.setText(name);
                if (lNtZ.activity.unusedLevel1 == 0) {
                    lNtZ.activity.activeCount = lNtZ.activity.activeCount + 1;
                }
                lNtZ.activity.unusedLevel1 = 1;
                // useExoPlayer selects startPlayer1; otherwise startVlc1 plays the same URL.
                if (lNtZ.activity.useExoPlayer) {
                    lNtZ.activity.startPlayer1(lNtZ.activity.url1);
                } else {
                    lNtZ.activity.startVlc1(lNtZ.activity.url1);
                }
                // Each slot's button gets drawable 2131232751 after its player starts; all four
                // slots use the same drawable.
                lNtZ.activity.btnSlot1.setBackground(lNtZ.activity.getResources().getDrawable(2131232751));
            } else if (lNtZ.activity.defaultHeader.equals(Array.get(sScKitStrings, 75).toString())) {
                lNtZ.activity.volume2 = 0.0f;
                lNtZ.activity.titleText2.setText(name);
                lNtZ.activity.url2 = urlString;
                if (lNtZ.activity.unusedLevel2 == 0) {
                    lNtZ.activity.activeCount = lNtZ.activity.activeCount + 1;
                }
                lNtZ.activity.unusedLevel2 = 1;
                if (lNtZ.activity.useExoPlayer) {
                    lNtZ.activity.startPlayer2(lNtZ.activity.url2);
                } else {
                    lNtZ.activity.startVlc2(lNtZ.activity.url2);
                }
                lNtZ.activity.btnSlot2.setBackground(lNtZ.activity.getResources().getDrawable(2131232751));
            } else if (lNtZ.activity.defaultHeader.equals(Array.get(sScKitStrings, 76).toString())) {
                lNtZ.activity.volume3 = 0.0f;
                lNtZ.activity.titleText3.setText(name);
                lNtZ.activity.url3 = urlString;
                if (lNtZ.activity.unusedLevel3 == 0) {
                    lNtZ.activity.activeCount = lNtZ.activity.activeCount + 1;
                }
                lNtZ.activity.unusedLevel3 = 1;
                if (lNtZ.activity.useExoPlayer) {
                    lNtZ.activity.startPlayer3(lNtZ.activity.url3);
                } else {
                    lNtZ.activity.startVlc3(lNtZ.activity.url3);
                }
                lNtZ.activity.btnSlot3.setBackground(lNtZ.activity.getResources().getDrawable(2131232751));
            } else if (lNtZ.activity.defaultHeader.equals(Array.get(sScKitStrings, 77).toString())) {
                lNtZ.activity.volume4 = 0.0f;
                lNtZ.activity.titleText4.setText(name);
                lNtZ.activity.url4 = urlString;
                if (lNtZ.activity.unusedLevel4 == 0) {
                    lNtZ.activity.activeCount = lNtZ.activity.activeCount + 1;
                }
                lNtZ.activity.unusedLevel4 = 1;
                if (lNtZ.activity.useExoPlayer) {
                    lNtZ.activity.startPlayer4(lNtZ.activity.url4);
                } else {
                    lNtZ.activity.startVlc4(lNtZ.activity.url4);
                }
                lNtZ.activity.btnSlot4.setBackground(lNtZ.activity.getResources().getDrawable(2131232751));
            }
            lNtZ.activity.hideMenu();
            // saveScreenStream records the slot header, userInfo.dns, the name and the URL, and
            // runs even when defaultHeader matched no slot.
            lNtZ.activity.cacheDbHelper.saveScreenStream(lNtZ.activity.defaultHeader, lNtZ.activity.userInfo.dns, name, urlString);
            MultiScreenActivityEXO screen = lNtZ.activity;
            screen.panelMenu.setVisibility(View.GONE);
            screen.hideMenu();
            new PlaylistLoader(screen).execute(new Void[0]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a click in the settings list: toggles or stores the selected option,
     * updates the row label and rebuilds the list.
     *
     * @param view     row view
     * @param position index into the settings entries
     */
    private void handleSettingsClick(View view, int position) {
        // The clicked label is compared with resource strings and table entries in a fixed order,
        // and only the first match acts. An unmatched label changes nothing, but the list is still
        // rebuilt. In two-state items the row label becomes resource 2132018128 in green or
        // 2132018125 in red. Which stored value goes with which label, and what an absent key
        // turns into, differ from item to item.
        OtherSettingsActivity act = (OtherSettingsActivity) this.target;
        final String disabledValue = Array.get(sScKitStrings, 78).toString();
        final String enabledValue = Array.get(sScKitStrings, 79).toString();
        final String firstMode = Array.get(sScKitStrings, 4).toString();
        final String flagDefault = Array.get(sScKitStrings, 34).toString();
        final String flagSet = Array.get(sScKitStrings, 86).toString();

        // The first item, resource 2132018060, toggles the preference under entry 80 between
        // enabledValue (entry 79) and disabledValue (entry 78).
        if (act.menuItems[position].equals(act.activity.getString(2132018060))) {
            String prefKey = Array.get(sScKitStrings, 80).toString();
            String cacheKey = Array.get(sScKitStrings, 81).toString();
            // An absent key is treated like enabledValue, so the first click stores disabledValue
            // with the red label. Each write also goes to d_2 under entry 81, which keeps d_2 and
            // the preference holding the same value.
            if (act.prefs.contains(prefKey)) {
                if (act.prefs.getString(prefKey, null).equals(enabledValue)) {
                    TextView label = (TextView) view.findViewById(2131428749);
                    ((TextView) MapFactory.setTextAndFind(act.activity, 2132018125, label, view, 2131428749)).setTextColor(Color.RED);
                    d_2.getInstance().put(cacheKey, disabledValue);
                    L0_2.putPreference(act.prefs, prefKey, disabledValue);
                } else {
                    TextView label = (TextView) view.findViewById(2131428749);
                    ((TextView) MapFactory.setTextAndFind(act.activity, 2132018128, label, view, 2131428749)).setTextColor(Color.GREEN);
                    d_2.getInstance().put(cacheKey, enabledValue);
                    L0_2.putPreference(act.prefs, prefKey, enabledValue);
                }
            } else {
                TextView label = (TextView) view.findViewById(2131428749);
                ((TextView) MapFactory.setTextAndFind(act.activity, 2132018125, label, view, 2131428749)).setTextColor(Color.RED);
                d_2.getInstance().put(cacheKey, disabledValue);
                L0_2.putPreference(act.prefs, prefKey, disabledValue);
            }
        } else if (act.menuItems[position].equals(Array.get(sScKitStrings, 82).toString())) {
            // cycles through three stored modes
            String prefKey = Array.get(sScKitStrings, 83).toString();
            // A missing key starts the cycle at secondMode (entry 84), not at firstMode (entry 4).
            // A stored value matching none of the three modes is left unchanged, and this item
            // never updates the row label.
            String secondMode = Array.get(sScKitStrings, 84).toString();
            if (act.prefs.contains(prefKey)) {
                if (act.prefs.getString(prefKey, null).equals(firstMode)) {
                    SharedPreferences.Editor ed = act.prefs.edit();
                    ed.putString(prefKey, secondMode);
                    ed.apply();
                } else {
                    boolean isSecond = act.prefs.getString(prefKey, null).equals(secondMode);
                    String thirdMode = Array.get(sScKitStrings, 85).toString();
                    if (isSecond) {
                        SharedPreferences.Editor ed = act.prefs.edit();
                        ed.putString(prefKey, thirdMode);
                        ed.apply();
                    } else if (act.prefs.getString(prefKey, null).equals(thirdMode)) {
                        SharedPreferences.Editor ed = act.prefs.edit();
                        ed.putString(prefKey, firstMode);
                        ed.apply();
                    }
                }
            } else {
                L0_2.putPreference(act.prefs, prefKey, secondMode);
            }
        } else if (act.menuItems[position].equals(act.getString(2132017232))) {
            // flagDefault (entry 34) and flagSet (entry 86) are the same values as defaultValue
            // and lockedValue in onItemClick. Here an absent key acts like flagDefault and becomes
            // flagSet with the red label; flagSet returns to flagDefault with the green label.
            String prefKey = Array.get(sScKitStrings, 87).toString();
            if (act.prefs.contains(prefKey)) {
                if (act.prefs.getString(prefKey, null).equals(flagDefault)) {
                    TextView label = (TextView) view.findViewById(2131428749);
                    ((TextView) MapFactory.setTextAndFind(act.activity, 2132018125, label, view, 2131428749)).setTextColor(Color.RED);
                    L0_2.putPreference(act.prefs, prefKey, flagSet);
                } else {
                    TextView label = (TextView) view.findViewById(2131428749);
                    ((TextView) MapFactory.setTextAndFind(act.activity, 2132018128, label, view, 2131428749)).setTextColor(Color.GREEN);
                    L0_2.putPreference(act.prefs, prefKey, flagDefault);
                }
            } else {
                TextView label = (TextView) view.findViewById(2131428749);
                ((TextView) MapFactory.setTextAndFind(act.activity, 2132018125, label, view, 2131428749)).setTextColor(Color.RED);
                L0_2.putPreference(act.prefs, prefKey, flagSet);
            }
        } else if (act.menuItems[position].equals(act.getString(2132017873))) {
            // Stores entry 89 under entry 88 through apply and then commit on the same editor, and
            // shows message 2132018022; the row label is not changed.
            SharedPreferences.Editor ed = act.prefs.edit();
            ed.putString(Array.get(sScKitStrings, 88).toString(), Array.get(sScKitStrings, 89).toString());
            ed.apply();
            ed.commit();
            String message = act.getString(2132018022);
            Methods.showMessageDialog(act.activity, message);
        } else if (act.menuItems[position].equals(act.getString(2132017620))) {
            // Sets CategoriesActivity.initialized before the toggle. An absent key becomes flagSet
            // with the green label, the same result as any value other than flagSet; flagSet
            // becomes flagDefault with the red label.
            CategoriesActivity.initialized = true;
            String prefKey = Array.get(sScKitStrings, 90).toString();
            if (act.prefs.contains(prefKey)) {
                if (act.prefs.getString(prefKey, null).equals(flagSet)) {
                    TextView label = (TextView) view.findViewById(2131428749);
                    ((TextView) MapFactory.setTextAndFind(act.activity, 2132018125, label, view, 2131428749)).setTextColor(Color.RED);
                    L0_2.putPreference(act.prefs, prefKey, flagDefault);
                } else {
                    TextView label = (TextView) view.findViewById(2131428749);
                    ((TextView) MapFactory.setTextAndFind(act.activity, 2132018128, label, view, 2131428749)).setTextColor(Color.GREEN);
                    L0_2.putPreference(act.prefs, prefKey, flagSet);
                }
            } else {
                TextView label = (TextView) view.findViewById(2131428749);
                ((TextView) MapFactory.setTextAndFind(act.activity, 2132018128, label, view, 2131428749)).setTextColor(Color.GREEN);
                L0_2.putPreference(act.prefs, prefKey, flagSet);
            }
        } else if (act.menuItems[position].equals(act.getString(2132017619))) {
            // An absent key, like disabledValue, becomes enabledValue with the green label. Any
            // other value becomes disabledValue with the red label, and d_2 under entry 92
            // receives the same value.
            String prefKey = Array.get(sScKitStrings, 91).toString();
            String cacheKey = Array.get(sScKitStrings, 92).toString();
            if (act.prefs.contains(prefKey)) {
                if (act.prefs.getString(prefKey, null).equals(disabledValue)) {
                    TextView label = (TextView) view.findViewById(2131428749);
                    ((TextView) MapFactory.setTextAndFind(act.activity, 2132018128, label, view, 2131428749)).setTextColor(Color.GREEN);
                    d_2.getInstance().put(cacheKey, enabledValue);
                    L0_2.putPreference(act.prefs, prefKey, enabledValue);
                } else {
                    TextView label = (TextView) view.findViewById(2131428749);
                    ((TextView) MapFactory.setTextAndFind(act.activity, 2132018125, label, view, 2131428749)).setTextColor(Color.RED);
                    d_2.getInstance().put(cacheKey, disabledValue);
                    L0_2.putPreference(act.prefs, prefKey, disabledValue);
                }
            } else {
                TextView label = (TextView) view.findViewById(2131428749);
                ((TextView) MapFactory.setTextAndFind(act.activity, 2132018128, label, view, 2131428749)).setTextColor(Color.GREEN);
                d_2.getInstance().put(cacheKey, enabledValue);
                L0_2.putPreference(act.prefs, prefKey, enabledValue);
            }
        } else if (act.menuItems[position].equals(act.getString(2132017514))) {
            // Same rule as the first item but without d_2. An absent key or enabledValue becomes
            // disabledValue with the red label, and anything else becomes enabledValue with the
            // green label.
            String prefKey = Array.get(sScKitStrings, 93).toString();
            if (act.prefs.contains(prefKey)) {
                if (act.prefs.getString(prefKey, null).equals(enabledValue)) {
                    TextView label = (TextView) view.findViewById(2131428749);
                    ((TextView) MapFactory.setTextAndFind(act.activity, 2132018125, label, view, 2131428749)).setTextColor(Color.RED);
                    L0_2.putPreference(act.prefs, prefKey, disabledValue);
                } else {
                    TextView label = (TextView) view.findViewById(2131428749);
                    ((TextView) MapFactory.setTextAndFind(act.activity, 2132018128, label, view, 2131428749)).setTextColor(Color.GREEN);
                    L0_2.putPreference(act.prefs, prefKey, enabledValue);
                }
            } else {
                TextView label = (TextView) view.findViewById(2131428749);
                ((TextView) MapFactory.setTextAndFind(act.activity, 2132018125, label, view, 2131428749)).setTextColor(Color.RED);
                L0_2.putPreference(act.prefs, prefKey, disabledValue);
            }
        } else if (act.menuItems[position].equals(act.getString(2132017976))) {
            ((TextView) view.findViewById(2131428749)).setTextColor(Color.GREEN);
            // The label is always green and its text switches between entries 95 and 96. Stored
            // entry 2 becomes firstMode (entry 4) with text 95, any other value becomes entry 2
            // with text 96, and an absent key becomes entry 4. d_2 gets the same value under entry
            // 3, the key openCatchupPlayer tests with entries 2 and 4 to pick the date format.
            String prefKey = Array.get(sScKitStrings, 94).toString();
            String firstLabel = Array.get(sScKitStrings, 95).toString();
            String cacheKey = Array.get(sScKitStrings, 3).toString();
            if (act.prefs.contains(prefKey)) {
                String stored = act.prefs.getString(prefKey, null);
                String otherMode = Array.get(sScKitStrings, 2).toString();
                if (stored.equals(otherMode)) {
                    ((TextView) view.findViewById(2131428749)).setText(firstLabel);
                    d_2.getInstance().put(cacheKey, firstMode);
                    L0_2.putPreference(act.prefs, prefKey, firstMode);
                } else {
                    ((TextView) view.findViewById(2131428749)).setText(Array.get(sScKitStrings, 96).toString());
                    d_2.getInstance().put(cacheKey, otherMode);
                    L0_2.putPreference(act.prefs, prefKey, otherMode);
                }
            } else {
                ((TextView) view.findViewById(2131428749)).setText(firstLabel);
                d_2.getInstance().put(cacheKey, firstMode);
                L0_2.putPreference(act.prefs, prefKey, firstMode);
            }
        } else if (act.menuItems[position].equals(Array.get(sScKitStrings, 97).toString())) {
            // Written through a direct editor apply, not L0_2.putPreference. flagSet becomes
            // flagDefault with the red label, and so does an absent key; any other value becomes
            // flagSet with the green label.
            String prefKey = Array.get(sScKitStrings, 98).toString();
            if (act.prefs.contains(prefKey)) {
                if (act.prefs.getString(prefKey, null).equals(flagSet)) {
                    TextView label = (TextView) view.findViewById(2131428749);
                    ((TextView) MapFactory.setTextAndFind(act.activity, 2132018125, label, view, 2131428749)).setTextColor(Color.RED);
                    SharedPreferences.Editor ed = act.prefs.edit();
                    ed.putString(prefKey, flagDefault);
                    ed.apply();
                } else {
                    TextView label = (TextView) view.findViewById(2131428749);
                    ((TextView) MapFactory.setTextAndFind(act.activity, 2132018128, label, view, 2131428749)).setTextColor(Color.GREEN);
                    SharedPreferences.Editor ed = act.prefs.edit();
                    ed.putString(prefKey, flagSet);
                    ed.apply();
                }
            } else {
                TextView label = (TextView) view.findViewById(2131428749);
                ((TextView) MapFactory.setTextAndFind(act.activity, 2132018125, label, view, 2131428749)).setTextColor(Color.RED);
                SharedPreferences.Editor ed = act.prefs.edit();
                ed.putString(prefKey, flagDefault);
                ed.apply();
            }
        } else if (act.menuItems[position].equals(Array.get(sScKitStrings, 99).toString())) {
            // stops jobs, services and the MQTT client, then restarts from the splash screen
            Context c = act.activity;
            // Next, job id 123 is cancelled through the JobScheduler obtained with service name
            // entry 100. The update job is cancelled through CategoriesActivity, and a broadcast
            // with action entry 101 is sent before OTRServices is stopped.
            String theme = ORPlayerMainActivity.THEME;
            ((JobScheduler) c.getSystemService(Array.get(sScKitStrings, 100).toString())).cancel(123);
            CategoriesActivity.cancelUpdateJob(act.activity);
            String action = Array.get(sScKitStrings, 101).toString();
            act.sendBroadcast(new Intent(action));
            Methods.stopServiceIfRunning(act.activity, OTRServices.class);
            // Methods.hasMatchingSavedState picks the flag stored under entry 102. True stores
            // flagDefault with the red label, and false stores flagSet with the green label. Both
            // paths use apply then commit, send the entry-101 broadcast a second time and call
            // finish.
            boolean running = Methods.hasMatchingSavedState(act.activity);
            String prefKey = Array.get(sScKitStrings, 102).toString();
            if (running) {
                TextView label = (TextView) view.findViewById(2131428749);
                ((TextView) MapFactory.setTextAndFind(act.activity, 2132018125, label, view, 2131428749)).setTextColor(Color.RED);
                SharedPreferences.Editor ed = act.prefs.edit();
                ed.putString(prefKey, flagDefault);
                ed.apply();
                ed.commit();
                act.sendBroadcast(new Intent(action));
                act.finish();
            } else {
                TextView label = (TextView) view.findViewById(2131428749);
                ((TextView) MapFactory.setTextAndFind(act.activity, 2132018128, label, view, 2131428749)).setTextColor(Color.GREEN);
                SharedPreferences.Editor ed = act.prefs.edit();
                ed.putString(prefKey, flagSet);
                ed.apply();
                ed.commit();
                act.sendBroadcast(new Intent(action));
                act.finish();
            }
            // An MqttException from disconnect or close is ignored, so SplashActivity still
            // starts, and finish is called once more after that.
            try {
                MqttManager.client.disconnect();
                MqttManager.client.close();
            } catch (MqttException ignored) {}
            act.startActivity(new Intent(act, SplashActivity.class));
            act.finish();
        } else if (act.menuItems[position].equals(act.activity.getString(2132018057))) {
            // The last three items only open LogViewActivity, ServiceStatusActivity or
            // OpenSourceLicenseActivity and change no setting.
            act.startActivity(new Intent(act, LogViewActivity.class));
        } else if (act.menuItems[position].equals(act.getString(2132017920))) {
            act.startActivity(new Intent(act, ServiceStatusActivity.class));
        } else if (act.menuItems[position].equals(Array.get(sScKitStrings, 103).toString())) {
            act.startActivity(new Intent(act.activity, OpenSourceLicenseActivity.class));
        }

        // Every click ends here, including the restart item that has already called finish. A new
        // OptionListAdapter in mode 2 over menuItems and a new action-16 handler are attached, so
        // the list is rebuilt.
        OptionListAdapter optionAdapter = new OptionListAdapter(act, act.menuItems, 2);
        act.settingsList.setAdapter(optionAdapter);
        act.settingsList.setOnItemClickListener(new ItemClickHandler(act, 16));

    }

    static {
        // Runs once when the class is initialized. It sets the table to the literal array, then
        // fills a 170-slot array by passing each used literal to StringDecoder.decode and storing
        // the result at the same index. Finally it replaces the table with that array. The
        // visiting order does not matter, because every result lands at its own index.
        sScKitStrings = new String[]{
                "ScKit-e0ea76c3c8cc27a990c3a65cf0b89ddf",
                "ScKit-fe98a4c9a3bfd03b10f4b6a9ae1af6a7",
                "ScKit-6183349044e9c97007f54c3d5ede53d0",
                "ScKit-382c9eaf919c7788a11c7d19b2780c7f",
                "ScKit-228d2bb97a48961eb56afc7ec23048d7",
                "ScKit-c25bb95bf3ec78b9a68bb9587f5b1a6e",
                "ScKit-b91d2a5084916a5231a493c128069b7c",
                "ScKit-785a2dda7aab839fcc4434b81d46baf0",
                "ScKit-db3401a1ec862eabb6dc15cd88d4ea1b",
                "ScKit-48d31342d422e236c8d3f7ff76a2eec0",
                "ScKit-c5f6136d94d44854f9db6d94ac728694cbab02530455e0db64749c74f6581e42",
                "ScKit-99e19624295d1df8a649db344b6a98ca7cf41b734b71cc317c3a369c286f74df",
                "ScKit-9adc5fcf3a02d635814bb96b6984b4ed",
                "ScKit-b8dff86ccd04412b2c9cbd297ad390b3",
                "ScKit-0cb8c2d66cc53f316804b1902ec1d0f2",
                "ScKit-05e6520735a9105d8ebdd767197bf6c7",
                "ScKit-5515ae8aad7948ab11f05d9a9896fbc1",
                "ScKit-1ab4609b93df5d3d9e046dc27bee751f7cf41b734b71cc317c3a369c286f74df",
                "ScKit-f864d5632a238887c2b775ea0560ec4a",
                "ScKit-1682a657632fd00f329f60e1a7281234",
                "ScKit-f471732a1691c73f0d4ac297f647a2c7",
                "ScKit-eee5beac00055094a15254418b90b177",
                "ScKit-335097c758b46a42d3da22b27d435c6b",
                "ScKit-7f72115a77981f3cc59058e1038f77e1",
                "ScKit-4a8cdf5815187d060500068d2eab3519",
                "ScKit-d8d709c4e2870417d26d8ac3eced710a",
                "ScKit-1ab12c3c20eb234bedad6b1c68085eb8",
                "ScKit-e5a234b8a562378c25c0c91fc4769b90",
                "ScKit-756a020d9f004044672a77ec1b0314c9",
                "ScKit-b5f88139d1756ed521d4b0de134b9346",
                "ScKit-688ef2a8512417294001c710bc4ed0cfc3c0224d35c1e1a986f48084f8c40a2c",
                "ScKit-b3e4d2c6d70cf1ad5ccf5553c861769af8aa06bacff29ffceb6d66f033f6a8f4",
                "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
                "ScKit-67cf9d2262d43d4e8d3f8ba7f38d7f30",
                "ScKit-8f0043f7363cfebb6871a86b067f02ac",
                "ScKit-778e1809af7b276d56ad853ae7e584c07ca861c216ebdd57849d3a6de94c346a",
                "ScKit-5bded1bcbcf73678aa0e704322f73ab2",
                "ScKit-4af27a950389959186f2cd7070e43597",
                "ScKit-3dd4de32ab74b8dff8a4d503003f603c",
                "ScKit-5f958d8cdb78474451eda6e028919dcf",
                "ScKit-7d3588bc711fbca7d1b13c3e7e56e1db",
                "ScKit-1798431462646c390614c970d592050b",
                "ScKit-a4df7939f1353f7fe6d5c71c50c27bd8",
                "ScKit-bb300261f33f86cf4b775364289f11af",
                "ScKit-e9a44b8858b123ec12c93df5fe293687",
                "ScKit-633eaeb60b8edf177800d2959e4926bde73115bb7bb043860479e17f94078c4d",
                "ScKit-6dee857c85860a5775d24c2671f9dfb7",
                "ScKit-d584feccd55fee4e61159101c5f34ffd",
                "ScKit-bf9da429247e9e0e6e06476a901ffe67",
                "ScKit-b6d315da21f659091464fd940f906476",
                "ScKit-cc3f196b015a8645d21de54e4de913ee",
                "ScKit-fd6dbe3f9699881391a3e38945cdaecb",
                "ScKit-caf9445723784dedad6f6fb0ea6f8977",
                "ScKit-026689213f143f944f4725ed62943b60",
                "ScKit-2c31c444776c3589a01360f55b1344be",
                "ScKit-8adb7514eba5fee4f85fca3a3bd5605a",
                "ScKit-8411d3069436ccfd7bed7f1d613386f8",
                "ScKit-009e949f8f9e06d6273651aefc89fdf1",
                "ScKit-13883ba92e0b1cb2494aeaf73a25dd00",
                "ScKit-67fb022edcad9744b1c6e55ab2bf1817",
                "ScKit-befada74dab6fcb0c6bebb8947459528e73115bb7bb043860479e17f94078c4d",
                "ScKit-6a76a39ea35ab78717dfa47fd9ec205d",
                "ScKit-21d5830eb623cedc084b052dda671ac7",
                "ScKit-f76402938d3ee4ad0a23e40ef80f4c73",
                "ScKit-b314e1927068a8babf6fc4688e180226",
                "ScKit-b08dc634b094b535e681df0f0d91bb0b",
                "ScKit-c74d41da91ca3a5a3c6a548d7f6a702f",
                "ScKit-40e380851a288196df76363de9bf9bcb7cf41b734b71cc317c3a369c286f74df",
                "ScKit-4af6afc70ddca76afc1200bd7e3ceb17",
                "ScKit-498f701750e331a433a5ff8a3caec86b",
                "ScKit-d7a7e8633b2530f8dc463b9efe535368",
                "ScKit-aa5a65468f0885191009ca4ab62fa3c1",
                "ScKit-e26e1a7e4e965758670b9cf580231707",
                "ScKit-8ee50b06d385ac466127a10d4a5e6049",
                "ScKit-f0d71edf7a87348f3de730ba6ba4e313",
                "ScKit-2fdfe24c46af79d39b34d4d15d99dd42",
                "ScKit-eb4f00ac3b4c86f2c47215bc46b34822",
                "ScKit-43c84061a5daa160f7feaa3885c0263c",
                "ScKit-bd02fc37581c69ca98a1e07faa805364",
                "ScKit-719dad78e3aed8cd44c0367367ce4b86",
                "ScKit-5dc8d6d953ac60d72164d8c4f805b86d",
                "ScKit-5cfb68b2f722042e723b61b64924d4a4",
                "ScKit-521b1598d7e84653984f877e1b7f94ab",
                "ScKit-a2b619c34aa015033d62db6e1077cc68",
                "ScKit-1cbf46ea3ce7914d97b1694bbe2eedf8",
                "ScKit-b28ef5bbd083110cd7c7c737d5b229fd",
                "ScKit-993e73569a9353f59a97940b24098f40",
                "ScKit-8887e019be9911f29864fa17986e6805",
                "ScKit-58298b8a2c3b028d79f6fcf16f703cf2",
                "ScKit-2441cb88d33c782d3cf6911cd580ea81",
                "ScKit-62f59ad0d5ae0d91a6eebed9a8a572688c897730a3e8df1ca1f5c3eaabfda5fc",
                "ScKit-0fae2a35f72f74ca90d6b50b48a69a3ff3335d0778fc3ca617d8fbb9b1bf349f",
                "ScKit-60308280e8c173d7eb6c1f2ce42c0829e6675cef34522b61f386a22c0da3c491",
                "ScKit-a60bc30764f747428e618787bf28ec0c",
                "ScKit-4b9e5c60138b3e1b873463d9fe2ad641",
                "ScKit-4c2c9e049d907c2a1368e46c82980b0c",
                "ScKit-2a066fb6f4d6a94aa0f474fa2e5feff2",
                "ScKit-ae934e2157d44b293546205407241eb21ee96856bf08c0dcf40c389b8d8f0314",
                "ScKit-26df7d92b5cebdb0db0ddfa07b7ec4151ee96856bf08c0dcf40c389b8d8f0314",
                "ScKit-161234f7ffc8e51546b83d2025f5c71b",
                "ScKit-0613fc27c56ce96079933ecc241875ba",
                "ScKit-1a991e55ba61344550395bdd356c4b23",
                "ScKit-16c723f9e5c5ad923e5bf1ca1a338042",
                "ScKit-533e0bc1fe74cc0f958cf5be64075954fa4e06b059c32f70c797da3aa1f30ac8",
                "ScKit-38dc85fd756a6aebabc21917ab2a3c85",
                "ScKit-203e0b46a7783b1d56f92dbb01a67456",
                "ScKit-125e3f7134afea31ed3794696b3b7b19",
                "ScKit-25be2e259f70a79e16debc10375ce9f6",
                "ScKit-128129f125706910d78c44c91fec7b96",
                "ScKit-16671147907cf3a53869909291f229d9",
                "ScKit-41d4b02fc6a923e0ee1f4ae521fd57b2",
                "ScKit-3cd7e339b91cf434945fd4dcbdfb686e",
                "ScKit-67f50c46bc2e053583889b4063401fad",
                "ScKit-4512783de781e246bd969ca2a036f00c",
                "ScKit-2aa428dc2a5df04419e3a2bfc9a7b07e",
                "ScKit-8349d14b04f495e7ccd5902885819b26",
                "ScKit-5c1f3f2c3cc64f59719f17170f16facabf1af02f375d5901f73594eb77374fb7",
                "ScKit-18db97672fa7614b7576ae0e7ecce6da",
                "ScKit-d9467c0aea2bea0ea277e2d045ed7d21",
                "ScKit-73b56f4aa8b6b5cd3508a5f1b0dc67c0",
                "ScKit-dbd85cd93c303fb340a7c2533ce4a83b",
                "ScKit-fbd329ea015b43e945332bf5de5007f6",
                "ScKit-ede4a9f723a0a7401bfe2a142d825e2e",
                "ScKit-7ffe14ceb610468e5611d8d89f79b971",
                "ScKit-460c7380649836c470f45b16cfc5eb71",
                "ScKit-eef3dd952e10bf42e8ff1533e1d80846",
                "ScKit-b26b2de5646fb5d6be719dfaf70eb6bc",
                "ScKit-fd59020d980ceb83b5840c3763d49946",
                "ScKit-be58902a1fc68a98429d9a0e66897ad3",
                "ScKit-c34e45c31ddd86ee2f11c160e7beb16a",
                "ScKit-4a3d29a1e4810e6a63e472b850069faa",
                "ScKit-d1201d730427aacdfac498a2896de81c",
                "ScKit-dbbde95a52197e8cf4f30cad41ec71fc18f679d1de5ec10b233091575986b7bb",
                "ScKit-057620e67b628f8b566acd8c60f7e697",
                "ScKit-d21081133214d0a657247108b01bc3bf",
                "ScKit-48dec69930ce8d4b21d8c74249232cf8",
                "ScKit-36f8860fe083e09ec461399e3502a9b0",
                "ScKit-b465ae85f9ac23011be3c993fa0ab67e",
                "ScKit-9e3686fff823cd7457f64b3c4fec4479",
                "ScKit-a3d5b0bbac46d0afdaef41e728daf06b",
                "ScKit-f17bfd90b976ee86b0ac79510f7e14decfaa325bfb64123250156ecd1641b165",
                "ScKit-2d0f2ff1a8e76646b43b0e962cbf2e56",
                "ScKit-2ba7451547d8da2de1285e8ccc7d8850",
                "ScKit-5faa60e54ac83193e1b56167bf32e904",
                "ScKit-645be7095ad1c0b2f6d992fdd515b91c",
                "ScKit-816b1c0faa4a8e15bb93e26a7429c92c",
                "ScKit-26722bd7eda6290883dd114fc172b82f",
                "ScKit-b121deaf2d80827952cb128ac0b0f390ff65cbb33f459039ac87277a2fe4345e",
                "ScKit-8f6f839b26c48fccc58dd87e26beb904",
                "ScKit-598066a79bf6fce0cf18190420f89d89",
                "ScKit-6c4259df561c0c6668f8b5a8b2f27b39",
                "ScKit-66d742d55a5af8af4403ca72a344ce34e2a0ad5721e47c40531d6fbb0151585b",
                "ScKit-236e481585f464d105dc15e7f5fb6767",
                "ScKit-2fc7922412f357bd4dec6bc7fd7b8efb",
                "ScKit-fb51a16e5a63d3cb7e4194075168c7b8",
                "ScKit-ef4a2f8ec9cee363e763e945ce556bd7",
                "ScKit-e7825e8f93e7be889a46cdbe06071abc",
                "ScKit-636b1dfff51134fe7d769f6a5cc0356a",
                "ScKit-5cc8f0640bd21c1b9a8da6ad2007639d",
                "ScKit-c06abc2fdc06db61a4dd8e552103c97c",
                "ScKit-dc3bf7d19aa17deb4726dbc945a3cb1f",
                "ScKit-413d1a0f4c20aac1b22711a89ca2b04c",
                "ScKit-bc1f4334b02a4973068a3faabd480c36",
                "ScKit-3bfd55df265b50f3097545f0582dab962c2bdc4fc1b7badc546cdab9ddba321a",
                "ScKit-5b8a07fcde4292d5c2618d56940e8e26",
                "ScKit-4e150d0ad828fe963d1c528dea62fb0a",
                "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
                "ScKit-043df4f9f0c66750dc38597ae662d4c8",
                "ScKit-6103e8078bbf6368864ec2eecc166678",
                "ScKit-873b2cb0b525a3d385bdf60d23e6a77132d736a509310a2c6c0d19cf2c6b4933",
        };
        // Sized 170 so that indexes 0 to 169 exist; a slot never assigned below stays null.
        String[] temp = new String[170];
        String templateVar;
        // templateVar only carries each result to its slot. From entry 33 onward the result is
        // assigned directly, with the same effect.
        templateVar = StringDecoder.decode(sScKitStrings[132]);
        temp[132] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[86]);
        temp[86] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[76]);
        temp[76] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[161]);
        temp[161] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[93]);
        temp[93] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[32]);
        temp[32] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[3]);
        temp[3] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[61]);
        temp[61] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[137]);
        temp[137] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[9]);
        temp[9] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[82]);
        temp[82] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[103]);
        temp[103] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[42]);
        temp[42] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[106]);
        temp[106] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[142]);
        temp[142] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[147]);
        temp[147] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[121]);
        temp[121] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[118]);
        temp[118] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[124]);
        temp[124] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[165]);
        temp[165] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[12]);
        temp[12] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[153]);
        temp[153] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[156]);
        temp[156] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[27]);
        temp[27] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[113]);
        temp[113] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[166]);
        temp[166] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[59]);
        temp[59] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[125]);
        temp[125] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[54]);
        temp[54] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[21]);
        temp[21] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[74]);
        temp[74] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[84]);
        temp[84] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[115]);
        temp[115] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[144]);
        temp[144] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[150]);
        temp[150] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[37]);
        temp[37] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[127]);
        temp[127] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[25]);
        temp[25] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[66]);
        temp[66] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[85]);
        temp[85] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[26]);
        temp[26] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[52]);
        temp[52] = templateVar;
        templateVar = StringDecoder.decode(sScKitStrings[44]);
        temp[44] = templateVar;
        // Each call still reads from the literal array, which stays in place until the final
        // assignment.
        temp[33] = StringDecoder.decode(sScKitStrings[33]);
        temp[151] = StringDecoder.decode(sScKitStrings[151]);
        temp[43] = StringDecoder.decode(sScKitStrings[43]);
        temp[149] = StringDecoder.decode(sScKitStrings[149]);
        temp[140] = StringDecoder.decode(sScKitStrings[140]);
        temp[126] = StringDecoder.decode(sScKitStrings[126]);
        temp[10] = StringDecoder.decode(sScKitStrings[10]);
        temp[116] = StringDecoder.decode(sScKitStrings[116]);
        temp[80] = StringDecoder.decode(sScKitStrings[80]);
        temp[1] = StringDecoder.decode(sScKitStrings[1]);
        temp[133] = StringDecoder.decode(sScKitStrings[133]);
        temp[81] = StringDecoder.decode(sScKitStrings[81]);
        temp[143] = StringDecoder.decode(sScKitStrings[143]);
        temp[157] = StringDecoder.decode(sScKitStrings[157]);
        temp[128] = StringDecoder.decode(sScKitStrings[128]);
        temp[141] = StringDecoder.decode(sScKitStrings[141]);
        temp[131] = StringDecoder.decode(sScKitStrings[131]);
        temp[11] = StringDecoder.decode(sScKitStrings[11]);
        temp[108] = StringDecoder.decode(sScKitStrings[108]);
        temp[5] = StringDecoder.decode(sScKitStrings[5]);
        temp[16] = StringDecoder.decode(sScKitStrings[16]);
        temp[89] = StringDecoder.decode(sScKitStrings[89]);
        temp[162] = StringDecoder.decode(sScKitStrings[162]);
        temp[49] = StringDecoder.decode(sScKitStrings[49]);
        temp[23] = StringDecoder.decode(sScKitStrings[23]);
        temp[47] = StringDecoder.decode(sScKitStrings[47]);
        temp[97] = StringDecoder.decode(sScKitStrings[97]);
        temp[69] = StringDecoder.decode(sScKitStrings[69]);
        temp[152] = StringDecoder.decode(sScKitStrings[152]);
        temp[114] = StringDecoder.decode(sScKitStrings[114]);
        temp[92] = StringDecoder.decode(sScKitStrings[92]);
        temp[107] = StringDecoder.decode(sScKitStrings[107]);
        temp[64] = StringDecoder.decode(sScKitStrings[64]);
        temp[15] = StringDecoder.decode(sScKitStrings[15]);
        temp[75] = StringDecoder.decode(sScKitStrings[75]);
        temp[39] = StringDecoder.decode(sScKitStrings[39]);
        temp[50] = StringDecoder.decode(sScKitStrings[50]);
        temp[13] = StringDecoder.decode(sScKitStrings[13]);
        temp[51] = StringDecoder.decode(sScKitStrings[51]);
        temp[8] = StringDecoder.decode(sScKitStrings[8]);
        temp[134] = StringDecoder.decode(sScKitStrings[134]);
        temp[45] = StringDecoder.decode(sScKitStrings[45]);
        temp[71] = StringDecoder.decode(sScKitStrings[71]);
        temp[146] = StringDecoder.decode(sScKitStrings[146]);
        temp[98] = StringDecoder.decode(sScKitStrings[98]);
        temp[101] = StringDecoder.decode(sScKitStrings[101]);
        temp[72] = StringDecoder.decode(sScKitStrings[72]);
        temp[18] = StringDecoder.decode(sScKitStrings[18]);
        temp[48] = StringDecoder.decode(sScKitStrings[48]);
        temp[22] = StringDecoder.decode(sScKitStrings[22]);
        temp[34] = StringDecoder.decode(sScKitStrings[34]);
        temp[56] = StringDecoder.decode(sScKitStrings[56]);
        temp[62] = StringDecoder.decode(sScKitStrings[62]);
        temp[167] = StringDecoder.decode(sScKitStrings[167]);
        temp[38] = StringDecoder.decode(sScKitStrings[38]);
        temp[30] = StringDecoder.decode(sScKitStrings[30]);
        temp[168] = StringDecoder.decode(sScKitStrings[168]);
        temp[63] = StringDecoder.decode(sScKitStrings[63]);
        temp[139] = StringDecoder.decode(sScKitStrings[139]);
        temp[169] = StringDecoder.decode(sScKitStrings[169]);
        temp[104] = StringDecoder.decode(sScKitStrings[104]);
        temp[130] = StringDecoder.decode(sScKitStrings[130]);
        temp[40] = StringDecoder.decode(sScKitStrings[40]);
        // Entry 100 is the service name that the restart item in handleSettingsClick passes to
        // getSystemService.
        temp[100] = StringDecoder.decode(sScKitStrings[100]);
        temp[94] = StringDecoder.decode(sScKitStrings[94]);
        temp[148] = StringDecoder.decode(sScKitStrings[148]);
        temp[78] = StringDecoder.decode(sScKitStrings[78]);
        temp[31] = StringDecoder.decode(sScKitStrings[31]);
        temp[4] = StringDecoder.decode(sScKitStrings[4]);
        temp[55] = StringDecoder.decode(sScKitStrings[55]);
        temp[122] = StringDecoder.decode(sScKitStrings[122]);
        temp[7] = StringDecoder.decode(sScKitStrings[7]);
        temp[120] = StringDecoder.decode(sScKitStrings[120]);
        temp[67] = StringDecoder.decode(sScKitStrings[67]);
        temp[145] = StringDecoder.decode(sScKitStrings[145]);
        temp[58] = StringDecoder.decode(sScKitStrings[58]);
        temp[91] = StringDecoder.decode(sScKitStrings[91]);
        temp[35] = StringDecoder.decode(sScKitStrings[35]);
        temp[19] = StringDecoder.decode(sScKitStrings[19]);
        temp[57] = StringDecoder.decode(sScKitStrings[57]);
        temp[79] = StringDecoder.decode(sScKitStrings[79]);
        temp[158] = StringDecoder.decode(sScKitStrings[158]);
        temp[28] = StringDecoder.decode(sScKitStrings[28]);
        temp[160] = StringDecoder.decode(sScKitStrings[160]);
        temp[87] = StringDecoder.decode(sScKitStrings[87]);
        temp[123] = StringDecoder.decode(sScKitStrings[123]);
        temp[111] = StringDecoder.decode(sScKitStrings[111]);
        temp[60] = StringDecoder.decode(sScKitStrings[60]);
        temp[29] = StringDecoder.decode(sScKitStrings[29]);
        temp[155] = StringDecoder.decode(sScKitStrings[155]);
        temp[88] = StringDecoder.decode(sScKitStrings[88]);
        temp[163] = StringDecoder.decode(sScKitStrings[163]);
        temp[110] = StringDecoder.decode(sScKitStrings[110]);
        temp[138] = StringDecoder.decode(sScKitStrings[138]);
        temp[41] = StringDecoder.decode(sScKitStrings[41]);
        // Entries 0 and 1 are the two time fields that openCatchupPlayer reads from its detail
        // rows.
        temp[0] = StringDecoder.decode(sScKitStrings[0]);
        temp[2] = StringDecoder.decode(sScKitStrings[2]);
        temp[14] = StringDecoder.decode(sScKitStrings[14]);
        temp[96] = StringDecoder.decode(sScKitStrings[96]);
        temp[24] = StringDecoder.decode(sScKitStrings[24]);
        temp[154] = StringDecoder.decode(sScKitStrings[154]);
        temp[119] = StringDecoder.decode(sScKitStrings[119]);
        temp[105] = StringDecoder.decode(sScKitStrings[105]);
        temp[70] = StringDecoder.decode(sScKitStrings[70]);
        temp[68] = StringDecoder.decode(sScKitStrings[68]);
        temp[112] = StringDecoder.decode(sScKitStrings[112]);
        temp[20] = StringDecoder.decode(sScKitStrings[20]);
        temp[53] = StringDecoder.decode(sScKitStrings[53]);
        temp[136] = StringDecoder.decode(sScKitStrings[136]);
        temp[36] = StringDecoder.decode(sScKitStrings[36]);
        temp[109] = StringDecoder.decode(sScKitStrings[109]);
        temp[95] = StringDecoder.decode(sScKitStrings[95]);
        temp[6] = StringDecoder.decode(sScKitStrings[6]);
        temp[99] = StringDecoder.decode(sScKitStrings[99]);
        temp[65] = StringDecoder.decode(sScKitStrings[65]);
        temp[46] = StringDecoder.decode(sScKitStrings[46]);
        temp[90] = StringDecoder.decode(sScKitStrings[90]);
        temp[164] = StringDecoder.decode(sScKitStrings[164]);
        temp[83] = StringDecoder.decode(sScKitStrings[83]);
        temp[159] = StringDecoder.decode(sScKitStrings[159]);
        temp[117] = StringDecoder.decode(sScKitStrings[117]);
        temp[135] = StringDecoder.decode(sScKitStrings[135]);
        temp[129] = StringDecoder.decode(sScKitStrings[129]);
        temp[77] = StringDecoder.decode(sScKitStrings[77]);
        temp[102] = StringDecoder.decode(sScKitStrings[102]);
        temp[73] = StringDecoder.decode(sScKitStrings[73]);
        temp[17] = StringDecoder.decode(sScKitStrings[17]);
        // The table changes only after every call has returned. If StringDecoder.decode throws,
        // initialization fails with ExceptionInInitializerError, and any later use of the class
        // fails with NoClassDefFoundError.
        sScKitStrings = temp;
    }
}
