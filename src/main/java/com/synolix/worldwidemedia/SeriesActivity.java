/*
 * Shows one TV series in landscape. onCreate reads the title, poster URL and other values from the
 * launching intent's extras, sizes and loads the poster with Glide and registers a
 * PlaybackReceiver. It then either starts a SeriesLoadTask or builds the season list itself from
 * an episodes JSON extra. addSeasonButtons fills llSeason with one button per entry of seasonList,
 * and loadEpisodes turns one season's episode ids into rows of the static listview by querying
 * dbHelper2's database and parsing the JSON kept in each row. bindHeader copies values from
 * jsonObjects into the header text views and hides the empty ones. JSON keys, SQL text, the
 * preference name and log tags come from decodedStrings, which the static initializer fills before
 * any instance exists.
 */
package com.synolix.worldwidemedia;

import model.AppConfig;

import L.WindowHelper;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.util.Methods;

import receiver.PlaybackReceiver;

import java.util.ArrayList;
import java.util.HashMap;

import imaging.ImageCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.StringDecoder;

import app.channels.MediaItemAdapter;
import app.channels.SeriesLoadTask;

import app.db.DatabaseHelper2;
import app.db.DbHelper;
import app.db.ScKitDbHelper;

import A4.ReceiverRegistrar;
import resources.DrawableLoader;
import B5.Entry;
import B5.Record;
import com.bumptech.glide.d_2;
import display.ActivityHelper;
import listeners.DialogClickListener;

public class SeriesActivity extends Activity {
    public static JSONArray tempJSONArray;
    public static JSONArray seasonsArray;
    public static int currentIndex;
    public static String imageUrl;
    /**
     * These helpers and syncManager are static, so each onCreate replaces them for every user of
     * the class; dbHelper is built with 0 and the instance field dbHelper2 with 1 as the second
     * argument.
     */
    public static DbHelper dbHelper;
    public static ScKitDbHelper cacheHelper;
    public static DatabaseHelper2 concurrentHelper;
    public static AppConfig syncManager;
    /**
     * Static so that the static bindHeader path and other classes reach the same list;
     * loadEpisodes and onResume both work on it.
     */
    public static ListView listview;
    // Strings decoded once when the class is loaded
    private static String[] decodedStrings;
    public static String seriesTitle = "";

    public SharedPreferences sharedPreferences;
    public ProgressBar pDialog;
    public DbHelper dbHelper2;
    public TextView tvTitle;
    public TextView tvSubTitle;
    public TextView tvYear;
    public TextView tvGenre;
    public TextView tvStudio;
    public TextView tvDescription;
    public TextView tvSeasonCount;
    public ImageView posterBackground;
    public JSONObject seasonsJson;
    public ArrayList<HashMap<String, String>> arrayList;
    public ArrayList<HashMap<String, String>> seasonList;
    public String lastQuery;
    public String seriesName;
    public String seriesUrl;
    public int SCREEN_WIDTH;
    public float density;
    public LinearLayout llSeason;
    public ImageView imageViewA;
    public PlaybackReceiver receiver;
    public final SeriesActivity activity = this;
    /**
     * Instance initializers run after the static block has finished, so decodedStrings is already
     * filled when this runs.
     */
    public String logTag = decodedStrings[0];
    public int PAGE = 1;
    public boolean seasonCreated = false;
    public String subtitle = "";
    public String yearTag = "";
    public String genreTag = "";
    public String studioTag = "";
    public String descriptionTag = "";
    public String seasonCount = "";
    public String unusedTag = "";
    public String jsonEpisodes = "";
    public String backdropUrl = "";
    public String backdropTitle = "";
    /**
     * Holds the Entry objects returned by parseSeasons; onCreate casts each element back to Entry.
     */
    public ArrayList seasonEntries = new ArrayList<>();
    public String selectedSeason;
    public String defaultSeason;
    public JSONObject jsonObjects;
    public String categoryMode;
    public int pageNumber;
    public final ImageCache imageOptions;

