/*
 * Handles clicks on the VPN screen, with the selector picking one of four actions: show the shade
 * and focus the list, connect or disconnect, hide the shade, or open the add-config screen. The
 * connect path takes the first stored profile and checks the username and password fields
 * according to its authType. It then writes the entered server, username and password, encrypted,
 * to the database through a raw query. Finally it calls autoConnect, or first queues a
 * StringRequest to the profile's url with VpnActivityCallback selectors 2 and 3 as its listeners.
 */
package app.channels;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import com.synolix.worldwidemedia.OpenVPNActivity;
import com.synolix.worldwidemedia.OpenVPNAddConfigActivity;
import com.synolix.worldwidemedia.encryption.Encrypt;
import requests.StringRequest;

import java.lang.reflect.Array;
import java.util.ArrayList;

import toolbox.RequestConfig;
import model.ProfileRecord;
import app.util.AppUtils;
import obfuscation.StringDecoder3;
import Validators.TextValidator;

public final class OpenVpnClickListener implements View.OnClickListener {
    /**
     * Nine entries. Index 5 is the SQL passed to rawQuery, indexes 0, 3 and 4 are compared with
     * the profile authType, and indexes 7 and 8 are searched for in the server text.
     */
    private static String[] decodedStrings;
    /**
     * 0 shows the shade, 1 connects or disconnects, 2 hides the shade, and every other value opens
     * the add-config screen.
     */
    public final int selector;
    public final OpenVPNActivity activity;

    public OpenVpnClickListener(OpenVPNActivity openVPNActivity, int i) {
        this.selector = i;
        this.activity = openVPNActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                this.activity.shadow.setVisibility(View.VISIBLE);
                // Focus and the first-row selection are set only when the list lacks focus, so a
                // repeat click does not move the selection back to row 0.
                if (!this.activity.list_view.hasFocus()) {
                    this.activity.list_view.requestFocus();
                    this.activity.list_view.setSelection(0);
                }
                return;
            case 1:
                // When a VPN is already active, the same button disconnects and no profile or
                // database work runs.
                if (vpn.ConnectionChecker.isVpnActive()) {
                    this.activity.disconnect(view);
                    return;
                }
                OpenVPNActivity openVPNActivity = this.activity;
                ArrayList arrayList = new ArrayList();
                ArrayList profiles = openVPNActivity.db.getProfiles(true);
                // Only the first profile from getProfiles(true) is used. With none stored, the
                // click does nothing.
                if (profiles.isEmpty()) {
                    return;
                }
                String str = ((ProfileRecord) profiles.get(0)).url;
                // An authType equal to index 0 requires both username and password. One equal to
                // index 4 (and not index 3) requires only the password, and all other types skip
                // the checks. Both password errors use the index 1 text.
                boolean equals = ((ProfileRecord) profiles.get(0)).authType.equals(Array.get(decodedStrings, 0).toString());
                String obj3 = Array.get(decodedStrings, 1).toString();
                if (equals) {
                    if (TextValidator.isEmpty(this.activity.usernameInput)) {
                        // Each failed check marks the field and returns before the database write,
                        // so nothing is stored for incomplete input.
                        this.activity.usernameInput.setError(Array.get(decodedStrings, 2).toString());
                        return;
                    }
                    if (TextValidator.isEmpty(this.activity.passwordInput)) {
                        this.activity.passwordInput.setError(obj3);
                        return;
                    }
                } else if (!((ProfileRecord) profiles.get(0)).authType.equals(Array.get(decodedStrings, 3).toString()) && ((ProfileRecord) profiles.get(0)).authType.equals(Array.get(decodedStrings, 4).toString()) && TextValidator.isEmpty(this.activity.passwordInput)) {
                    this.activity.passwordInput.setError(obj3);
                    return;
                }
                SQLiteOpenHelper dbHelper = openVPNActivity.db;
                String id = ((ProfileRecord) profiles.get(0)).id;
                String extraText = this.activity.serverInput.getText().toString();
                String usernameText = this.activity.usernameInput.getText().toString();
                String passwordText = this.activity.passwordInput.getText().toString();
                SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                // The five bind values go in this order: encrypted server text, encrypted
                // username, encrypted password, the index 6 constant, and the profile id. The
                // placeholders in the index 5 SQL must follow that order.
                Cursor cursor = writableDatabase.rawQuery(Array.get(decodedStrings, 5).toString(), new String[]{Encrypt.encrypt(extraText), Encrypt.encrypt(usernameText), Encrypt.encrypt(passwordText), Array.get(decodedStrings, 6).toString(), id});
                // getCount() makes the statement actually run
                if (cursor.getCount() > 0) {
                    cursor.close();
                } else {
                    cursor.close();
                }
                // The server text is read again after the write. If it contains neither the index
                // 7 nor the index 8 string, autoConnect runs at once; otherwise the profile url is
                // fetched first.
                if (!this.activity.serverInput.getText().toString().contains(Array.get(decodedStrings, 7).toString()) && !this.activity.serverInput.getText().toString().contains(Array.get(decodedStrings, 8).toString())) {
                    this.activity.autoConnect();
                    return;
                }
                // Success goes to VpnActivityCallback selector 2 and failure to selector 3. A new
                // request queue is built for each click from the application context and a fresh
                // RequestConfig.
                StringRequest retryRequest = new StringRequest(str, new VpnActivityCallback(this.activity, 2), new VpnActivityCallback(this.activity, 3));
                AppUtils.newRequestQueue(this.activity.getApplicationContext(), new RequestConfig()).add(retryRequest);
                return;
            case 2:
                this.activity.shadow.setVisibility(View.GONE);
                return;
            default:
                OpenVPNActivity openVPNActivity2 = this.activity;
                int i = OpenVPNActivity.DEFAULT_VALUE;
                // The add-config screen is started as a separate activity, so this screen stays on
                // the back stack.
                openVPNActivity2.startActivity(new Intent(this.activity, OpenVPNAddConfigActivity.class));
                return;
        }
    }

    static {
        // All nine slots are assigned, out of order, before the array is published.
        String[] strArr = new String[9];
        strArr[8] = StringDecoder3.decode("ScKit-43d0ade798b8d57d1ef36b5aa0d2ca59");
        strArr[1] = StringDecoder3.decode("ScKit-f6e54d1c1c6502b7fb261876a9841737f749fffe6095f5900498ce13f39dab8f");
        strArr[6] = StringDecoder3.decode("ScKit-6c6d28c4a8903bf3b6285b049bf9a3ee");
        strArr[2] = StringDecoder3.decode("ScKit-d5bfea5029561a14f2a53024b27051e7f749fffe6095f5900498ce13f39dab8f");
        strArr[5] = StringDecoder3.decode("ScKit-a8d1c912f63900b181feb53ba97c982a0c712dd94f981a90d8244ec0ceababa0431008edb769aae755711d7087662610d8d4bbfb4e6c21fb8ce9eb232cf10aa7c48cf5d06ef434d57960eb70e853ce720a2588197fc5fa232a59b63f0d26ccf3e3e7cbf98fb0d0c6b2e64db267de5847");
        strArr[3] = StringDecoder3.decode("ScKit-cb169f99bc402f2030849b7a61cb93bd");
        strArr[4] = StringDecoder3.decode("ScKit-bfd0796c61a52b3ff7109ff812bd15b3");
        strArr[7] = StringDecoder3.decode("ScKit-a3023c87594a59412fa7e9ede3259042");
        strArr[0] = StringDecoder3.decode("ScKit-ca336e89afabcbfdbd536706a8f78d8f");
        decodedStrings = strArr;
    }
}
