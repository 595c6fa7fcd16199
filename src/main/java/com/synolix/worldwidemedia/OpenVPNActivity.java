/*
 * Runs an OpenVPN connection screen. It lists server records from a local database, shows the
 * selected server's flag, fills the credential inputs from the first record of a second query, and
 * starts connections through LaunchVPN. On each resume, a preference check chooses between
 * requesting a server list over the network (fetchServerList) and rebuilding the list from the
 * database (refreshProfiles); refreshProfiles then calls updateInputVisibility to decide which
 * credential rows appear. autoConnect reads a profile file and picks one of three connect methods
 * from the first record's auth type, and updateInputVisibility branches on the same three auth
 * type values. onStart and onStop register status listeners and bind the OpenVPN service in
 * matched pairs, and every literal key, tag, query and resource name is read by index from the
 * shared static strings array.
 */
package com.synolix.worldwidemedia;

import model.ProfileRecord;

import errors.ErrorHandler;

import profile.ProfileConfig;

import vpn.ConnectionChecker;
import vpn.ConnectionListener;
import vpn.LogEntry;
import vpn.ProfileManager;
import vpn.VpnServiceBinder;
import vpn.VpnStatusListener;

import text.MapFactory;

import app.dispatch.ItemClickHandler;

import app.util.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.Config;
import com.synolix.worldwidemedia.util.Methods;

import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.core.OpenVPNService;

import java.io.FileInputStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import requestqueue.RequestQueue;

import requests.StringRequest;

import services.RequestQueueHolder;

import obfuscation.StringDecoder;

import app.channels.OpenVpnClickListener;
import app.channels.RowAdapter;
import app.channels.VpnActivityCallback;

import callbacks.LogCallback;
import callbacks.TrafficCallback;

import app.db.DatabaseHelper;

import display.WindowHelper;

import locale.CountryHelper;

import toggles.SwitchListener;

import actions.ItemClickAction;

/**
 * Implements VpnStatusListener and ConnectionListener so ConnectionChecker can deliver status,
 * traffic and connected-profile events while the activity is registered between onStart and
 * onStop. Its fields are public, and the listener and callback classes it creates all receive this
 * in their constructors.
 */
public class OpenVPNActivity extends Activity implements VpnStatusListener, ConnectionListener {

    public final static int DEFAULT_VALUE = 0;
    /**
     * Assigned once by the static initializer and never reassigned. Every method reads entries
     * with Array.get(strings, n).toString(), so each index used below must stay in step with its
     * position in the encoded array.
     */
    private static String[] strings;
    /**
     * stopVpn calls this inside a try, so a null value is logged there instead of being thrown to
     * the caller.
     */
    public VpnServiceBinder vpnService;
    public Button connectButton, serverButton, loginButton, disconnectButton;
    public ImageButton actionButton;
    public DatabaseHelper db;
    public TextView statusText, infoText, detailText, versionText;
    public FrameLayout shadow;
    public EditText serverInput, usernameInput, passwordInput;
    public ImageView country_flag;
    public RequestQueue requestQueue;
    public ProfileManager profileManager;
    public SharedPreferences myPrefs;
    /**
     * Row maps built by refreshProfiles, one per server record, each holding sixteen entries keyed
     * by the strings at indices 20 to 35; the RowAdapter is built from this list.
     */
    public ArrayList<HashMap<String, String>> items;
    public ListView list_view;
    /**
     * Starts as this, and onCreate assigns the same instance again. Methods use it as the Context
     * for ProfileManager, the files directory, resource lookups and the adapter.
     */
    public OpenVPNActivity activity = this;
    public LinearLayout linear_credentials, linear_username, linear_password;
    public Switch switch_view;
    public boolean toggle = false;
    /**
     * Records from db.loadRecords(false), replaced on every refreshProfiles; location_id is an
     * index into this list.
     */
    public ArrayList<ProfileRecord> serverlist = new ArrayList<>();
    /**
     * Records from db.loadRecords(true). updateInputVisibility reads only element 0, and
     * autoConnect runs the same query again itself.
     */
    public ArrayList<ProfileRecord> casualwatchlist = new ArrayList<>();
    /**
     * Index of the selected row in serverlist. It is reset to 0 on each refresh, so the first row
     * is used when no record matches.
     */
    public int location_id = 0;
    /**
     * A value of 1 makes fetchServerList build its URL from the secondary key; any other value
     * uses the primary key.
     */
    public int type = 0;