    static {
        String[] encoded = {"ScKit-029e8d3c65d27eae30d06c2aafe18851", "ScKit-3fe95e73f38b41824dd0aee881331feb",
                "ScKit-a432c5682156e65ea79838bf87f6f3ad", "ScKit-cbc62e851758be5290d7460d6bcaff16",
                "ScKit-498f701750e331a433a5ff8a3caec86b", "ScKit-e26e1a7e4e965758670b9cf580231707",
                "ScKit-1af31c67b20e34066686a49becd483d1", "ScKit-8e94f0d4cb8067621b52337bd4fe06a7",
                "ScKit-74926a5340a6289badfe9985ed60806e", "ScKit-aa5a65468f0885191009ca4ab62fa3c1",
                "ScKit-3a8c6d133af1f13b1126892777634453", "ScKit-785a2dda7aab839fcc4434b81d46baf0",
                "ScKit-c25bb95bf3ec78b9a68bb9587f5b1a6e", "ScKit-7b6fa4d5f03bdd3f908c23c027ac9b42",
                "ScKit-b316a92d2eb5fac379d6284f578eb2b2", "ScKit-84b96675e8a542d9d7f8eba2ff89033a",
                "ScKit-1477ea2087f273db1f65367d55499eb8",
                "ScKit-3d48d42f772487a871466e2b591b0f2e0a454e74c79e5266c439028eae05bb29347227f6cbe9f764677ec25b16318049",
                "ScKit-d8011305d276332c47d88868d02f49d86710e176a9375ffe165655729563998a",
                "ScKit-4198065d02e1ae116d2461fe21f6c314", "ScKit-38dc85fd756a6aebabc21917ab2a3c85",
                "ScKit-6103e8078bbf6368864ec2eecc166678", "ScKit-db3401a1ec862eabb6dc15cd88d4ea1b",
                "ScKit-633eaeb60b8edf177800d2959e4926bde73115bb7bb043860479e17f94078c4d",
                "ScKit-043df4f9f0c66750dc38597ae662d4c8", "ScKit-fdc5378f019fa4fd66ac65f9baef4469",
                "ScKit-1798431462646c390614c970d592050b", "ScKit-028ef5210553ee048255823fb7852ecc",
                "ScKit-e7eaf9c11236717ad39f2119a3ddb3d4", "ScKit-d584feccd55fee4e61159101c5f34ffd",
                "ScKit-6dee857c85860a5775d24c2671f9dfb7", "ScKit-2c31c444776c3589a01360f55b1344be",
                "ScKit-6d14e5ffc753592202abce3dac689a2b",
                "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
                "ScKit-25be2e259f70a79e16debc10375ce9f6", "ScKit-125e3f7134afea31ed3794696b3b7b19",
                "ScKit-5f958d8cdb78474451eda6e028919dcf", "ScKit-b08dc634b094b535e681df0f0d91bb0b",
                "ScKit-c74d41da91ca3a5a3c6a548d7f6a702f",
                "ScKit-90d42d7180f1acacbfaf5ba1e411ed0ded8ceff38b71529a4ce0a52e91dbf7d7",
                "ScKit-4e21c3cf1480834529061d36948282ab",
                "ScKit-40e380851a288196df76363de9bf9bcb7cf41b734b71cc317c3a369c286f74df",
                "ScKit-4f0a3694e3c0fd84a198e2ad3ff9237981217ffe6c619af17f3acb15d2a18a25",
                "ScKit-b6d315da21f659091464fd940f906476", "ScKit-cc3f196b015a8645d21de54e4de913ee",
                "ScKit-fd6dbe3f9699881391a3e38945cdaecb", "ScKit-58340e9480ebdbdd84e040830201e390",
                "ScKit-fcaf83b16023cd1b37e5e33500c3fe89916cf7c5f1208eddb929d0184615c48d95d2761f0cb18fdc9df87d47fd4953d3"};
        // Every one of the 48 slots is filled exactly once, slot i from encoded[i], so the order
        // of the calls below does not change the result.
        String[] decoded = new String[48];
        decoded[27] = StringDecoder.decode(encoded[27]);
        decoded[6] = StringDecoder.decode(encoded[6]);
        decoded[39] = StringDecoder.decode(encoded[39]);
        decoded[2] = StringDecoder.decode(encoded[2]);
        decoded[21] = StringDecoder.decode(encoded[21]);
        decoded[29] = StringDecoder.decode(encoded[29]);
        decoded[26] = StringDecoder.decode(encoded[26]);
        decoded[23] = StringDecoder.decode(encoded[23]);
        decoded[28] = StringDecoder.decode(encoded[28]);
        decoded[44] = StringDecoder.decode(encoded[44]);
        decoded[22] = StringDecoder.decode(encoded[22]);
        decoded[12] = StringDecoder.decode(encoded[12]);
        decoded[7] = StringDecoder.decode(encoded[7]);
        decoded[5] = StringDecoder.decode(encoded[5]);
        decoded[15] = StringDecoder.decode(encoded[15]);
        decoded[11] = StringDecoder.decode(encoded[11]);
        decoded[1] = StringDecoder.decode(encoded[1]);
        decoded[36] = StringDecoder.decode(encoded[36]);
        decoded[3] = StringDecoder.decode(encoded[3]);
        decoded[19] = StringDecoder.decode(encoded[19]);
        decoded[42] = StringDecoder.decode(encoded[42]);
        decoded[45] = StringDecoder.decode(encoded[45]);
        decoded[35] = StringDecoder.decode(encoded[35]);
        decoded[38] = StringDecoder.decode(encoded[38]);
        decoded[0] = StringDecoder.decode(encoded[0]);
        decoded[8] = StringDecoder.decode(encoded[8]);
        decoded[16] = StringDecoder.decode(encoded[16]);
        decoded[46] = StringDecoder.decode(encoded[46]);
        decoded[14] = StringDecoder.decode(encoded[14]);
        decoded[24] = StringDecoder.decode(encoded[24]);
        decoded[33] = StringDecoder.decode(encoded[33]);
        decoded[25] = StringDecoder.decode(encoded[25]);
        decoded[43] = StringDecoder.decode(encoded[43]);
        decoded[34] = StringDecoder.decode(encoded[34]);
        decoded[10] = StringDecoder.decode(encoded[10]);
        decoded[17] = StringDecoder.decode(encoded[17]);
        decoded[40] = StringDecoder.decode(encoded[40]);
        decoded[37] = StringDecoder.decode(encoded[37]);
        decoded[20] = StringDecoder.decode(encoded[20]);
        decoded[9] = StringDecoder.decode(encoded[9]);
        decoded[30] = StringDecoder.decode(encoded[30]);
        decoded[18] = StringDecoder.decode(encoded[18]);
        decoded[31] = StringDecoder.decode(encoded[31]);
        decoded[41] = StringDecoder.decode(encoded[41]);
        decoded[13] = StringDecoder.decode(encoded[13]);
        decoded[4] = StringDecoder.decode(encoded[4]);
        decoded[47] = StringDecoder.decode(encoded[47]);
        decoded[32] = StringDecoder.decode(encoded[32]);
        // The array is assigned only after all slots are set, so no reader sees a partly filled
        // table.
        decodedStrings = decoded;
    }

