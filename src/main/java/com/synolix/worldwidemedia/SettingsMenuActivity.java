/*
 * Builds the settings grid from matching label and icon arrays, and acts as the shared state and
 * callback target for the dialogs the grid opens. onCreate records the screen width, opens the
 * preferences, loads the stored account config from the database and prepares one reusable
 * ProgressDialog before attaching ItemClickHandler kind 3 to the grid. Background panel requests
 * report back through the PlaybackControlListener callbacks, which close that progress dialog and
 * show the reply or error in a plain OK dialog.
 */
package com.synolix.worldwidemedia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.GridView;

import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.util.PlaybackControlListener;

import app.channels.IconGridAdapter;
import app.channels.ItemClickHandler;
import app.db.DbHelper;
import model.AppConfig;
import obfuscation.StringDecoder;

/**
 * The settings menu: a grid of entries, each handled by ItemClickHandler's settings kind, which
 * opens the entry's dialog or screen (player, parental control, backup, language, speed test,
 * other settings, account and connection status, logout). Its dialogs' buttons
 * (SettingsDialogClickListener, PrefChoiceClickListener, SettingsRadioListener,
 * SettingsValueListener, LogoutClickListener) work on the fields below.
 */
public class SettingsMenuActivity extends Activity implements PlaybackControlListener {
    static {
        // Runs once when the class is initialised, so the native library is loaded before papi can
        // be called. If loading fails, UnsatisfiedLinkError is thrown and the class cannot be
        // used.
        System.loadLibrary(StringDecoder.decode("ScKit-039c1692d94eb13452af892a22a2440b"));
    }

    /**
     * Decoded from the same literal as SplashActivity's PREFS_NAME, so both screens read and write
     * one preferences file.
     */
    private static final String PREFS_NAME = StringDecoder.decode("ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297");
    private static final String ACCOUNT_KEY = StringDecoder.decode("ScKit-125e3f7134afea31ed3794696b3b7b19");
    private static final String ACCOUNT_DEFAULT = StringDecoder.decode("ScKit-25be2e259f70a79e16debc10375ce9f6");

    /** The panel's API address, from the app's native library. */
    public static native String papi();

    // read by IconGridAdapter to size the icons
    public static int screenWidth;
    // the text field of the parental-control password dialog
    public static EditText inputField;

    public final SettingsMenuActivity activity = this;
    public SharedPreferences preferences;
    public AppConfig sessionInfo;
    public String[] menuLabels;
    public GridView menuGrid;
    public ProgressDialog loadingDialog;
    // the time offset of the "buffer size" dialog, in hours and minutes
    public double progressValue;
    public double progressLimit;
    public boolean busy;
    // the download address of an app update; SettingsDialogClickListener 8 hands it to UpdateTask
    public String updateTarget;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_settings_menu);
        // This is a static field, so every onCreate overwrites it. It holds the width seen at the
        // latest creation, for example after a rotation recreates the screen.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        preferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Can return null when no account is stored, as SplashActivity's null check on the same
        // lookup shows. Code that reads sessionInfo meets the same case.
        sessionInfo = L0_2.findStoredConfig(ACCOUNT_KEY, ACCOUNT_DEFAULT, new DbHelper(this, 0));
        // One dialog is created up front and reused. The result callbacks only close it when it is
        // showing, so a reply that arrives with no dialog on screen just shows its message.
        loadingDialog = new ProgressDialog(this);
        // the labels ItemClickHandler's settings kind compares, in its order
        menuLabels = new String[]{
                StringDecoder.decode("ScKit-7aa37109fe4fd9776b247ae4753d58ef"),
                getString(R.string.account_info),
                getString(R.string.video_quality),
                getString(R.string.settings),
                StringDecoder.decode("ScKit-f5542dfd392b53b8701606674c6d5f57"),
                getString(R.string.genre_option),
                getString(R.string.default_multimedia_player),
                getString(R.string.buffer_size),
                getString(R.string.speedtest),
                getString(R.string.cast_menu),
                getString(R.string.my_ip),
                StringDecoder.decode("ScKit-87bd50c53d4d48efd7ba21fc3b564dc6"),
                getString(R.string.connection_status),
                getString(R.string.other_settings),
                getString(R.string.vReportDBLabel),
                getString(R.string.set_default_app),
                getString(R.string.app_to_app),
        };
        // Both arrays hold 17 entries in the same order and are passed to IconGridAdapter
        // together. Adding an entry to one means adding its partner to the other at the same
        // index.
        int[] icons = {
                android.R.drawable.ic_menu_info_details,
                android.R.drawable.ic_menu_myplaces,
                android.R.drawable.ic_menu_view,
                android.R.drawable.ic_menu_preferences,
                android.R.drawable.ic_media_play,
                android.R.drawable.ic_lock_lock,
                android.R.drawable.ic_menu_slideshow,
                android.R.drawable.ic_menu_recent_history,
                android.R.drawable.ic_menu_upload,
                android.R.drawable.ic_menu_save,
                android.R.drawable.ic_menu_compass,
                android.R.drawable.ic_menu_sort_alphabetically,
                android.R.drawable.ic_menu_rotate,
                android.R.drawable.ic_menu_manage,
                android.R.drawable.ic_menu_report_image,
                android.R.drawable.ic_menu_camera,
                android.R.drawable.ic_lock_power_off,
        };
        menuGrid = findViewById(R.id.settings_menu_grid);
        menuGrid.setAdapter(new IconGridAdapter(this, menuLabels, icons));
        menuGrid.setOnItemClickListener(new ItemClickHandler(this, 3));
    }

    /**
     * The null listener on OK just closes the dialog. Message and title are shown exactly as
     * given, so an empty result gives an empty body.
     */
    public final void showMessageDialog(String message, String title) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    // the reply of the panel request that SettingsDialogClickListener 7 sends
    @Override
    public final void onTaskResult(String result, String tag) {
        // The isShowing check covers a progress dialog that was already closed or never shown when
        // the reply arrives. Closing it here clears it before the result dialog appears.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        showMessageDialog(result, tag);
    }

    /**
     * Failures take the same path as results but show the error message. The numeric code is
     * passed in but not shown.
     */
    @Override
    public final void onTaskFailed(int code, String message, String tag) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        showMessageDialog(message, tag);
    }
}
