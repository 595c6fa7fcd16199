/*
 * Runs a backup screen. onCreate reads a private preferences file and a stored config, opens six
 * database helpers, and derives a hash key whose last six characters become a short code. The
 * create, delete and cancel buttons share one listener class, told apart by an index, and two
 * helpers build custom message and input dialogs. A boolean under a fixed key is set through d_2
 * to true in onResume and to false in onStop and onDestroy; onDestroy also closes every helper
 * opened in onCreate.
 */
package com.synolix.worldwidemedia;

import model.AppConfig;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.util.Methods;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

import obfuscation.StringDecoder;

import app.channels.BackupClickListener;
import app.channels.DialogDismissListener;
import app.channels.ActionClickListener;
import com.synolix.worldwidemedia.BackupState;

import app.db.DatabaseHelper;
import app.db.DbHelper;
import app.db.ScKitDbHelper;
import app.db.DatabaseHelper2;

public class BackupActivity extends Activity
{
    /**
     * Static and public, so each showInputDialog call replaces it with that dialog's field, and it
     * stays set after the activity is gone.
     */
    public static EditText inputField;
    public ArrayList backupNames;
    public ArrayList backupPaths;
    public ArrayList backupDates;
    public ArrayList backupSizes;
    public ArrayList restoreNames;
    public ArrayList restorePaths;
    public ArrayList restoreDates;
    public ArrayList restoreSizes;
    public Button confirmButton;
    public ArrayList pendingItems;
    public ArrayList failedItems;
    public BackupState backupState;
    public DbHelper localStore;
    public ScKitDbHelper cloudClient;
    public DatabaseHelper fileHelper;
    public ScKitDbHelper remoteClient;
    public DatabaseHelper2 zipHelper;
    public DatabaseHelper archiveHelper;
    public String storedName;
    public String hashKey;
    public String encryptedKey;
    public String keyLabel;
    public String fileName;
    public String folderName;
    public String shortHash;
    public String remoteHash;
    public String savedToken;
    public String pathPrefix;
    public SharedPreferences prefs;
    public ProgressBar progressBar;
    public TextView statusText;
    public Button cancelButton;
    public Button createButton;
    public Button deleteButton;
    public JSONObject json;
    /**
     * Set to this in the constructor and used as the Context for preferences, inflaters, dialogs
     * and the database helpers.
     */
    public final BackupActivity self;
    public String statusMessage;
    public boolean enabled;

    public BackupActivity() {
        self = this;
        backupNames = new ArrayList();
        backupPaths = new ArrayList();
        backupDates = new ArrayList();
        backupSizes = new ArrayList();
        restoreNames = new ArrayList();
        restorePaths = new ArrayList();
        restoreDates = new ArrayList();
        restoreSizes = new ArrayList();
        pendingItems = new ArrayList();
        failedItems = new ArrayList();
        backupState = null;
        storedName = "";
        hashKey = "";
        encryptedKey = "";
        keyLabel = "";
        fileName = "";
        folderName = "";
        shortHash = "";
        remoteHash = "";
        savedToken = "";
        pathPrefix = "";
        statusMessage = "";
        enabled = true;
    }

    /**
     * Decoded once at class load and read by fixed index. Slots 0 and 1 are parsed as dialog
     * background colours, 2 is the preferences file name, and 3 and 6 are preference keys. Slots 4
     * and 5 are the config lookup arguments, 7 is the separator in the hash input, and 8 is the
     * key for the foreground flag.
     */
    private static Object[] stringKeys = new Object[]{StringDecoder.decode(
            "ScKit-157f1f8f122e7fe5f880ad7c0236e7fd"),
            StringDecoder.decode(
                    "ScKit-711d53908705aa169e62492a8cb62aaa"),
            StringDecoder.decode(
                    "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297"),
            StringDecoder.decode(
                    "ScKit-1ed84a7255cc0db859dfb308f9153542"),
            StringDecoder.decode(
                    "ScKit-25be2e259f70a79e16debc10375ce9f6"),
            StringDecoder.decode(
                    "ScKit-125e3f7134afea31ed3794696b3b7b19"),
            StringDecoder.decode(
                    "ScKit-00151c536236e29983e5e5406843f602"),
            StringDecoder.decode(
                    "ScKit-c2ef53b1259991f3a9cbc045f644c8e2"),
            StringDecoder.decode(
                    "ScKit-2317c9653605899389abc8d37d868ee57841ba99ba274e8651eaf6d2b5aabb0f")};

