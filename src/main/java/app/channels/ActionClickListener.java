/*
 * Runs one of five dialog actions, picked by an integer code, and casts the stored activity,
 * callback and data to the types that action needs. Code 0 checks the backup input and starts a
 * BackupTask. Code 1 checks a typed URL and plays it. Code 2 saves a chosen category, and code 3
 * deletes a reminder row and reloads the list. Any other code resets the recording path and the
 * storage display. Both constructors fill the same four fields. Messages, preference keys, the
 * table name and the clause all come from the labels array, which is filled once when the class
 * loads.
 */
package app.channels;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.synolix.worldwidemedia.BackupActivity;
import com.synolix.worldwidemedia.PlayStreamEPGActivity;
import com.synolix.worldwidemedia.ProgramRemindersActivity;
import com.synolix.worldwidemedia.RecordsActivity;

import java.lang.reflect.Array;

import obfuscation.StringDecoder3;

public final class ActionClickListener implements View.OnClickListener 
{
    /**
     * Codes 0 to 3 have their own branches, and every other value runs the default branch, which
     * expects a RecordsActivity and two TextViews.
     */
    public final int action;
    /**
     * The payload for each action: a Button for 0, an EditText for 1, a category string for 2, a
     * reminder id for 3, and the storage TextView for the default branch.
     */
    public final Object data;
    public final android.app.Activity activity;
    /**
     * Holds the AlertDialog for codes 0 to 3 but the path TextView in the default branch, which is
     * why the field has the KeyEvent.Callback type that dialogs and views both implement.
     */
    public final android.view.KeyEvent.Callback callback;

