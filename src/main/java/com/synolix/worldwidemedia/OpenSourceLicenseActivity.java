/*
 * Shows the screen_open_source_license layout and does nothing else; all the content comes from
 * that layout.
 */
package com.synolix.worldwidemedia;

import android.app.Activity;
import android.os.Bundle;

/** Lists the open-source libraries the app is built on, with their licences. */
public class OpenSourceLicenseActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_open_source_license);
    }
}