    // Decode the protected strings and load the native library.
    static {
        // Each entry is decoded into the matching slot of a 59-slot array. The call order does not
        // matter, because each slot from 0 to 58 is written exactly once and no call reads another
        // slot.
        String[] encoded = {"ScKit-039c1692d94eb13452af892a22a2440b", "ScKit-b2815953289accdb9a3594d2e7ca883cbea250848e63bf2f6693cffa4c1c8b24", "ScKit-b316a92d2eb5fac379d6284f578eb2b2", "ScKit-799a5c02fef55f06c6569d8402995eded568198a569e0f2ad6391a54c2dfa281", "ScKit-7edd4b5ec96fed02a6488daa85417e1c87029fe46d8cee976b12c0be41093e2f7cf41b734b71cc317c3a369c286f74df", "ScKit-80c342409959d61a44cddea8c90ac102", "ScKit-433b36f07a65304062a1d33aca54f4b48ddecc5a8e4a30d17cd8525ec157c838e84eb06393c615fb33d7cd13c2045571", "ScKit-487b2944bd55906f381f9ef708f3ae3c2efda61022ba8a5f51417dabf13419a1", "ScKit-a3023c87594a59412fa7e9ede3259042", "ScKit-43d0ade798b8d57d1ef36b5aa0d2ca59", "ScKit-bb3008875c93d24f4b8ccab7507f89ee", "ScKit-7cee1b5d7f55342d715d7d3f8192c4350bdc025b82a20fa4d2767f45c7f4528e", "ScKit-ca336e89afabcbfdbd536706a8f78d8f", "ScKit-cb169f99bc402f2030849b7a61cb93bd", "ScKit-bfd0796c61a52b3ff7109ff812bd15b3", "ScKit-25922ef1a09249189b607c9b5fc10fd3ae71b9d1b989aba2bbf2829fbd246e577cf41b734b71cc317c3a369c286f74df", "ScKit-00151c536236e29983e5e5406843f602", "ScKit-75f549727800c07ac3ebda04602b6975", "ScKit-7e0a58932975a3eb95e6b413546336b6", "ScKit-9d841a998b1e1bd9dc931c3caaf49aad", "ScKit-38dc85fd756a6aebabc21917ab2a3c85", "ScKit-b26b2de5646fb5d6be719dfaf70eb6bc", "ScKit-47b5b4b2a83f00fdf9a8e41d29f664bb", "ScKit-889dbe2df26c8ab545ac765bf2698c74", "ScKit-460c7380649836c470f45b16cfc5eb71", "ScKit-eef3dd952e10bf42e8ff1533e1d80846", "ScKit-759ba9947a44aa5fd001d9d21e651963", "ScKit-eb0a38da747b0660f2013acb558a8bb1", "ScKit-5c84f47aa9081ebb1bd019e160a8071e", "ScKit-b1a0fe626e9919ead78c188ae776352b", "ScKit-3cd7e339b91cf434945fd4dcbdfb686e", "ScKit-0e0d5a71123541b49d01678b6eede0577cf41b734b71cc317c3a369c286f74df", "ScKit-6a6fc3d9f99963292ada6cb53062d03d7cf41b734b71cc317c3a369c286f74df", "ScKit-41d4b02fc6a923e0ee1f4ae521fd57b2", "ScKit-bc86a0bf71a711bd59f0049a0e135ce4", "ScKit-c27b2bcc51d7245d02ad20ca8ce42455", "ScKit-6c6d28c4a8903bf3b6285b049bf9a3ee", "ScKit-785a2dda7aab839fcc4434b81d46baf0", "ScKit-c25bb95bf3ec78b9a68bb9587f5b1a6e", "ScKit-3fe95e73f38b41824dd0aee881331feb", "ScKit-7d32fc57ab7eb0fcfcd74c3474464ac8", "ScKit-1f011c4474ab11e37d6e91daf6d8252f", "ScKit-a8d1c912f63900b181feb53ba97c982a7e8a566f11c2029a535298e91eb528df55cc0580ae5d63f4b8fd5e6d7bb73863", "ScKit-a8d1c912f63900b181feb53ba97c982a7e8a566f11c2029a535298e91eb528dfae98e0687ae2d8b0cd8cf2c34ebdf5e8", "ScKit-217724d89beb3057133347ef91402bf6", "ScKit-0b4cb7db5f2b524eb665de28e6536d14", "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297", "ScKit-ee889fcdd13e8dc65d82d3175ecefb7c85712984cacc53d91b286deb23c5778f", "ScKit-31c40afd47b2f68efce1b5631a878257", "ScKit-790e7aa571f7dc47ea0263523056433310218eebf33ba038155be118a2958ef1719dad78e3aed8cd44c0367367ce4b86", "ScKit-a0ba9ab0e10c5ddfd653417218eab3bd", "ScKit-9408d06b06aa9432bd2bf1299770abbe", "ScKit-8f0043f7363cfebb6871a86b067f02ac", "ScKit-41479969ce2e29f95c938bd40d69e548", "ScKit-35fc67c7450cafbb68da562bdbd1bb6558e5b471f316f2e9ce6b560a017ad4e4", "ScKit-993e73569a9353f59a97940b24098f40", "ScKit-719dad78e3aed8cd44c0367367ce4b86", "ScKit-9201d354547851deb61bcca47ce8ee55", "ScKit-433b36f07a65304062a1d33aca54f4b4cd26fed8f012828fd19b4445836b2013"};
        String[] strings_decoded = new String[59];
        strings_decoded[16] = StringDecoder.decode(encoded[16]);
        strings_decoded[20] = StringDecoder.decode(encoded[20]);
        strings_decoded[46] = StringDecoder.decode(encoded[46]);
        strings_decoded[19] = StringDecoder.decode(encoded[19]);
        strings_decoded[9] = StringDecoder.decode(encoded[9]);
        strings_decoded[7] = StringDecoder.decode(encoded[7]);
        strings_decoded[55] = StringDecoder.decode(encoded[55]);
        strings_decoded[44] = StringDecoder.decode(encoded[44]);
        strings_decoded[51] = StringDecoder.decode(encoded[51]);
        strings_decoded[47] = StringDecoder.decode(encoded[47]);
        strings_decoded[34] = StringDecoder.decode(encoded[34]);
        strings_decoded[8] = StringDecoder.decode(encoded[8]);
        strings_decoded[10] = StringDecoder.decode(encoded[10]);
        strings_decoded[3] = StringDecoder.decode(encoded[3]);
        strings_decoded[32] = StringDecoder.decode(encoded[32]);
        strings_decoded[15] = StringDecoder.decode(encoded[15]);
        strings_decoded[53] = StringDecoder.decode(encoded[53]);
        strings_decoded[23] = StringDecoder.decode(encoded[23]);
        strings_decoded[4] = StringDecoder.decode(encoded[4]);
        strings_decoded[42] = StringDecoder.decode(encoded[42]);
        strings_decoded[49] = StringDecoder.decode(encoded[49]);
        strings_decoded[43] = StringDecoder.decode(encoded[43]);
        strings_decoded[11] = StringDecoder.decode(encoded[11]);
        strings_decoded[57] = StringDecoder.decode(encoded[57]);
        strings_decoded[1] = StringDecoder.decode(encoded[1]);
        strings_decoded[21] = StringDecoder.decode(encoded[21]);
        strings_decoded[18] = StringDecoder.decode(encoded[18]);
        strings_decoded[37] = StringDecoder.decode(encoded[37]);
        strings_decoded[36] = StringDecoder.decode(encoded[36]);
        strings_decoded[2] = StringDecoder.decode(encoded[2]);
        strings_decoded[38] = StringDecoder.decode(encoded[38]);
        strings_decoded[58] = StringDecoder.decode(encoded[58]);
        strings_decoded[12] = StringDecoder.decode(encoded[12]);
        strings_decoded[40] = StringDecoder.decode(encoded[40]);
        strings_decoded[33] = StringDecoder.decode(encoded[33]);
        strings_decoded[22] = StringDecoder.decode(encoded[22]);
        strings_decoded[45] = StringDecoder.decode(encoded[45]);
        strings_decoded[35] = StringDecoder.decode(encoded[35]);
        strings_decoded[26] = StringDecoder.decode(encoded[26]);
        strings_decoded[52] = StringDecoder.decode(encoded[52]);
        strings_decoded[13] = StringDecoder.decode(encoded[13]);
        strings_decoded[25] = StringDecoder.decode(encoded[25]);
        strings_decoded[41] = StringDecoder.decode(encoded[41]);
        strings_decoded[27] = StringDecoder.decode(encoded[27]);
        strings_decoded[54] = StringDecoder.decode(encoded[54]);
        strings_decoded[14] = StringDecoder.decode(encoded[14]);
        strings_decoded[48] = StringDecoder.decode(encoded[48]);
        strings_decoded[50] = StringDecoder.decode(encoded[50]);
        strings_decoded[30] = StringDecoder.decode(encoded[30]);
        strings_decoded[17] = StringDecoder.decode(encoded[17]);
        strings_decoded[28] = StringDecoder.decode(encoded[28]);
        strings_decoded[29] = StringDecoder.decode(encoded[29]);
        strings_decoded[6] = StringDecoder.decode(encoded[6]);
        strings_decoded[31] = StringDecoder.decode(encoded[31]);
        strings_decoded[24] = StringDecoder.decode(encoded[24]);
        strings_decoded[56] = StringDecoder.decode(encoded[56]);
        strings_decoded[5] = StringDecoder.decode(encoded[5]);
        strings_decoded[39] = StringDecoder.decode(encoded[39]);
        strings_decoded[0] = StringDecoder.decode(encoded[0]);
        // Published only after all 59 slots are filled, so no method can observe a partly filled
        // array.
        strings = strings_decoded;
        // Loads the native library named by entry 0 when the class initializes. If loading fails,
        // class initialization fails and the activity cannot be created.
        System.loadLibrary(Array.get(strings, 0).toString());
    }

