/*
 * Shows a catch-up schedule for one channel as a row of day buttons above a list of one-hour
 * slots. The slots run from a start moment some days in the past up to an end moment built from
 * today's date. onCreate reads the title, logo URL, channel id and day count from the launching
 * intent, loads the logo with Glide and starts a CatchupLoadTask. buildCatchupLists works out both
 * moments and builds the day buttons once through collectDates and addDayButtons. It then fills
 * two parallel lists, one for display and one with each slot's start and end, and binds the
 * display list to the ListView. Date patterns, preference keys and row keys all come from a string
 * table filled once when the class loads.
 */
package com.synolix.worldwidemedia;

import resources.DrawableLoader;

import model.AppConfig;

import ui.WindowHelper;

import app.dispatch.ItemClickHandler;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.util.Methods;

import actions.ItemClickAction;

import compat.ImageOptions;
import compat.LayoutParamsHelper;

import imaging.ImageCache;

import display.ActivityHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.StringDecoder;

import app.channels.CatchupLoadTask;

import app.db.DbHelper;

/**
 * Most state is held in public fields, and this activity is passed to ItemClickAction,
 * ItemClickHandler and CatchupLoadTask.
 */
public class CatchupActivity extends Activity {
    /**
     * Self-reference used wherever a Context is needed, including inside the static
     * buildCatchupLists.
     */
    public final CatchupActivity activity = this;
    public TextView titleView;
    public ImageView imageView;
    public ListView listView;
    public LinearLayout buttonContainer;
    public AppConfig dataLoader;
    /**
     * mode starts at table entry 1, and buildCatchupLists collects days only while it still holds
     * that value before switching it to entry 6, so day buttons are built on the first call only;
     * a non-empty overrideDate replaces the computed start moment.
     */
    public String defaultDate = stringTable[0], selectedDate = "", overrideDate = "", mode = stringTable[1];
    /**
     * One map per hour slot, read by the adapter; index i here matches index i in detailItems
     * because buildCatchupLists appends to both once per loop pass.
     */
    public final ArrayList<HashMap<String, String>> listItems = new ArrayList<>();
    /**
     * Per-slot start and end strings in the entry-4 pattern, kept beside listItems for lookup by
     * position.
     */
    public final ArrayList<HashMap<String, String>> detailItems = new ArrayList<>();
    /**
     * One label per calendar day from collectDates; each day button's tag is its index in this
     * list.
     */
    public final ArrayList<String> dayLabels = new ArrayList<>();
    /**
     * Shared formatter for the entry-4 pattern; addOneHour sets its time zone from preferences,
     * which then also affects later parses in buildCatchupLists and defaultStartDate.
     */
    public SimpleDateFormat dateFormat;
    public JSONArray jsonArray;
    public ProgressBar progressBar;
    /**
     * Screen density from ActivityHelper, used to turn dp sizes into pixels.
     */
    public float density;
    public String title, imageUrl, currentDate, endDate, channelId, tag, days;
    public SharedPreferences prefs;
    /**
     * Filled once by the static block; every method reads it by fixed index.
     */
    private static String[] stringTable;
    public JSONObject jsonObject;

