/*
 * Builds and drives a full-screen channel list screen. At class load a 52-entry string table is
 * decoded, and that table supplies every key, tag and literal used below. onCreate forces a fixed
 * font scale, then sizes the header, logo, filter panel and grid from display metrics. It also
 * opens four database helpers, restores layout direction and stored values from SharedPreferences,
 * and wires buttons to ChannelActionListener by numeric code. Once the permission condition is met
 * it starts ChannelLoadTask runs chosen by stored-value checks. onResume starts an UpdateThread
 * and sets flag entry 45 to true; onPause, onStop and onDestroy set it back to false, and onPause
 * and onDestroy also stop the thread.
 */
package com.synolix.worldwidemedia;

import model.AppConfig;
import model.ChannelInfo;

import ui.WindowHelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.leanback.widget.H_2;

import threads.UpdateThread;

import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.util.Config;
import com.synolix.worldwidemedia.util.Methods;

import listeners.ConfirmClickListener;
import handlers.ItemClickListener;

import listeners.DialogClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import app.text.UrlBuilder;

import obfuscation.StringDecoder;

import app.channels.ChannelLoadTask;
import app.channels.RowAdapter;
import app.channels.ItemLongClickHandler;
import app.channels.ChannelActionListener;
import app.channels.LookupStrings;
import app.channels.ConfigTable;
import app.channels.StringTable2;
import app.channels.KeyTable;
import app.channels.StringKeys;

import app.db.DbHelper;
import app.db.ScKitDbHelper;
import app.db.DatabaseHelper2;

import display.CutoutHelper;
import device.DeviceMetrics;
import resources.DrawableLoader;
import permissions.PermissionHelper;

public class ChannelListActivity extends Activity {

    /**
     * Points at this same instance; it is handed to helpers that take a Context or the activity.
     */
    public final ChannelListActivity selfRef = this;
    /**
     * Static size fields, set in onCreate from DeviceMetrics and used to size views; they read 0
     * until the first onCreate runs.
     */
    public static int screenHeight;
    public static int screenWidth;
    public static float scaleFactor;
    /**
     * Static views, reassigned on every onCreate, so they always hold the views of the most
     * recently created instance.
     */
    public static GridView gridView;
    public static ListView channelList;
    public static ArrayList displayedEntries;
    /**
     * Filled once in the static initializer, with every slot from 0 to 51 decoded; each
     * strings_movie_category[n] below indexes this table.
     */
    private static String[] strings_movie_category;
    public SharedPreferences prefs;
    public ProgressBar loadingSpinner;
    public ImageButton backButton, refreshButton, searchButton, themeButton, adminButton;
    public TextView headerTitle, headerSubTitle, headerCategoriesNumber;
    public EditText searchField;
    public FrameLayout filterPanel, headerLayout, searchPanel, loadingPanel;
    public FrameLayout emptyPanel;
    public Button prevButton, nextButton;
    public ListView templateList;
    /**
     * These four helpers are created in onCreate and each is closed in onDestroy.
     */
    public DbHelper resourceLoader;
    public ScKitDbHelper netWorker, netWorkerAlt;
    /**
     * themeName is static, so a change survives across instances until onDestroy resets it to
     * entry 2.
     */
    public static String THEME, themeName;
    /**
     * Created empty once per class load in the static initializer, so it is shared by every
     * instance.
     */
    public static ArrayList cachedEntries;
    public static final String logoIcon;
    public DatabaseHelper2 channelStore;
    /**
     * Assigned in onCreate only when the check against entries 25, 24 and 26 is false; otherwise
     * it stays null.
     */
    public AppConfig channelInfo;
    public ArrayList<HashMap<String, String>> selectedEntries, channelEntries;
    /**
     * Non-null only between onResume and the next onPause or onDestroy, which interrupt it and
     * clear the field.
     */
    public UpdateThread refreshThread;
    public ArrayList history = new ArrayList();
    public ArrayList bookmarks = new ArrayList();
    /**
     * Defaults come from table entries in the constructor; currentSource is then replaced in
     * onCreate by an intent extra.
     */
    public String defaultSource, searchQuery, currentSource, defaultCategory, currentCategory, defaultLanguage;
    public boolean rtlLayout;