    /**
     * Static, so any caller holding an instance can use it; the dialog is built on activity.self.
     * It has one button labelled with the exit string, handled by DialogDismissListener mode 1.
     */
    public static void showMessageDialog(BackupActivity activity, String message)
    {
        BackupActivity owner = activity.self;
        LayoutInflater inflater = LayoutInflater.from(owner);
        View dialogView = inflater.inflate(R.layout.custom_dialog_message, null);
        AlertDialog dialog = new AlertDialog.Builder(owner).create();
        Window window = dialog.getWindow();
        // Fails with NullPointerException before the window is passed to L0_2.setUpDialog.
        Objects.requireNonNull(window);
        // The view returned by L0_2.setUpDialog is cast to the message TextView that receives the
        // text.
        TextView messageTextView = (TextView) L0_2.setUpDialog(window,
                new ColorDrawable(Color.parseColor(stringKeys[0].toString())),
                dialog, dialogView, R.id.txt_message);
        // Set the message text
        messageTextView.setText(message);
        Button dialogButton = (Button) dialogView.findViewById(R.id.dialog_button);
        dialogButton.setText(R.string.menu_exit);
        dialogButton.setOnClickListener(new DialogDismissListener(dialog,
                1));
        dialog.show();
    }

    /**
     * Each call replaces the static inputField and the confirmButton field with this dialog's
     * views. Cancel gets DialogDismissListener mode 0, and OK gets an ActionClickListener that
     * holds this activity, the dialog and the cancel button.
     */
    public final void showInputDialog(String title, String message)
    {
        LayoutInflater inflater = LayoutInflater.from(self);
        View dialogView = inflater.inflate(R.layout.custom_dialog_input, null);
        AlertDialog dialog = new AlertDialog.Builder(self).create();
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        inputField = (EditText) L0_2.setUpDialog(window,
                new ColorDrawable(Color.parseColor(stringKeys[1].toString())),
                dialog, dialogView, R.id.dialog_input);
        TextView titleTextView = (TextView) dialogView.findViewById(R.id.dialog_title);
        TextView messageTextView = (TextView) dialogView.findViewById(R.id.dialog_message);
        titleTextView.setText(title);
        messageTextView.setText(message);
        // Get the OK button from the custom layout
        confirmButton = (Button) dialogView.findViewById(R.id.dialog_button_ok);

        View dialogCancelButton = (Button) dialogView.findViewById(R.id.cancel_button);

        dialogCancelButton.setOnClickListener(new DialogDismissListener(dialog,
                0));

        confirmButton.setOnClickListener(new ActionClickListener(this,
                dialog, dialogCancelButton, 0));
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup);
        // savedToken is null when its key is absent from the preferences.
        prefs =
                self.getSharedPreferences(stringKeys[2].toString(), Context.MODE_PRIVATE);
        savedToken = prefs.getString(stringKeys[3].toString(), null);
        // Initialize the database helpers
        localStore = new DbHelper(self, 0);
        cloudClient = new ScKitDbHelper(self, 0);
        fileHelper = new DatabaseHelper(self, 1);
        remoteClient = new ScKitDbHelper(self, 1);
        zipHelper = new DatabaseHelper2(self);
        archiveHelper = new DatabaseHelper(self, 2);
        // The returned config is dereferenced below for its name and key, so it must not be null.
        AppConfig config = L0_2.findStoredConfig(stringKeys[5].toString(),
                stringKeys[4].toString(),
                localStore);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        statusText = (TextView) findViewById(R.id.status_text);
        cancelButton = (Button) findViewById(R.id.cancel_button);
        createButton = (Button) findViewById(R.id.create_button);
        deleteButton = (Button) findViewById(R.id.delete_button);
        ImageView backupLogo = (ImageView) findViewById(R.id.backup_logo);
        // Television devices get the 128 variant of the logo.
        if (Methods.isTelevisionDevice(self)) {
            backupLogo.setBackgroundResource(R.drawable.logo_flourish_128);
        } else {
            backupLogo.setBackgroundResource(R.drawable.logo_flourish);
        }
        String storedValue =
                prefs.getString(stringKeys[6].toString(),
                        null);
        String configName = config.name;
        String configKey = config.key;
        // The digest input is the stored value, separator, config name, separator and config key.
        // A missing stored value enters it as the text "null" through string concatenation.
        hashKey = Methods.digestHex(storedValue +
                stringKeys[7].toString() + configName +
                stringKeys[7].toString() +
                configKey); // Generate hash key
        // Takes the last six characters in upper case; e.g. a digest ending in 3fa9c1 gives
        // 3FA9C1. The digest must have at least six characters, or substring throws.
        shortHash = hashKey.substring(hashKey.length() - 6).toUpperCase();
        // The three buttons get the same listener class, and only the index 0, 1 or 2 tells them
        // apart.
        createButton.setOnClickListener(new BackupClickListener(this,
                0));
        deleteButton.setOnClickListener(new BackupClickListener(this,
                1));
        cancelButton.setOnClickListener(new BackupClickListener(this,
                2));
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // Clears the flag first, then closes all six helpers opened in onCreate.
        com.bumptech.glide.d_2.getInstance().putBoolean(stringKeys[8].toString(), false);
        localStore.close();
        cloudClient.close();
        fileHelper.close();
        remoteClient.close();
        zipHelper.close();
        archiveHelper.close();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // The flag is true only between onResume and the next onStop or onDestroy.
        com.bumptech.glide.d_2.getInstance().putBoolean(stringKeys[8].toString(), true);
    }

    @Override
    public final void onStop()
    {
        super.onStop();
        com.bumptech.glide.d_2.getInstance().putBoolean(stringKeys[8].toString(), false);
    }
}
