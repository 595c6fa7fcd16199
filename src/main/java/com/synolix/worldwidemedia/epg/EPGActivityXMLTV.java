/*
 * Shows a program guide screen. onCreate measures the display, opens five database helpers,
 * decrypts stored server credentials and sizes rows and columns for the device type. It then
 * starts a background EpgLoadTask in mode 0 for channels, or shows an error dialog when a stored
 * value blocks it. updateChannelButtons restyles the buttons and calls reloadData, which starts
 * mode 1 for programs. Many fields are public and static, shared with any class that reads them;
 * onCreate must run before either load, since both show the static progressDialog.
 */
package com.synolix.worldwidemedia.epg;

import compat.FontLoader;

import model.AppConfig;

import app.db.DatabaseHelper;

import ui.WindowHelper;

import app.dispatch.DispatchRunnable;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import threads.UpdateThread;

import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.Config;
import com.synolix.worldwidemedia.util.Methods;

import widget.ChannelScrollListener;
import listeners.DialogClickListener;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;

import app.channels.DisplayHelper;

import app.db.DbHelper;
import app.db.DatabaseHelper2;
import app.db.ScKitDbHelper;

import app.epg.EpgLoadTask;

import dates.DateParser;

import obfuscation.StringCipher;

/**
 * Strings are read from stringTable by fixed index through Array.get(...).toString(), so
 * reordering the table changes every lookup that depends on it.
 */
public class EPGActivityXMLTV extends Activity {

    // Encrypted string constants, decrypted once when the class is loaded
    private static String[] stringTable = {
            StringCipher.decrypt("ScKit-e58d55f2de72957c9b9819b730727f33"),
            StringCipher.decrypt("ScKit-335097c758b46a42d3da22b27d435c6b"),
            StringCipher.decrypt("ScKit-b316a92d2eb5fac379d6284f578eb2b2"),
            StringCipher.decrypt("ScKit-5d991f9d7a8fa133a1e7621a53acb7c8e3b119cb5a83b6764820933600a03cb3fbe9cb4523fb580dbcdf775756361334"),
            StringCipher.decrypt("ScKit-33a3032ed283bfcffc236daf2d154cbfe10f06c46ff07e993edb229d73569572"),
            StringCipher.decrypt("ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297"),
            StringCipher.decrypt("ScKit-25be2e259f70a79e16debc10375ce9f6"),
            StringCipher.decrypt("ScKit-125e3f7134afea31ed3794696b3b7b19"),
            StringCipher.decrypt("ScKit-9bbbf994cb719e85da223b16235f882d"),
            StringCipher.decrypt("ScKit-adbd3726101e4a083d6b16961cba5fa1cbab02530455e0db64749c74f6581e42"),
            StringCipher.decrypt("ScKit-224c06581f8afdc0c0d0fbdaf589e24852da8815a2e3514d744bfd9b0b923b34"),
            StringCipher.decrypt("ScKit-5d991f9d7a8fa133a1e7621a53acb7c8a56c9b0d71ecaef7e6a489fcabcfa841fbe9cb4523fb580dbcdf775756361334"),
            StringCipher.decrypt("ScKit-711d53908705aa169e62492a8cb62aaa"),
            StringCipher.decrypt("ScKit-8f0043f7363cfebb6871a86b067f02ac"),
            StringCipher.decrypt("ScKit-55cc83cb455cc8a56fc112d6c72b730f"),
            StringCipher.decrypt("ScKit-c6fb695450f457d237233d2a4945d4f4"),
            StringCipher.decrypt("ScKit-a89fac9b4396a9524b0f20b8ba5a3b75"),
            StringCipher.decrypt("ScKit-5534a2288a93a82ca058ca4e04c7d8df071905bbbbc044cc665ce0b20d102f8a"),
    };

    /**
     * Holds this activity for calls that need a Context, such as the progress dialog, fonts,
     * preferences and database helpers.
     */
    public final EPGActivityXMLTV activity = this;