    /**
     * Copies each ChannelInfo from channelStore into a HashMap keyed by entries 6, 7 and 8, which
     * hold title, subtitle and detail. The rows are bound to templateList through RowAdapter, and
     * focus goes to nextButton. With an empty store the list gets no rows, but emptyPanel is still
     * made visible.
     */
    public static void showChannels(ChannelListActivity activity) {
        ArrayList entries = new ArrayList();
        // The list created on the line above is replaced by the store's result.
        entries = activity.channelStore.loadNamedItems();
        ArrayList displayItems = new ArrayList();
        for (int index = 0; index < entries.size(); ++index) {
            HashMap item = new HashMap();
            String txt1 = ((ChannelInfo) entries.get(index)).title;
            item.put(strings_movie_category[6].toString(), txt1);
            String txt2 = ((ChannelInfo) entries.get(index)).subtitle;
            item.put(strings_movie_category[7].toString(), txt2);
            String txt3 = ((ChannelInfo) entries.get(index)).detail;
            item.put(strings_movie_category[8].toString(), txt3);
            displayItems.add(item);
        }
        // emptyPanel is shown whatever the item count; onCreate hides it at start, so this is
        // where it first appears.
        activity.emptyPanel.setVisibility(View.VISIBLE);
        RowAdapter smListAdapter = new RowAdapter(0, activity.selfRef, displayItems);
        activity.templateList.setAdapter(smListAdapter);
        activity.templateList.setFocusable(true);
        activity.nextButton.setFocusable(true);
        activity.nextButton.requestFocus();
        // The adapter and both listeners share the same displayItems list, so a clicked position
        // indexes the same map the row was drawn from.
        activity.templateList.setOnItemClickListener(new ItemClickListener(2, activity, displayItems));
        activity.templateList.setOnItemLongClickListener(new ItemLongClickHandler(activity, displayItems, 0));
    }