    public SeriesActivity() {
        new ArrayList<>();
        this.selectedSeason = "";
        // defaultSeason starts with the same decoded value that bindHeader treats as "no season
        // count"; SeriesLoadTask replaces it with the first season it lists.
        this.defaultSeason = decodedStrings[1];
        // Starts empty, so bindHeader run before any data is set leaves every field at "" and
        // hides its view.
        this.jsonObjects = new JSONObject();
        this.categoryMode = decodedStrings[2];
        this.pageNumber = 0;
        // This one ImageCache is passed to OptionsFactory.create for every Glide transition in
        // onCreate.
        this.imageOptions = new ImageCache(300, true);
    }

    // Fills the detail views from the series JSON, hiding the ones without a value
    public static void bindHeader(SeriesActivity activity) {
        String nameKey = decodedStrings[3];
        String seasonCountKey = decodedStrings[4];
        String descriptionKey = decodedStrings[5];
        String yearKey = decodedStrings[6];
        String genreKey = decodedStrings[7];
        String subtitleKey = decodedStrings[8];
        String studioKey = decodedStrings[9];
        // A JSONException stops reading at the failing key; values copied before it are kept and
        // the later fields keep whatever they held before.
        try {
            if (activity.jsonObjects.has(studioKey)) {
                activity.studioTag = activity.jsonObjects.getString(studioKey);
            }
            if (activity.jsonObjects.has(subtitleKey)) {
                activity.subtitle = activity.jsonObjects.getString(subtitleKey);
            }
            if (activity.jsonObjects.has(genreKey)) {
                activity.genreTag = activity.jsonObjects.getString(genreKey);
            }
            if (activity.jsonObjects.has(yearKey)) {
                activity.yearTag = activity.jsonObjects.getString(yearKey);
            }
            if (activity.jsonObjects.has(descriptionKey)) {
                activity.descriptionTag = activity.jsonObjects.getString(descriptionKey);
            }
            if (activity.jsonObjects.has(seasonCountKey)) {
                activity.seasonCount = activity.jsonObjects.getString(seasonCountKey);
            }
            if (activity.jsonObjects.has(nameKey)) {
                activity.jsonObjects.getString(nameKey);
            }
        } catch (JSONException unused) {

        }

        // A field stays "" when its key is missing, which hides the view; nothing here sets a view
        // visible again, so a second call cannot show a view the first call hid.
        if (activity.yearTag.length() == 0) {
            activity.tvYear.setVisibility(View.GONE);
        } else {
            activity.tvYear.setText(activity.yearTag);
        }
        if (activity.genreTag.length() == 0) {
            activity.tvGenre.setVisibility(View.GONE);
        } else {
            activity.tvGenre.setText(activity.genreTag);
        }
        if (activity.studioTag.length() == 0) {
            activity.tvStudio.setVisibility(View.GONE);
        } else {
            activity.tvStudio.setText(activity.studioTag);
        }
        if (activity.subtitle.length() == 0) {
            activity.tvSubTitle.setVisibility(View.GONE);
        } else {
            activity.tvSubTitle.setText(activity.subtitle);
        }
        // Either an empty count or the sentinel value that defaultSeason also starts with hides
        // the season count.
        if (activity.seasonCount.length() == 0 || activity.seasonCount.equals(decodedStrings[1])) {
            activity.tvSeasonCount.setVisibility(View.GONE);
        } else if (activity.seasonCount.length() > 0) {
            // Keeps only the leading digits, e.g. "12 Seasons" becomes "12"; the value must begin
            // with a digit, otherwise parseInt receives "" and throws NumberFormatException, which
            // nothing here catches.
            activity.seasonCount = activity.seasonCount.replaceFirst("\\D.*$", "");
            int Count = Integer.parseInt(activity.seasonCount);
            String str = "";
            // Each pass appends one more copy of decodedStrings[10] and rewrites the text; with
            // Count 3 the final text is three copies, then decodedStrings[11], "3" and
            // decodedStrings[12]. A Count of 0 leaves the previous text unchanged.
            for (int i = 0; i < Count; i++) {
                str = (str + decodedStrings[10]);
                activity.tvSeasonCount.setText(str + decodedStrings[11] + activity.seasonCount + decodedStrings[12]);
            }
        }
        if (activity.descriptionTag.length() == 0) {
            activity.tvDescription.setVisibility(View.GONE);
        } else {
            activity.tvDescription.setText(activity.descriptionTag);
        }
    }


