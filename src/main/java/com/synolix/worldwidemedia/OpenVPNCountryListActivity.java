/*
 * Builds an alphabetical list of English country names from the platform's ISO country codes and
 * shows it in a one-line-per-item list, sending clicks to ItemClickHandler kind 15.
 */
package com.synolix.worldwidemedia;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Arrays;
import java.util.Locale;

import app.dispatch.ItemClickHandler;

/**
 * The country list that OpenVPNAddConfigActivity opens to name a new VPN profile. A click
 * (ItemClickHandler 15) hands the chosen name back through OpenVPNAddConfigActivity.profileName
 * and closes the list.
 */
public class OpenVPNCountryListActivity extends Activity {
    public String[] countryNames;
    public ListView countryList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_country_list);
        String[] codes = Locale.getISOCountries();
        countryNames = new String[codes.length];
        for (int i = 0; i < codes.length; i++) {
            // A locale with an empty language and only a country code yields that country's name.
            // Asking for it in English keeps the names the same whatever the device language is.
            countryNames[i] = new Locale("", codes[i]).getDisplayCountry(Locale.ENGLISH);
        }
        // Sorting happens after the codes are turned into names, so the order follows the English
        // names, not the codes. The adapter's positions index this sorted array.
        Arrays.sort(countryNames);
        countryList = findViewById(R.id.country_list);
        countryList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, countryNames));
        countryList.setOnItemClickListener(new ItemClickHandler(this, 15));
    }
}
