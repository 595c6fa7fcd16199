/*
 * Settings menu screen. onCreate adjusts window attributes on Android P and later, picks a light
 * or dark background, opens a private preferences file and fills settingsList through
 * OptionListAdapter, with item clicks sent to ItemClickHandler with code 16. One stored preference
 * decides which of two label arrays is shown. onResume applies the language stored in the same
 * preferences to the process default locale and to the base context's resources.
 */
package com.synolix.worldwidemedia;

import app.dispatch.ItemClickHandler;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import com.synolix.worldwidemedia.util.Methods;

import ui.WindowHelper;

import java.util.Locale;

import obfuscation.StringCipher;

import app.channels.OptionListAdapter;

public class OtherSettingsActivity extends Activity {
    /**
     * Filled from StringCipher.decrypt at class load. Entries are used by index: the preferences
     * file name, preference keys, a compared value and fixed menu labels.
     */
    private static String[] lookupStrings = {
        /*00*/ StringCipher.decrypt("ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297"),
        /*01*/ StringCipher.decrypt("ScKit-32d4d6f6100a205d826585145b475506"),
        /*02*/ StringCipher.decrypt("ScKit-8f0043f7363cfebb6871a86b067f02ac"),
        /*03*/ StringCipher.decrypt("ScKit-521b1598d7e84653984f877e1b7f94ab"),
        /*04*/ StringCipher.decrypt("ScKit-ae934e2157d44b293546205407241eb21ee96856bf08c0dcf40c389b8d8f0314"),
        /*05*/ StringCipher.decrypt("ScKit-161234f7ffc8e51546b83d2025f5c71b"),
        /*06*/ StringCipher.decrypt("ScKit-533e0bc1fe74cc0f958cf5be64075954fa4e06b059c32f70c797da3aa1f30ac8"),
        /*07*/ StringCipher.decrypt("ScKit-be58902a1fc68a98429d9a0e66897ad3"),
    };
    public final OtherSettingsActivity activity = this; //stores the reference to the context

    /**
     * Opened in onCreate and read again in onResume; the activity lifecycle runs onCreate first,
     * so it is set by then.
     */
    public SharedPreferences prefs;
    public ListView settingsList;

    /**
     * Replaced in onCreate by one of two arrays. Positions the adapter and click handler see are
     * positions in that array.
     */
    public String[] menuItems = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_others);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The attributes are read, changed by WindowHelper and written back, because edits to
            // the LayoutParams take effect only through setAttributes.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            WindowHelper.adjustAttributes(lp);
            getWindow().setAttributes(lp);
        }
        ImageView background = findViewById(R.id.background);
        Context context = activity;
        if (Methods.isLightTheme(context))
        {
            background.setBackgroundResource(R.drawable.bg_main_light);
        }
        else
        {
            background.setBackgroundResource(R.drawable.bg_main_dark);
        }
        prefs = context.getSharedPreferences(lookupStrings[0].toString(), Context.MODE_PRIVATE);
        settingsList = findViewById(R.id.settingsList);

        // When the preference under key 1 equals value 2, the app-preferences label is left out,
        // giving 12 items instead of 13. Every item after app_name then sits one place earlier;
        // for example, report bug is at index 5 rather than 6.
        if (prefs.getString(lookupStrings[1].toString(), null).equals(lookupStrings[2].toString()))
        {
            menuItems = new String[]{context.getString(R.string.drawer_faq), getString(R.string.drawer_about), lookupStrings[3].toString(), getString(R.string.drawer_settings), getString(R.string.app_name), getString(R.string.drawer_report_bug), getString(R.string.drawer_exit), getString(R.string.terms_conditions), getString(R.string.privacy_policy), lookupStrings[4].toString(), lookupStrings[5].toString(), lookupStrings[6].toString()};
        }
        else
        {
            menuItems = new String[]{ context.getString(R.string.drawer_faq), getString(R.string.drawer_about), lookupStrings[3].toString(), getString(R.string.drawer_settings), getString(R.string.app_name), context.getString(R.string.drawer_app_prefs), getString(R.string.drawer_report_bug), getString(R.string.drawer_exit), getString(R.string.terms_conditions), getString(R.string.privacy_policy), lookupStrings[4].toString(), lookupStrings[5].toString(), lookupStrings[6].toString()};
        }
        OptionListAdapter otheroptionsArrayAdapter = new OptionListAdapter(this, menuItems, 2);
        settingsList.setAdapter(otheroptionsArrayAdapter);
        // Click positions index whichever array was built above, so one position can mean
        // different items in the two variants.
        settingsList.setOnItemClickListener(new ItemClickHandler(this, 16));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Configuration config = getBaseContext().getResources().getConfiguration();
        // The stored language builds a Locale that becomes the process-wide default and is written
        // into the base resources' configuration. Doing this on every resume picks up a language
        // chosen on another screen.
        String lang = prefs.getString(lookupStrings[7].toString(), null);
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }
}