    /**
     * Rebuilds the episode rows for the season in selectedSeason: the given array holds episode
     * ids, their stored rows are read from dbHelper2's database, and each row's JSON becomes one
     * map for MediaItemAdapter.
     */
    public final void loadEpisodes(JSONArray jSonArray) {
        String image2 = decodedStrings[13];
        final String str9 = decodedStrings[14];
        Cursor cursor = null;
        // Both the row list and the adapter are dropped first, so rows from the previously shown
        // season disappear at once.
        arrayList = null;
        arrayList = new ArrayList<>();
        listview.setAdapter(null);
        DbHelper helper = dbHelper2;
        // A fresh records list keeps records from an earlier call from being mixed into this
        // season.
        helper.records = null;
        helper.records = new ArrayList<>();
        SQLiteDatabase database = helper.getWritableDatabase();
        // Binds the episode ids to the list used by the query
        StringBuilder s = new StringBuilder();
        ArrayList<String> episodeIds = new ArrayList<>();
        for (int i = 0; i < jSonArray.length(); i++) {
            try {
                String episodeId = jSonArray.getString(i);
                // The comma check uses episodeIds rather than the loop index, so an entry whose
                // getString fails leaves no stray comma; ids "a", "b", "c" give "?,?,?".
                if (!episodeIds.isEmpty()) {
                    s.append(",");
                }
                s.append("?");
                episodeIds.add(episodeId);
            } catch (JSONException ex) {

            }
        }
        try {
            // The ids are bound as selection arguments and only the placeholders are put into the
            // SQL; the placeholder count always equals the number of arguments.
            cursor = database.rawQuery(decodedStrings[17] + s + decodedStrings[12],
                    episodeIds.toArray(new String[0]));
            // Only column 15, the row's JSON text, is kept in the Record. Any Throwable ends the
            // reading loop, and the records collected up to that point are still used.
            if (cursor.moveToFirst()) {
                do {
                    Log.d(str9, cursor.getString(0));
                    Record record = new Record();
                    cursor.getString(0);
                    cursor.getString(1);
                    cursor.getString(2);
                    cursor.getString(3);
                    cursor.getString(4);
                    cursor.getString(5);
                    cursor.getString(6);
                    cursor.getString(7);
                    cursor.getString(8);
                    cursor.getString(9);
                    cursor.getString(10);
                    cursor.getString(11);
                    cursor.getString(12);
                    cursor.getString(13);
                    cursor.getString(14);
                    record.data = cursor.getString(15);
                    helper.records.add(record);
                } while (cursor.moveToNext());
            }
        } catch (Throwable th) {

        }
        // The cursor is closed whether or not the query or the loop failed, because the catch
        // above swallows every error.
        if (cursor != null) {
            cursor.close();
        }
        ArrayList items = helper.records;
        Log.d(str9, decodedStrings[18] + items.size());
        for (int i = 0; i < items.size(); i++) {
            try {
                // A record whose JSON fails to parse is skipped, but i still advances, so the
                // position stored below stays tied to the record's place in the query result.
                JSONObject jsonObject3 = new JSONObject(((Record) items.get(i)).data);
                JSONArray jsonArray4 = new JSONArray(jsonObject3.getString(decodedStrings[19]));
                String str15 = jsonArray4.length() > 0 ? jsonArray4.getString(0) : "";
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(decodedStrings[20], jsonObject3.getString(image2));
                // The stored value is 1-based: the third record gets "3".
                hashMap.put(decodedStrings[21], String.valueOf(i + 1));
                // The keys decodedStrings[20] and [22] both receive the same image2 value.
                hashMap.put(decodedStrings[22], jsonObject3.getString(image2));
                hashMap.put(decodedStrings[23], "");
                hashMap.put(decodedStrings[24], selectedSeason);
                hashMap.put(decodedStrings[8], jsonObject3.getString(decodedStrings[25]));
                // Takes the first element of the JSON array under decodedStrings[19], or "" when
                // that array is empty.
                hashMap.put(decodedStrings[26], str15);
                arrayList.add(hashMap);
            } catch (JSONException ex) {

            }
            // The adapter is rebuilt on every pass, so after the loop it holds every row built.
            // With zero records the progress bar and the null adapter set above stay as they are.
            pDialog.setVisibility(ProgressBar.GONE);
            listview.setAdapter(new MediaItemAdapter(1, this, arrayList));
            listview.requestFocus();
        }
    }