    /**
     * Holds the buttons that updateChannelButtons finds by tag.
     */
    public LinearLayout dayButtonLayout;
    public FrameLayout mainLayout;
    public HorizontalScrollView timelineScroll;
    public FrameLayout headerLayout;
    public SharedPreferences prefs;
    public UpdateThread updateThread;

    public DateParser dateParser;
    public Thread programThread, channelThread;
    public TextView currentTimeText;

    public static DatabaseHelper database;
    public DbHelper epgDb;
    public DatabaseHelper2 channelDb;
    public ScKitDbHelper nowDb, nextDb;

    public static ProgressDialog progressDialog;
    public static DispatchRunnable refreshTask;
    public static Handler handler;
    /**
     * Index into channelMaps of the selected channel, written by updateChannelButtons; it keeps
     * its previous value when no entry matches.
     */
    public int selectedIndex = 0;

    /**
     * channels and channelMaps are reset before the channel load; programs and programMaps are
     * reset before each program load.
     */
    public ArrayList channels = new ArrayList();
    public ArrayList channelMaps;
    public ArrayList programs = new ArrayList();
    public ArrayList programMaps;

    public FrameLayout sideLayout;

    public static JSONArray channelsJson;

    public static String selectedChannel;
    public static String serverUrl;
    public static String username;
    public static String password;

    /**
     * These sizes are only defaults; onCreate overwrites them in one of two device branches.
     */
    public static int columnCount = 1;
    public static int itemHeight = 0;
    public static int hoursWindow = 24;
    public static int columnWidth = 0;
    public static int textSize = 14;
    public static int screenHeight;
    public static int dpPadding = 35;
    public static int screenWidth;
    /**
     * Display density as a whole multiple of 160 dpi, truncated by integer division.
     */
    public static int density;

    public static ListView channelList, programList;
    public static String epgUrl;

    public static TextView channelText, dateText, timeText;
    public AppConfig authResponse;

    /**
     * Starts as table entry 0 and is chosen again at the end of onCreate.
     */
    public String activeKey = Array.get(stringTable, 0).toString();

    public ArrayList dayList = new ArrayList();
    public String selectedDay = "";

    /**
     * Walks every channel map and compares its value under table key 1 with selectedChannel. The
     * matching button gets the bold font, the rest the medium font, then programs reload. Each map
     * needs a non-null value under that key and a button in dayButtonLayout tagged with the same
     * value, or the equals call or the lookup throws a NullPointerException.
     */
    public static void updateChannelButtons(EPGActivityXMLTV activityInstance) {
        for (int y = 0; y < activityInstance.channelMaps.size(); y++) {
            if (((HashMap) activityInstance.channelMaps.get(y)).get(Array.get(stringTable, 1).toString()).equals(selectedChannel)) {
                // Only a match updates selectedIndex; with duplicate values, the last match wins
                // and several buttons end up bold.
                activityInstance.selectedIndex = y;
                ((Button) activityInstance.dayButtonLayout.findViewWithTag(((HashMap) activityInstance.channelMaps.get(y)).get(Array.get(stringTable, 1).toString()))).setTypeface(FontLoader.getFont(activityInstance.activity, R.font.inter_bold));
            } else {
                ((Button) activityInstance.dayButtonLayout.findViewWithTag(((HashMap) activityInstance.channelMaps.get(y)).get(Array.get(stringTable, 1).toString()))).setTypeface(FontLoader.getFont(activityInstance.activity, R.font.inter_medium));
            }
        }

        // Programs reload even when no channel matched.
        activityInstance.reloadData();
    }

