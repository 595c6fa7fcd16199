/*
 * Volley callback for OpenVPNActivity; the mode fixed at construction picks how a response or
 * failure is handled. Mode 0 turns a hex string response into bytes and decrypts them with the key
 * and IV from Encrypt. It then parses the JSON and, when a status field ends with an expected
 * suffix, syncs the contained array through DatabaseHelper and refreshes profiles. Mode 2 writes a
 * byte response to an app file and then calls autoConnect; every other mode shows one JSON field
 * in infoText. On errors, mode 1 sets the activity's type to 1 and refreshes profiles; every other
 * mode shows a message dialog.
 */
package app.channels;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.synolix.worldwidemedia.OpenVPNActivity;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.Methods;

import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.db.DatabaseHelper;
import obfuscation.StringDecoder;

public final class VpnActivityCallback implements Response.Listener, Response.ErrorListener {

    /**
     * All seventeen entries are decoded once in the static block; index 0 is the tag passed to
     * every Log.d call.
     */
    private static String[] decodedStrings;
    public final int mode;
    public final OpenVPNActivity activity;

    static {
        String[] encodedStrings = {
            "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
            "ScKit-886b358bbf7f76fb46346261a0e2b542",
            "ScKit-a0ba9ab0e10c5ddfd653417218eab3bd",
            "ScKit-eea9a760efc831f16c28b03cd124b674",
            "ScKit-38ffe2161c8857d98f7c3815ebb1325346c5fcf4631628d693284f26559cdcfce0df4e6d5d9e27f78334d43cddf082d3",
            "ScKit-a206e1c27b0b321e9c30ebd29fd6628b37bbc046a4e2d49ccc23cf51ff29bd12",
            "ScKit-140966d06748071035bcc3aff536a25148821a11a29353b9ee995fbb4409f21e6522da9ec4979dc8e51acacdb6ee083d",
            "ScKit-b86c8129b8712b19de0b56c477d0bf07",
            "ScKit-5dfcbe86b01d6d18d10801a02c8b5e4abcbb117f4946dc3d86150bf5f02c81fe",
            "ScKit-f5b51d2b36d4f1c3616d43b7e86fdf8b26b84937802ab8473c87686f41b73d3b9bfdcf728320264a50d2c52227e3519e",
            "ScKit-cb509dadb5cd81946b61f0daa594cde7",
            "ScKit-b5f88139d1756ed521d4b0de134b9346",
            "ScKit-cd7db062a5673b0db4370dbada494f2c",
            "ScKit-18db97672fa7614b7576ae0e7ecce6da",
            "ScKit-6bd8a9e9dc748cc19bdde958d07f5832",
            "ScKit-140966d06748071035bcc3aff536a251f2331def073271e4fe2d94b6e0c54e4a7b6a2f0c359abe14fe057f68c8d819a56812afec5ba4558e8c085428a6da9fff",
            "ScKit-488f2d27722b09e09b13cdd3c1b93f4e10100d266bc9a6426d596cf8f5100f5f"
        };

        decodedStrings = new String[17];
        decodedStrings[13] = StringDecoder.decode(encodedStrings[13]);
        decodedStrings[5] = StringDecoder.decode(encodedStrings[5]);
        decodedStrings[11] = StringDecoder.decode(encodedStrings[11]);
        decodedStrings[14] = StringDecoder.decode(encodedStrings[14]);
        decodedStrings[10] = StringDecoder.decode(encodedStrings[10]);
        decodedStrings[1] = StringDecoder.decode(encodedStrings[1]);
        decodedStrings[12] = StringDecoder.decode(encodedStrings[12]);
        decodedStrings[15] = StringDecoder.decode(encodedStrings[15]);
        decodedStrings[2] = StringDecoder.decode(encodedStrings[2]);
        decodedStrings[3] = StringDecoder.decode(encodedStrings[3]);
        decodedStrings[6] = StringDecoder.decode(encodedStrings[6]);
        decodedStrings[7] = StringDecoder.decode(encodedStrings[7]);
        decodedStrings[8] = StringDecoder.decode(encodedStrings[8]);
        decodedStrings[4] = StringDecoder.decode(encodedStrings[4]);
        decodedStrings[0] = StringDecoder.decode(encodedStrings[0]);
        decodedStrings[9] = StringDecoder.decode(encodedStrings[9]);
        decodedStrings[16] = StringDecoder.decode(encodedStrings[16]);
    }