    @Override
    public final void onStatusUpdate(String str, String str2, int i, LogEntry logEntry, Intent intent) {
        String name = Array.get(strings, 2).toString();
        Log.d(name, Array.get(strings, 1).toString() + str);
        Log.d(name, Array.get(strings, 3).toString() + str2);
        Log.d(name, Array.get(strings, 4).toString() + logEntry);
        runOnUiThread(new LogCallback(this, str, 18));
    }

    @Override
    public final void onTrafficUpdate(long j, long j2, long j3, long j4) {
        // Only the first two counters reach TrafficCallback; j3 and j4 are not used. The callback
        // is posted to the main thread in the same way as status updates.
        runOnUiThread(new TrafficCallback(this, j, j2, 1));
    }

    /**
     * Copies the password input into the key password of the profile named at index 5. It then
     * starts LaunchVPN with that profile's UUID under the extra key at index 6 and the action at
     * index 7. If no profile has that name, e is null and the NullPointerException leaves this
     * method; when called from autoConnect, that method's catch discards it.
     */
    public final void connectWithPassword() {
        profileManager = ProfileManager.getInstance(this);
        ProfileConfig e = profileManager.getProfileByName(Array.get(strings, 5).toString());
        e.keyPassword = passwordInput.getText().toString();
        Intent intent = new Intent(getApplicationContext(), LaunchVPN.class);
        intent.putExtra(Array.get(strings, 6).toString(), e.uuid.toString());
        intent.setAction(Array.get(strings, 7).toString());
        startActivity(intent);
    }