    public ActionClickListener(android.app.Activity activity, android.view.KeyEvent.Callback callback, Object data, int action) 
    {
        this.action = action;
        this.activity = activity;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final void onClick(android.view.View view) 
    {
        int action = this.action;
        Object data = this.data;
        android.view.KeyEvent.Callback callback = this.callback;
        android.app.Activity activity = this.activity;

        switch (action) 
        {
            case 0: 
            {
                BackupActivity backup = (BackupActivity) activity;
                final android.app.AlertDialog dialog = (android.app.AlertDialog) callback;
                android.widget.Button button = (android.widget.Button) data;
                // Empty input keeps the dialog open with an error and leaves every button enabled.
                // Only after the text is stored are the dialog dismissed and the create, clicked
                // and delete buttons disabled.
                if (Validators.TextValidator.isEmpty(BackupActivity.inputField)) {
                    BackupActivity.inputField.setError(backup.self.getString(2132018136));
                    return;
                }
                backup.encryptedKey = BackupActivity.inputField.getText().toString();
                dialog.dismiss();
                backup.createButton.setEnabled(false);
                button.setEnabled(false);
                backup.deleteButton.setEnabled(false);

                // When enabled, the new task is stored in backupState so the activity can reach it
                // later. Otherwise a separate BackupTask, built with the two-argument constructor
                // and a null table, runs without being stored.
                if (backup.enabled) 
                {
                    backup.backupState = null;
                    backup.backupState = new BackupTask(backup);
                    Void[] array = new Void[0];
                    backup.backupState.execute(array);
                } 
                else 
                {
                    BackupTask backupTask = new BackupTask(backup, (StringTable) null);
                    Object[] array2 = new Void[0];
                    backupTask.execute((Void[]) array2);
                }
                return;
            }
            case 1: 
            {
                PlayStreamEPGActivity player = (PlayStreamEPGActivity) activity;
                android.widget.EditText editText = (android.widget.EditText) data;
                android.app.AlertDialog dialog = (android.app.AlertDialog) callback;
                // Both checks reject empty text with the same error. Neither one trims, so text
                // made only of spaces goes on to the URL check.
                if (editText.getText().toString().equals("")) {
                    editText.setError(Array.get(labels, 7).toString());
                    return;
                }
                String str5 = editText.getText().toString();
                if (android.text.TextUtils.isEmpty(str5)) {
                    editText.setError(Array.get(labels, 7).toString());
                    return;
                }


                SharedPreferences pref = com.synolix.worldwidemedia.util.Methods.preferences;


                String urlFinal = str5;
                // Text that fails WEB_URL gets a second chance: normalizeUrl rewrites it, and if
                // the result is an http or https URL that java.net.URL can parse, it counts as
                // valid. playStream still receives the original text, not the normalized one.
                boolean isValidWebUrl = android.util.Patterns.WEB_URL.matcher(urlFinal).matches();
                if (!isValidWebUrl)
                {
                    String statusKey = Validators.TextValidator.normalizeUrl(urlFinal, "");
                    if (android.webkit.URLUtil.isNetworkUrl(statusKey))
                    {
                        try
                        {
                            // Checks if given string is matching with url
                            new java.net.URL(statusKey);
                            isValidWebUrl = true;
                        }
                        catch (Exception ex)
                        {
                            isValidWebUrl = false;
                        }
                    }
                }
                if (isValidWebUrl)
                {

                    String streamUrl = editText.getText().toString();

                    player.playStream(streamUrl);
                    dialog.dismiss();
                }
                else
                {
                    editText.setError(Array.get(labels, 7).toString());

                }
                return;
            }
            case 2: 
            {
                PlayStreamEPGActivity player = (PlayStreamEPGActivity) activity;
                android.app.AlertDialog dialog;
                String category = (String) data;
                dialog = (android.app.AlertDialog) callback;

                // The dialog closes first. The chosen category is then saved under labels[6] in
                // the player's prefs, and nothing here reloads the view.
                dialog.dismiss();

                com.google.android.gms.internal.measurement.L0_2.putPreference(player.prefs, Array.get(labels, 6).toString(), category);

                break;
            }
            case 3: {
    ProgramRemindersActivity reminders = (ProgramRemindersActivity) activity;
    String reminderId = (String) data;
    android.app.AlertDialog dialog = (android.app.AlertDialog) callback;

    // Deletes from table labels[3] the rows matching the clause labels[4], with the reminder id as
    // its only argument. The finally block closes the database even if the delete throws. After
    // that, a flag under labels[5] is set true and the list is reloaded before the dialog closes.
    android.database.sqlite.SQLiteDatabase db = reminders.reminderStore.getWritableDatabase();
    try {
        db.delete(
                Array.get(labels, 3).toString(),                   // table name
                Array.get(labels, 4).toString(), // WHERE clause
                new String[]{reminderId}                                            // args
        );
    } finally {
        db.close();
    }

    com.bumptech.glide.d_2.getInstance()
            .putBoolean(Array.get(labels, 5).toString(), true);
    reminders.loadReminders();
    dialog.dismiss();
    break;
}
            default: {
        RecordsActivity records = (RecordsActivity) activity;
        TextView pathView = (TextView) callback;
        TextView storageView = (TextView) data;
        ListView list = RecordsActivity.recordsList;

        // pathView shows labels[0], while the storage figure is computed for the public Movies
        // directory. Both values are then saved under keys labels[1] and labels[2], and apply()
        // writes them asynchronously.
        String defaultPath = Array.get(labels, 0).toString();

        pathView.setText(defaultPath);

        // Public Movies directory as storage path
        String fullDefaultPath = String.valueOf(
                android.os.Environment.getExternalStoragePublicDirectory(
                        android.os.Environment.DIRECTORY_MOVIES
        ));
        storageView.setText(com.synolix.worldwidemedia.util.Methods.getStorageSpace(fullDefaultPath));

        // Save both values into SharedPreferences
        android.content.SharedPreferences.Editor editor = records.prefs.edit();
        editor.putString(
            Array.get(labels, 1).toString(),
            fullDefaultPath
        );
        editor.putString(
            Array.get(labels, 2).toString(),
            defaultPath
        );
        editor.apply();
        break;
    }
        }
    }

    /**
     * Takes data and the dialog in a different order than the first constructor and stores the
     * dialog as the callback, so it fits the dialog-based codes only.
     */
    public ActionClickListener(android.app.Activity activity, Object data, android.app.AlertDialog dialog, int action) 
    {
        this.action = action;
        this.activity = activity;
        this.data = data;
        this.callback = dialog;
    }

    /**
     * onClick reads indices 0 to 7 of this array, so reordering or inserting entries changes the
     * keys and messages of every branch.
     */
    private static String[] labels;

    static {
        labels = new String[]{
					StringDecoder3.decode("ScKit-c0cfc79cf3c95daa19deaf0a4a5eb0407cf41b734b71cc317c3a369c286f74df"),
					StringDecoder3.decode("ScKit-fdc01e4bd10560ddc4a48dda6e24f45f"),
					StringDecoder3.decode("ScKit-85afe2ea2d36aa74c5b41819c32112b67cf41b734b71cc317c3a369c286f74df"),
					StringDecoder3.decode("ScKit-d9e549cc5447961b0e0fdf9951b77c3f"),
					StringDecoder3.decode("ScKit-b14e85758fd258e9f31fdfe3ff570ba6"),
					StringDecoder3.decode("ScKit-3ed76ee0382cc0dfe14428bf093700a5eb92b9b92a2a8faacf45ca7b0184f3c2fd0d69efa7953e8733825a1eb3b5405d"),
					StringDecoder3.decode("ScKit-49cdd6684fc655b62c6a17fcbcd75a227cf41b734b71cc317c3a369c286f74df"),
					StringDecoder3.decode("ScKit-bfc74a1f668eb035635fe7de2250274e")
  
        };
    }

  
}
