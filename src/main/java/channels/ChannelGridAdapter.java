/*
 * Adapts a list of row maps to views in two families: grid tiles for modes 0, 1 and 2, and
 * programme-guide timeline rows for any other mode (the guide constructor sets 3). Grid modes
 * inflate a tile, size its image from static screen sizes, load the image with Glide behind a
 * placeholder, and show a marker when a DatabaseHelper2 status lookup matches. Timeline mode
 * filters epgData for the row's channel into programs, then places TextView cells in a FrameLayout
 * by accumulating a left offset, with one column width per hour. Empty rows get placeholder cells
 * from addEmptyCells. The fields currentRow, programs, epgData and currentGroupId are overwritten
 * on each bind and read by addProgramCell and addEmptyCells, so binding must stay on one thread
 * and those helpers describe the row bound last.
 */
package channels;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import model.AppConfig;
import dates.DateParser;
import app.db.DatabaseHelper2;
import app.db.DbHelper;
import app.dispatch.DispatchRunnable;
import app.dispatch.ItemClickHandler;
import resources.DrawableLoader;
import app.epg.ChannelLongClickListener;
import app.epg.DialogDismissListener;
import app.epg.EpgEntry;
import app.epg.EpgFocusListener;
import app.epg.StreamClickListener;
import compat.FontLoader;
import imaging.ImageCache;
import transitions.FadeTransition;

import com.bumptech.glide.Glide;
import com.synolix.worldwidemedia.CategoriesActivity;
import com.synolix.worldwidemedia.ChannelListActivity;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.epg.EPGActivityXMLTV;
import com.synolix.worldwidemedia.util.Methods;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.StringDecoder;

public final class ChannelGridAdapter extends BaseAdapter {

    /**
     * String keys used for map lookups, preferences, regex patterns, date patterns and tags,
     * addressed by fixed index throughout the class, so entries must never be reordered; index 1,
     * for example, is the date pattern shared by timeParser and the SimpleDateFormat in the
     * timeline branch.
     */
    private static String[] keyTable = {
        "ScKit-bd0875b25c27b15b500bebb647c1623c", "ScKit-9bbbf994cb719e85da223b16235f882d", "ScKit-e7185c9344c77a84dc3e8335b89b0dcd7cf41b734b71cc317c3a369c286f74df", "ScKit-b316a92d2eb5fac379d6284f578eb2b2", "ScKit-5f958d8cdb78474451eda6e028919dcf", "ScKit-b8dff86ccd04412b2c9cbd297ad390b3",
        "ScKit-1798431462646c390614c970d592050b", "ScKit-2b5302e306f9f31aa27eff64744af7a8", "ScKit-a28f1bf10d8e67122529241b80d8d835", "ScKit-3b3d071f6673a06a94ba47210e2162f8", "ScKit-993e73569a9353f59a97940b24098f40", "ScKit-99f336d789bcd191d55f142de7bb5075",
        "ScKit-fe98a4c9a3bfd03b10f4b6a9ae1af6a7", "ScKit-0a03ed847e44582b8b7d9a1e085923a0", "ScKit-711d53908705aa169e62492a8cb62aaa", "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297", "ScKit-0c3d1657fc7178089dd8e78555371d3c", "ScKit-caf9445723784dedad6f6fb0ea6f8977",
        "ScKit-778e1809af7b276d56ad853ae7e584c07ca861c216ebdd57849d3a6de94c346a", "ScKit-7d3588bc711fbca7d1b13c3e7e56e1db", "ScKit-fd6dbe3f9699881391a3e38945cdaecb", "ScKit-cc3f196b015a8645d21de54e4de913ee", "ScKit-b6d315da21f659091464fd940f906476", "ScKit-125e3f7134afea31ed3794696b3b7b19",
        "ScKit-25be2e259f70a79e16debc10375ce9f6", "ScKit-53f2abcd4369827d50d077e727aeb166", "ScKit-fdaaece93d369a5326f04cc4b8ed94c3", "ScKit-c6fb695450f457d237233d2a4945d4f4", "ScKit-b08dc634b094b535e681df0f0d91bb0b", "ScKit-c74d41da91ca3a5a3c6a548d7f6a702f",
        "ScKit-0f1401b0ce5b3e4e8a473e315982cfa3", "ScKit-f2bcb465bd542040a9dccd64ea37866c", "ScKit-1a902311c4b02fe2d10b599dd83e971e"
    };
    // replaces the encoded entries with their decoded values once
    static {
        String[] encoded = keyTable;
        // A fresh array receives the results, so the originals stay readable through encoded while
        // each one is converted; all 33 indexes, 0 to 32, are assigned exactly once, and the order
        // of the assignments has no effect, but a new entry needs its own line here or its slot
        // stays null.
        keyTable = new String[encoded.length];
        keyTable[13] = StringDecoder.decode(encoded[13]);
        keyTable[23] = StringDecoder.decode(encoded[23]);
        keyTable[14] = StringDecoder.decode(encoded[14]);
        keyTable[3] = StringDecoder.decode(encoded[3]);
        keyTable[11] = StringDecoder.decode(encoded[11]);
        keyTable[30] = StringDecoder.decode(encoded[30]);
        keyTable[16] = StringDecoder.decode(encoded[16]);
        keyTable[15] = StringDecoder.decode(encoded[15]);
        keyTable[10] = StringDecoder.decode(encoded[10]);
        keyTable[7] = StringDecoder.decode(encoded[7]);
        keyTable[19] = StringDecoder.decode(encoded[19]);
        keyTable[28] = StringDecoder.decode(encoded[28]);
        keyTable[8] = StringDecoder.decode(encoded[8]);
        keyTable[2] = StringDecoder.decode(encoded[2]);
        keyTable[31] = StringDecoder.decode(encoded[31]);
        keyTable[25] = StringDecoder.decode(encoded[25]);
        keyTable[0] = StringDecoder.decode(encoded[0]);
        keyTable[24] = StringDecoder.decode(encoded[24]);
        keyTable[9] = StringDecoder.decode(encoded[9]);
        keyTable[26] = StringDecoder.decode(encoded[26]);
        keyTable[6] = StringDecoder.decode(encoded[6]);
        keyTable[5] = StringDecoder.decode(encoded[5]);
        keyTable[18] = StringDecoder.decode(encoded[18]);
        keyTable[21] = StringDecoder.decode(encoded[21]);
        keyTable[12] = StringDecoder.decode(encoded[12]);
        keyTable[17] = StringDecoder.decode(encoded[17]);
        keyTable[22] = StringDecoder.decode(encoded[22]);
        keyTable[20] = StringDecoder.decode(encoded[20]);
        keyTable[1] = StringDecoder.decode(encoded[1]);
        keyTable[4] = StringDecoder.decode(encoded[4]);
        keyTable[27] = StringDecoder.decode(encoded[27]);
        keyTable[32] = StringDecoder.decode(encoded[32]);
        keyTable[29] = StringDecoder.decode(encoded[29]);
    }
    /**
     * Row map of the item being bound; getView replaces it on every call and addEmptyCells and
     * addProgramCell read it afterwards for the channel name used in tags.
     */
    public HashMap currentRow;

