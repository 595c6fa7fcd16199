/*
 * Opens a loading screen that reads a stored server configuration and, when the device is online,
 * starts a background content update. onCreate loads config and preference state through the
 * database helpers, derives serverAddress, and then either launches ServerContentsTask or shows a
 * message dialog. Views, lists, JSON arrays and flags sit in public fields, and the activity
 * passes itself into ServerContentsTask, ButtonClickListener and DialogClickListener. currentState
 * starts as lookupStrings[1] and changes to lookupStrings[12] once an update begins. onBackPressed
 * finishes the activity only while currentState still equals lookupStrings[1].
 */
package com.synolix.worldwidemedia.updatecontents;

import model.AppConfig;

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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.CategoriesActivity;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.Methods;

import listeners.DialogClickListener;

import java.util.ArrayList;

import org.json.JSONArray;

import obfuscation.StringDecoder2;

import app.db.DatabaseHelper2;
import app.db.DbHelper;
import app.db.ScKitDbHelper;
import listeners.ButtonClickListener;
import app.serverupdate.ServerContentsTask;

public class EZServerUpdateContents extends Activity {
    /**
     * Holds this activity; it is passed wherever a Context or the activity is needed.
     */
    public final EZServerUpdateContents activity = this;
    public SharedPreferences preferences;
    public DbHelper dataHelper;
    public DatabaseHelper2 dataLoader;
    /**
     * Values are used by position (0 to 15), so reordering the encoded entries changes the meaning
     * of every lookupStrings[n] in the class.
     */
    private static String[] lookupStrings;

    static {
        String[] encoded = {"ScKit-029e8d3c65d27eae30d06c2aafe18851", "ScKit-993e73569a9353f59a97940b24098f40", "ScKit-711d53908705aa169e62492a8cb62aaa", "ScKit-224c06581f8afdc0c0d0fbdaf589e24852da8815a2e3514d744bfd9b0b923b34", "ScKit-9d626f9bbac5240e49a0d1975064c3d18086cf713071feda155c95af9e5b879e19e2a6dd6d1a5f1b08824eb5219c798c4e39cbdce1ec0fab5691d00c7b6bd7c4", "ScKit-b316a92d2eb5fac379d6284f578eb2b2", "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297", "ScKit-25be2e259f70a79e16debc10375ce9f6", "ScKit-125e3f7134afea31ed3794696b3b7b19", "ScKit-7b93aa73336cc23da886625164365c19", "ScKit-7eb44c99fdb9bb3ed1d7b10ebb30c46dbd9beb8ad288b2cf0a0755e4b2d9c1625391d26aadb0f4e037e9177ca5b61c78c12d84acff750f9cd6cdd0455bf0a3a1", "ScKit-7eb44c99fdb9bb3ed1d7b10ebb30c46dbd9beb8ad288b2cf0a0755e4b2d9c1620a20682d1dd9ef600c480b0cb623931e", "ScKit-8f0043f7363cfebb6871a86b067f02ac", "ScKit-f621decd24f90f23cc42a720b6d1b3bc1ae4a2f8f0d37515657060ed90d9f0cd", "ScKit-4da1f6ce62e4e6eb5811228a4516f39c", "ScKit-9be7e48d927274cb73d9ef47f0d699f9c4e5a2d68a60e9858a7146e2ab77209eb1cf2d9765184910ec16862ba24e9182"};
        // The size 16 has to match the count of encoded entries: more entries would overflow the
        // array, and fewer would leave trailing nulls.
        String[] decoded = new String[16];
        // Every entry is decoded once when the class is loaded
        for (int i = 0; i < encoded.length; i++) {
            decoded[i] = StringDecoder2.decode(encoded[i]);
        }
        lookupStrings = decoded;
    }

    public ArrayList secondaryNameList;
    public ArrayList streamList;
    public ArrayList nameList;
    public ArrayList entryList;
    public ArrayList groupList;
    public ArrayList itemList;
    public JSONArray secondaryNameArray, streamArray, nameArray, entryArray, groupArray;
    public TextView titleText, messageText, statusText, subtitleText;
    public Button actionButton;
    public ProgressBar progressBar;
    public String statusMessage;
    public AppConfig serverInfo;
    public String serverAddress;
    public boolean ready = false, busy = false;
    /**
     * These initializers can read lookupStrings because the static block has already run when the
     * class was loaded, before any instance exists.
     */
    public String label = lookupStrings[0]; public int itemCounter = 1; public String currentState = lookupStrings[1];