    @Override
    public final void onConnectedProfile(String str) {
    }

    /**
     * Same launch as connectWithPassword, but it writes both the username and password inputs onto
     * the profile before starting LaunchVPN. This path is taken for the auth type at index 12.
     */
    public final void connectWithCredentials() {
        profileManager = ProfileManager.getInstance(this);
        ProfileConfig e = profileManager.getProfileByName(Array.get(strings, 5).toString());
        e.username = usernameInput.getText().toString();
        e.password = passwordInput.getText().toString();
        Intent intent = new Intent(getApplicationContext(), LaunchVPN.class);
        intent.putExtra(Array.get(strings, 6).toString(), e.uuid.toString());
        intent.setAction(Array.get(strings, 7).toString());
        startActivity(intent);
    }

    /**
     * Launches the named profile without changing its credentials; autoConnect uses it for the
     * auth type at index 13.
     */
    public final void connectWithoutCredentials() {
        profileManager = ProfileManager.getInstance(this);
        ProfileConfig e = profileManager.getProfileByName(Array.get(strings, 5).toString());
        Intent intent = new Intent(getApplicationContext(), LaunchVPN.class);
        intent.putExtra(Array.get(strings, 6).toString(), e.uuid.toString());
        intent.setAction(Array.get(strings, 7).toString());
        startActivity(intent);
    }

    // Replaces the stored profile with the one read from the config path, then connects by auth type.
    public final void autoConnect() {
        // If the server input contains either marker (index 8 or 9), the path becomes the app's
        // files directory plus the suffix at index 10. Any other text is used as a file path
        // exactly as typed.
        String filePath = (serverInput.getText().toString().contains(Array.get(strings, 8).toString()) || serverInput.getText().toString().contains(Array.get(strings, 9).toString())) ? activity.getFilesDir().getAbsolutePath() + Array.get(strings, 10).toString() : serverInput.getText().toString();
        Log.d(Array.get(strings, 2).toString(), Array.get(strings, 11).toString() + filePath);
        Collection profiles;
        // If the manager or its profile map cannot be obtained, autoConnect returns without
        // changing any profile or starting a connection.
        try {
            profileManager = ProfileManager.getInstance(activity);
            profiles = profileManager.profiles.values();
        } catch (Exception e) {
            return;
        }
        String profileName = Array.get(strings, 5).toString();
        try {
            // Any stored profile under the fixed name at index 5 is removed before the file is
            // read. The connect methods later look the profile up by that same name.
            if ((profiles != null || profiles.size() != 0) && profileManager.getProfileByName(profileName) != null) {
                profileManager.removeProfile(activity, profileManager.getProfileByName(profileName));
            }
            profileManager = ProfileManager.getInstance(activity);
            // Opens the resolved path as a stream. A missing file throws FileNotFoundException,
            // which the outer catch absorbs, so no connect method runs.
            f_2.o(new FileInputStream(filePath), activity);
            new ArrayList<>();
            // Only the first record decides the connect path. An empty list throws from get(0) and
            // is absorbed by the catch, so nothing connects. An auth type matching none of indices
            // 12, 13 or 14 also connects nothing.
            ArrayList<ProfileRecord> records = db.loadRecords(true);
            if (records.get(0).authType.equals(Array.get(strings, 12).toString())) {
                connectWithCredentials();
            } else if (records.get(0).authType.equals(Array.get(strings, 13).toString())) {
                connectWithoutCredentials();
            } else if (records.get(0).authType.equals(Array.get(strings, 14).toString())) {
                connectWithPassword();
            }
        } catch (Exception e2) {
        }
    }