    // METHOD: lookupTitle(), holds data while looping
    public static       String    selectedId;
    /**
     * selectedPosition is the loop index as a decimal string, e.g. "4" for the fifth entry; the
     * three values change only on a match, so a lookup that finds nothing leaves the previous
     * match in place.
     */
    public static       String    selectedPosition;
    public static       String    selectedKey;

    // EPG Variables
    public        Object        timeParser;
    /**
     * Typed by mode: a DatabaseHelper2 after a grid bind, and a List of EpgEntry in timeline mode
     * that holds only the current row's programmes; each branch casts it to the type it expects.
     */
    public        Object        programs;
    /**
     * Null from the guide constructor and an ImageCache(300, true) from the list constructor; it
     * is passed to FadeTransition.of only by the grid branches.
     */
    public final  ImageCache    imageOptions;
    /**
     * Source of tag parts for addProgramCell when the stored flag it checks is false; only the
     * list constructor creates it, as an empty list.
     */
    public        ArrayList     rowMaps;
    /**
     * Start time of the entry drawn last in the current timeline row; reset to "" before each row
     * so the first entry is always drawn unless its own startTime is "".
     */
    public        String        currentGroupId;

    public final Context context;
    public final ArrayList items;
    /**
     * Typed by mode: the List of EpgEntry passed to the guide constructor, or an AppConfig
     * reloaded on each grid bind for its macAddress.
     */
    public Object epgData;
    public Object holder;

    public final int mode; // 3 = EPG timeline rows, other values = channel list layouts


    /**
     * Guide constructor: fixes mode to 3, so every getView call takes the timeline branch, and
     * builds timeParser from the same pattern index the timeline branch gives SimpleDateFormat;
     * the debug log is keyTable[2] followed by the item count, e.g. "42" appended for 42 channels.
     */
    public ChannelGridAdapter(EPGActivityXMLTV context, ArrayList items, List epg) {
        mode = 3;
        this.currentRow = new HashMap<>();
        timeParser = DateParser.ofPattern(keyTable[1]);
        this.programs = new ArrayList<>();
        this.currentGroupId = "";
        new ArrayList<>();
        this.imageOptions = null;
        this.context = context;
        this.items = items;
        this.epgData = epg;
        String string = new StringBuilder(keyTable[2]).append(String.valueOf(items.size())).toString();
        Log.d(keyTable[3], string);
    }

    @Override
    public final Object getItem(int position) {
        // Rows are read straight from items inside getView, so nothing in this class relies on
        // getItem; any outside caller gets null for every position.
        return null;
    }

    /**
     * List constructor for the grid modes; it leaves timeParser and programs unset, and getView
     * assigns programs on each grid bind before using it.
     */
    public ChannelGridAdapter(int mode2, ChannelListActivity context, ArrayList arrayList) {
        this.mode = mode2;
        String string = keyTable[0];
        this.currentRow = new HashMap<>();
        this.rowMaps = new ArrayList<>();
        this.currentGroupId = string;
        this.imageOptions = new ImageCache(300, true);
        this.context = context;
        this.items = arrayList;
    }