    /**
     * Shows the shared progress dialog if it is not already up, empties the program lists and
     * starts EpgLoadTask mode 1 on a new thread. progressDialog must already exist from onCreate.
     */
    public final void reloadData() {
        Log.d(Array.get(stringTable, 2).toString(), Array.get(stringTable, 3).toString());

        if (!progressDialog.isShowing()) {
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        // A new list replaces the old one rather than clearing it, so any holder of the previous
        // list keeps its contents.
        programMaps = null;
        programMaps = new ArrayList();
        programs.clear();

        // The field keeps only the newest thread, the one onDestroy interrupts.
        programThread = new Thread(new EpgLoadTask(this, 1));
        programThread.start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epg_xmltv);

        // Created first because both load branches below, and reloadData, show it.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(Array.get(stringTable, 4).toString());

        DisplayMetrics metrics = new DisplayMetrics();
        // From API 30, metrics come from DisplayHelper's display. Before that, getMetrics runs and
        // then getRealMetrics overwrites the same object with the full screen size, including
        // system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DisplayHelper.getEpgDisplay(this).getRealMetrics(metrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        // Example: 480 dpi gives 3; 420 dpi gives 2, since 420/160 truncates; 120 dpi gives 0,
        // which makes dpPadding 0.
        density = metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT;

        prefs = activity.getSharedPreferences(Array.get(stringTable, 5).toString(), Context.MODE_PRIVATE);
        // These helpers stay open for the activity's life and are closed in onDestroy.
        channelDb = new DatabaseHelper2(activity);
        epgDb = new DbHelper(this, 0);
        nowDb = new ScKitDbHelper(activity, 1);
        nextDb = new ScKitDbHelper(activity, 0);
        database = new DatabaseHelper(activity, 1);

        // Looks up the stored configuration in epgDb; its three encrypted fields are decrypted
        // into static fields.
        authResponse = L0_2.findStoredConfig(Array.get(stringTable, 7).toString(), Array.get(stringTable, 6).toString(), epgDb);

        serverUrl = Encrypt.decrypt(authResponse.encryptedServerUrl);
        username = Encrypt.decrypt(authResponse.encryptedUsername);
        password = Encrypt.decrypt(authResponse.encryptedPassword);

        mainLayout = findViewById(R.id.mainLayout);
        sideLayout = findViewById(R.id.sideLayout);
        LinearLayout contentLayout = findViewById(R.id.contentLayout);

        // Larger rows and fonts on phones; the side panel is only shown on emulators and TVs
        if (Methods.isModelMatched() || Methods.isTelevisionDevice(activity)) {
            sideLayout.setVisibility(View.VISIBLE);
            itemHeight = screenHeight / 14;
            columnWidth = screenWidth / 4;
            columnCount = 1;
            textSize = 16;
            dpPadding = 35 * density;
        } else {
            sideLayout.setVisibility(View.GONE);
            itemHeight = screenHeight / 6;
            columnWidth = screenWidth / 3;
            columnCount = 2;
            textSize = 20;
            dpPadding = 50 * density;
        }

        channelText = findViewById(R.id.currentChannelText);
        dateText = findViewById(R.id.currentDateText);
        timeText = findViewById(R.id.currentTimeText);
        currentTimeText = findViewById(R.id.timeIndicatorText);
        timelineScroll = findViewById(R.id.timelineScroll);
        headerLayout = findViewById(R.id.headerLayout);
        dayButtonLayout = findViewById(R.id.dayButtonLayout);

        channelList = findViewById(R.id.channelListView);
        programList = findViewById(R.id.programListView);
        // Only program rows take focus; the channel list, main layout and timeline are made
        // non-focusable, so key focus goes to program rows.
        programList.setItemsCanFocus(true);
        channelList.setFocusable(false);
        mainLayout.setFocusable(false);
        timelineScroll.setFocusable(false);
        programList.setOnScrollListener(new ChannelScrollListener(this, 1));

        // dateParser is kept in a field; timeParser is local to onCreate.
        dateParser = DateParser.forPattern(Array.get(stringTable, 8).toString());
        DateParser timeParser = DateParser.forPattern(Array.get(stringTable, 9).toString());

        Date date = new Date();
        timeParser.printer.format(date);

        // Loading proceeds only when the stored integer under table key 10 is 0. Any other value
        // shows the error dialog instead and leaves channelMaps null.
        if (com.bumptech.glide.d_2.getInstance().getInt(Array.get(stringTable, 10).toString()) == 0) {
            Log.d(Array.get(stringTable, 2).toString(), Array.get(stringTable, 11).toString());

            if (!progressDialog.isShowing()) {
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            // Fresh channel containers are set up before the loader thread starts.
            channels.clear();
            channelMaps = new ArrayList();

            channelThread = new Thread(new EpgLoadTask(this, 0));
            channelThread.start();
        } else {
            String error_message = activity.getString(R.string.demo_epg_disabled);
            View layout = LayoutInflater.from(activity).inflate(R.layout.error_dialog, null);
            AlertDialog errorDialog = new AlertDialog.Builder(activity).create();
            TextView errorMessage = (TextView) L0_2.setUpDialog(errorDialog.getWindow(), new ColorDrawable(Color.parseColor(Array.get(stringTable, 12).toString())), errorDialog, layout, R.id.errorMessage);
            errorMessage.setText(error_message);
            Button errorOk = layout.findViewById(R.id.errorOk);
            errorOk.setText(activity.getString(R.string.ok_button));
            errorOk.setOnClickListener(new DialogClickListener(17, this, errorDialog));
            errorDialog.show();
        }

        // A missing preference reads as "", so it falls to the default. The alternate key needs
        // the app type to match entry 13 and the stored value to be non-empty and differ from
        // entries 0 and 15.
        if (Config.appType.equals(Array.get(stringTable, 13).toString()) && !prefs.getString(Array.get(stringTable, 14).toString(), "").equals(Array.get(stringTable, 0).toString()) && !prefs.getString(Array.get(stringTable, 14).toString(), "").equals("") && !prefs.getString(Array.get(stringTable, 14).toString(), "").equals(Array.get(stringTable, 15).toString())) {
            this.activeKey = Array.get(stringTable, 16).toString();
        } else {
            this.activeKey = Array.get(stringTable, 0).toString();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The value under table key 17 is true only between onResume and onStop; it is cleared
        // again here.
        com.bumptech.glide.d_2.getInstance().putBoolean(Array.get(stringTable, 17).toString(), false);

        // Each thread may be null if its branch never ran, and interrupting only asks the thread
        // to stop.
        if (channelThread != null) {
            channelThread.interrupt();
        }
        if (programThread != null) {
            programThread.interrupt();
        }
        if (updateThread != null) {
            updateThread.interrupt();
        }
        // handler is static; its callbacks and messages are removed only when refreshTask was set.
        if (refreshTask != null) {
            handler.removeCallbacks(refreshTask);
            handler.removeCallbacksAndMessages(null);
        }

        // Closes the five helpers opened in onCreate.
        epgDb.close();
        channelDb.close();
        nowDb.close();
        nextDb.close();
        database.close();

        // Static references to views would keep this destroyed activity reachable, so they are
        // cleared here.
        channelList = null;
        programList = null;
        channelsJson = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Marks the screen as in the foreground under table key 17.
        com.bumptech.glide.d_2.getInstance().putBoolean(Array.get(stringTable, 17).toString(), true);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cleared on stop as well as on destroy.
        com.bumptech.glide.d_2.getInstance().putBoolean(Array.get(stringTable, 17).toString(), false);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Bars are hidden again each time the window regains focus, since the system can show them
        // in between.
        if (hasFocus) {
            // Skipped only when both checks are true; a device matching just one of them still
            // hides its bars.
            if (!Methods.isModelMatched() || !Methods.isTelevisionDevice(activity)) {
                // API 30 and up hide the status and navigation bars through the insets controller.
                // Older versions set the decor view's system UI flags, where the second call
                // replaces the first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowHelper.setupWindowInsets(getWindow());
                    if (getWindow().getInsetsController() != null) {
                        getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        WindowHelper.setBarsBehavior(getWindow().getInsetsController());
                    }
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(4098);
                    getWindow().getDecorView().setSystemUiVisibility(3846);
                }
            }
        }
    }
}
