/*
 * Handles clicks for several buttons of the add-config screen, choosing what to do from the
 * integer mode fixed at construction. Mode 0 opens the country list and mode 2 closes the screen.
 * Mode 1 checks the form fields held by the activity; when they pass, it saves one record through
 * DatabaseHelper and closes the screen. Every other mode opens a file chooser, first asking for a
 * permission on some platform levels. All user-facing messages, map keys and comparison values
 * come from the static strings table, which is fully filled before any click can run.
 */
package app.channels;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.synolix.worldwidemedia.OpenVPNAddConfigActivity;
import com.synolix.worldwidemedia.OpenVPNCountryListActivity;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import app.db.DatabaseHelper;
import permissions.PermissionHelper;
import config.ConfigReader;
import obfuscation.StringDecoder3;

/**
 * Holds no mutable state, so repeated clicks on one instance with the same screen contents take
 * the same path.
 */
public final class AddConfigClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0, 1 and 2, including negatives, takes
     * the default branch.
     */
    public final int mode;
    /**
     * The screen whose fields are read and written here, and which modes 1 and 2 finish.
     */
    public final OpenVPNAddConfigActivity activity;

    public AddConfigClickListener(OpenVPNAddConfigActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        OpenVPNAddConfigActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.startActivity(new Intent(activity, OpenVPNCountryListActivity.class));
                return;
            case 1:
                // The port is checked before anything else, so an empty port hides every other
                // error. At most one error is set per click, because each failing check ends the
                // click before the save.
                if (Validators.TextValidator.isEmpty(activity.portField)) {
                    activity.portField.setError(Array.get(app.channels.AddConfigClickListener.strings, 4).toString());
                } else {
                    // initialState decides which other fields are required. strings[5] needs the
                    // host only, strings[7] needs host, username and password, strings[10] needs
                    // host and password, and any other value needs only the port.
                    boolean matchesFirst = activity.initialState.equals(Array.get(app.channels.AddConfigClickListener.strings, 5).toString());
                    // Looked up once and shared by all three host checks below.
                    String hostError = Array.get(app.channels.AddConfigClickListener.strings, 6).toString();
                    if (matchesFirst) {
                        if (Validators.TextValidator.isEmpty(activity.hostField)) {
                            activity.hostField.setError(hostError);
                            return;
                        }
                    } else {
                        boolean matchesSecond = activity.initialState.equals(Array.get(app.channels.AddConfigClickListener.strings, 7).toString());
                        // Despite its name, this is the message set on passwordField in both the
                        // strings[7] and strings[10] cases.
                        String certificateError = Array.get(app.channels.AddConfigClickListener.strings, 8).toString();
                        if (matchesSecond) {
                            if (Validators.TextValidator.isEmpty(activity.hostField)) {
                                activity.hostField.setError(hostError);
                                return;
                            }
                            if (Validators.TextValidator.isEmpty(activity.usernameField)) {
                                activity.usernameField.setError(Array.get(app.channels.AddConfigClickListener.strings, 9).toString());
                                return;
                            } else if (Validators.TextValidator.isEmpty(activity.passwordField)) {
                                activity.passwordField.setError(certificateError);
                                return;
                            }
                        } else if (activity.initialState.equals(Array.get(app.channels.AddConfigClickListener.strings, 10).toString())) {
                            if (Validators.TextValidator.isEmpty(activity.hostField)) {
                                activity.hostField.setError(hostError);
                                return;
                            } else if (Validators.TextValidator.isEmpty(activity.passwordField)) {
                                activity.passwordField.setError(certificateError);
                                return;
                            }
                        }
                    }
                    // Reaching here means every field required for the current state is non-empty;
                    // fields that were not required may still be empty and are saved as they are.
                    // The assignments are as written: usernameField goes into caCertificate,
                    // passwordField into clientCertificate, hostField into privateKey and
                    // portField into password.
                    activity.caCertificate = activity.usernameField.getText().toString();
                    activity.clientCertificate = activity.passwordField.getText().toString();
                    activity.privateKey = activity.hostField.getText().toString();
                    // username comes from ConfigReader.read on the static profileName, not from
                    // any form field.
                    activity.username = ConfigReader.read(OpenVPNAddConfigActivity.profileName);
                    activity.password = activity.portField.getText().toString();
                    ArrayList arrayList = new ArrayList();
                    HashMap hashMap = new HashMap();
                    // The value is the host text followed directly by the port text with no
                    // separator, e.g. host "h1" and port "443" give "h1443".
                    hashMap.put(Array.get(app.channels.AddConfigClickListener.strings, 11).toString(), activity.privateKey + activity.password);
                    String key = Array.get(app.channels.AddConfigClickListener.strings, 12).toString();
                    String defaultValue = Array.get(app.channels.AddConfigClickListener.strings, 13).toString();
                    // The same defaultValue from strings[13] is stored under three keys:
                    // strings[12], strings[14] and strings[26].
                    hashMap.put(key, defaultValue);
                    hashMap.put(Array.get(app.channels.AddConfigClickListener.strings, 14).toString(), defaultValue);
                    // If any two looked-up keys were equal, the later put would overwrite the
                    // earlier value in this HashMap.
                    hashMap.put(Array.get(app.channels.AddConfigClickListener.strings, 15).toString(), activity.username);
                    hashMap.put(Array.get(app.channels.AddConfigClickListener.strings, 16).toString(), activity.password);
                    hashMap.put(Array.get(app.channels.AddConfigClickListener.strings, 17).toString(), activity.privateKey);
                    hashMap.put(Array.get(app.channels.AddConfigClickListener.strings, 18).toString(), Array.get(app.channels.AddConfigClickListener.strings, 19).toString());
                    // Stores initialState unchanged, so the record keeps the value that chose the
                    // validation branch above.
                    hashMap.put(Array.get(app.channels.AddConfigClickListener.strings, 20).toString(), activity.initialState);
                    // Keys strings[21], [24], [25] and [27] are stored with empty values rather
                    // than left out.
                    hashMap.put(Array.get(app.channels.AddConfigClickListener.strings, 21).toString(), "");
                    hashMap.put(Array.get(app.channels.AddConfigClickListener.strings, 22).toString(), activity.caCertificate);
                    hashMap.put(Array.get(app.channels.AddConfigClickListener.strings, 23).toString(), activity.clientCertificate);
                    hashMap.put(Array.get(app.channels.AddConfigClickListener.strings, 24).toString(), "");
                    hashMap.put(Array.get(app.channels.AddConfigClickListener.strings, 25).toString(), "");
                    hashMap.put(Array.get(app.channels.AddConfigClickListener.strings, 26).toString(), defaultValue);
                    hashMap.put(Array.get(app.channels.AddConfigClickListener.strings, 27).toString(), "");
                    // The single map is wrapped in a one-element list so it can be turned into a
                    // JSONArray for syncRecords. That call receives the activity's activity field
                    // twice: once when building the helper and once as its second argument.
                    arrayList.add(hashMap);
                    new DatabaseHelper(activity.activity, 0).syncRecords(new JSONArray(arrayList), activity.activity);
                    // Runs only after syncRecords returns; an exception thrown there would leave
                    // onClick before this line and keep the screen open.
                    activity.finish();
                }
                return;
            case 2:
                // Closes the screen without reading or saving any field.
                activity.finish();
                return;
            default:
                String profile = OpenVPNAddConfigActivity.profileName;
                // From API 33 up, the chooser opens with no check and no log.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.showFileChooser();
                    return;
                }
                String message = Array.get(app.channels.AddConfigClickListener.strings, 0).toString();
                String tag = Array.get(app.channels.AddConfigClickListener.strings, 1).toString();
                // On API 23 to 32 the path depends on a_2.e(activity). A result of 0 logs
                // strings[0] under tag strings[1] and opens the chooser. Any other result logs
                // strings[2] and requests the single permission strings[3] with request code 2,
                // and this click does not open the chooser.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (org.videolan.libvlc.a_2.e(activity) == 0) {
                        Log.v(tag, message);
                        activity.showFileChooser();
                        return;
                    }
                    Log.v(tag, Array.get(app.channels.AddConfigClickListener.strings, 2).toString());
                    PermissionHelper.requestPermissions(activity, new String[]{Array.get(app.channels.AddConfigClickListener.strings, 3).toString()}, 2);
                    return;
                }
                // Below API 23 the chooser opens directly, after logging the same message as the 0
                // path above.
                Log.v(tag, message);
                activity.showFileChooser();
                return;
        }
    }

    // Encoded strings, decoded once when the class is loaded
    private static String[] strings = new String[28];
    static {
        // Every index from 0 to 27 is read in onClick through Array.get(...).toString(), so a slot
        // left null would throw a NullPointerException on the click that reads it, and an index of
        // 28 or more would throw an out-of-bounds exception.
        String[] encoded = {
            "ScKit-7f048ba0c6caa656490b8330c28eb9792f29c42c95437fe1351b5db7d7ef9fec",
            "ScKit-fcfdae21e06d81ff072d682363fabbbb",
            "ScKit-ba9bc0f608883013bc0366d7c9a62ff66a18780fb505c0b24ce2845016e13122",
            "ScKit-9884c5bdc103f1be901c43ab4a5d77eff35d5cab35992a078c1615bd73bcfcb57fc86045989ff6efe8cf7889bd05c1c4",
            "ScKit-3a119a26d7fa9aed24a1140c3d2cf87cdd4b1d144e9838cdd187d69564544585",
            "ScKit-cb169f99bc402f2030849b7a61cb93bd",
            "ScKit-87349a66f02b5ea2c7e70340dd9a1b4b814d4a47ad27d34a41a4c94adf88366e",
            "ScKit-ca336e89afabcbfdbd536706a8f78d8f",
            "ScKit-f6e54d1c1c6502b7fb261876a9841737f749fffe6095f5900498ce13f39dab8f",
            "ScKit-d5bfea5029561a14f2a53024b27051e7f749fffe6095f5900498ce13f39dab8f",
            "ScKit-bfd0796c61a52b3ff7109ff812bd15b3",
            "ScKit-38dc85fd756a6aebabc21917ab2a3c85",
            "ScKit-47b5b4b2a83f00fdf9a8e41d29f664bb",
            "ScKit-3fe95e73f38b41824dd0aee881331feb",
            "ScKit-889dbe2df26c8ab545ac765bf2698c74",
            "ScKit-460c7380649836c470f45b16cfc5eb71",
            "ScKit-eef3dd952e10bf42e8ff1533e1d80846",
            "ScKit-759ba9947a44aa5fd001d9d21e651963",
            "ScKit-eb0a38da747b0660f2013acb558a8bb1",
            "ScKit-adffaab3096689bb79adfd30f6e7cab4",
            "ScKit-5c84f47aa9081ebb1bd019e160a8071e",
            "ScKit-b1a0fe626e9919ead78c188ae776352b",
            "ScKit-3cd7e339b91cf434945fd4dcbdfb686e",
            "ScKit-41d4b02fc6a923e0ee1f4ae521fd57b2",
            "ScKit-6a6fc3d9f99963292ada6cb53062d03d7cf41b734b71cc317c3a369c286f74df",
            "ScKit-0e0d5a71123541b49d01678b6eede0577cf41b734b71cc317c3a369c286f74df",
            "ScKit-bc86a0bf71a711bd59f0049a0e135ce4",
            "ScKit-c27b2bcc51d7245d02ad20ca8ce42455"
        };
        // Each slot i is filled from encoded[i], and no slot depends on another, so the order of
        // these calls does not change the result. All 28 indexes are assigned exactly once.
        strings[5] = StringDecoder3.decode(encoded[5]);
        strings[3] = StringDecoder3.decode(encoded[3]);
        strings[24] = StringDecoder3.decode(encoded[24]);
        strings[1] = StringDecoder3.decode(encoded[1]);
        strings[11] = StringDecoder3.decode(encoded[11]);
        strings[21] = StringDecoder3.decode(encoded[21]);
        strings[9] = StringDecoder3.decode(encoded[9]);
        strings[10] = StringDecoder3.decode(encoded[10]);
        strings[13] = StringDecoder3.decode(encoded[13]);
        strings[25] = StringDecoder3.decode(encoded[25]);
        strings[18] = StringDecoder3.decode(encoded[18]);
        strings[14] = StringDecoder3.decode(encoded[14]);
        strings[4] = StringDecoder3.decode(encoded[4]);
        strings[15] = StringDecoder3.decode(encoded[15]);
        strings[19] = StringDecoder3.decode(encoded[19]);
        strings[16] = StringDecoder3.decode(encoded[16]);
        strings[26] = StringDecoder3.decode(encoded[26]);
        strings[7] = StringDecoder3.decode(encoded[7]);
        strings[0] = StringDecoder3.decode(encoded[0]);
        strings[20] = StringDecoder3.decode(encoded[20]);
        strings[2] = StringDecoder3.decode(encoded[2]);
        strings[22] = StringDecoder3.decode(encoded[22]);
        strings[23] = StringDecoder3.decode(encoded[23]);
        strings[17] = StringDecoder3.decode(encoded[17]);
        strings[8] = StringDecoder3.decode(encoded[8]);
        strings[6] = StringDecoder3.decode(encoded[6]);
        strings[12] = StringDecoder3.decode(encoded[12]);
        strings[27] = StringDecoder3.decode(encoded[27]);
    }

}