    /**
     * Adds one button per seasonList entry to llSeason and sets seasonCreated. seasonList must
     * already be filled; each map is read with the keys decodedStrings[28] (season) and [32]
     * (episodes).
     */
    public final void addSeasonButtons() {
        this.seasonCreated = true;
        // Converts 10 and 35 dp to pixels: at density 2.0 the margin and padding are 20 px and the
        // height is 70 px.
        int pixel = (int) (this.density * 10.0f);
        int pixel2 = (int) (this.density * 35.0f);
        int i = 0;
        while (i < seasonList.size()) {
            Button button = new Button(activity);
            // -2 is LayoutParams.WRAP_CONTENT, so the width follows the label while the height is
            // then fixed at pixel2.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
            params.setMargins(0, 0, pixel, 0);
            params.height = pixel2;
            button.setLayoutParams(params);
            button.setTextSize(15.0f);
            button.setPadding(pixel, 0, pixel, 0);
            button.setBackground(DrawableLoader.getDrawable(activity, R.drawable.d_white_corner));
            button.setGravity(Gravity.CENTER);
            String seasonKey = decodedStrings[28];
            button.setText(decodedStrings[27] + seasonList.get(i).get(seasonKey));
            d_2 config = com.bumptech.glide.d_2.getInstance();
            // The tag depends on the mode. When the d_2 lookup with decodedStrings[30] and [29]
            // equals [31] (the same strings onCreate uses for its episodes-extra path), the tag is
            // the season's episode-id JSON and selectedSeason is set on each pass, so after the
            // loop it holds the last season. onCreate then resets it to the first.
            if (config.getValue(decodedStrings[30], decodedStrings[29]).equals(decodedStrings[31])) {
                button.setTag(seasonList.get(i).get(decodedStrings[32]));
                this.selectedSeason = seasonList.get(i).get(seasonKey);
            } else if (this.categoryMode.equals(decodedStrings[2])) {
                button.setTag(String.valueOf(i));
            } else {
                button.setTag(seasonList.get(i).get(seasonKey));
            }
            llSeason.addView(button);
            // The listener is given the button itself, so it can read the tag chosen above.
            button.setOnClickListener(new DialogClickListener(15, this, button));
            i++;
        }
    }


    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE.
        setRequestedOrientation(0);
        setContentView(R.layout.activity_series);
        if (Build.VERSION.SDK_INT >= 28) {
            // Attributes are edited on a copy that has no effect until it is written back with
            // setAttributes.
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            h1.CutoutHelper.apply(attributes);
            getWindow().setAttributes(attributes);
        }