    /**
     * The View parameter is not used; the call only delegates to stopVpn.
     */
    public void disconnect(View view) {
        stopVpn();
    }

    /**
     * Thin wrappers over Config. fetchServerList chooses one of the two as the base of its request
     * URL, depending on type.
     */
    private static String primaryKey() {
        return Config.pri();
    }

    private static String secondaryKey() {
        return Config.sec();
    }

    /**
     * Builds the server-list URL and queues a request on the shared requestQueue.
     * VpnActivityCallback instances with modes 0 and 1 are passed as the request's two handlers.
     */
    public final void fetchServerList() {
        String pri;
        pri = primaryKey();

        // URL order: the key base chosen by type, the part at index 15, the stored preference
        // under key 16, the part at index 17, the stored preference under key 18, the part at
        // index 19, then a hex digest of Config.appKey. A missing preference is read as null and
        // handed to append unchanged.
        String url = MapFactory.newBuilder(type == 1 ? secondaryKey() : pri, Array.get(strings, 15).toString()).append(myPrefs.getString(Array.get(strings, 16).toString(), null)).append(Array.get(strings, 17).toString()).append(myPrefs.getString(Array.get(strings, 18).toString(), null)).append(Array.get(strings, 19).toString()).append(Methods.digestHex(Config.appKey)).toString();
        StringRequest stringRequest = new StringRequest(url, new VpnActivityCallback(this, 0), new VpnActivityCallback(this, 1));
        requestQueue.add(stringRequest);
    }

    /**
     * Rebuilds the list screen from db.loadRecords(false). It creates one map per record, picks
     * the selected index and shows the flag and label. It then installs a new RowAdapter, with
     * item clicks routed to ItemClickHandler mode 14.
     */
    public final void refreshProfiles() {
        serverlist.clear();
        serverlist = db.loadRecords(false);
        location_id = 0;
        items = new ArrayList<HashMap<String, String>>();
        for (int i = 0; i < serverlist.size(); i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(Array.get(strings, 20).toString(), serverlist.get(i).id);
            map.put(Array.get(strings, 21).toString(), serverlist.get(i).name);
            map.put(Array.get(strings, 22).toString(), serverlist.get(i).host);
            map.put(Array.get(strings, 23).toString(), serverlist.get(i).port);
            map.put(Array.get(strings, 24).toString(), serverlist.get(i).countryCode);
            map.put(Array.get(strings, 25).toString(), serverlist.get(i).city);
            map.put(Array.get(strings, 26).toString(), serverlist.get(i).configPath);
            map.put(Array.get(strings, 27).toString(), serverlist.get(i).protocol);
            map.put(Array.get(strings, 28).toString(), serverlist.get(i).authType);
            map.put(Array.get(strings, 29).toString(), serverlist.get(i).remarks);
            map.put(Array.get(strings, 30).toString(), serverlist.get(i).username);
            map.put(Array.get(strings, 31).toString(), serverlist.get(i).savedUsername);
            map.put(Array.get(strings, 32).toString(), serverlist.get(i).savedPassword);
            map.put(Array.get(strings, 33).toString(), serverlist.get(i).password);
            map.put(Array.get(strings, 34).toString(), serverlist.get(i).status);
            map.put(Array.get(strings, 35).toString(), serverlist.get(i).notes);
            items.add(map);
            // The last record whose status equals the value at index 36 becomes the selection. For
            // example, three records where rows 0 and 2 match give location_id 2, and no match
            // leaves it at 0. A record with a null status would throw here.
            if (serverlist.get(i).status.equals(Array.get(strings, 36).toString())) {
                location_id = i;
            }
        }
        // When records exist, the selected record's flag is shown with a label of country name and
        // city joined by the parts at indices 37 and 38. clearDatabaseFor runs for that record's
        // name when db.hasRecord finds nothing for the value at index 39.
        if (serverlist.size() > 0) {
            showFlag(serverlist.get(location_id).countryCode, CountryHelper.getCountryName(serverlist.get(location_id).countryCode) + Array.get(strings, 37).toString() + serverlist.get(location_id).city + Array.get(strings, 38).toString());
            if (!db.hasRecord(Array.get(strings, 39).toString(), true))
                clearDatabaseFor(serverlist.get(location_id).name);
        } else {
            // When there are no records, every row of the table named at index 40 is deleted,
            // since SQLite delete with a null where clause removes all rows. The handle is closed
            // straight after.
            SQLiteDatabase dB = db.getWritableDatabase();
            dB.delete(Array.get(strings, 40).toString(), null, null);
            dB.close();
        }

        // Credential rows are recomputed on every refresh, from the loadRecords(true) records
        // rather than from serverlist.
        updateInputVisibility();
        RowAdapter adapter = new RowAdapter(1, activity, items);

        list_view.setAdapter(adapter);
        list_view.setOnItemClickListener(new ItemClickHandler(this, 14));
    }