    static {
        // Each entry is passed through StringDecoder.decode in order, so entry k here becomes
        // stringTable[k]; the 30 entries fill all 30 slots.
        String[] encoded = {"ScKit-ca3d3b083eb1d9ba2f1e93345dfffa3c", "ScKit-8f0043f7363cfebb6871a86b067f02ac",
                "ScKit-8817d1ed9992645ae364c75c224b4929", "ScKit-02e8b696f22c2fdb486c8a202d0be790",
                "ScKit-c5f6136d94d44854f9db6d94ac728694cbab02530455e0db64749c74f6581e42",
                "ScKit-48950e1b0daf80fd5602a05adefa98be", "ScKit-993e73569a9353f59a97940b24098f40",
                "ScKit-ec0b40a344028e6fdd84f418f1e53a6cc4deb21d7e77ea0191f30283111c7ba6",
                "ScKit-b316a92d2eb5fac379d6284f578eb2b2", "ScKit-3fe95e73f38b41824dd0aee881331feb",
                "ScKit-db3401a1ec862eabb6dc15cd88d4ea1b", "ScKit-228d2bb97a48961eb56afc7ec23048d7",
                "ScKit-6183349044e9c97007f54c3d5ede53d0", "ScKit-382c9eaf919c7788a11c7d19b2780c7f",
                "ScKit-b91d2a5084916a5231a493c128069b7c", "ScKit-b0a0d4adb6b84619c3c98e67d823138a",
                "ScKit-fdc5378f019fa4fd66ac65f9baef4469", "ScKit-fe98a4c9a3bfd03b10f4b6a9ae1af6a7",
                "ScKit-e0ea76c3c8cc27a990c3a65cf0b89ddf", "ScKit-45ee81595d678178406c44feaf295a16",
                "ScKit-95355b41090e9aafe6fa5f38e9cf5cbf", "ScKit-d8fad511d81add9582b64f742a7ba074",
                "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
                "ScKit-25be2e259f70a79e16debc10375ce9f6", "ScKit-125e3f7134afea31ed3794696b3b7b19",
                "ScKit-5f958d8cdb78474451eda6e028919dcf", "ScKit-6a76a39ea35ab78717dfa47fd9ec205d",
                "ScKit-b8dff86ccd04412b2c9cbd297ad390b3",
                "ScKit-befada74dab6fcb0c6bebb8947459528e73115bb7bb043860479e17f94078c4d",
                "ScKit-c6fb695450f457d237233d2a4945d4f4"};
        String[] decoded = new String[30];
        for (int i = 0; i < encoded.length; i++) {
            decoded[i] = StringDecoder.decode(encoded[i]);
        }
        // The table is published only after the loop has filled every slot.
        stringTable = decoded;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catchup);
        // On API 28 and later the window attributes are copied, changed by LayoutParamsHelper and
        // written back, since edits to the copy take effect only through setAttributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes(); LayoutParamsHelper.adjust(layoutParams);getWindow().setAttributes(layoutParams);}
        ImageView backButton = findViewById(R.id.btn_back);
        // Television devices get a different back-button drawable.
        if (Methods.isTelevisionDevice(activity))
        {
            backButton.setBackgroundResource(R.drawable.ic_back3);
        } else
        {
            backButton.setBackgroundResource(R.drawable.ic_back2);
        }
        titleView = findViewById(R.id.txt_title);
        imageView = findViewById(R.id.img_logo);
        listView = findViewById(R.id.listView);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.INVISIBLE);
        // Pattern entry 4 is the format of currentDate, endDate and every string addOneHour reads
        // or returns.
        dateFormat = new SimpleDateFormat(stringTable[4]);
        String NAME = stringTable[22];
        // This preference file supplies the time-zone id, under key entry 3, read by
        // buildCatchupLists and addOneHour.
        prefs = activity.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        DbHelper dbHandler = new DbHelper(this, 0);

        // The stored config is looked up through the DbHelper created just above.
        dataLoader = L0_2.findStoredConfig(stringTable[24], stringTable[23], dbHandler);
        density = new ActivityHelper(activity).getDensity();
        prefs.edit();

        // The extras give title, logo URL, channel id and day count; days must hold an integer
        // because defaultStartDate passes it to Integer.parseInt.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString(stringTable[25]);
        imageUrl = bundle.getString(stringTable[26]);
        titleView.setText(title);
        channelId = bundle.getString(stringTable[27]);
        days = bundle.getString(stringTable[28]);

        buttonContainer = findViewById(R.id.buttonContainer);
        String imageSource;
        // A null, empty or entry-29 logo URL falls back to table entry 9, the same entry
        // buildCatchupLists uses as its first-pass marker.
        if (imageUrl == null || imageUrl.equals("") || imageUrl.equals(stringTable[29]))
        {
            imageSource = stringTable[9];
        } else
        {
            imageSource = imageUrl;
        }

        // ImageCache(300, true) is wrapped by ImageOptions.from into the transition Glide applies,
        // and default_image covers both loading and failure.
        ImageCache hmax = new ImageCache(300, true);

        Glide.with(activity).load(imageSource).fitCenter().transition(ImageOptions.from(hmax))
                .error(R.drawable.default_image)
                .placeholder(R.drawable.default_image)
                .into(CatchupActivity.this.imageView);
        // The load task starts last, after every field above is assigned.
        new CatchupLoadTask(this).execute();
    }

    /**
     * Adds one button per dayLabels entry to buttonContainer. With density 2.0, 35 dp becomes 70
     * px height and 10 dp becomes a 20 px right margin and side padding; the int cast truncates,
     * so density 1.5 gives 52 px and 15 px.
     */
    public final void addDayButtons(){
        mode = stringTable[6];

        int buttonHeightDp = 35;
        int paddingDp = 10;
        String DATE_Format = stringTable[4];
        int buttonHeight = (int) (buttonHeightDp * density);
        int padding = (int) (paddingDp * density);
        for (int i = 0; i < dayLabels.size(); i++) {
            String date = dayLabels.get(i);

            Button button = new Button(activity);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(0, 0, padding, 0);
            params.height = buttonHeight;
            button.setLayoutParams(params);
            button.setTextSize(15);
            button.setPadding(padding, 0, padding, 0);
            button.setBackground(DrawableLoader.getDrawable(activity, R.drawable.day_button));
            button.setGravity(Gravity.CENTER);

            String dateString = date;
            SharedPreferences sharedPref = Methods.preferences;
            // Each label is parsed with pattern entry 4 and reformatted with entry 21 for the
            // button text.
            SimpleDateFormat inputFormat = new SimpleDateFormat(DATE_Format);
            SimpleDateFormat outputFormat = new SimpleDateFormat(stringTable[21]);

            Date dateObj = null;
            try {
                dateObj = inputFormat.parse(dateString);
            } catch (ParseException e) {
            }
            String outputDate = outputFormat.format(dateObj);
            button.setText(outputDate);

            // The tag is the label's index as a string, for example "0" for the first day, and the
            // click action is built with code 7.
            button.setTag(String.valueOf(i));

            buttonContainer.addView(button);

            button.setOnClickListener(new ItemClickAction(this, 7));

        }

    }

    /**
     * Static, working only through the passed activity; the number of rows is the whole hours
     * between the start and end moments.
     */
    public static void buildCatchupLists(CatchupActivity activity) {

        // The start is overrideDate when set, otherwise defaultStartDate().
        if(activity.overrideDate.equals("")){
            activity.currentDate = activity.defaultStartDate();
        } else {
            activity.currentDate = activity.overrideDate;
        }

        // End moment: today's date formatted with entry 2 in the stored time zone, suffixed with
        // entry 5 and reparsed with entry 4; adding zero hours leaves it unchanged.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(stringTable[2]);
        sdf.setTimeZone(TimeZone.getTimeZone(activity.prefs.getString(stringTable[3], null)));
        SimpleDateFormat sdf2 = new SimpleDateFormat(stringTable[4]);
        String providedDateString = sdf.format(calendar.getTime()) + stringTable[5];

        Date providedDate = null;
        try {
            providedDate = sdf2.parse(providedDateString);
        } catch (ParseException e) {
        }

        calendar.setTime(providedDate);
        calendar.add(Calendar.HOUR, 0);

        String hoursAhead = sdf2.format(calendar.getTime());

        activity.endDate = hoursAhead;

        // Days are collected only while mode still holds its initial value, and the switch to
        // entry 6 makes later calls skip this.
        if(activity.mode.equals(stringTable[1])){
            activity.collectDates(activity.currentDate, activity.endDate);

            activity.mode = stringTable[6];
        }

        // totalMinutes stays 0 if either date fails to parse, which yields no rows.
        int totalMinutes = 0;

        Date date1 = null;
        Date date2 = null;
        try {
            date1 = activity.dateFormat.parse(activity.currentDate);
            date2 = activity.dateFormat.parse(activity.endDate);
            totalMinutes = Methods.minutesBetweenWithFormat(date1, date2, activity.dateFormat);
        } catch (ParseException e) {
        }

        // Integer division drops a partial hour, so 10,050 minutes gives 167 slots.
        int totalHours = totalMinutes / 60;

        Log.d(stringTable[8], stringTable[7] + totalHours);

        // formattedDate starts as table entry 9 and marks the first pass; after each pass it holds
        // that slot's end, which becomes the next slot's start.
        String formattedDate = stringTable[9];

        for (int i = 0; i < totalHours; i++){
            HashMap<String, String> data = new HashMap<>();
            HashMap<String, String> detail = new HashMap<>();
            Context context = activity.activity;

            // Key entry 10 gets the same format_text string on every row.
            data.put(stringTable[10], context.getString(R.string.format_text));

            // The first pass labels from currentDate, later passes from formattedDate; entry 14
            // joins start and end, and the stored-setting check picks formatDateShort or
            // formatDateDisplay.
            if(formattedDate.equals(stringTable[9])) {
                if(L0_2.storedEquals(stringTable[13], stringTable[12], stringTable[11])){
                    data.put(stringTable[15], Methods.formatDateShort(activity.currentDate) +
                            stringTable[14] + Methods.formatDateShort(activity.addOneHour(activity.currentDate)));
                } else {
                    data.put(stringTable[15], Methods.formatDateDisplay(activity.currentDate) +
                            stringTable[14] + Methods.formatDateDisplay(activity.addOneHour(activity.currentDate)));
                }
            } else {
                if(L0_2.storedEquals(stringTable[13], stringTable[12], stringTable[11])){
                    data.put(stringTable[15], Methods.formatDateShort(formattedDate) +
                            stringTable[14] + Methods.formatDateShort(activity.addOneHour(formattedDate)));
                } else {
                    data.put(stringTable[15], Methods.formatDateDisplay(formattedDate) +
                            stringTable[14] + Methods.formatDateDisplay(activity.addOneHour(formattedDate)));
                }
                // Computed from formattedDate, so the detail branch below assigns the same value
                // again and each pass still advances one hour.
                activity.currentDate = activity.addOneHour(formattedDate);
            }

            // Key entry 16, bound to the img view, is empty on every row.
            data.put(stringTable[16], "");

            activity.listItems.add(data);

            detail.put(stringTable[10], context.getString(R.string.format_text));

            // The detail map stores the slot start under key entry 17 and its end under entry 18;
            // a 10:00 start gives an 11:00 end, which is the next pass's start.
            if(formattedDate.equals(stringTable[9])) {
                detail.put(stringTable[17], activity.currentDate);
                activity.currentDate = activity.addOneHour(activity.currentDate);
            } else {
                detail.put(stringTable[17], formattedDate);
                activity.currentDate = activity.addOneHour(formattedDate);
            }

            detail.put(stringTable[18], activity.currentDate);

            formattedDate = activity.currentDate;

            activity.detailItems.add(detail);
        }

        activity.setupListView();
    }

    /**
     * SimpleAdapter binds keys 10, 15 and 16 of each row to the title, subTitle and img views, and
     * taps go to ItemClickHandler with code 1.
     */
    public final void setupListView() {
        SimpleAdapter listAdapter = new SimpleAdapter(this, listItems,
                R.layout.channel_row_item2,
                new String[]{stringTable[10],stringTable[15],stringTable[16]},
                new int[]{R.id.title, R.id.subTitle, R.id.img});

        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new ItemClickHandler(this, 1));
    }

    /**
     * Both ends are parsed with pattern entry 19, and the loop steps 24 hours and stops before the
     * end plus one day, so the end day is included: ends parsed six days apart give seven labels,
     * each suffixed with entry 20. A parse failure adds neither labels nor buttons.
     */
    public final void collectDates(String startDate, String endDate) {
        DateFormat sdf = new SimpleDateFormat(stringTable[19]);
        try {
            Date start = sdf.parse(startDate);
            Date end = sdf.parse(endDate);

            long startTimeMillis = start.getTime();
            long endTimeMillis = end.getTime() + 24 * 60 * 60 * 1000;

            while (startTimeMillis < endTimeMillis) {
                Date date = new Date(startTimeMillis);
                String formattedDate = sdf.format(date) + stringTable[20];
                dayLabels.add(formattedDate);

                startTimeMillis += 24 * 60 * 60 * 1000;
            }
            addDayButtons();
        } catch (ParseException e) {
        }
    }

    /**
     * Sets dateFormat's time zone from preferences before parsing and formatting, then adds one
     * hour; a 23:00 input returns 00:00 of the next day.
     */
    public final String addOneHour(String inputDateStr) {
        Date date1 = null;
        DateFormat sdf = dateFormat;
        sdf.setTimeZone(TimeZone.getTimeZone(prefs.getString(
                stringTable[3], null)));
        try {
            date1 = dateFormat.parse(inputDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);

        calendar.add(Calendar.HOUR, 1);

        Date date2 = calendar.getTime();

        String outputDateStr = dateFormat.format(date2);

        return outputDateStr;
    }

    /**
     * Builds today's string with entry 2 and suffix entry 5, with entry 2 formatted in the device
     * default zone, and parses it with dateFormat. It then goes back days*24-1 hours: days "7"
     * gives -167 hours, matching 167 one-hour slots up to the end moment.
     */
    public final String defaultStartDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(stringTable[2]);
        String providedDateString = sdf.format(calendar.getTime()) + stringTable[5];

        Date providedDate = null;
        try {
            providedDate = dateFormat.parse(providedDateString);
        } catch (ParseException e) {
        }

        calendar.setTime(providedDate);
        calendar.add(Calendar.HOUR, -(Integer.parseInt(days)*24-1));

        String hoursAgo = dateFormat.format(calendar.getTime());

        return hoursAgo;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Because && binds tighter than ||, this returns when focus is lost or when both the model
     * match and television checks hold; otherwise it hides the system bars.
     */
    @Override
    public final void onWindowFocusChanged(boolean focus) {
        super.onWindowFocusChanged(focus);
        if (!focus || Methods.isModelMatched() && Methods.isTelevisionDevice(activity)) {
            return;
        }
        // Below API 30 each setSystemUiVisibility call replaces the whole value, so only the
        // second flag set stays; from API 30 the insets controller hides status and navigation
        // bars, skipped when it is null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            WindowHelper.prepareWindow(getWindow());
            if (getWindow().getInsetsController() != null) {
                getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                WindowHelper.applyBarsBehavior(getWindow().getInsetsController());
            }
        }

    }
}
