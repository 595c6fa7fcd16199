/*
 * Hosts a picker screen with two lists, loads its channel data in the background, and fills a
 * dialog with a chosen date and time. onCreate opens preferences and database helpers, records the
 * current date and time in fields, then starts ChannelLoadTask2 with this activity.
 * showInputDialog builds the dialog and stores its views and buttons on the activity, and
 * updateChannelInfo later writes formatted text into those views. Many keys, formats and labels
 * come from stringTable, which the static block fills before any instance exists.
 */
package com.synolix.worldwidemedia;

import model.AppConfig;

import helpers.MapFactory;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.util.Methods;

import java.lang.reflect.Array;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;

import obfuscation.StringDecoder;

import app.channels.ChannelPickerClickListener;
import app.channels.ChannelPickerDialogListener;
import app.channels.ChannelLoadTask2;

import app.db.DatabaseHelper;
import app.db.DbHelper;
import app.db.ScKitDbHelper;
import app.db.DatabaseHelper2;

    public class ChannelPickerActivity extends Activity
    {
        public AppConfig dataSource;
        public SharedPreferences prefs;
        /**
         * Shared by every instance and by the static dialog method; it holds 26 entries, indexed 0
         * to 25, all assigned in the static block.
         */
        private static  String[] stringTable;
        public DbHelper loader;
        public TextView dateView, summaryView;
        public Button confirmButton, cancelButton, deleteButton;
        /**
         * Set once in onCreate from the device clock; month is 1-based here, not Calendar's
         * 0-based value.
         */
        public int year, nextYear, month, dayOfMonth, hourOfDay, minuteOfHour;
        /**
         * Only firstPart to fourthPart plus rootPart are written, by updateChannelInfo; they hold
         * the padded month, day, hour and minute and the year string.
         */
        public String firstPart, secondPart, rootPart, thirdPart, fourthPart, fifthPart, sixthPart, seventhPart;
        /**
         * Static, so it holds the input field of whichever dialog showInputDialog built last,
         * whatever the activity.
         */
        public static EditText dialogInput;
        public final ChannelPickerActivity activity = this;
        public DatabaseHelper2 prefsHelper;
        public DatabaseHelper cacheHelper;
        public ArrayList channelList;
        public Button firstOptionButton, secondOptionButton,thirdOptionButton,fourthOptionButton,fifthOptionButton,sixthOptionButton, seventhOptionButton, eighthOptionButton,ninthOptionButton, tenthOptionButton;
        public TextView firstLabel, secondLabel,thirdLabel,fourthLabel;
        public JSONArray channelsJson;
        public JSONArray categoriesJson;
        /**
         * Built from table entries 4 to 11, then 2 and 3, then 12 and 13, in that order;
         * reordering changes which position each value takes.
         */
        public final String[] configValues = new String[]{Array.get(stringTable, 4).toString(),Array.get(stringTable, 5).toString(),Array.get(stringTable, 6).toString(),Array.get(stringTable, 7).toString(),Array.get(stringTable, 8).toString(),Array.get(stringTable, 9).toString(),Array.get(stringTable, 10).toString(),Array.get(stringTable, 11).toString(), Array.get(stringTable, 2).toString(),Array.get(stringTable, 3).toString(), Array.get(stringTable, 12).toString(), Array.get(stringTable, 13).toString()};
        public int  currentLevel = 1;
        public int  currentPage = 1,selectedIndex = 0, selectedRow = 0;
        public final String presetValue = Array.get(stringTable, 1).toString();
        /**
         * Field initializers run top to bottom, so primaryKey is set before fallbackKey copies it;
         * both start from the same entry 0 that updateChannelInfo uses as its prefix.
         */
        public String  primaryKey = Array.get(stringTable, 0).toString(), fallbackKey = primaryKey;
        public ArrayList  selectionList;
        public ListView firstList, secondList;
        public Calendar calendar;
        public ProgressBar loadingSpinner;
        public TextView infoView;

        @Override
        public final void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            setContentView(R.layout.layout_dialog_picker);

            // The preferences file name is entry 22, opened privately to this app.
            this.prefs = activity.getSharedPreferences(Array.get(stringTable, 22).toString(), Context.MODE_PRIVATE);
            this.loader = new DbHelper(activity, 0);
            this.prefsHelper = new DatabaseHelper2(activity);
            this.cacheHelper = new DatabaseHelper(activity, 3);
            new ScKitDbHelper(activity, 1);
            // The lookup takes loader as an argument, so loader must be built first.
            this.dataSource = L0_2.findStoredConfig(Array.get(stringTable, 24).toString(), Array.get(stringTable, 23).toString(), this.loader);

            ImageView imageView = (ImageView) findViewById(R.id.imageViewBck1);
            // Picks the background image to match dark or light mode.
            if (Methods.isDarkMode(activity)) {
                imageView.setBackgroundResource(R.drawable.background);
            } else {
                imageView.setBackgroundResource(R.drawable.background_light);
            }
            firstList = (ListView) findViewById(R.id.toplist);
            secondList = (ListView) findViewById(R.id.bottomlist);
            new ScKitDbHelper(activity, 0);
            loadingSpinner = (ProgressBar) findViewById(R.id.loadingSpinner);
            calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            nextYear = calendar.get(Calendar.YEAR) + 1;
            // Calendar.MONTH counts from 0, so December gives 11 and is stored here as 12.
            month = calendar.get(Calendar.MONTH) + 1;
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            minuteOfHour = calendar.get(Calendar.MINUTE);
            // Started last, so the lists, spinner and time fields are already assigned when the
            // task is constructed and run.
            new ChannelLoadTask2(activity).execute();
        }

        @Override
        public final void onDestroy() {
            super.onDestroy();
            // onResume writes true under the entry 25 key; onStop and onDestroy write false under
            // the same key.
            com.bumptech.glide.d_2.getInstance().putBoolean(Array.get(stringTable, 25).toString(), false);

        }

        @Override
        public final void onResume() {
            super.onResume();
            com.bumptech.glide.d_2.getInstance().putBoolean(Array.get(stringTable, 25).toString(), true);
        }

        @Override
        public final void onStop() {
            super.onStop();
            com.bumptech.glide.d_2.getInstance().putBoolean(Array.get(stringTable, 25).toString(), false);
        }

        /**
         * Callers must run showInputDialog first, since dateView and summaryView are only assigned
         * there; the year parameter shadows the year field, and rootPart takes the parameter.
         */
        public final void updateChannelInfo(String year, String month, String day, String hour, String minute) {
            String monthStr = month;
            String dayStr = day;
            String hourStr = hour;
            String minuteStr = minute;
            String padding = Array.get(stringTable, 0).toString();
            // Any one-character part gets entry 0 as a prefix; month "3" is prefixed, while "11"
            // is kept as it is.
            if (month.length() == 1) {
                monthStr = padding.concat(month);
            }
            if (day.length() == 1) {
                dayStr = padding.concat(day);
            }
            if (hour.length() == 1) {
                hourStr = padding.concat(hour);
            }
            if (hourStr.length() == 1) {
                hourStr = padding.concat(hourStr);
            }
            if (minute.length() == 1) {
                // The minute is prefixed through MapFactory.join, not concat like the other parts.
                minuteStr = MapFactory.join(padding, minute);
            }

            // Stored before the strings are built, because every later string reads these fields
            // rather than the locals.
            this.secondPart = dayStr;
            this.firstPart = monthStr;
            this.rootPart = year;
            this.thirdPart = hourStr;
            this.fourthPart = minuteStr;


            TextView textView = dateView;
            String yearPart = this.rootPart;

            String separator = Array.get(stringTable, 15).toString();
             // The order is year, month, day joined by the entry 15 separator, and it must match
             // the input pattern from entry 18 for the parse to succeed.
             String datePart = yearPart + separator+ this.firstPart + separator + this.secondPart;
            SharedPreferences preferences = Methods.preferences;
            String message = Array.get(stringTable, 16).toString()+ datePart;
            Log.d(Array.get(stringTable, 17).toString(), message);

            // The date is parsed with one pattern and written out with another, so dateView shows
            // the same day in the entry 19 format.
            SimpleDateFormat inputFormat = new SimpleDateFormat(Array.get(stringTable, 18).toString());
            SimpleDateFormat outputFormat = new SimpleDateFormat(Array.get(stringTable, 19).toString());

            Date inputDate = null;
            try {
                inputDate = inputFormat.parse(datePart);
            } catch (ParseException e) {
            }
            String formattedDate = outputFormat.format(inputDate);
            textView.setText(formattedDate);


            TextView dateDisplay = infoView;

            // infoView gets year, month, day, then entry 20, hour, entry 21 and minute;
            // summaryView gets only hour, entry 21 and minute.
            String fullDate = this.rootPart + separator+ this.firstPart + separator + this.secondPart + Array.get(stringTable, 20).toString() + this.thirdPart + Array.get(stringTable, 21).toString() + this.fourthPart ;
            dateDisplay.setText(fullDate);

            String timeDisplay =  this.thirdPart + Array.get(stringTable, 21).toString() + this.fourthPart ;

            summaryView.setText(timeDisplay);
        }

    /**
     * Static, and all the views it finds are written onto the passed activity, so that activity's
     * fields point at this dialog until the method runs again.
     */
    public static void showInputDialog(final ChannelPickerActivity channelPickerActivity) {
        // Inflate the custom dialog layout
        View dialogView = LayoutInflater.from(channelPickerActivity.activity).inflate(R.layout.dialogue_view_for_loader, null);

        // Create and show the alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(channelPickerActivity.activity);
        AlertDialog dialog = builder.create();
        // Parses the entry 14 string as a colour, so an entry that Color.parseColor cannot read
        // throws here.
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(Array.get(stringTable, 14).toString()));

        // Applies the background and content view to the dialog and returns its input field
        dialogInput = (EditText) L0_2.setUpDialog(dialog.getWindow(), colorDrawable, dialog, dialogView, R.id.dialogInput);

        // Find views in the custom dialog layout
        channelPickerActivity.dateView = dialogView.findViewById(R.id.dateInfo);
        // The date and time views that updateChannelInfo later fills.
        channelPickerActivity.summaryView = dialogView.findViewById(R.id.progInfo);

        channelPickerActivity.confirmButton = dialogView.findViewById(R.id.confirmButton);
        channelPickerActivity.cancelButton = dialogView.findViewById(R.id.cancelButton);
        channelPickerActivity.deleteButton = dialogView.findViewById(R.id.deleteButton);


        // Only the confirm listener is built without the dialog; the cancel and delete listeners
        // below get the dialog itself, with codes 2 and 3.
        channelPickerActivity.confirmButton.setOnClickListener(new ChannelPickerClickListener(channelPickerActivity, 6));

        // Set up button clicks for the dialog
        channelPickerActivity.cancelButton.setOnClickListener(new ChannelPickerDialogListener(channelPickerActivity, dialog, 2));

        channelPickerActivity.deleteButton.setOnClickListener(new ChannelPickerDialogListener(channelPickerActivity, dialog, 3));

        // Show the alert dialog
        dialog.show();
    }

    static {
            // The static block runs when the class is first loaded, before any field initializer
            // that reads stringTable.
            String[] encoded = new String[]{
                    "ScKit-3fe95e73f38b41824dd0aee881331feb",
                    "ScKit-24912fce932931be2ecd56bfb154119d",
                    "ScKit-f8450e932a4e792b6348123bb70e3b75",
                    "ScKit-e4b7baafb4445caa24c8c8c076cb8efd",
                    "ScKit-266f9740d6f98aea029da07964adf5a3",
                    "ScKit-027fcb8624c314663bec19b9aaa4e2e8",
                    "ScKit-8f6aabe73ff359de53357a507bb63162",
                    "ScKit-3cabfe9c556c8dfcdc452c54bf9b2479",
                    "ScKit-8ab53ad7a7becea7240ee868a41c4791",
                    "ScKit-7fdcb4d3b8dc2a84dcb0607dcd781bb3",
                    "ScKit-bf29c5b17d27b7ee59a0007c64d4bb37",
                    "ScKit-7395f5fa4b5d3e0c41d5cd9c273dc662",
                    "ScKit-36602d63da2babb0fe8a68bab8fc534a",
                    "ScKit-04e6f9ea5f9c21cba1aa298f0f329482",
                    "ScKit-711d53908705aa169e62492a8cb62aaa",
                    "ScKit-c2ef53b1259991f3a9cbc045f644c8e2",
                    "ScKit-30f6f295219c112c29e40a0655046539",
                    "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
                    "ScKit-45ee81595d678178406c44feaf295a16",
                    "ScKit-e601fdbec1746c4409e34530051a221b" ,
                    "ScKit-b6d315da21f659091464fd940f906476",
                    "ScKit-7b93aa73336cc23da886625164365c19",
                    "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
                    "ScKit-25be2e259f70a79e16debc10375ce9f6",
                    "ScKit-125e3f7134afea31ed3794696b3b7b19",
                    "ScKit-caccafb59111b8d550c20b96e4229f8e0963b344d1412711a62b050c817e0183143d99979e561a078024b87eb82ecfe7"};
            // Each entry of encoded is decoded into the same index of stringTable; the steps run
            // out of order, but every index from 0 to 25 is assigned exactly once.
            stringTable = new String[26];
            stringTable[14] = StringDecoder.decode(encoded[14]);
            stringTable[21] = StringDecoder.decode(encoded[21]);
            stringTable[2] = StringDecoder.decode(encoded[2]);
            stringTable[3] = StringDecoder.decode(encoded[3]);
            stringTable[22] = StringDecoder.decode(encoded[22]);
            stringTable[0] = StringDecoder.decode(encoded[0]);
            stringTable[7] = StringDecoder.decode(encoded[7]);
            stringTable[20] = StringDecoder.decode(encoded[20]);
            stringTable[18] = StringDecoder.decode(encoded[18]);
            stringTable[25] = StringDecoder.decode(encoded[25]);
            stringTable[15] = StringDecoder.decode(encoded[15]);
            stringTable[4] = StringDecoder.decode(encoded[4]);
            stringTable[6] = StringDecoder.decode(encoded[6]);
            stringTable[24] = StringDecoder.decode(encoded[24]);
            stringTable[12] = StringDecoder.decode(encoded[12]);
            stringTable[8] = StringDecoder.decode(encoded[8]);
            stringTable[17] = StringDecoder.decode(encoded[17]);
            stringTable[16] = StringDecoder.decode(encoded[16]);
            stringTable[9] = StringDecoder.decode(encoded[9]);
            stringTable[13] = StringDecoder.decode(encoded[13]);
            stringTable[11] = StringDecoder.decode(encoded[11]);
            stringTable[5] = StringDecoder.decode(encoded[5]);
            stringTable[1] = StringDecoder.decode(encoded[1]);
            stringTable[10] = StringDecoder.decode(encoded[10]);
            stringTable[23] = StringDecoder.decode(encoded[23]);
            stringTable[19] = StringDecoder.decode(encoded[19]);
        }
    }
