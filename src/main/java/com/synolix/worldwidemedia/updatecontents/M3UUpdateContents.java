/*
 * Shows an update screen that, when online, clears two saved preference keys and starts ModeTask
 * in the background. The flow matches a sibling screen: onCreate loads stored config, chooses a
 * branch by network state and by a query result, and otherwise shows a message dialog with OK. The
 * progress bar becomes visible once the update starts. The button listener receives the code 0,
 * and the dialog listener the code 20. currentState starts as lookupStrings[0] and becomes
 * lookupStrings[6] when an update begins. Back navigation finishes the activity only in the
 * initial state.
 */
package com.synolix.worldwidemedia.updatecontents;

import model.AppConfig;

import app.ads.ModeTask;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.util.Methods;

import listeners.DialogClickListener;

import java.util.ArrayList;

import org.json.JSONArray;

import obfuscation.StringDecoder2;

import app.db.DatabaseHelper2;
import app.db.DbHelper;
import app.db.ScKitDbHelper;
import listeners.ButtonClickListener;

public class M3UUpdateContents extends Activity {
    /**
     * Holds this activity; it is passed wherever a Context or the activity is needed.
     */
    public final M3UUpdateContents activity = this;
    public SharedPreferences preferences;
    public DbHelper dataHelper;
    public DatabaseHelper2 dataLoader;
    /**
     * Ten values are read by position, and index 2 is the key used for query and update
     * throughout.
     */
    private static String[] lookupStrings;

    static {
        String[] encoded = {"ScKit-993e73569a9353f59a97940b24098f40", "ScKit-711d53908705aa169e62492a8cb62aaa", "ScKit-224c06581f8afdc0c0d0fbdaf589e24852da8815a2e3514d744bfd9b0b923b34", "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297", "ScKit-25be2e259f70a79e16debc10375ce9f6", "ScKit-125e3f7134afea31ed3794696b3b7b19", "ScKit-8f0043f7363cfebb6871a86b067f02ac", "ScKit-f621decd24f90f23cc42a720b6d1b3bc1ae4a2f8f0d37515657060ed90d9f0cd", "ScKit-4da1f6ce62e4e6eb5811228a4516f39c", "ScKit-9be7e48d927274cb73d9ef47f0d699f9c4e5a2d68a60e9858a7146e2ab77209eb1cf2d9765184910ec16862ba24e9182"};
        // The size 10 has to equal the number of encoded entries, or the loop overflows or leaves
        // null slots.
        String[] decoded = new String[10];
        // Every entry is decoded once when the class is loaded
        for (int i = 0; i < encoded.length; i++) {
            decoded[i] = StringDecoder2.decode(encoded[i]);
        }
        lookupStrings = decoded;
    }

    public ArrayList streamList;
    public ArrayList groupList;
    public JSONArray streamJson;
    public TextView subtitleText;
    public Button actionButton;
    public ProgressBar progressBar;
    public String[] urlArray;
    public String currentUrl;
    public int mode = 1;
    /**
     * Reads lookupStrings safely because the static block has already filled it when the class
     * loaded.
     */
    public String currentState = lookupStrings[0];
    public AppConfig serverInfo;

    public M3UUpdateContents() {
        // These lists are created but not kept
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_serverload_10);
        ImageView imageView = (ImageView) findViewById(R.id.app_bg);
        if (Methods.isTelevisionDevice(activity)) {
            imageView.setBackgroundResource(R.drawable.ic_bg_center);
        } else {
            imageView.setBackgroundResource(R.drawable.bg);
        }
        // The preference file named by lookupStrings[3] holds the keys lookupStrings[7] and
        // lookupStrings[8] that are cleared below.
        preferences = activity.getSharedPreferences(lookupStrings[3], Context.MODE_PRIVATE);
        dataHelper = new DbHelper(activity, 0);
        dataLoader = new DatabaseHelper2(activity);
        new ScKitDbHelper(activity, 0);
        String string3 = lookupStrings[4];
        String string4 = lookupStrings[5];
        // The config is looked up with lookupStrings[5] and lookupStrings[4] through dataHelper.
        serverInfo = L0_2.findStoredConfig(string4, string3, dataHelper);
        TextView titleText = (TextView) findViewById(R.id.update_title);
        subtitleText = (TextView) findViewById(R.id.update_status);
        actionButton = (Button) findViewById(R.id.update_action);
        progressBar = (ProgressBar) findViewById(R.id.update_progress);
        progressBar.setVisibility(View.GONE);
        boolean isNetworkConnected = Methods.isNetworkAvailable(activity);
        if(isNetworkConnected) {
            // After this change, onBackPressed no longer finishes the activity.
            currentState = lookupStrings[6];
            actionButton.setEnabled(false);
            actionButton.setText(activity.getString(R.string.update_in_progress));
            // The progress bar is shown only in the online branch, before the query.
            progressBar.setVisibility(View.VISIBLE);
            String lowerCase = lookupStrings[2];
            // This method has no update(0, key) call before the query, so the result depends on
            // the state left by earlier calls.
            int i = com.bumptech.glide.d_2
                    .getInstance()
                    .query(lowerCase);
            // A result of 0 clears the two keys, calls update(1, key) and starts ModeTask. Any
            // other value shows the continue-with-previous-account dialog and leaves the button
            // disabled.
            if (i == 0) {
                SharedPreferences.Editor editor = preferences.edit();
                if (preferences.contains(lookupStrings[7])) {
                    // Each removal is committed at once; apply then runs on the same editor.
                    editor.remove(lookupStrings[7]).commit();
                }
                if (preferences.contains(lookupStrings[8])) {
                    editor.remove(lookupStrings[8]).commit();
                }
                editor.apply();
                com.bumptech.glide.d_2
                                .getInstance()
                                .update(1, lowerCase);
                new ModeTask(activity).execute();
            } else {
                String message = activity.getString(R.string.continue_with_previous_account);
                showMessageDialog(message);
            }
        } else {
            // Offline: shows the message from lookupStrings[9] and enables the button with the
            // restart label.
            String message = lookupStrings[9];
            showMessageDialog(message);
            actionButton.setEnabled(true);
            actionButton.setText(activity.getString(R.string.restart_app));
        }
        // Attached in both branches, so the button responds whether or not an update started.
        actionButton.setOnClickListener(new ButtonClickListener(activity, 0));
    }
    /**
     * Without a super call, back is ignored once an update has begun. Otherwise it calls update(0,
     * lookupStrings[2]) and finishes.
     */
    @Override public final void onBackPressed() {
        if(currentState.equals(lookupStrings[0])) {
            com.bumptech.glide.d_2
                            .getInstance()
                            .update(0, lookupStrings[2]);
            activity.finish();
        }
    }
    /**
     * Inflates continue_dialog and shows con in the TextView returned by L0_2.setUpDialog. The OK
     * button gets a DialogClickListener with code 20, the activity and the dialog.
     */
    public final void showMessageDialog(String con) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogLayout = inflater.inflate(R.layout.continue_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        String s = lookupStrings[1];
        // Color.parseColor throws IllegalArgumentException if lookupStrings[1] is not a parsable
        // colour.
        ColorDrawable cd = new ColorDrawable(Color.parseColor(s));
        TextView content = (TextView) L0_2.setUpDialog(dialog.getWindow(), cd, dialog, dialogLayout, R.id.content);
        content.setText(con);
        Button continue_button = (Button) dialogLayout.findViewById(R.id.continue_button);
        continue_button.setText(activity.getString(R.string.ok));
        continue_button.setOnClickListener(new DialogClickListener(20, activity, dialog));
        dialog.show();
    }
}