    static {
        // Sized to match the 52 encoded entries; the block below assigns every index from 0 to 51
        // exactly once.
        String[] decoded = new String[52];
        String[] encoded = new String[]{
                "ScKit-993e73569a9353f59a97940b24098f40",
                "ScKit-039c1692d94eb13452af892a22a2440b",
                "ScKit-bd0875b25c27b15b500bebb647c1623c",
                "ScKit-8f0043f7363cfebb6871a86b067f02ac",
                "ScKit-3fe95e73f38b41824dd0aee881331feb",
                "ScKit-6183349044e9c97007f54c3d5ede53d0",
                "ScKit-38dc85fd756a6aebabc21917ab2a3c85",
                "ScKit-2b79efd516fe63792ce91ae3b694adc4",
                "ScKit-5f958d8cdb78474451eda6e028919dcf",
                "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
                "ScKit-69c2b227fdbacda6c9cfc5057e2ed5afbb6e499c7f008f004a9eae7132c5b178",
                "ScKit-7f72115a77981f3cc59058e1038f77e1",
                "ScKit-4a8cdf5815187d060500068d2eab3519",
                "ScKit-67fb022edcad9744b1c6e55ab2bf1817",
                "ScKit-d8d709c4e2870417d26d8ac3eced710a",
                "ScKit-1ab12c3c20eb234bedad6b1c68085eb8",
                "ScKit-3dd4de32ab74b8dff8a4d503003f603c",
                "ScKit-b314e1927068a8babf6fc4688e180226",
                "ScKit-157f1f8f122e7fe5f880ad7c0236e7fd",
                "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
                "ScKit-be58902a1fc68a98429d9a0e66897ad3",
                "ScKit-d1201d730427aacdfac498a2896de81c",
                "ScKit-08f63b2a46a15f5539f5b60ffe75f1f6",
                "ScKit-125e3f7134afea31ed3794696b3b7b19",
                "ScKit-d584feccd55fee4e61159101c5f34ffd",
                "ScKit-6dee857c85860a5775d24c2671f9dfb7",
                "ScKit-5b71bd0661fe26414d2a3d750098e516",
                "ScKit-25be2e259f70a79e16debc10375ce9f6",
                "ScKit-6b5ebc3d93cf1719dd5015322a8a5db6",
                "ScKit-778e1809af7b276d56ad853ae7e584c07ca861c216ebdd57849d3a6de94c346a",
                "ScKit-688ef2a8512417294001c710bc4ed0cfc3c0224d35c1e1a986f48084f8c40a2c",
                "ScKit-b3e4d2c6d70cf1ad5ccf5553c861769af8aa06bacff29ffceb6d66f033f6a8f4",
                "ScKit-ea0bbef5fc1a470ef9052b49c176d030",
                "ScKit-4b9e5c60138b3e1b873463d9fe2ad641",
                "ScKit-228d2bb97a48961eb56afc7ec23048d7",
                "ScKit-24912fce932931be2ecd56bfb154119d",
                "ScKit-2c2e38763f91b23c9d6a14faaf58c783",
                "ScKit-aa117ea73b1bd2cd3004cd6bec740367",
                "ScKit-55cc83cb455cc8a56fc112d6c72b730f",
                "ScKit-e58d55f2de72957c9b9819b730727f33",
                "ScKit-c6fb695450f457d237233d2a4945d4f4",
                "ScKit-7f048ba0c6caa656490b8330c28eb9792f29c42c95437fe1351b5db7d7ef9fec",
                "ScKit-fcfdae21e06d81ff072d682363fabbbb",
                "ScKit-ba9bc0f608883013bc0366d7c9a62ff66a18780fb505c0b24ce2845016e13122",
                "ScKit-9884c5bdc103f1be901c43ab4a5d77eff35d5cab35992a078c1615bd73bcfcb57fc86045989ff6efe8cf7889bd05c1c4",
                "ScKit-cbf4da9349ca610b0a48764a59354d0e6db2071de790c813c7f1ec03afabc2f97cf41b734b71cc317c3a369c286f74df",
                "ScKit-85ead3ffae6bc1e0b55f0aa33904e5ddfef85ab07f76ca52b2509b1e05f254c7203e0b46a7783b1d56f92dbb01a67456",
                "ScKit-d1df4a710aba2a60203656863d3db538",
                "ScKit-7cf9e85a7e70a764211735646f20b831",
                "ScKit-1f1c500e4724f53c454361d291d769ce18db97672fa7614b7576ae0e7ecce6da",
                "ScKit-1f1c500e4724f53c454361d291d769ced9467c0aea2bea0ea277e2d045ed7d21",
                "ScKit-8874599477d6505157f0bef40db5c78e"
        };
        // Each call writes only its own slot, so the order of these assignments does not change
        // the result.
        decoded[26] = StringDecoder.decode(encoded[26]);
        decoded[47] = StringDecoder.decode(encoded[47]);
        decoded[37] = StringDecoder.decode(encoded[37]);
        decoded[31] = StringDecoder.decode(encoded[31]);
        decoded[25] = StringDecoder.decode(encoded[25]);
        decoded[3] = StringDecoder.decode(encoded[3]);
        decoded[48] = StringDecoder.decode(encoded[48]);
        decoded[39] = StringDecoder.decode(encoded[39]);
        decoded[11] = StringDecoder.decode(encoded[11]);
        decoded[51] = StringDecoder.decode(encoded[51]);
        decoded[36] = StringDecoder.decode(encoded[36]);
        decoded[5] = StringDecoder.decode(encoded[5]);
        decoded[34] = StringDecoder.decode(encoded[34]);
        decoded[45] = StringDecoder.decode(encoded[45]);
        decoded[19] = StringDecoder.decode(encoded[19]);
        decoded[10] = StringDecoder.decode(encoded[10]);
        decoded[30] = StringDecoder.decode(encoded[30]);
        decoded[7] = StringDecoder.decode(encoded[7]);
        decoded[17] = StringDecoder.decode(encoded[17]);
        decoded[42] = StringDecoder.decode(encoded[42]);
        decoded[44] = StringDecoder.decode(encoded[44]);
        decoded[21] = StringDecoder.decode(encoded[21]);
        decoded[35] = StringDecoder.decode(encoded[35]);
        decoded[50] = StringDecoder.decode(encoded[50]);
        decoded[29] = StringDecoder.decode(encoded[29]);
        decoded[46] = StringDecoder.decode(encoded[46]);
        decoded[20] = StringDecoder.decode(encoded[20]);
        decoded[14] = StringDecoder.decode(encoded[14]);
        decoded[12] = StringDecoder.decode(encoded[12]);
        decoded[6] = StringDecoder.decode(encoded[6]);
        decoded[13] = StringDecoder.decode(encoded[13]);
        decoded[43] = StringDecoder.decode(encoded[43]);
        decoded[2] = StringDecoder.decode(encoded[2]);
        decoded[16] = StringDecoder.decode(encoded[16]);
        decoded[32] = StringDecoder.decode(encoded[32]);
        decoded[33] = StringDecoder.decode(encoded[33]);
        decoded[0] = StringDecoder.decode(encoded[0]);
        decoded[24] = StringDecoder.decode(encoded[24]);
        decoded[41] = StringDecoder.decode(encoded[41]);
        decoded[18] = StringDecoder.decode(encoded[18]);
        decoded[4] = StringDecoder.decode(encoded[4]);
        decoded[27] = StringDecoder.decode(encoded[27]);
        decoded[28] = StringDecoder.decode(encoded[28]);
        decoded[40] = StringDecoder.decode(encoded[40]);
        decoded[8] = StringDecoder.decode(encoded[8]);
        decoded[23] = StringDecoder.decode(encoded[23]);
        decoded[9] = StringDecoder.decode(encoded[9]);
        decoded[1] = StringDecoder.decode(encoded[1]);
        decoded[49] = StringDecoder.decode(encoded[49]);
        decoded[15] = StringDecoder.decode(encoded[15]);
        decoded[22] = StringDecoder.decode(encoded[22]);
        decoded[38] = StringDecoder.decode(encoded[38]);
        // The table is published only after every slot is filled, so the lines below and every
        // later method see a full table.
        strings_movie_category = decoded;
        THEME = strings_movie_category[0].toString();
        // Loads the native library that backs bi(); if loading fails, class initialization fails
        // and the activity cannot be created.
        System.loadLibrary(strings_movie_category[1].toString());
        themeName = strings_movie_category[2].toString();
        cachedEntries = new ArrayList();
        logoIcon = Methods.getBitmapSizeKb();
    }

