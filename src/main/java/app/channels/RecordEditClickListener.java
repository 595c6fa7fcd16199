/*
 * Runs one of two click actions, chosen by which constructor built the listener. Mode 0 belongs to
 * RecordsActivity: it puts a fixed label in the first view and the storage space of the third
 * directory in the second view, then stores the value and label in the activity's preferences.
 * Mode 1 belongs to UsersHistoryActivity: it checks that both text fields are filled, encrypts
 * them, and updates the database row matched by value. It then dismisses the dialog and reloads
 * the activity's data.
 */
package app.channels;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.synolix.worldwidemedia.RecordsActivity;
import com.synolix.worldwidemedia.UsersHistoryActivity;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.Methods;

import java.io.File;
import java.lang.reflect.Array;

import obfuscation.StringDecoder;

public final class RecordEditClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, 0 or 1, and it decides how payload, activity and the two views
     * are cast in onClick.
     */
    public final int mode;
    public final TextView primaryView;
    /**
     * Holds a File[] in mode 0 and an AlertDialog in mode 1, so the cast in onClick is only valid
     * for the matching mode.
     */
    public final Object payload;
    public final String value;
    public final TextView secondaryView;
    public final Activity activity;
    private static String[] decodedStrings;

    // Decodes the protected string table once when the class is loaded.
    static {
        String[] encodedStrings = {
                "ScKit-d5bfea5029561a14f2a53024b27051e754539b81fc2c4faf60e6281303e95bc2",
                "ScKit-f6e54d1c1c6502b7fb261876a984173754539b81fc2c4faf60e6281303e95bc2",
                "ScKit-5f958d8cdb78474451eda6e028919dcf",
                "ScKit-3cd7e339b91cf434945fd4dcbdfb686e",
                "ScKit-41d4b02fc6a923e0ee1f4ae521fd57b2",
                "ScKit-e75a07e48c1bcef7470726014e8f5de1",
                "ScKit-6df4349585aece32868687c060dca845",
                "ScKit-5610bec94b249394256784a43a9f63e72f01a7470f1a430585cb6af43f29583b",
                "ScKit-fdc01e4bd10560ddc4a48dda6e24f45f",
                "ScKit-85afe2ea2d36aa74c5b41819c32112b67cf41b734b71cc317c3a369c286f74df"
        };
        decodedStrings = new String[encodedStrings.length];
        for (int index = 0; index < encodedStrings.length; index++) {
            decodedStrings[index] = StringDecoder.decode(encodedStrings[index]);
        }
    }

    /**
     * The directory array must have at least three entries, because onClick reads index 2.
     */
    public RecordEditClickListener(TextView primaryView, TextView secondaryView, RecordsActivity activity, String value, File[] payload) {
        this.mode = 0;
        this.activity = activity;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.payload = payload;
        this.value = value;
    }

    /**
     * EditText is a subclass of TextView, so the edit fields fit the shared TextView fields and
     * are cast back in onClick.
     */
    public RecordEditClickListener(UsersHistoryActivity activity, EditText primaryView, EditText secondaryView, String value, AlertDialog payload) {
        this.mode = 1;
        this.activity = activity;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.value = value;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                File[] storageDirs = (File[]) this.payload;
                RecordsActivity recordsActivity = (RecordsActivity) this.activity;

                String displayText = Array.get(decodedStrings, 7).toString();
                this.primaryView.setText(displayText);
                // An array shorter than three throws ArrayIndexOutOfBoundsException here, and a
                // null entry is passed on as the text "null" by String.valueOf.
                this.secondaryView.setText(Methods.getStorageSpace(String.valueOf(storageDirs[2])));

                SharedPreferences.Editor editor = recordsActivity.prefs.edit();
                editor.putString(Array.get(decodedStrings, 8).toString(), this.value);
                editor.putString(Array.get(decodedStrings, 9).toString(), displayText);
                // apply writes the preferences in the background without blocking the click, so
                // the UI text is updated before the values are saved.
                editor.apply();
                break;
            case 1:
                // The fields are checked in order, so if both are empty only the first one shows
                // an error on this click.
                if (Validators.TextValidator.isEmpty((EditText) this.primaryView)) {
                    ((EditText) this.primaryView).setError(Array.get(decodedStrings, 0).toString());
                } else if (Validators.TextValidator.isEmpty((EditText) this.secondaryView)) {
                    ((EditText) this.secondaryView).setError(Array.get(decodedStrings, 1).toString());
                } else {
                    UsersHistoryActivity historyActivity = (UsersHistoryActivity) this.activity;
                    SQLiteOpenHelper dbHelper = historyActivity.mDbHelper;
                    // Both fields are encrypted before the database is opened, so the database is
                    // never opened while encrypt is still running.
                    String encryptedPrimary = Encrypt.encrypt(((EditText) this.primaryView).getText().toString());
                    String encryptedSecondary = Encrypt.encrypt(((EditText) this.secondaryView).getText().toString());

                    SQLiteDatabase database = dbHelper.getWritableDatabase();
                    // The finally block closes the database even if update throws.
                    try {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(Array.get(decodedStrings, 2).toString(), this.value);
                        contentValues.put(Array.get(decodedStrings, 3).toString(), encryptedPrimary);
                        contentValues.put(Array.get(decodedStrings, 4).toString(), encryptedSecondary);
                        String tableName = Array.get(decodedStrings, 5).toString();
                        String whereClause = Array.get(decodedStrings, 6).toString();
                        // value is the only selection argument, and the same value is also written
                        // into the first column.
                        database.update(tableName, contentValues, whereClause, new String[]{this.value});
                    } finally {
                        database.close();
                    }

                    ((AlertDialog) this.payload).dismiss();
                    // Runs only after a successful update and dismiss, so the reloaded list shows
                    // the edited row.
                    historyActivity.loadData();
                }
                break;
        }
    }
}