    /**
     * Asks the bound service to stop, passing false. Any exception, including one from a null
     * vpnService, is logged with the message at index 41 instead of propagating.
     */
    public final void stopVpn() {
        try {
            vpnService.stopVpn(false);
        } catch (Exception e) {
            Log.e(Array.get(strings, 2).toString(), Array.get(strings, 41).toString(), e);
        }
    }

    /**
     * Runs two parameterized queries: the first uses the value at index 39, the second uses index
     * 36 and the given name. Both cursors are closed whichever branch runs, and the method ends by
     * recomputing the credential rows.
     */
    public final void clearDatabaseFor(String name) {
        SQLiteDatabase dB = db.getWritableDatabase();
        Cursor cursor = dB.rawQuery(Array.get(strings, 42).toString(), new String[]{Array.get(strings, 39).toString()});
        if (cursor.getCount() > 0) {
            cursor.close();
        } else {
            cursor.close();
        }
        SQLiteDatabase dBase = db.getWritableDatabase();
        Cursor countCursor = dBase.rawQuery(Array.get(strings, 43).toString(), new String[]{Array.get(strings, 36).toString(), name});
        if (countCursor.getCount() > 0)
            countCursor.close();
        else {
            countCursor.close();
        }
        updateInputVisibility();
    }

    public final void showFlag(String iso, String name) {
        // Drawable name is the prefix at index 44 plus the lowercased ISO code, so "DE" becomes
        // the prefix followed by "de". A null iso throws here.
        String iso_lc = Array.get(strings, 44).toString() + iso.toLowerCase();
        // The lookup uses the resource type at index 45 and the package name at index 46, the same
        // string that names the preferences file in onCreate. getIdentifier returns 0 when no
        // resource of that name exists.
        int id = activity.getResources().getIdentifier(iso_lc, Array.get(strings, 45).toString(), Array.get(strings, 46).toString());
        country_flag.setImageResource(id);
        serverButton.setText(name);
    }

    public final void loadRemoteList() {
        // The remote list is requested only when L0_2.storedEquals returns true for these three arguments.
        // Otherwise the status text is cleared.
        if (L0_2.storedEquals(Array.get(strings, 47).toString(), Array.get(strings, 48).toString(), Array.get(strings, 48).toString())) {
            // Requests the list URL at index 49, with the response going to VpnActivityCallback
            // mode 4 and errors to ErrorHandler(20). An exception while building or queuing the
            // request is logged with the prefix at index 50 instead of being thrown.
            String str_list = Array.get(strings, 49).toString();
            try {
                StringRequest stringRequest = new StringRequest(str_list, new VpnActivityCallback(this, 4), new ErrorHandler(20));
                requestQueue.add(stringRequest);
            } catch (Exception e) {
                String err = String.valueOf(e);
                Log.d(Array.get(strings, 2).toString(), Array.get(strings, 50).toString() + err);
            }
        } else {
            statusText.setText("");
        }
    }