    /**
     * Runs after the static initializer, so the table is ready here; defaultCategory and
     * currentCategory both start as entry 4.
     */
    public ChannelListActivity() {
        this.defaultSource = strings_movie_category[3].toString();
        this.searchQuery = "";
        this.currentSource = this.defaultSource;
        this.currentCategory = this.defaultCategory = strings_movie_category[4].toString();
        this.defaultLanguage = strings_movie_category[5].toString();
        this.rtlLayout = false;
    }

    /**
     * Implemented in the library loaded in the static initializer; its only call is in onCreate.
     */
    public static native String bi();

    /**
     * Chooses which ChannelLoadTask runs to start from checks of key entry 11 (with default entry
     * 12) against several table entries. For example: a match on entry 16 hides the loading panel
     * and runs the UrlBuilder and StringKeys tasks. A match on 13, 14 or 15 runs the same
     * Object/StringTable2 pair as the first branch, but with the panel hidden. No match at all
     * runs only the StringTable2 task. onCreate must assign loadingPanel before calling this.
     */
    public final void runStartupTasks() {
        String settingKey = strings_movie_category[11].toString();
        String settingDefault = strings_movie_category[12].toString();
        if (L0_2.storedEquals(settingKey, settingDefault, settingDefault)) {
            // The typed null casts only select a ChannelLoadTask constructor overload; the
            // argument passed is null in every case.
            new ChannelLoadTask(this, (Object) null).execute(new Void[0]);
            new ChannelLoadTask(this, (StringTable2) null).execute(new Void[0]);
        } else if (!L0_2.storedEquals(settingKey, settingDefault, strings_movie_category[13].toString())
                && !L0_2.storedEquals(settingKey, settingDefault, strings_movie_category[14].toString())
                && !L0_2.storedEquals(settingKey, settingDefault, strings_movie_category[15].toString())) {
            // This branch is reached only when the first check is false and entries 13, 14 and 15
            // all fail to match.
            if (L0_2.storedEquals(settingKey, settingDefault, strings_movie_category[16].toString())) {
                this.loadingPanel.setVisibility(View.GONE);
                new ChannelLoadTask(this, (UrlBuilder) null).execute(new Void[0]);
                new ChannelLoadTask(this, (StringKeys) null).execute(new Void[0]);
            } else if (L0_2.storedEquals(settingKey, settingDefault, strings_movie_category[17].toString())) {
                this.loadingPanel.setVisibility(View.GONE);
                new ChannelLoadTask(this).execute(new Void[0]);
                new ChannelLoadTask(this, (ConfigTable) null).execute(new Void[0]);
            } else {
                this.loadingPanel.setVisibility(View.GONE);
                new ChannelLoadTask(this, (StringTable2) null).execute(new Void[0]);
            }
        } else {
            // Same task pair as the first branch; only this path hides the loading panel first.
            this.loadingPanel.setVisibility(View.GONE);
            new ChannelLoadTask(this, (Object) null).execute(new Void[0]);
            new ChannelLoadTask(this, (StringTable2) null).execute(new Void[0]);
        }
    }

    /**
     * Logs, then starts one ChannelLoadTask. The KeyTable variant runs for a match on entry 16 and
     * the LookupStrings variant for entry 17. The int-6 variant runs otherwise, including when the
     * stored value equals the default or matches entry 13, 14 or 15.
     */
    public static void startUpdateCheck(ChannelListActivity activity) {
        String logTag = strings_movie_category[9].toString();
        String logMessage = strings_movie_category[10].toString();
        Log.d(logTag, logMessage);
        com.bumptech.glide.d_2 store = com.bumptech.glide.d_2.getInstance();
        String settingKey = strings_movie_category[11].toString();
        String settingDefault = strings_movie_category[12].toString();
        // The first test reads the value straight from d_2.getInstance().getString with the same
        // key and default that L0_2.storedEquals is given elsewhere.
        if (!store.getString(settingKey, settingDefault).equals(settingDefault)
                && !L0_2.storedEquals(settingKey, settingDefault, strings_movie_category[13].toString())
                && !L0_2.storedEquals(settingKey, settingDefault, strings_movie_category[14].toString())
                && !L0_2.storedEquals(settingKey, settingDefault, strings_movie_category[15].toString())) {
            // This branch is reached only when all four tests above are true.
            if (L0_2.storedEquals(settingKey, settingDefault, strings_movie_category[16].toString())) {
                new ChannelLoadTask(activity, (KeyTable) null).execute(new Void[0]);
            } else if (L0_2.storedEquals(settingKey, settingDefault, strings_movie_category[17].toString())) {
                new ChannelLoadTask(activity, (LookupStrings) null).execute(new Void[0]);
            } else {
                new ChannelLoadTask(activity, 6).execute(new Void[0]);
            }
        } else {
            new ChannelLoadTask(activity, 6).execute(new Void[0]);
        }
    }

