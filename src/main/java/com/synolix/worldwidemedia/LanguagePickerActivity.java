/*
 * Lists the entries of languages through an OptionListAdapter and hands clicks to ItemClickHandler
 * 11. refreshList reads the stored language from the preferences file that onCreate opens.
 * onCreate must therefore have run, and a language must have been stored, before refreshList is
 * called.
 */
package com.synolix.worldwidemedia;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ListView;

import java.util.Locale;

import app.channels.OptionListAdapter;
import app.dispatch.ItemClickHandler;
import obfuscation.StringDecoder;

/**
 * The language list of the settings menu. A click (ItemClickHandler 11) stores the chosen
 * language under the app's language key and calls refreshList, which applies it.
 */
public class LanguagePickerActivity extends Activity {
    /**
     * Same encoded argument as PREFS_NAME in MultiScreenActivityEXO, so both screens read one
     * preferences file.
     */
    private static final String PREFS_NAME = StringDecoder.decode("ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297");
    private static final String LANGUAGE_KEY = StringDecoder.decode("ScKit-be58902a1fc68a98429d9a0e66897ad3");

    public Context context;
    public SharedPreferences prefs;
    public ListView listView;
    // the entries ItemClickHandler 11 knows, in its order
    public String[] languages = {
            StringDecoder.decode("ScKit-fd59020d980ceb83b5840c3763d49946"),
            StringDecoder.decode("ScKit-4a3d29a1e4810e6a63e472b850069faa"),
            StringDecoder.decode("ScKit-dbbde95a52197e8cf4f30cad41ec71fc18f679d1de5ec10b233091575986b7bb"),
            StringDecoder.decode("ScKit-d21081133214d0a657247108b01bc3bf"),
            StringDecoder.decode("ScKit-36f8860fe083e09ec461399e3502a9b0"),
            StringDecoder.decode("ScKit-9e3686fff823cd7457f64b3c4fec4479"),
            StringDecoder.decode("ScKit-f17bfd90b976ee86b0ac79510f7e14decfaa325bfb64123250156ecd1641b165"),
            StringDecoder.decode("ScKit-2ba7451547d8da2de1285e8ccc7d8850"),
            StringDecoder.decode("ScKit-816b1c0faa4a8e15bb93e26a7429c92c"),
            StringDecoder.decode("ScKit-b121deaf2d80827952cb128ac0b0f390ff65cbb33f459039ac87277a2fe4345e"),
            StringDecoder.decode("ScKit-598066a79bf6fce0cf18190420f89d89"),
            StringDecoder.decode("ScKit-66d742d55a5af8af4403ca72a344ce34e2a0ad5721e47c40531d6fbb0151585b"),
            StringDecoder.decode("ScKit-2fc7922412f357bd4dec6bc7fd7b8efb"),
            StringDecoder.decode("ScKit-ef4a2f8ec9cee363e763e945ce556bd7"),
            StringDecoder.decode("ScKit-636b1dfff51134fe7d769f6a5cc0356a"),
            StringDecoder.decode("ScKit-c06abc2fdc06db61a4dd8e552103c97c"),
            StringDecoder.decode("ScKit-413d1a0f4c20aac1b22711a89ca2b04c"),
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_language_picker);
        context = this;
        // Opened here and kept in prefs, because refreshList reads the language through it.
        prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        listView = findViewById(R.id.language_list);
        listView.setAdapter(new OptionListAdapter(context, languages, 0));
        listView.setOnItemClickListener(new ItemClickHandler(this, 11));
    }

    /** Applies the stored language, so the list and the screens opened next use it. */
    public final void refreshList() {
        // new Locale throws NullPointerException on a null argument, so this fails if no language
        // has been stored yet.
        Locale locale = new Locale(prefs.getString(LANGUAGE_KEY, null));
        // setDefault changes the default locale for the whole process, not only for this screen.
        Locale.setDefault(locale);
        Configuration config = getBaseContext().getResources().getConfiguration();
        config.locale = locale;
        // updateConfiguration changes only resources loaded from now on; text already on screen is
        // not reloaded by this call.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }
}