    public EZServerUpdateContents() {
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
        setContentView(R.layout.live_serverload);
        String s = lookupStrings[4];
        String tag = lookupStrings[5];
        Log.d(tag, s);
        ImageView imageView = findViewById(R.id.app_bg);
        if (Methods.isTelevisionDevice(activity)) {
            imageView.setBackgroundResource(R.drawable.ic_bg_center);
        } else {
            imageView.setBackgroundResource(R.drawable.bg);
        }
        // Keys lookupStrings[13] and lookupStrings[14] are later removed from this private
        // preference file.
        preferences = activity.getSharedPreferences(lookupStrings[6], Context.MODE_PRIVATE);
        dataHelper = new DbHelper(activity, 0);
        dataLoader = new DatabaseHelper2(activity);
        new ScKitDbHelper(activity, 0);
        String string3 = lookupStrings[7];
        String string4 = lookupStrings[8];
        // serverInfo has to be assigned here because serverInfo.data is encrypted a few lines
        // below.
        serverInfo = L0_2.findStoredConfig(string4, string3, dataHelper);
        titleText = findViewById(R.id.update_title);
        messageText = findViewById(R.id.update_message);
        subtitleText = findViewById(R.id.update_description);
        statusText = findViewById(R.id.update_status);
        actionButton = findViewById(R.id.update_action);
        String encryptedData = Encrypt.encrypt(serverInfo.data);
        // String.split treats the separator as a regular expression, while the rejoin appends it
        // literally. With separator S, "aSbSc" becomes "aSb", and any pieces after the second are
        // dropped. The encrypted text must contain at least one separator for split[1] to exist.
        String[] split = encryptedData.split(lookupStrings[9]);
        serverAddress = split[0] + lookupStrings[9] + split[1];
        progressBar = findViewById(R.id.update_progress);
        // The progress bar stays hidden in both branches of this method.
        progressBar.setVisibility(View.GONE);
        boolean isNetworkConnected = Methods.isNetworkAvailable(activity);
        if (isNetworkConnected) {
            // Changing the state here means a later back press no longer finishes the activity.
            currentState = lookupStrings[12];
            actionButton.setEnabled(false);
            actionButton.setText(activity.getString(R.string.update_in_progress));
            String lowerCase = lookupStrings[3];
            // update(0, key) runs before the pending-job check and before the query on the same
            // key.
            com.bumptech.glide.d_2
                            .getInstance()
                            .update(0, lowerCase);
            // A pending update job reported by CategoriesActivity is cancelled, and the result is
            // logged under tag. The same check runs again after the click listener is set, whether
            // or not the device is online.
            if (CategoriesActivity.isUpdateJobPending(activity)) {
                Log.d(tag, lookupStrings[11]);
                CategoriesActivity.cancelUpdateJob(activity);
            } else {
                Log.d(tag, lookupStrings[10]);
            }
            int i = com.bumptech.glide.d_2
                    .getInstance()
                    .query(lowerCase);
            // The task starts only when query returns 0. Any other value shows the
            // continue-with-previous-account dialog and leaves the button disabled.
            if (i == 0) {
                SharedPreferences.Editor editor = preferences.edit();
                if (preferences.contains(lookupStrings[13])) {
                    // Each removal is committed at once; the later apply runs on the same editor.
                    editor.remove(lookupStrings[13]).commit();
                }
                if (preferences.contains(lookupStrings[14])) {
                    editor.remove(lookupStrings[14]).commit();
                }
                editor.apply();
                // update(1, key) is called before the task starts.
                com.bumptech.glide.d_2
                                .getInstance()
                                .update(1, lowerCase);
                new ServerContentsTask(activity, 0).execute();
            } else {
                String message = activity.getString(R.string.continue_with_previous_account);
                showMessageDialog(message);
            }
        } else {
            // Offline: shows the message from lookupStrings[15] and enables the button with the
            // restart label.
            String message = lookupStrings[15];
            showMessageDialog(message);
            actionButton.setEnabled(true);
            actionButton.setText(activity.getString(R.string.restart_app));
        }
        // The click listener is attached in every branch and receives the code 1.
        actionButton.setOnClickListener(new ButtonClickListener(activity, 1));
        if (CategoriesActivity.isUpdateJobPending(activity)) {
            Log.d(tag, lookupStrings[11]);
            CategoriesActivity.cancelUpdateJob(activity);
        } else {
            Log.d(tag, lookupStrings[10]);
        }
    }
    /**
     * Builds an AlertDialog from continue_dialog and puts con into the TextView returned by
     * L0_2.setUpDialog. The OK button gets a DialogClickListener with code 19, the activity and
     * the dialog. Color.parseColor throws IllegalArgumentException if lookupStrings[2] is not a
     * parsable colour.
     */
    public final void showMessageDialog(String con) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogLayout = inflater.inflate(R.layout.continue_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        String s = lookupStrings[2];
        ColorDrawable cd = new ColorDrawable(Color.parseColor(s));
        TextView content = (TextView) L0_2.setUpDialog(dialog.getWindow(), cd, dialog, dialogLayout, R.id.content);
        content.setText(con);
        Button continue_button = (Button) dialogLayout.findViewById(R.id.continue_button);
        continue_button.setText(activity.getString(R.string.ok));
        continue_button.setOnClickListener(new DialogClickListener(19, activity, dialog));
        dialog.show();
    }
    /**
     * super.onBackPressed is never called, so back does nothing once currentState has changed. In
     * the initial state it calls update(0, lookupStrings[3]) and finishes.
     */
    @Override public final void onBackPressed() {
        if(currentState.equals(lookupStrings[1])) {
            com.bumptech.glide.d_2
                            .getInstance()
                            .update(0, lookupStrings[3]);
            activity.finish();
        }
    }
}