    /**
     * Shows a yes/no dialog over the confirm layout. Yes hands the dialog, the given store and the
     * entry to ConfirmClickListener with code 1; No goes to DialogClickListener with code 5.
     * L0_2.setUpDialog's return value is cast to TextView and given the exit_list text.
     * Color.parseColor throws IllegalArgumentException if entry 18 is not a colour it can parse.
     */
    public static void showConfirmDialog(ChannelListActivity activity, DatabaseHelper2 store, String entry) {
        Context context = activity.selfRef;
        View v = LayoutInflater.from(context).inflate(R.layout.confirm, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        ((TextView) L0_2.setUpDialog(dialog.getWindow(),
                new ColorDrawable(Color.parseColor(strings_movie_category[18].toString())),
                dialog, v, R.id.title)).setText(R.string.exit_list);

        Button b1 = v.findViewById(R.id.dialog_yes);
        b1.setText(context.getString(R.string.yes));
        b1.setOnClickListener(new ConfirmClickListener(activity, dialog, store, entry, 1));

        Button b2 = v.findViewById(R.id.dialog_no);
        b2.setText(context.getString(R.string.no));
        b2.setOnClickListener(new DialogClickListener(5, activity, dialog));
        dialog.show();
    }

    /**
     * The order matters: font and metrics are fixed before setContentView inflates the layout, and
     * views are looked up only after it. Stored values are copied before findStoredConfig reads
     * them, and runStartupTasks comes last because it uses loadingPanel.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Configuration configuration = this.getResources().getConfiguration();
        // Fixing fontScale at 1 makes text ignore the system font-size setting; scaledDensity is
        // recomputed below to match.
        configuration.fontScale = 1f;
        DisplayMetrics displayMetrics = new DisplayMetrics();

        if (Build.VERSION.SDK_INT >= 30) {
            this.getDisplay().getRealMetrics(displayMetrics);
        } else {
            // On older devices getRealMetrics overwrites what getMetrics filled in, so the metrics
            // cover the full display.
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            this.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        }
        // With fontScale at 1 this sets scaledDensity equal to density, so sp and dp units scale
        // alike.
        displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
        this.getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
        this.setContentView(R.layout.activity_channel_list);
        // Cutout handling is applied only from API 28, and the attributes must be written back
        // with setAttributes to take effect.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
            CutoutHelper.allowCutout(layoutParams);
            this.getWindow().setAttributes(layoutParams);
        }

        // DeviceMetrics is built from this activity; its height, width and scale fill the static
        // size fields used in the layout code below.
        DeviceMetrics deviceInfoUtil = new DeviceMetrics(this.selfRef);
        screenHeight = (int) deviceInfoUtil.height;
        screenWidth = (int) deviceInfoUtil.width;
        scaleFactor = deviceInfoUtil.getScale();

        String settingKey = strings_movie_category[11].toString();
        String settingDefault = strings_movie_category[12].toString();
        com.bumptech.glide.d_2.getInstance().getString(settingKey, settingDefault);

        // SharedPreferences
        this.prefs = this.selfRef.getSharedPreferences(strings_movie_category[19].toString(), Context.MODE_PRIVATE);

        // Each of these helpers is opened here and closed in onDestroy; the two ScKitDbHelper
        // instances differ only by the flag 1 or 0.
        this.channelStore = new DatabaseHelper2(this.selfRef);
        this.resourceLoader = new DbHelper(this, 0);
        this.netWorker = new ScKitDbHelper(this.selfRef, 1);
        this.netWorkerAlt = new ScKitDbHelper(this.selfRef, 0);

        // A right-to-left system direction always wins. Otherwise the stored preference under
        // entry 20 decides: RTL when it equals entry 21, LTR for any other value. With no stored
        // preference the direction is left alone and rtlLayout stays false from the constructor.
        if (this.getWindow().getDecorView().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            this.rtlLayout = true;
        } else {
            String directionKey = strings_movie_category[20].toString();
            if (this.prefs.contains(directionKey)) {
                if (this.prefs.getString(directionKey, null).equals(strings_movie_category[21].toString())) {
                    this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    this.rtlLayout = true;
                } else {
                    this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    this.rtlLayout = false;
                }
            }
        }

        // The saved value is copied into d_2 under key entry 23 before findStoredConfig reads that
        // same key below; swapping the two steps would read the old value.
        String savedValueKey = strings_movie_category[22].toString();
        boolean hasSavedValue = this.prefs.contains(savedValueKey);
        String targetKey = strings_movie_category[23].toString();
        if (hasSavedValue) {
            com.bumptech.glide.d_2.getInstance().putString(targetKey, this.prefs.getString(savedValueKey, null));
        }

        // This local shares its name with the field but is only passed as the default value to the
        // check below.
        String currentSource = strings_movie_category[24].toString();
        if (!L0_2.storedEquals(strings_movie_category[25].toString(), currentSource, strings_movie_category[26].toString())) {
            // findStoredConfig is given key entry 23, entry 27 and resourceLoader.
            this.channelInfo = L0_2.findStoredConfig(targetKey, strings_movie_category[27].toString(), this.resourceLoader);

            // The four fields of channelInfo are mirrored into the settings store, so the result
            // of L0_2.findStoredConfig must be non-null here.
            com.bumptech.glide.d_2.getInstance().putString(strings_movie_category[28].toString(), this.channelInfo.name);
            com.bumptech.glide.d_2.getInstance().putString(strings_movie_category[29].toString(), this.channelInfo.note);
            com.bumptech.glide.d_2.getInstance().putString(strings_movie_category[30].toString(), this.channelInfo.value);
            com.bumptech.glide.d_2.getInstance().putString(strings_movie_category[31].toString(), this.channelInfo.detail);
        }

        // Reset on each onCreate, so entries from an earlier instance are dropped.
        displayedEntries = new ArrayList();
        this.loadingSpinner = (ProgressBar) this.findViewById(R.id.loadingSpinner);
        gridView = (GridView) this.findViewById(R.id.gridview);
        channelList = (ListView) this.findViewById(R.id.channel_list_h);
        this.headerTitle = (TextView) this.findViewById(R.id.current_playlist);
        this.headerSubTitle = (TextView) this.findViewById(R.id.official_name);
        this.headerCategoriesNumber = (TextView) this.findViewById(R.id.category_number);
        this.filterPanel = (FrameLayout) this.findViewById(R.id.filtering_panel);
        this.headerLayout = (FrameLayout) this.findViewById(R.id.header_layout);
        this.loadingPanel = (FrameLayout) this.findViewById(R.id.loading_panel);

        this.searchField = (EditText) this.findViewById(R.id.search_value);
        this.searchField.setFocusable(true);
        // Starts hidden; onResume shows the keyboard only once this panel is visible.
        this.searchPanel = (FrameLayout) this.findViewById(R.id.search_panel);
        this.searchPanel.setVisibility(View.GONE);

        this.backButton = (ImageButton) this.findViewById(R.id.back_button);
        this.refreshButton = (ImageButton) this.findViewById(R.id.refresh_button);
        this.searchButton = (ImageButton) this.findViewById(R.id.search_button);
        this.themeButton = (ImageButton) this.findViewById(R.id.theme_button);
        this.adminButton = (ImageButton) this.findViewById(R.id.admin_button);
        // Hidden by default; it becomes visible below only when the stored value equals entry 16.
        this.adminButton.setVisibility(View.GONE);
        this.emptyPanel = (FrameLayout) this.findViewById(R.id.empty_panel);
        this.prevButton = (Button) this.findViewById(R.id.button_prev);
        this.nextButton = (Button) this.findViewById(R.id.button_next);
        this.templateList = (ListView) this.findViewById(R.id.mylist);

        // Kept hidden until showChannels makes it visible.
        this.emptyPanel.setVisibility(View.GONE);

        // ChannelActionListener tells the buttons apart by code: 0 prev and 1 next here, then 2
        // search, 3 theme, 4 admin, 5 refresh and 6 back below.
        this.prevButton.setOnClickListener(new ChannelActionListener(this, 0));
        this.nextButton.setOnClickListener(new ChannelActionListener(this, 1));

        if (com.bumptech.glide.d_2.getInstance().getString(settingKey, settingDefault).equals(strings_movie_category[16].toString())) this.adminButton.setVisibility(View.VISIBLE);
        // The launching intent must carry extras, because getExtras returns null otherwise and
        // this line would throw NullPointerException.
        this.currentSource = this.getIntent().getExtras().getString(strings_movie_category[32].toString());

        String languageKey = strings_movie_category[33].toString();
        // defaultLanguage changes only when the stored value equals entry 34; any other value
        // keeps the constructor default, entry 5.
        if (this.prefs.contains(languageKey) && this.prefs.getString(languageKey, null).equals(strings_movie_category[34].toString())) this.defaultLanguage = strings_movie_category[34].toString();

        this.searchButton.setOnClickListener(new ChannelActionListener(this, 2));
        // The button background is chosen from themeName before the lines below may switch
        // themeName to entry 37, so it reflects the theme in force on entry.
        if (themeName.equals(strings_movie_category[2].toString()) || themeName.equals(strings_movie_category[35].toString())) {
            this.themeButton.setBackground(DrawableLoader.loadDrawable(this.selfRef, R.drawable.theme_default));
        } else if (themeName.equals(strings_movie_category[36].toString())) {
            this.themeButton.setBackground(DrawableLoader.loadDrawable(this.selfRef, R.drawable.theme_blue));
        }

        if (L0_2.storedEquals(settingKey, settingDefault, strings_movie_category[16].toString()) || L0_2.storedEquals(settingKey, settingDefault, strings_movie_category[17].toString())) {
            themeName = strings_movie_category[37].toString();
        }

        this.themeButton.setOnClickListener(new ChannelActionListener(this, 3));
        this.adminButton.setOnClickListener(new ChannelActionListener(this, 4));
        this.refreshButton.setOnClickListener(new ChannelActionListener(this, 5));
        this.backButton.setOnClickListener(new ChannelActionListener(this, 6));
        this.searchField.setOnEditorActionListener(new H_2(this, 1));

        ImageView imageView = (ImageView) this.findViewById(R.id.logo);

        // Layout Size Fix
        int gridWidth = (int) ((double) screenWidth * 0.75);
        int panelWidth = (int) ((double) screenWidth * 0.25);
        int logoSize = screenHeight / 9;
        int headerHeight = screenHeight / 8;

        LinearLayout.LayoutParams numberParams = (LinearLayout.LayoutParams) this.headerCategoriesNumber.getLayoutParams();
        // Reads the static screenWidth of CategoriesActivity rather than this class's field, so
        // the width is a quarter of whatever that class last stored.
        numberParams.width = CategoriesActivity.screenWidth / 4;
        this.headerCategoriesNumber.setLayoutParams(numberParams);

        FrameLayout.LayoutParams logoParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        // The logo is kept square, using logoSize scaled for both sides.
        logoParams.height = (int) (scaleFactor * (float) logoSize);
        logoParams.width = (int) (scaleFactor * (float) logoSize);
        imageView.setLayoutParams(logoParams);

        FrameLayout.LayoutParams headerParams = (FrameLayout.LayoutParams) this.headerLayout.getLayoutParams();
        headerParams.height = (int) (scaleFactor * (float) headerHeight);
        this.headerLayout.setLayoutParams(headerParams);

        FrameLayout.LayoutParams filterParams = (FrameLayout.LayoutParams) this.filterPanel.getLayoutParams();
        filterParams.width = (int) ((float) panelWidth * scaleFactor);
        // The top margin equals the header height, so the filter panel starts just below the
        // header.
        filterParams.setMargins(0, (int) ((float) headerHeight * scaleFactor), 0, 0);
        this.filterPanel.setLayoutParams(filterParams);

        FrameLayout.LayoutParams gridParams = (FrameLayout.LayoutParams) gridView.getLayoutParams();
        // The 20-unit gap is taken off the grid width; at scale 1.0 that is 1440 - 20 = 1420.
        gridParams.width = (int) ((float) gridWidth * scaleFactor - 20.0f * scaleFactor);
        // The 20-unit side margin goes on the left for RTL and on the right otherwise. The top
        // margin is header height plus 10, which is 145 at scale 1.0.
        if (this.rtlLayout) {
            gridParams.setMargins((int) (20.0f * scaleFactor), (int) (10.0f * scaleFactor + (float) headerHeight * scaleFactor), 0, 0);
        } else {
            gridParams.setMargins(0, (int) (10.0f * scaleFactor + (float) headerHeight * scaleFactor), (int) (20.0f * scaleFactor), 0);
        }
        gridView.setLayoutParams(gridParams);
        // Sized for about 6.2 columns across the unscaled grid width; 1440 / 6.2 gives 232 at
        // scale 1.0.
        gridView.setColumnWidth((int) ((double) gridWidth / 6.2 * (double) scaleFactor));
        FrameLayout.LayoutParams emptyParams = (FrameLayout.LayoutParams) this.emptyPanel.getLayoutParams();
        emptyParams.setMargins(0, (int) ((float) headerHeight * scaleFactor), 0, 0);

        if (Config.appType.equals(strings_movie_category[3].toString())) {
            String modeKey = strings_movie_category[38].toString();
            if (this.prefs.contains(modeKey) && !this.prefs.getString(modeKey, null).equals(strings_movie_category[39].toString()) && !this.prefs.getString(modeKey, null).equals("")) {
                // result is not used
                this.prefs.getString(modeKey, null).equals(strings_movie_category[40].toString());
            }
        }

        // result is not used
        ChannelListActivity.bi().equals(this.selfRef.getApplicationContext().getPackageName());

        // API 33 and up starts the tasks at once. API 23 to 32 starts them only when
        // org.videolan.libvlc.a_2.c(this) returns 0; otherwise it requests entry 44 with request
        // code 2, and onRequestPermissionsResult resumes from there. Below API 23 the tasks start
        // at once.
        if (Build.VERSION.SDK_INT >= 33) {
            this.runStartupTasks();
        } else {
            String grantedMessage = strings_movie_category[41].toString();
            String logTag = strings_movie_category[42].toString();
            if (Build.VERSION.SDK_INT >= 23) {
                if (org.videolan.libvlc.a_2.c(this) == 0) {
                    Log.v(logTag, grantedMessage);
                    this.runStartupTasks();
                } else {
                    Log.v(logTag, strings_movie_category[43].toString());
                    // The spinner is hidden while the request is pending; it stays hidden if the
                    // request is refused.
                    this.loadingSpinner.setVisibility(View.INVISIBLE);
                    PermissionHelper.requestPermissions(this, new String[]{strings_movie_category[44].toString()}, 2);
                }
            } else {
                Log.v(logTag, grantedMessage);
                this.runStartupTasks();
            }
        }
    }

    /**
     * Clears flag entry 45 and stops the refresh thread. It resets the static themeName so the
     * next instance starts from entry 2, then closes every helper opened in onCreate.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        com.bumptech.glide.d_2.getInstance().putBoolean(strings_movie_category[45].toString(), false);
        if (this.refreshThread != null) {
            this.refreshThread.interrupt();
            this.refreshThread = null;
        }
        Log.v(strings_movie_category[9].toString(), strings_movie_category[46].toString());
        themeName = strings_movie_category[2].toString();
        this.channelStore.close();
        this.resourceLoader.close();
        this.netWorker.close();
        this.netWorkerAlt.close();
    }

    /**
     * Stops the refresh thread when the activity leaves the foreground; onResume builds a new one,
     * because a finished Thread cannot be started again.
     */
    @Override
    public final void onPause() {
        super.onPause();
        com.bumptech.glide.d_2.getInstance().putBoolean(strings_movie_category[45].toString(), false);
        if (this.refreshThread != null) {
            this.refreshThread.interrupt();
            this.refreshThread = null;
        }
    }

    // Permission Request
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request codes 2 and 3 are handled the same way apart from the log text; any other code
        // is ignored. grantResults[0] == 0 is PackageManager.PERMISSION_GRANTED. An empty result
        // array, as from a cancelled request, falls through and hides the spinner.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String resultSeparator = strings_movie_category[47].toString();
        String resultPrefix = strings_movie_category[48].toString();
        String logTag = strings_movie_category[9].toString();
        switch (requestCode) {
            case 2: {
                Log.d(logTag, strings_movie_category[50].toString());
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    // Logs prefix + permission name + separator + result, such as the prefix, the
                    // name, the separator, then 0.
                    Log.v(logTag, resultPrefix + permissions[0] + resultSeparator + grantResults[0]);
                    this.runStartupTasks();
                    break;
                }
                this.loadingSpinner.setVisibility(View.INVISIBLE);
                break;
            }
            case 3: {
                Log.d(logTag, strings_movie_category[49].toString());
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    Log.v(logTag, resultPrefix + permissions[0] + resultSeparator + grantResults[0]);
                    this.runStartupTasks();
                    break;
                }
                this.loadingSpinner.setVisibility(View.INVISIBLE);
                break;
            }
        }
    }

    /**
     * Sets flag entry 45 to true and redraws the static grid. It reopens the keyboard if search
     * was open, and starts a fresh UpdateThread with code 5, which onPause will interrupt.
     */
    @Override
    public final void onResume() {
        super.onResume();
        com.bumptech.glide.d_2.getInstance().putBoolean(strings_movie_category[45].toString(), true);
        gridView.invalidateViews();

        if (this.searchPanel.isShown()) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(strings_movie_category[51].toString());
            // The flag 1 is InputMethodManager.SHOW_IMPLICIT, so the keyboard is shown as an
            // implicit request.
            imm.showSoftInput(this.searchField, 1);
        }

        this.refreshThread = new UpdateThread(this, 5);
        this.refreshThread.start();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Clears flag entry 45 and hides the loading panel, so it is not still showing when the
     * activity returns.
     */
    @Override
    public final void onStop() {
        super.onStop();
        com.bumptech.glide.d_2.getInstance().putBoolean(strings_movie_category[45].toString(), false);
        this.loadingPanel.setVisibility(View.GONE);
    }

    /**
     * Runs on focus gain and hides the status and navigation bars unless both Methods checks
     * return true. API 30 and up uses the insets controller, and older versions use system UI
     * visibility flags.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && (!Methods.isModelMatched() || !Methods.isTelevisionDevice(this.selfRef))) {
            if (Build.VERSION.SDK_INT >= 30) {
                WindowHelper.prepareWindow(this.getWindow());
                // getInsetsController can return null, so the bars are hidden only when a
                // controller exists.
                if (this.getWindow().getInsetsController() != null) {
                    this.getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    WindowHelper.applyInsets(this.getWindow().getInsetsController());
                }
            } else {
                // setSystemUiVisibility replaces the whole flag set, so the second call's value is
                // the one that stays in effect.
                this.getWindow().getDecorView().setSystemUiVisibility(4098);
                this.getWindow().getDecorView().setSystemUiVisibility(3846);
            }
        }
    }
}