    /**
     * Decides which credential rows show and fills the inputs from the first loadRecords(true)
     * record. An active VPN hides every input row and the login button. Otherwise, the decrypted
     * preference at index 51 selects login mode when it equals the value at index 52, the same
     * test onResume uses.
     */
    public final void updateInputVisibility() {
        casualwatchlist = db.loadRecords(true);
        if (ConnectionChecker.isVpnActive()) {
            linear_credentials.setVisibility(View.GONE);
            linear_username.setVisibility(View.GONE);
            linear_password.setVisibility(View.GONE);
            disconnectButton.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.GONE);
        } else {
            disconnectButton.setVisibility(View.VISIBLE);
            // In login mode the login button shows, and the inputs are filled from the first
            // record while all three input rows stay hidden.
            if (Encrypt.decrypt(myPrefs.getString(Array.get(strings, 51).toString(), null)).equals(Array.get(strings, 52).toString())) {
                loginButton.setVisibility(View.VISIBLE);
                linear_credentials.setVisibility(View.GONE);
                linear_username.setVisibility(View.GONE);
                linear_password.setVisibility(View.GONE);
                if (casualwatchlist.size() > 0) {
                    serverInput.setText(casualwatchlist.get(0).configPath);
                    usernameInput.setText(casualwatchlist.get(0).username);
                    passwordInput.setText(casualwatchlist.get(0).password);
                }
            } else {
                loginButton.setVisibility(View.GONE);
                if (casualwatchlist.size() > 0) {
                    // Auth type at index 12 needs a username and password. A stored username fills
                    // the inputs and keeps the rows hidden. Otherwise the saved username and
                    // password, or blanks, are placed in visible username and password rows;
                    // connectWithCredentials later copies these inputs onto the profile.
                    if (casualwatchlist.get(0).authType.equals(Array.get(strings, 12).toString())) {
                        if (casualwatchlist.get(0).username != null && !casualwatchlist.get(0).username.equals("")) {
                            serverInput.setText(casualwatchlist.get(0).configPath);
                            usernameInput.setText(casualwatchlist.get(0).username);
                            passwordInput.setText(casualwatchlist.get(0).password);
                            linear_credentials.setVisibility(View.GONE);
                            linear_username.setVisibility(View.GONE);
                            linear_password.setVisibility(View.GONE);
                        } else {
                            if (casualwatchlist.get(0).savedUsername != null && !casualwatchlist.get(0).savedUsername.equals("")) {
                                serverInput.setText(casualwatchlist.get(0).configPath);
                                usernameInput.setText(casualwatchlist.get(0).savedUsername);
                                passwordInput.setText(casualwatchlist.get(0).savedPassword);
                            } else {
                                serverInput.setText(casualwatchlist.get(0).configPath);
                                usernameInput.setText("");
                                passwordInput.setText("");
                            }
                            linear_credentials.setVisibility(View.GONE);
                            linear_username.setVisibility(View.VISIBLE);
                            linear_password.setVisibility(View.VISIBLE);
                        }
                    } else if (casualwatchlist.get(0).authType.equals(Array.get(strings, 13).toString())) {
                        serverInput.setText(casualwatchlist.get(0).configPath);
                        usernameInput.setText(casualwatchlist.get(0).username);
                        passwordInput.setText(casualwatchlist.get(0).password);
                        linear_credentials.setVisibility(View.GONE);
                        linear_username.setVisibility(View.GONE);
                        linear_password.setVisibility(View.GONE);
                    } else if (casualwatchlist.get(0).authType.equals(Array.get(strings, 14).toString())) {
                        if (casualwatchlist.get(0).password != null && !casualwatchlist.get(0).password.equals("")) {
                            serverInput.setText(casualwatchlist.get(0).configPath);
                            passwordInput.setText(casualwatchlist.get(0).password);
                            linear_credentials.setVisibility(View.GONE);
                            linear_username.setVisibility(View.GONE);
                            linear_password.setVisibility(View.GONE);
                        } else {
                            if (casualwatchlist.get(0).savedPassword != null && !casualwatchlist.get(0).savedPassword.equals("")) {
                                serverInput.setText(casualwatchlist.get(0).configPath);
                                passwordInput.setText(casualwatchlist.get(0).savedPassword);
                            } else {
                                serverInput.setText(casualwatchlist.get(0).configPath);
                                passwordInput.setText("");
                            }
                            linear_credentials.setVisibility(View.GONE);
                            linear_username.setVisibility(View.GONE);
                            linear_password.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // With no records, every credential row is hidden. A record whose auth type
                    // matches none of the three branches above leaves rows and inputs unchanged.
                    linear_credentials.setVisibility(View.GONE);
                    linear_username.setVisibility(View.GONE);
                    linear_password.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131623996);
        profileManager = ProfileManager.getInstance(this);
        activity = OpenVPNActivity.this;
        try {
            // WindowHelper adjusts the window attributes, which are written back only on API 28
            // and later.
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                WindowHelper.applyCutoutMode(attributes);
                getWindow().setAttributes(attributes);
            }
            ImageView backgroundView = findViewById(2131427977);
            // Television devices get a different background drawable from other devices.
            if (Methods.isTelevisionDevice(activity)) {
                backgroundView.setBackgroundResource(2131232216);
            } else {
                backgroundView.setBackgroundResource(2131232093);
            }
            connectButton = findViewById(2131427514);
            serverButton = findViewById(2131427546);
            loginButton = findViewById(2131427482);
            disconnectButton = findViewById(2131427495);
            actionButton = findViewById(2131427505);
            statusText = findViewById(2131428666);
            infoText = findViewById(2131428772);
            detailText = findViewById(2131428675);
            list_view = findViewById(2131428142);
            versionText = findViewById(2131428499);
            shadow = findViewById(2131428060);
            // The shadow and the three input rows start hidden; updateInputVisibility later
            // decides which rows to show.
            shadow.setVisibility(View.GONE);
            country_flag = findViewById(2131427986);
            serverInput = findViewById(2131427767);
            usernameInput = findViewById(2131427779);
            passwordInput = findViewById(2131427772);
            linear_username = findViewById(2131428095);
            linear_username.setVisibility(View.GONE);
            linear_password = findViewById(2131428073);
            linear_password.setVisibility(View.GONE);
            linear_credentials = findViewById(2131428044);
            linear_credentials.setVisibility(View.GONE);
            switch_view = findViewById(2131428269);
            // The preferences file name is the same string (index 46) that showFlag passes to
            // getIdentifier as the package name.
            myPrefs = getSharedPreferences(Array.get(strings, 46).toString(), Context.MODE_PRIVATE);
            profileManager = ProfileManager.getInstance(this);
            // requestQueue and db must be ready before onResume, which uses them through
            // fetchServerList or refreshProfiles.
            requestQueue = AppUtils.newRequestQueue(this, null);
            db = new DatabaseHelper(activity, 0);
            // The contains check guards the equals call against a missing key. A stored value
            // equal to the one at index 55 hides the switch.
            if (myPrefs.contains(Array.get(strings, 54).toString())) {
                if (myPrefs.getString(Array.get(strings, 54).toString(), null).equals(Array.get(strings, 55).toString())) {
                    switch_view.setVisibility(View.GONE);
                }
            }
            // Registered before the saved state is restored below, so setChecked there notifies
            // SwitchListener whenever it changes the switch's state.
            switch_view.setOnCheckedChangeListener(new SwitchListener(this, 3));

            if (myPrefs.contains(Array.get(strings, 53).toString())) {
                if (myPrefs.getString(Array.get(strings, 53).toString(), null).equals(Array.get(strings, 56).toString())) {
                    switch_view.setChecked(true);
                } else {
                    switch_view.setChecked(false);
                }
            }
            // Four buttons share OpenVpnClickListener with modes 0 to 3, while the disconnect
            // button uses ItemClickAction mode 20.
            serverButton.setOnClickListener(new OpenVpnClickListener(this, 0));
            connectButton.setOnClickListener(new OpenVpnClickListener(this, 1));
            actionButton.setOnClickListener(new OpenVpnClickListener(this, 2));
            loginButton.setOnClickListener(new OpenVpnClickListener(this, 3));
            disconnectButton.setOnClickListener(new ItemClickAction(this, 20));

        } catch (Exception e) {
            Log.e(Array.get(strings, 2).toString(), Array.get(strings, 57).toString(), e);
        }
        // Placed after the try, so it runs even when setup threw partway.
        loadRemoteList();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When the decrypted preference at index 51 does not equal the value at index 52, the
        // server list is fetched from the network. In login mode the list is rebuilt from the
        // database instead. This runs every time the activity returns to the foreground.
        if (!Encrypt.decrypt(myPrefs.getString(Array.get(strings, 51).toString(), null)).equals(Array.get(strings, 52).toString())) fetchServerList();
        else refreshProfiles();
    }

    @Override
    public final void onStart() {
        // Listeners are added here and removed in onStop, so events arrive only while the activity
        // is started. The bind uses the action at index 58 and BIND_AUTO_CREATE, which creates the
        // service if it is not already running.
        super.onStart();
        ConnectionChecker.addStatusListener(this);
        ConnectionChecker.addConnectionListener(this);
        Intent intent = new Intent(this, OpenVPNService.class);
        intent.setAction(Array.get(strings, 58).toString());
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ConnectionChecker.removeStatusListener(this);
        ConnectionChecker.removeConnectionListener(this);
        // Must mirror the bind in onStart, because unbindService throws IllegalArgumentException
        // for a connection that is not bound.
        unbindService(serviceConnection);
    }

    /**
     * Created along with the instance, before onStart passes it to bindService and onStop passes
     * it to unbindService, so both calls receive the same connection object. Because it is passed
     * to bindService, RequestQueueHolder implements ServiceConnection.
     */
    public final RequestQueueHolder serviceConnection = new RequestQueueHolder(this, 1);
}