    public VpnActivityCallback(OpenVPNActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object data) {
        // Mode 2 casts the response to byte[] and every other mode casts it to String, so a
        // request built with a different response type throws ClassCastException at the cast.
        switch (mode) {
            case 0:
                String
                        jSON = null;
                String message = (String) data;
                int limitY = OpenVPNActivity.DEFAULT_VALUE;
                activity.getClass();
                String ivString = Encrypt.iv;
                String keyString = Encrypt.key;
                IvParameterSpec ivParameterSpec = null;
                try {
                    ivParameterSpec = new IvParameterSpec(ivString.getBytes(StandardCharsets.UTF_8));
                    SecretKeySpec secretKeySpec = new SecretKeySpec(keyString.getBytes(StandardCharsets.UTF_8), decodedStrings[7].toString());
                    Cipher instance = Cipher.getInstance(decodedStrings[8].toString());
                    // Mode 2 is Cipher.DECRYPT_MODE; the key and IV are the UTF-8 bytes of
                    // Encrypt.key and Encrypt.iv, so their byte lengths must suit the algorithm
                    // named by decodedStrings[8].
                    instance.init(2, secretKeySpec, ivParameterSpec);
                    byte[] cipherBytes;
                    // The response is hex encoded, two characters per byte
                    if (message == null || message.length() < 2) {
                        cipherBytes = null;
                    } else {

                        // A trailing odd character is dropped: "0a1fb" has length 5, so length is
                        // 2 and the bytes are 0x0a and 0x1f.
                        int length = message.length() / 2;
                        cipherBytes = new byte[length];
                        for (int i = 0; i < length; i++) {
                            int offset = i * 2;
                            cipherBytes[i] = (byte) Integer.parseInt(message.substring(offset, offset + 2), 16);
                        }
                    }
                    // Any exception from hex parsing, cipher setup or doFinal skips this
                    // assignment, so jSON stays null and the method returns after logging; the
                    // decrypted bytes are read with the platform default charset.
                    jSON = new String(instance.doFinal(cipherBytes));


                } catch (Exception e) {
                    Log.d(decodedStrings[0].toString(), decodedStrings[9].toString());
                }
                if (jSON == null) {
                    return;
                }
                try {
                    // Re-encodes the decrypted text between two named charsets; an unknown charset
                    // name raises UnsupportedEncodingException, which is logged the same way as a
                    // JSON error.
                    jSON = new String(jSON.getBytes(decodedStrings[10].toString()), decodedStrings[11].toString());
                    JSONObject jsonObject = new JSONObject(jSON);
                    // The array is synced only when the named field ends with the expected suffix;
                    // a missing field or array throws JSONException, and then nothing is synced.
                    if (jsonObject.getString(decodedStrings[12].toString()).endsWith(decodedStrings[13].toString())) {
                        ArrayList arrayList = new ArrayList();
                        JSONArray
                                new_category_array = new JSONArray();
                        new_category_array = jsonObject.getJSONArray(decodedStrings[14].toString());
                        // The helper receives the server array together with the activity's own
                        // activity field, and refreshProfiles is called only after syncRecords
                        // returns.
                        DatabaseHelper databaseHelper = new DatabaseHelper(activity.activity, 0);
                        databaseHelper.syncRecords(new_category_array, activity.activity);
                        activity.refreshProfiles();
                    }
                } catch (JSONException | UnsupportedEncodingException e) {
                    Log.d(decodedStrings[0].toString(), String.valueOf(e));
                }
                return;
            case 2:
                byte[] bytes = (byte[]) data;
                int defaultMode = OpenVPNActivity.DEFAULT_VALUE;
                activity.getClass();
                // A null body does nothing. Otherwise the bytes replace the file named by
                // decodedStrings[3], because openFileOutput with mode 0 truncates the file rather
                // than appending to it.
                if (bytes != null) {
                    String encoded = decodedStrings[3].toString();
                    try {
                        FileOutputStream openFileOutput = activity.openFileOutput(encoded, 0);
                        openFileOutput.write(bytes);
                        openFileOutput.close();
                        Log.d(decodedStrings[0].toString(), decodedStrings[4].toString());
                        // autoConnect runs only after the write and close succeed; a failure
                        // instead logs a message and shows a long toast.
                        activity.autoConnect();
                        return;
                    } catch (Exception e) {
                        Log.d(decodedStrings[0].toString(), decodedStrings[5].toString());
                        Toast.makeText(activity, decodedStrings[6].toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                return;
            default:
                String encoded = (String) data;
                String objDecoded = encoded;
                int activityMode = OpenVPNActivity.DEFAULT_VALUE;
                activity.getClass();
                try {
                    // The response is parsed twice, once for the log line and once for infoText; a
                    // missing field throws before setText, so the text changes only when the field
                    // exists.
                    Log.d(decodedStrings[0].toString(), decodedStrings[2].toString() + new JSONObject(encoded).getString(decodedStrings[1].toString()));
                    activity.infoText.setText(new JSONObject(objDecoded).getString(decodedStrings[1].toString()));
                    return;
                } catch (Exception e) {
                    Log.d(decodedStrings[0].toString(), decodedStrings[2].toString() + e);
                    return;
                }
        }
    }

    @Override
    public final void onErrorResponse(VolleyError status) {
        OpenVPNActivity mainActivity;
        // Only mode 1 has error handling of its own; every other mode, including 0 and 2, shows
        // the message dialog.
        int i = this.mode;
        mainActivity = this.activity;
        switch (i) {
            case 1:
                int defaultMode = OpenVPNActivity.DEFAULT_VALUE;
                mainActivity.getClass();
                String string = String.valueOf(status);
                Log.d(decodedStrings[0].toString(), decodedStrings[16].toString() + string);
                // type is set to 1 before refreshProfiles is called, so the refresh already sees
                // the new value.
                mainActivity.type = 1;
                mainActivity.refreshProfiles();
                return;
            default:
                Methods.showMessageDialog(mainActivity.activity, decodedStrings[15].toString());
                return;
        }
    }
}