        pDialog = findViewById(R.id.pDialog);
        tvTitle = findViewById(R.id.tvTitle);
        tvSubTitle = findViewById(R.id.tvSubTitle);
        tvYear = findViewById(R.id.tvYear);
        tvGenre = findViewById(R.id.tvGenre);
        tvStudio = findViewById(R.id.tvStudio);
        tvDescription = findViewById(R.id.tvDescription);
        tvSeasonCount = findViewById(R.id.tvSeasonCount);
        imageViewA = findViewById(R.id.imageViewA);
        pDialog.setVisibility(ProgressBar.GONE);
        posterBackground = findViewById(R.id.posterBackground);
        listview = findViewById(R.id.listview);
        sharedPreferences = getSharedPreferences(decodedStrings[33], Context.MODE_PRIVATE);
        dbHelper = new DbHelper(activity, 0);
        cacheHelper = new ScKitDbHelper(activity, 0);
        concurrentHelper = new DatabaseHelper2(activity);
        dbHelper2 = new DbHelper(activity, 1);
        syncManager = L0_2.findStoredConfig(decodedStrings[35], decodedStrings[34], dbHelper);

        // The launching intent must carry extras with non-null title and image URL values, since
        // toUpperCase and equals are called on them below.
        Bundle bundle2 = getIntent().getExtras();
        seriesTitle = seriesName = bundle2.getString(decodedStrings[36]);
        imageUrl = bundle2.getString(decodedStrings[37]);
        seriesUrl = bundle2.getString(decodedStrings[38]);
        String str3 = decodedStrings[30];
        String str4 = decodedStrings[29];
        String str5 = decodedStrings[31];
        // The backdrop values are read only in the mode that uses the episodes extra, and the
        // branch below that shows them is taken under the same condition.
        if (L0_2.storedEquals(str3, str4, str5)) {
            backdropUrl = bundle2.getString(decodedStrings[39]);
            backdropTitle = bundle2.getString(decodedStrings[40]);
        }
        jsonEpisodes = bundle2.getString(decodedStrings[41]);
        tvTitle.setText(seriesName.toUpperCase());
        llSeason = findViewById(R.id.llSeason);
        ActivityHelper activityHelper = new ActivityHelper(activity);
        this.SCREEN_WIDTH = (int) activityHelper.widthDp;
        this.density = activityHelper.getDensity();
        // The poster is one eighth of the screen width with a 2:3 shape: with widthDp 960 and
        // density 2.0, i is 120 dp, giving 240 by 360 pixels.
        int i = this.SCREEN_WIDTH / 8;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.posterBackground.getLayoutParams();
        float f = (int) (i * 1.5);
        layoutParams.width = (int) (i * this.density);
        layoutParams.height = (int) (f * this.density);
        layoutParams.setMargins(0, 0, 0, 0);
        posterBackground.setLayoutParams(layoutParams);
        receiver = new PlaybackReceiver(this, 18);
        // From API 33 registration goes through ReceiverRegistrar with an extra flag argument;
        // older levels use the plain registerReceiver. onDestroy undoes either form.
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverRegistrar.register(activity, receiver, new IntentFilter(decodedStrings[42]), 4);
        } else {
            registerReceiver(receiver, new IntentFilter(decodedStrings[42]));
        }
        String logTag = decodedStrings[14];
        // An empty URL shows the spinner drawable instead of fetching anything.
        if (imageUrl.equals("")) {
            Glide.with(activity).load(R.drawable.spinner).fitCenter()
                    .transition(h1.OptionsFactory.create(this.imageOptions)).into(posterBackground);
        } else {
            try {
                // The URL is rewritten by two regex replacements before loading, the second
                // removing every match of its pattern. The rewritten value is stored back in the
                // static imageUrl.
                String s2 = imageUrl.replaceAll(decodedStrings[43], decodedStrings[44]);
                imageUrl = s2.replaceAll(decodedStrings[45], "");
                Glide.with(activity).load(imageUrl).centerCrop()
                        .transition(h1.OptionsFactory.create(this.imageOptions)).error(R.drawable.v_default_poster_big)
                        .placeholder(R.drawable.v_default_poster_big).into(posterBackground);

            } catch (Exception unused2) {
                Log.d(logTag, decodedStrings[46]);
            }
        }
        // Three paths: two start a SeriesLoadTask with different constructors, and the middle one
        // builds the seasons here from the episodes extra without a task.
        if (L0_2.storedEquals(str3, str4, str4)) {
            new SeriesLoadTask(this).execute(new Void[0]);
        } else if (L0_2.storedEquals(str3, str4, str5)) {
            Log.d(logTag, decodedStrings[47]);
            tvSubTitle.setText(backdropTitle);
            try {
                Glide.with(activity).load(backdropUrl).centerCrop()
                        .transition(h1.OptionsFactory.create(this.imageOptions)).error(R.drawable.v_default_poster_big)
                        .placeholder(R.drawable.v_default_poster_big).into(imageViewA);
            } catch (Exception unused3) {
            }
            try {
                JSONArray episodesArray = new JSONArray(jsonEpisodes);
                // parseSeasons turns the episodes JSON into Entry objects, and each one becomes a
                // map under the same two keys that addSeasonButtons reads.
                seasonEntries = dbHelper2.parseSeasons(episodesArray);
                this.seasonList = new ArrayList<>();
                int i2 = 0;
                while (i2 < seasonEntries.size()) {
                    HashMap<String, String> hashMap2 = new HashMap<>();
                    hashMap2.put(decodedStrings[28], ((Entry) seasonEntries.get(i2)).season);
                    hashMap2.put(decodedStrings[32], ((Entry) seasonEntries.get(i2)).episodes);
                    this.seasonList.add(hashMap2);
                    i2++;
                }
                // Buttons are added before the size check, so with zero seasons llSeason stays
                // empty and no episodes are loaded.
                addSeasonButtons();
                if (this.seasonList.size() > 0) {
                    // Selecting the first season here overrides the value addSeasonButtons may
                    // have left, so loadEpisodes labels its rows with the season it actually
                    // shows.
                    selectedSeason = ((Entry) seasonEntries.get(0)).season;
                    loadEpisodes(new JSONArray(((Entry) seasonEntries.get(0)).episodes));
                }
            } catch (JSONException ex) {

            }
        } else {
            new SeriesLoadTask(this, null).execute(new Void[0]);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the receiver must still be registered at this
        // point.
        unregisterReceiver(receiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Forces every visible row to be redrawn from the adapter when the activity comes back to
        // the front.
        listview.invalidateViews();
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Only gaining focus reapplies the bar hiding; losing focus changes nothing.
        if (!z) {
            return;
        }
        // The bars are hidden unless both Methods checks pass; when both pass, the window keeps
        // its system bars.
        if (!Methods.isModelMatched() || !Methods.isTelevisionDevice(activity)) {
            if (Build.VERSION.SDK_INT >= 30) {
                // From API 30 the insets controller hides the status and navigation bars, and the
                // transient behavior lets a swipe show them briefly.
                WindowHelper.disableDecorFitting(getWindow());
                if (getWindow().getInsetsController() != null) {
                    getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    WindowHelper.setTransientBarsBehavior(getWindow().getInsetsController());
                    return;
                }
                return;
            }
            // Older levels use the system UI flag masks: 4098 is HIDE_NAVIGATION with
            // IMMERSIVE_STICKY, and 3846 adds FULLSCREEN, the LAYOUT flags and IMMERSIVE. Each
            // call replaces the whole mask, so the second call's mask is the one that stays.
            getWindow().getDecorView().setSystemUiVisibility(4098);
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }

}
