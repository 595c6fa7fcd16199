/*
 * When clicked, shows the storage space reported for the second file in the array, sets the name
 * label to a fixed text, and saves both the given preference value and that same text into the
 * activity's preferences.
 */
package app.channels;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.synolix.worldwidemedia.RecordsActivity;
import com.synolix.worldwidemedia.util.Methods;

import java.io.File;

import obfuscation.StringDecoder;

public final class RecordClickListener implements View.OnClickListener {
    private static String[] keys = {
        StringDecoder.decode("ScKit-1f7b4b13e55c14fa3d036effbc7e9aa12f01a7470f1a430585cb6af43f29583b"),
        StringDecoder.decode("ScKit-fdc01e4bd10560ddc4a48dda6e24f45f"),
        StringDecoder.decode("ScKit-85afe2ea2d36aa74c5b41819c32112b67cf41b734b71cc317c3a369c286f74df")
    };
    public final RecordsActivity activity;
    public final TextView sizeView;
    public final File[] files;
    public final TextView nameView;
    public final String prefKey;

    public RecordClickListener(TextView sizeView, TextView nameView, RecordsActivity activity, String prefKey, File[] files) {
        this.activity = activity;
        this.sizeView = sizeView;
        this.files = files;
        this.nameView = nameView;
        this.prefKey = prefKey;
    }

    @Override
    public final void onClick(View view) {
        ListView listView = RecordsActivity.recordsList;
        // files must have at least two elements; the element at index 1 is turned into text with
        // String.valueOf, so a null element is passed as the text null.
        String space = Methods.getStorageSpace(String.valueOf(this.files[1]));
        this.sizeView.setText(space);
        String name = keys[0].toString();
        this.nameView.setText(name);
        SharedPreferences.Editor editor = this.activity.prefs.edit();
        editor.putString(keys[1].toString(), this.prefKey);
        // The text shown in nameView is stored as well, keeping the label and the saved value in
        // step.
        editor.putString(keys[2].toString(), name);
        editor.apply();
        editor.apply();
    }
}