    /*
     * Finds the entry whose key matches matchId and returns its value;
     * the match is also stored in selectedId, selectedPosition and selectedKey.
     */
    public static String lookupTitle(final String matchId) {
        // Reads EPGActivityXMLTV.channelsJson, a static array filled elsewhere; length is taken
        // once before the loop.
        final int length = EPGActivityXMLTV.channelsJson.length();
        String key = keyTable[4];
        String result = "";

        // Every entry is compared and the loop never breaks, so when several entries share matchId
        // the last one wins; an entry that throws JSONException is skipped and the scan continues,
        // and with no match the method returns "".
        for(int i = 0; i < length; ++i){
            try {
                final JSONObject getJson = EPGActivityXMLTV.channelsJson.getJSONObject(i);

                getJson.getString(key);

                if (getJson.getString(key).equals(matchId)) {
                    result = getJson.getString(keyTable[5]);

                    // METHOD LOOKUP TITLE: value holder for related json data
                    selectedId = getJson.getString(keyTable[6]);
                    selectedPosition = String.valueOf(i);
                    selectedKey = getJson.getString(key);
                }
            }
            catch (JSONException ignored) {}
        }
        return result;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int index, View retainer, ViewGroup viewGroup) {
        // A resource id passed to Glide as the image to show when a row has no usable picture; the
        // load calls below also give the same id as a placeholder while a URL loads.
        Integer placeholder = 2131232676;
        String streamIdKey = keyTable[5];
        String tokenPattern = keyTable[17];
        String tokenPrefKey = keyTable[18];
        String iconKey = keyTable[19];
        int n = this.mode;
        String favouriteStatus = keyTable[10];
        String stripPattern = keyTable[20];
        String replacement = keyTable[21];
        String searchPattern = keyTable[22];
        String nameKey = keyTable[4];
        String configKey = keyTable[23];
        String configValue = keyTable[24];
        String inflaterService = keyTable[25];
        // Modes 0, 1 and 2 build grid tiles and each returns from its own case; every other mode
        // falls to the timeline branch.
        switch (n) {
            case 0: {
                // Each bind builds a new DatabaseHelper2 and reloads the stored config,
                // overwriting the shared programs and epgData fields, so one adapter cannot serve
                // grid and timeline rows at once.
                programs = new DatabaseHelper2(context);
                epgData = com.google.android.gms.internal.measurement.L0_2.findStoredConfig(configKey, configValue, new DbHelper(context, 0));

                // retainer is never reused, so every call inflates a fresh view even when the list
                // offers one to recycle.
                View row = ((LayoutInflater) this.context.getSystemService(inflaterService)).inflate(2131624029, viewGroup, false);

                currentRow = (HashMap) items.get(index);

                TextView textView = (TextView) row.findViewById(2131428660);
                ImageView posterView = (ImageView) row.findViewById(2131427978);

                textView.setText((CharSequence) currentRow.get(nameKey));
                ImageView favView = (ImageView) row.findViewById(2131427985);
                CardView cardView2 = (CardView) row.findViewById(2131427660);

                // Portrait tile sized from the static screen width: for example, screenWidth 1920
                // gives 1440 / 6 = 240 pixels wide and 240 * 1.5 = 360 pixels tall, and the
                // caption gets the same width.
                int itemWidth = (int) (CategoriesActivity.screenWidth * 0.75) / 6;
                FrameLayout.LayoutParams posterParams = (FrameLayout.LayoutParams) posterView.getLayoutParams();
                posterParams.width = itemWidth;
                posterParams.height = (int) (itemWidth * 1.5);

                posterView.setLayoutParams(posterParams);
                FrameLayout.LayoutParams textParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
                textParams.width = itemWidth;
                textView.setLayoutParams(textParams);
                // Replaces the text set a few lines above with its upper-case form; a missing name
                // entry throws NullPointerException here.
                textView.setText(((String) this.currentRow.get(nameKey)).toUpperCase());

                // The icon entry must be present, because equals is called on it; an empty value
                // goes straight to the placeholder image.
                if (((String) currentRow.get(iconKey)).equals("")) {
                    Glide.with(context).load(placeholder).fitCenter()
                            .transition(FadeTransition.of(this.imageOptions)).into(posterView);
                }
                else {
                    // Three regex replacements rewrite the stored icon: searchPattern becomes
                    // replacement, stripPattern is removed, and tokenPattern becomes the decrypted
                    // string stored under tokenPrefKey, with "" as the default; since these are
                    // regexes, any $ or backslash in the decrypted value is treated as a group
                    // reference or escape.
                    String imgURL = ((String) currentRow.get(iconKey)).replaceAll(searchPattern, replacement)
                            .replaceAll(stripPattern, "")
                            .replaceAll(tokenPattern, Encrypt.decrypt(com.bumptech.glide.d_2.getInstance().getString(tokenPrefKey, "")));

                    // A rewritten address shorter than 10 characters is treated as unusable and
                    // the placeholder is shown instead, e.g. an icon reduced to "" or "a.png" by
                    // the rewriting.
                    if (imgURL.length() < 10) {
                        Glide.with(context).load(placeholder).fitCenter()
                                .transition(FadeTransition.of(this.imageOptions)).into(posterView);
                    } else {
                        // Exceptions from building the Glide request are swallowed, leaving the
                        // tile without an image; failures during the later load go through Glide,
                        // which shows the placeholder id.
                        try {
                            Glide.with(context).load(imgURL)
                                    .fitCenter().transition(FadeTransition.of(this.imageOptions)).placeholder(2131232676).into(posterView);
                        }
                        catch (Exception ignored){}
                    }
                }

                // The marker shows only when the status stored for this stream id, the config's
                // macAddress and keyTable[32] equals the favouriteStatus value; any other status,
                // including an absent one, hides it with GONE so it takes no space.
                if (((DatabaseHelper2) programs).findStatus((String) currentRow.get(streamIdKey),
                        ((AppConfig) epgData).macAddress, keyTable[32]).equals(favouriteStatus)) {
                    favView.setVisibility(View.VISIBLE);
                } else {
                    favView.setVisibility(View.GONE);
                }
                // The grid's click listener is replaced on every bind. The mode of the last bound
                // row decides which variant (5, 6 or 7) handles clicks.
                ChannelListActivity.gridView.setOnItemClickListener(new ItemClickHandler(this, 5));

                return row;
            }
            case 1: {
                programs = new DatabaseHelper2(context);
                epgData = com.google.android.gms.internal.measurement.L0_2.findStoredConfig(configKey, configValue, new DbHelper(context, 0));

                // Mode 1 uses its own layout with a square icon and no caption width, unlike modes
                // 0 and 2.
                View row = ((LayoutInflater) this.context.getSystemService(inflaterService)).inflate(2131623978, viewGroup, false);

                currentRow = (HashMap) items.get(index);
                CardView cardView = (CardView) row.findViewById(2131427660);
                FrameLayout eventParentPanel = (FrameLayout) row.findViewById(2131428100);
                TextView textView2 = (TextView) row.findViewById(2131428660);
                ImageView imageView2 = (ImageView) row.findViewById(2131427978);
                ImageView imageView3 = (ImageView) row.findViewById(2131427985);

                // Icons are square. For example, screenHeight 1080 with scaleFactor 1.0 gives
                // 810/6 = 135 pixels per side.
                int resizedPixels = (int) (ChannelListActivity.screenHeight * 0.75 * ChannelListActivity.scaleFactor) / 6;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView2.getLayoutParams();
                layoutParams.width = resizedPixels;
                layoutParams.height = resizedPixels;
                imageView2.setLayoutParams(layoutParams);

                textView2.setText(((String) currentRow.get(nameKey)).toUpperCase());

                if (((String) currentRow.get(iconKey)).equals("")) {
                    Glide.with(context).load(placeholder).fitCenter()
                            .transition(FadeTransition.of(this.imageOptions)).into(imageView2);
                }
                else {
                    // Same rewriting as mode 0, but there is no minimum-length check, so any
                    // non-empty result is passed to Glide.
                    String iconSRC = ((String) currentRow.get(iconKey)).replaceAll(searchPattern, replacement)
                            .replaceAll(stripPattern, "")
                            .replaceAll(tokenPattern, Encrypt.decrypt(com.bumptech.glide.d_2.getInstance().getString(tokenPrefKey, "")));

                    try {
                        Glide.with(context).load(iconSRC).fitCenter()
                                .transition(FadeTransition.of(this.imageOptions)).placeholder(2131232676).into(imageView2);
                    }
                    catch (Exception ignored){}
                }

                // Same favourite test as mode 0, but the third argument is keyTable[31], not
                // keyTable[32].
                if (((DatabaseHelper2) programs).findStatus((String) currentRow.get(streamIdKey),
                        ((AppConfig) epgData).macAddress, keyTable[31]).equals(favouriteStatus)) {
                    imageView3.setVisibility(View.VISIBLE);
                } else {
                    imageView3.setVisibility(View.GONE);
                }

                ChannelListActivity.gridView.setOnItemClickListener(new ItemClickHandler(this, 6));
                return row;
            }
            case 2: {
                programs = new DatabaseHelper2(context);
                epgData = com.google.android.gms.internal.measurement.L0_2.findStoredConfig(configKey, configValue, new DbHelper(context, 0));

                View row = ((LayoutInflater) this.context.getSystemService(inflaterService)).inflate(2131624029, viewGroup, false);

                currentRow = (HashMap) items.get(index);
                TextView textView = (TextView) row.findViewById(2131428660);
                ImageView imageView = (ImageView) row.findViewById(2131427978);
                ImageView favView = (ImageView) row.findViewById(2131427985);
                row.findViewById(2131427660);
                // Uses the same 2:3 sizing as mode 0, e.g. 240 by 360 pixels on a 1920-pixel-wide
                // screen.
                int itemWidth = (int) (CategoriesActivity.screenWidth * 0.75) / 6;
                FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                imageParams.width = itemWidth;
                imageParams.height = (int) (itemWidth * 1.5);
                imageView.setLayoutParams(imageParams);
                FrameLayout.LayoutParams textParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
                textParams.width = itemWidth;
                textView.setLayoutParams(textParams);

                textView.setText(((String) currentRow.get(nameKey)).toUpperCase());

                // Mode 2 reads its image from keyTable[28] instead of the icon key, and this entry
                // must be present as well.
                String posterKey = keyTable[28];
                if (((String) currentRow.get(posterKey)).equals("")){
                    Glide.with(context).load(placeholder).fitCenter()
                            .transition(FadeTransition.of(this.imageOptions)).into(imageView);
                }
                else {
                    // Only the first two rewrites apply here; the token substitution used in modes
                    // 0 and 1 is not done.
                    String mediaURL = ((String) currentRow.get(posterKey)).replaceAll(searchPattern, replacement)
                            .replaceAll(stripPattern, "");
                    try {
                        Glide.with(context).load(mediaURL).fitCenter()
                                .transition(FadeTransition.of(this.imageOptions)).placeholder(2131232676).into(imageView);
                    }
                    catch (Exception ignored){ }
                }

                // The status lookup uses the keyTable[29] entry as the id and keyTable[30] as the
                // third argument.
                if (((DatabaseHelper2) programs).findStatus((String) currentRow.get(keyTable[29]),
                        ((AppConfig) epgData).macAddress, keyTable[30]).equals(favouriteStatus)) {
                    favView.setVisibility(View.VISIBLE);
                } else {
                    favView.setVisibility(View.GONE);
                }

                ChannelListActivity.gridView.setOnItemClickListener(new ItemClickHandler(this, 7));
                return row;
            }
            default: {
                View row = ((LayoutInflater) this.context.getSystemService(inflaterService)).inflate(2131623984, viewGroup, false);
                this.currentRow = (HashMap) this.items.get(index);
                FrameLayout layoutRow = (FrameLayout) row.findViewById(2131428050);
                // Current time in the form timeParser expects; it is parsed later to measure how
                // much of the first programme is still to come.
                String formattedNow = Methods.getFormattedCurrentDate();
                this.context.getSharedPreferences(keyTable[15], Context.MODE_PRIVATE);
                int hoursWindow = EPGActivityXMLTV.hoursWindow;
                DateFormat simpleDateFormat = new SimpleDateFormat(keyTable[1]);

                String currentDate = Methods.getCurrentDate();
                Date date2 = null;
                try {
                    date2 = simpleDateFormat.parse(currentDate);
                }
                catch (ParseException ignored) {}
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date2);
                calendar.add(Calendar.HOUR_OF_DAY, hoursWindow);
                simpleDateFormat.format(calendar.getTime());
                // Restarts the delayed refresh; because every bind and every drawn entry calls
                // this, the refresh runs only once binding has been quiet for 500 ms.
                this.scheduleRefresh();

                String channelKey = keyTable[26];
                // A row gets programme cells only when its channel entry is non-null, non-empty
                // and not equal to keyTable[27]; any other row gets the hourly placeholder cells.
                if (this.currentRow.get(channelKey) != null
                        && !((String) this.currentRow.get(channelKey)).equals("")
                        && !((String) this.currentRow.get(channelKey)).equals(keyTable[27])) {
                    ((List) this.programs).clear();
                    try {
                        // keeps the ParseException catch below legal
                        if (false) {
                            throw (ParseException) null;
                        }
                        // A linear scan of every guide entry for each bound row, keeping matches
                        // in the order epgData already has; nothing here sorts them by time.
                        for (EpgEntry epgEntry : (List<EpgEntry>) this.epgData) {
                            if (epgEntry.channelId.equals(this.currentRow.get(channelKey))) {
                                ((List) this.programs).add(epgEntry);
                            }
                        }
                        if (((List) this.programs).size() > 0) {
                            // cellCount counts entries drawn, firstShown flips to 1 after the
                            // first drawn entry, and offset is the running left margin in pixels,
                            // advanced by one columnWidth per hour of airtime.
                            int cellCount = 0;
                            int firstShown = 0;
                            int offset = 0;
                            currentGroupId = "";
                            for (int p = 0; p < ((List) this.programs).size(); p++) {
                                // currentGroupId is a field, reset above for each row. An entry is
                                // drawn only when its startTime differs from the one drawn last.
                                // Consecutive entries with the same start are collapsed.
                                if (!currentGroupId.equals(((EpgEntry) ((List) programs).get(p)).startTime)) {
                                    currentGroupId = ((EpgEntry) ((List) programs).get(p)).startTime;
                                    this.scheduleRefresh();
                                    // Start and end are converted to local time before parsing; a
                                    // ParseException from either parse ends the row at the catch
                                    // below, keeping any cells already added and skipping the
                                    // placeholders.
                                    String start = Methods.convertToLocalTime(((EpgEntry) ((List) programs).get(p)).startTime);
                                    String end = Methods.convertToLocalTime(((EpgEntry) ((List) programs).get(p)).endTime);
                                    cellCount++;
                                    Date startDate = ((DateParser) timeParser).parse(start);
                                    Date endDate = ((DateParser) timeParser).parse(end);
                                    TextView textView = new TextView(this.context);
                                    // Whole minutes from start to end; it sizes every entry after
                                    // the first, while the first is sized by the remaining time
                                    // computed just below.
                                    int duration = Methods.minutesBetween(startDate, endDate);
                                    String title = ((EpgEntry) ((List) programs).get(p)).title;
                                    if (firstShown == 0) {
                                        // the first programme is measured from now, not from its start
                                        int remaining = Methods.minutesBetween(((DateParser) timeParser).parse(formattedNow), endDate);
                                        // Anything longer than an hour is split into one cell per
                                        // full hour plus a partial cell. For example, remaining
                                        // 150 with columnWidth 300 and density 2 gives rest 30 and
                                        // full cells 296 wide at left margins 2 and 302, then a
                                        // 146-wide cell at 602, leaving offset at 750.
                                        if (remaining > 60) {
                                            int rest = remaining % 60;
                                            // one cell per full hour
                                            for (int i = 0; i < remaining - rest; i += 60) {
                                                TextView emptyCell = new TextView(this.context);
                                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(EPGActivityXMLTV.screenWidth,
                                                        EPGActivityXMLTV.screenHeight);
                                                params.width = EPGActivityXMLTV.columnWidth - EPGActivityXMLTV.density * 2;
                                                params.height = EPGActivityXMLTV.itemHeight;
                                                int margin = EPGActivityXMLTV.density;
                                                params.setMargins(offset + margin, margin, margin, margin);
                                                emptyCell.setLayoutParams(params);
                                                offset += EPGActivityXMLTV.columnWidth;
                                                emptyCell.setBackground(DrawableLoader.get(this.context, 2131232122));
                                                // Only the first hourly piece keeps background
                                                // 2131232122, the one a single-cell first programme
                                                // also gets; later pieces, and all later programmes,
                                                // use 2131232121.
                                                if (i == 0) {
                                                    emptyCell.setBackground(DrawableLoader.get(this.context, 2131232122));
                                                } else {
                                                    emptyCell.setBackground(DrawableLoader.get(this.context, 2131232121));
                                                }
                                                // Every piece gets the same title and the same index
                                                // p, so the split cells carry identical text and
                                                // tags.
                                                this.addProgramCell(emptyCell, title, layoutRow, p);
                                                emptyCell.setFocusable(true);
                                                this.setCellListeners(emptyCell);
                                            }
                                            // The partial cell is proportional to the leftover
                                            // minutes: rest 30 with columnWidth 300 and density 2
                                            // gives 300 * 30 / 60 - 4 = 146 pixels.
                                            if (rest > 0) {
                                                TextView emptyCell = new TextView(this.context);
                                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(EPGActivityXMLTV.screenWidth,
                                                        EPGActivityXMLTV.screenHeight);
                                                params.width = EPGActivityXMLTV.columnWidth * rest / 60
                                                        - EPGActivityXMLTV.density * 2;
                                                params.height = EPGActivityXMLTV.itemHeight;
                                                int margin = EPGActivityXMLTV.density;
                                                params.setMargins(offset + margin, margin, margin, margin);
                                                emptyCell.setLayoutParams(params);
                                                offset += rest * EPGActivityXMLTV.columnWidth / 60;
                                                emptyCell.setBackground(DrawableLoader.get(this.context, 2131232121));
                                                this.addProgramCell(emptyCell, title, layoutRow, p);
                                                emptyCell.setFocusable(true);
                                                this.setCellListeners(emptyCell);
                                            }
                                        } else {
                                            // At most an hour left: one proportional cell, e.g.
                                            // remaining 45 with columnWidth 300 and density 2
                                            // gives a width of 225 - 4 = 221 and moves offset on
                                            // by 225.
                                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(EPGActivityXMLTV.screenWidth,
                                                    EPGActivityXMLTV.screenHeight);
                                            params.width = EPGActivityXMLTV.columnWidth * remaining / 60 - EPGActivityXMLTV.density * 2;
                                            params.height = EPGActivityXMLTV.itemHeight;
                                            int margin = EPGActivityXMLTV.density;
                                            params.setMargins(offset + margin, margin, margin, margin);
                                            textView.setLayoutParams(params);
                                            textView.setBackground(DrawableLoader.get(this.context, 2131232122));
                                            offset += remaining * EPGActivityXMLTV.columnWidth / 60;
                                            this.addProgramCell(textView, title, layoutRow, p);
                                        }
                                        firstShown = 1;
                                    } else {
                                        String nextTitle = ((EpgEntry) ((List) programs).get(p)).title;
                                        // Same splitting as the first programme but by the full
                                        // duration: 90 minutes gives one full-hour cell and a
                                        // 30-minute cell, both on background 2131232121.
                                        if (duration > 60) {
                                            int rest = duration % 60;
                                            for (int i = 0; i < duration - rest; i += 60) {
                                                TextView emptyCell = new TextView(this.context);
                                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(EPGActivityXMLTV.screenWidth,
                                                        EPGActivityXMLTV.screenHeight);
                                                params.width = EPGActivityXMLTV.columnWidth - EPGActivityXMLTV.density * 2;
                                                params.height = EPGActivityXMLTV.itemHeight;
                                                int margin = EPGActivityXMLTV.density;
                                                params.setMargins(offset + margin, margin, margin, margin);
                                                emptyCell.setLayoutParams(params);
                                                offset += EPGActivityXMLTV.columnWidth;
                                                emptyCell.setBackground(DrawableLoader.get(this.context, 2131232121));
                                                this.addProgramCell(emptyCell, nextTitle, layoutRow, p);
                                                emptyCell.setFocusable(true);
                                                this.setCellListeners(emptyCell);
                                            }
                                            if (rest > 0) {
                                                TextView emptyCell = new TextView(this.context);
                                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(EPGActivityXMLTV.screenWidth,
                                                        EPGActivityXMLTV.screenHeight);
                                                params.width = EPGActivityXMLTV.columnWidth * rest / 60
                                                        - EPGActivityXMLTV.density * 2;
                                                params.height = EPGActivityXMLTV.itemHeight;
                                                int margin = EPGActivityXMLTV.density;
                                                params.setMargins(offset + margin, margin, margin, margin);
                                                emptyCell.setLayoutParams(params);
                                                offset += rest * EPGActivityXMLTV.columnWidth / 60;
                                                emptyCell.setBackground(DrawableLoader.get(this.context, 2131232121));
                                                this.addProgramCell(emptyCell, nextTitle, layoutRow, p);
                                                emptyCell.setFocusable(true);
                                                this.setCellListeners(emptyCell);
                                            }
                                        } else {
                                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(EPGActivityXMLTV.screenWidth,
                                                    EPGActivityXMLTV.screenHeight);
                                            // Integer division truncates, e.g. duration 25 with
                                            // columnWidth 250 gives 6250 / 60 = 104 before the
                                            // margin is taken off, so small rounding gaps can
                                            // build up along a row.
                                            params.width = EPGActivityXMLTV.columnWidth * duration / 60 - EPGActivityXMLTV.density * 2;
                                            params.height = EPGActivityXMLTV.itemHeight;
                                            int margin = EPGActivityXMLTV.density;
                                            params.setMargins(offset + margin, margin, margin, margin);
                                            textView.setLayoutParams(params);
                                            offset += duration * EPGActivityXMLTV.columnWidth / 60;
                                            textView.setBackground(DrawableLoader.get(this.context, 2131232121));
                                            this.addProgramCell(textView, nextTitle, layoutRow, p);
                                        }
                                    }
                                    // Styling and listeners here apply to textView, which is added
                                    // to the row only in the single-cell branches; split pieces
                                    // received their own listeners above.
                                    textView.setTextSize(14.0F);
                                    textView.setTypeface(FontLoader.get(this.context, 2131296260));
                                    this.setCellListeners(textView);
                                }
                            }
                            // cellCount stays 0 only when every matched entry has startTime "",
                            // which equals the reset currentGroupId; such a row falls through to
                            // the placeholder cells.
                            if (cellCount != 0) {
                                return row;
                            }
                        }
                        this.addEmptyCells(EPGActivityXMLTV.columnWidth, EPGActivityXMLTV.density, EPGActivityXMLTV.screenHeight,
                                EPGActivityXMLTV.screenWidth, layoutRow);
                    } catch (ParseException ignored) {}
                } else {
                    this.addEmptyCells(EPGActivityXMLTV.columnWidth, EPGActivityXMLTV.density, EPGActivityXMLTV.screenHeight,
                            EPGActivityXMLTV.screenWidth, layoutRow);
                }
                return row;
            }
        }
    }

    @Override
    public final int getCount() {
        switch (mode){
            case 0:
                break;
            case 1:
                break;
        }
        // The switch above has no effect; every mode reports the full size of items.
        return items.size();
    }

    /**
     * Cancels any pending refresh, then replaces the shared handler with a new Handler bound to
     * the calling thread's Looper, so this must run on a thread that has one, such as the main
     * thread where getView runs.
     */
    public final void scheduleRefresh() {
        if (EPGActivityXMLTV.refreshTask != null) {
            EPGActivityXMLTV.handler.removeCallbacks(EPGActivityXMLTV.refreshTask);
            EPGActivityXMLTV.handler.removeCallbacksAndMessages(null);
        }

        EPGActivityXMLTV.handler = new Handler();
        EPGActivityXMLTV.refreshTask = new DispatchRunnable(this, 15);
        // DispatchRunnable variant 15 receives this adapter and runs 500 ms after the last call.
        EPGActivityXMLTV.handler.postDelayed(EPGActivityXMLTV.refreshTask, 500L);
    }

    /**
     * Programme cells get listener variant 1, while placeholder cells from addEmptyCells get
     * variant 0, so the listeners can tell the two kinds of cell apart; the preferences come from
     * the keyTable[15] file.
     */
    public final void setCellListeners(TextView cell) {
        SharedPreferences preference = context.getSharedPreferences(keyTable[15], Context.MODE_PRIVATE);

        cell.setFocusable(true);
        cell.setOnClickListener(new StreamClickListener(this, preference, 1));
        cell.setLongClickable(true);
        cell.setOnLongClickListener(new ChannelLongClickListener(this, 1));
        cell.setOnFocusChangeListener(new EpgFocusListener(this, 1));
    }

    /**
     * Shows a one-button dialog whose message view and window background are set up by
     * L0_2.setUpDialog; Color.parseColor throws IllegalArgumentException if keyTable[14] is not a
     * colour string, and the button dismisses through DialogDismissListener variant 1.
     */
    public final void showInfoDialog(String message) {
        View view = LayoutInflater.from(this.context).inflate(2131624250, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this.context).create();
        TextView textView = (TextView) com.google.android.gms.internal.measurement.L0_2.setUpDialog(alertDialog.getWindow(),
                new ColorDrawable(Color.parseColor(keyTable[14])), alertDialog, view, 2131428767);
        textView.setText(message);
        Button button = (Button) view.findViewById(2131427653);
        button.setText(this.context.getString(2132018126));
        button.setOnClickListener(new DialogDismissListener(alertDialog, 1));
        alertDialog.show();
    }

    /**
     * Adds one placeholder cell per hour of EPGActivityXMLTV.hoursWindow, and none when it is zero
     * or negative. For example, hoursWindow 3, cellWidth 300 and padding 2 give cells 296 wide at
     * left margins 2, 302 and 602. cellHeight only seeds the LayoutParams, whose height is then
     * replaced by itemHeight.
     */
    public final void addEmptyCells(int cellWidth, int padding, int cellHeight, int screenWidth, FrameLayout container) {
        SharedPreferences preference = this.context.getSharedPreferences(keyTable[15], Context.MODE_PRIVATE);
        int cellSpacing = 0;

        for (int index = 0; index < EPGActivityXMLTV.hoursWindow; index++) {
            TextView emptyCell = new TextView(context);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, cellHeight);
            params.width = cellWidth - padding * 2;
            params.height = EPGActivityXMLTV.itemHeight;

            params.setMargins(cellSpacing + padding, padding, padding, padding);
            emptyCell.setLayoutParams(params);

            cellSpacing += cellWidth;

            emptyCell.setBackground(DrawableLoader.get(this.context, 2131232121));
            emptyCell.setTextSize(10.0f);

            emptyCell.setTypeface(FontLoader.get(this.context, 2131296260));

            emptyCell.setPadding(10, 0, 0, 0);
            emptyCell.setGravity(Gravity.CENTER);

            emptyCell.setText(2132017770);
            String emptyCellKey = keyTable[16];
            // The tag is keyTable[16] followed by the channel name from currentRow, so this must
            // run after getView has set currentRow for the row being filled.
            String channelId = (String) currentRow.get(keyTable[4]);
            emptyCell.setTag(new StringBuilder(emptyCellKey).append(channelId).toString());

            container.addView(emptyCell);

            emptyCell.setFocusable(true);
            emptyCell.setOnClickListener(new StreamClickListener(this, preference, 0));
            emptyCell.setLongClickable(true);
            emptyCell.setOnLongClickListener(new ChannelLongClickListener(this, 0));
            emptyCell.setOnFocusChangeListener(new EpgFocusListener(this, 0));
        }
    }

    public final void addProgramCell(TextView cell, String fallbackTitle, FrameLayout container, int index) {
        cell.setTypeface(FontLoader.get(this.context, 2131296260));
        cell.setPadding(0, 0, 0, 0);
        cell.setGravity(Gravity.CENTER);

        // Line count comes from EPGActivityXMLTV.columnCount rather than from the cell's size.
        cell.setLines(EPGActivityXMLTV.columnCount);
        String duplicatesPref = keyTable[7];
        // When the stored flag under keyTable[7] is true, the cell shows keyTable[8] followed by
        // the entry index, e.g. index 3 appends "3", instead of the programme title.
        if (com.bumptech.glide.d_2.getInstance().getBoolean(duplicatesPref, false)) {
            StringBuilder cellText = new StringBuilder(keyTable[8]).append(String.valueOf(index));
            cell.setText(cellText.toString());
        }
        else {
            cell.setText(fallbackTitle);
        }

        String vacaKey = keyTable[9];
        String vadStart = keyTable[10];
        boolean useProgramList = com.google.android.gms.internal.measurement.L0_2.storedEquals(vacaKey, vadStart, vadStart);
        String channelKey = keyTable[4];
        String statusFilter = keyTable[11];
        // The result of L0_2.storedEquals picks the source of the tag: programs entries on one branch and
        // rowMaps maps on the other.
        if (useProgramList) {
            // The tag holds the entry's start time, the row's channel name and the entry's
            // channelId, in that order.
            String timeStart = ((EpgEntry) ((List) programs).get(index)).startTime;
            String channelName = (String) currentRow.get(channelKey);
            String eventId = ((EpgEntry) ((List) programs).get(index)).channelId;
            cell.setTag(timeStart + statusFilter + channelName + statusFilter + eventId);

            container.addView(cell);

            // Text size is set after the cell is attached, which overrides the 14.0F set later in
            // getView only in the sense that both set the same size.
            cell.setTextSize(14.0f);
        }
        else {
            // Uses rowMaps in place of programs: the keyTable[12] and keyTable[13] values of the
            // map at index take the first and last places in the tag.
            HashMap eventMap = (HashMap) rowMaps.get(index);
            String title = (String) eventMap.get(keyTable[12]);
            String channelId = (String) currentRow.get(channelKey);
            HashMap eventMap2 = (HashMap) rowMaps.get(index);
            String eventId = (String) eventMap2.get(keyTable[13]);
            cell.setTag(title + statusFilter + channelId + statusFilter + eventId);

            container.addView(cell);
            cell.setTextSize(14.0f);
        }
    }
}
