/*
 * Runs the login flow for a LoginActivity as an AsyncTask whose behaviour is picked by the mode
 * given at construction. Mode 1 is a chain of up to three server steps: the activity's keyPrefName
 * selects the step, performLogin builds an encrypted JSON request in the background, posts it and
 * parses the reply into activity fields. handleResult then reads those fields on the UI thread,
 * sets keyPrefName to the next step and starts a fresh mode 1 task, ending with a delayed
 * FollowUpTask. Mode 0 fetches a value from a URL built from appVersion, deviceId and deviceModel,
 * and on success stores credentials and opens CategoriesActivity. Mode 2 checks that a URL answers
 * HTTP 200, then saves state and opens CategoriesActivity.
 */
package app.channels;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import app.db.DbHelper;
import network.Digester;
import app.text.UrlBuilder;
import app.util.AppUtils;
import Validators.TextValidator;

import com.synolix.worldwidemedia.CategoriesActivity;
import com.synolix.worldwidemedia.LoginActivity;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.Config;
import com.synolix.worldwidemedia.util.Methods;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.StringDecoder;

public final class LoginTask extends AsyncTask<Void, Void, Void> {
    /**
     * String table shared by every instance, filled once by the static initializer. Every constant
     * below is read from it by index through Array.get(...).toString(), with indexes running from
     * 0 to 90.
     */
    private static String[] strings;

    /**
     * The one LoginActivity this task reads and writes. The background half and the UI-thread half
     * communicate only through its fields, so they rely on AsyncTask running doInBackground to
     * completion before onPostExecute.
     */
    public final LoginActivity activity;
    /**
     * Selects the branch in every override: 0 is the per-device request, 1 is the stepped server
     * exchange, and any other value takes the default branches that mode 2 uses.
     */
    public int mode;

    // Decodes the protected string table once per class load.
    static {
        String[] encoded = {"ScKit-f7858cdf587eaab4bf349af4ba52b473", "ScKit-787434b6b3f19ef339ad2dc01e81b8de",
                "ScKit-b316a92d2eb5fac379d6284f578eb2b2", "ScKit-993e73569a9353f59a97940b24098f40",
                "ScKit-bf0aee20c976771bfedca105d3e2fdc3", "ScKit-2a4e427980839ad0967002f3c4b2269b",
                "ScKit-5095b0d0b1a7ac81f0b53cbba31d5029d65f275ed4a067a5eb4e58383984638a488a3dbb15f71cc60272f68b3fafd717",
                "ScKit-8f2965360f1baed473f9171d106c013d", "ScKit-e815190b51ce7afbca56da01a144d006",
                "ScKit-c7399a8856a8e93d61af33015d4f4b27932932f6778beea6ef738027818f576a",
                "ScKit-8c897730a3e8df1ca1f5c3eaabfda5fc", "ScKit-825a659c649ccdb82729cc4bb03b2aa2",
                "ScKit-72b2a0af737cd8f2952dc3f40cc05734", "ScKit-1ec651a793d530e697bcc1f84223fae3",
                "ScKit-f14b11e02a50baa5f5d6273351d06f5c", "ScKit-86af98f626a53b017877479ddc08fecb",
                "ScKit-bf843bdb5ec779a7109125334ace8dad", "ScKit-63e27c60fad2f28406d488b9ccfc0900",
                "ScKit-5c16ace5af5ed8fd41c5c26ff7af3227", "ScKit-837f25cb83de4606ff455066e69a3cff",
                "ScKit-6ae46d23f619bd685355d2a53c8b5842", "ScKit-0a03ed847e44582b8b7d9a1e085923a0",
                "ScKit-9dedf2491ff6a59fd9cade8383cd53e9", "ScKit-782986b41d12dacefd96f8a330c577fc",
                "ScKit-3fe95e73f38b41824dd0aee881331feb", "ScKit-c0fce03d0da7f18b4565e2deb14c0e68",
                "ScKit-18db97672fa7614b7576ae0e7ecce6da", "ScKit-680f4c939145074dbc79a744b702ba3d",
                "ScKit-b9eeca1bc0f9774077e6bd0a50480360", "ScKit-6c6d28c4a8903bf3b6285b049bf9a3ee",
                "ScKit-5629b743a67748a86b67ac177d552bfa", "ScKit-a3cfe8fdae0b76883bc46fed39d6ca15",
                "ScKit-c25bb95bf3ec78b9a68bb9587f5b1a6e", "ScKit-4af27a950389959186f2cd7070e43597",
                "ScKit-59c247a7a006326f633755fa596b8aec", "ScKit-f7d1c10ae6cdedbcc423bbcc9adc2b18",
                "ScKit-6f7f662e09cbc0f457c7b6ec5829b4d4",
                "ScKit-049ba7c8d976b6ba5c56749655abf292aa86b98204de1115ee40bbd05197dad1",
                "ScKit-f225ff235c19456d969b20efc54e0e3f", "ScKit-4d12caf2eda38cdec1efba1db10e858a",
                "ScKit-d7f4a3c605d31a8af4ac27ba3592f5b9",
                "ScKit-e6d07fb10430c2d6f5dda679bce88cf40061499e248b59e27e60bf8090ea0171",
                "ScKit-390f3c667508f8338df0355981a057c19e78f75a326685ad3ab4082ee540db7c26b84937802ab8473c87686f41b73d3b9cc2ff3b5fab2d0cc182abba0be644ba",
                "ScKit-d3c182f19803d1d04fa30e9b9fdabe63", "ScKit-e87220f83d820683c7b5a93171ea6d9e",
                "ScKit-a18099904b0d7bade613aeb8b4c26396", "ScKit-5f958d8cdb78474451eda6e028919dcf",
                "ScKit-38dc85fd756a6aebabc21917ab2a3c85", "ScKit-08f63b2a46a15f5539f5b60ffe75f1f6",
                "ScKit-25be2e259f70a79e16debc10375ce9f6", "ScKit-125e3f7134afea31ed3794696b3b7b19",
                "ScKit-f987d06180847f6b55c8acfc5a733cd3", "ScKit-5b71bd0661fe26414d2a3d750098e516",
                "ScKit-128129f125706910d78c44c91fec7b96", "ScKit-eae0b748297bd14feb20fad56db3fdcb",
                "ScKit-77f2fe630f972e4cca4c6194a8f84f49", "ScKit-8349d14b04f495e7ccd5902885819b26",
                "ScKit-a106341439aa1db33387214d7a0a5366", "ScKit-43bdbcf05756ee6b45071fe39e41162f",
                "ScKit-2aa428dc2a5df04419e3a2bfc9a7b07e", "ScKit-e0f62fccca658dd799724b92226084cb",
                "ScKit-4294eb97e5895b61d9b978c2a60efa74", "ScKit-4512783de781e246bd969ca2a036f00c",
                "ScKit-f26fc215ad492ec2f808dee8250e0e1e", "ScKit-5a339e4a5092854e7e001aba3123df45",
                "ScKit-67f50c46bc2e053583889b4063401fad", "ScKit-d5e8af8f20ab3ac8347324b9e9099bb9",
                "ScKit-b5f13123571bbb1ddc1d04f9083c3752",
                "ScKit-55e1e0073ade08b32078e37acef9c7b3f224dbb698fc8bb683e1b7dd18fbda83b810aa04c30eb11555684877933367e7",
                "ScKit-d65d38c677073f908b8e061aa3b689c8802152fc9caca859324b5eb61628ebaadec5b1ffe13d8192248ec80a12af477f",
                "ScKit-2441cb88d33c782d3cf6911cd580ea81",
                "ScKit-713a995ad3b203f4921129ac898c5ca5287bb9ae2f82f4a0e70771312a99d0c35b0a3aa0ea449a945f027188906754b79da09afb8cae985eb9ce1ae6d317e5bf",
                "ScKit-380b6a2315ec8dfc5a9c2b152678ae9f",
                "ScKit-193b74d969fb702b402a0ca6c9e2e35a10c5e0e57f7fb0bccbd1e5518b9fa141",
                "ScKit-1c517a03d36e27189a05c41782ce8b8c",
                "ScKit-966b633b39de4d2a4f7f38a4b4b11f1b23f207d3e089014e7b962bd247bc6ac3",
                "ScKit-bfdffb7a3f5dde7fd48ad39f6a9d2ce5",
                "ScKit-7ee3871f514ebb03d4cd8263e822204d15d98a375adaaed353a5d9adcf65e98b",
                "ScKit-2fe885b7701f8da803e888809489cf68", "ScKit-b5f88139d1756ed521d4b0de134b9346",
                "ScKit-0745d460fae6810f47411a1d57a2e61998fb6faacfd93ff1d805be802c143209",
                "ScKit-503c04338b85e777a631c7a09888c183", "ScKit-98d0aa4e12aa274f49eb8bc91341d2de",
                "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
                "ScKit-aa2db19df0f6f06522e390fddad837d7", "ScKit-bf9da429247e9e0e6e06476a901ffe67",
                "ScKit-ccc24a6b77301faca236bf3ee5af17de", "ScKit-54b663e8581be9bcab47e0dd19c0c6f7",
                "ScKit-e1ed7a36c5428a17fe7b0cfabbed3f67",
                "ScKit-a33bc7aac6b85876370dcd9a32296890bb9b029e2a200217ce286475fc911e1f",
                "ScKit-be9f1cc7adec6d30209102d7151c9692a17d67cc8d2b434c6cffa3e30e67ad122a0564f0e684f04ab616301f8e7f2b4cb9723ab4aabfbfc68caa805bac65db3cc8281a320df639bdb8eab368d6c0894b"};
        // The result has 91 slots and the loop reads encoded[index] for each one, so encoded must
        // hold at least 91 entries. Each entry is decoded exactly once here, so every later lookup
        // is a plain array read.
        String[] decoded = new String[91];
        for (int index = 0; index < decoded.length; index++) {
            decoded[index] = StringDecoder.decode(encoded[index]);
        }
        strings = decoded;
    }

    /**
     * Defaults to mode 0, the per-device request.
     */
    public LoginTask(LoginActivity activity) {
        this(activity, 0);
    }

    /**
     * Any int is accepted, but only 0 and 1 have their own branches; every other value runs the
     * default branches.
     */
    public LoginTask(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Called from doInBackground for every mode except 0, so it runs off the UI thread. It returns
     * nothing: case 1 leaves its outcome in pendingEmail, apiUrl, apiToken, isEmailMode,
     * pendingToken, pendingCode or isVerified, and the default branch leaves it in isRequesting,
     * for handleResult to read.
     */
    public final void performLogin() {
        // strings[0] is also the status used when a step 0 reply cannot be read, and handleResult
        // matches against it to show the failure message.
        String defaultStatus = Array.get(strings, 0).toString();
        String altStatusKey = Array.get(strings, 1).toString();
        int currentMode = mode;
        String logTag = Array.get(strings, 2).toString();
        LoginActivity loginActivity = activity;
        switch (currentMode) {
            case 1: {
                String statusKey = Array.get(strings, 7).toString();
                String urlString = loginActivity.prefs.getString(Array.get(strings, 8).toString(), null);
                JSONObject request = new JSONObject();
                // The stored value is passed through Encrypt.encrypt before it goes into the
                // request, so the plain value is never placed in the body.
                String credential = Encrypt.encrypt(loginActivity.prefs.getString(Array.get(strings, 9).toString(), null));
                // The step name is mapped to an index by a hashCode switch followed by an equals
                // check. Any name that matches none of the three leaves stepIndex at -1, no field
                // is added, and the empty object "{}" is still encoded and sent.
                String step = loginActivity.keyPrefName;
                int stepIndex = -1;
                switch (step.hashCode()) {
                    case 97:
                        if (step.equals(Array.get(strings, 12).toString())) {
                            stepIndex = 0;
                        }
                        break;
                    case 99:
                        if (step.equals(Array.get(strings, 11).toString())) {
                            stepIndex = 1;
                        }
                        break;
                    case 108:
                        if (step.equals(Array.get(strings, 10).toString())) {
                            stepIndex = 2;
                        }
                        break;
                }
                String marker = Array.get(strings, 13).toString();
                String firstBlankKey = Array.get(strings, 14).toString();
                String secondBlankKey = Array.get(strings, 15).toString();
                String thirdBlankKey = Array.get(strings, 16).toString();
                String fourthBlankKey = Array.get(strings, 17).toString();
                String credentialKey = Array.get(strings, 18).toString();
                String actionKey = Array.get(strings, 19).toString();
                String prefKey = Array.get(strings, 20).toString();
                // Step 0 sends the action strings[29], the encrypted credential, the value stored
                // under prefKey, and four keys that are always blank. A put failure is ignored,
                // which leaves the request partly filled.
                if (stepIndex == 0) {
                    try {
                        request.put(actionKey, Array.get(strings, 29).toString());
                        request.put(credentialKey, credential);
                        request.put(prefKey, loginActivity.prefs.getString(prefKey, null));
                        request.put(fourthBlankKey, "");
                        request.put(thirdBlankKey, "");
                        request.put(secondBlankKey, "");
                        request.put(firstBlankKey, "");
                    } catch (JSONException ignored) {
                    }
                } else if (stepIndex == 1) {
                    // Step 1 sends the same fields as step 0 under its own action strings[27],
                    // plus the marker string under strings[28].
                    try {
                        request.put(actionKey, Array.get(strings, 27).toString());
                        request.put(credentialKey, credential);
                        request.put(prefKey, loginActivity.prefs.getString(prefKey, null));
                        request.put(fourthBlankKey, "");
                        request.put(thirdBlankKey, "");
                        request.put(secondBlankKey, "");
                        request.put(firstBlankKey, "");
                        request.put(Array.get(strings, 28).toString(), marker);
                    } catch (JSONException ignored) {
                    }
                } else if (stepIndex == 2) {
                    // Step 2 also carries apiToken, which the step 1 reply stored on the activity,
                    // plus two fixed key/value pairs from the table. That is why it must run after
                    // a successful step 1.
                    try {
                        request.put(actionKey, Array.get(strings, 21).toString());
                        request.put(credentialKey, credential);
                        request.put(prefKey, loginActivity.prefs.getString(prefKey, null));
                        request.put(fourthBlankKey, "");
                        request.put(thirdBlankKey, "");
                        request.put(secondBlankKey, "");
                        request.put(firstBlankKey, "");
                        request.put(Array.get(strings, 22).toString(), loginActivity.apiToken);
                        request.put(Array.get(strings, 23).toString(), Array.get(strings, 24).toString());
                        request.put(Array.get(strings, 25).toString(), Array.get(strings, 26).toString());
                    } catch (JSONException ignored) {
                    }
                }
                // The JSON text is XORed with Config.key and the result is Base64 encoded. Flag 2
                // is Base64.NO_WRAP, so the payload has no line breaks.
                byte[] encoded = Base64.encode(AppUtils.xorBytes(String.valueOf(request), Config.key).getBytes(), 2);
                // replaceAll treats its first argument as a regex, so the table entries act as
                // patterns. Three substitutions are applied in order: strings[30] to strings[31],
                // then the delimiter to its replacement, then strings[34] to strings[35].
                // TextValidator.format then inserts the result into the template strings[36].
                String payload = new String(encoded).replaceAll(Array.get(strings, 30).toString(), Array.get(strings, 31).toString());
                String delimiterReplacement = Array.get(strings, 32).toString();
                String delimiter = Array.get(strings, 33).toString();
                String body = TextValidator.format(Array.get(strings, 36).toString(), payload.replaceAll(delimiter, delimiterReplacement).replaceAll(Array.get(strings, 34).toString(), Array.get(strings, 35).toString()));
                String closeErrorMessage = Array.get(strings, 37).toString();
                String networkTag = Array.get(strings, 38).toString();
                // These are declared outside the try so the finally block can release them on both
                // the success path and the failure path.
                BufferedReader reader = null;
                HttpURLConnection connection = null;
                String response = null;
                try {
                    connection = (HttpURLConnection) new URL(urlString).openConnection();
                    connection.setRequestMethod(Array.get(strings, 39).toString());
                    // The read timeout is 35 s and the connect timeout is 40 s, so a stalled
                    // server holds this background thread for at most about that long per phase.
                    connection.setReadTimeout(35000);
                    connection.setConnectTimeout(40000);
                    // Output must be enabled before getOutputStream, otherwise the request body
                    // cannot be written.
                    connection.setDoOutput(true);
                    OutputStream outputStream = connection.getOutputStream();
                    outputStream.write(body.getBytes());
                    outputStream.flush();
                    outputStream.close();
                    InputStream inputStream = connection.getInputStream();
                    StringBuffer buffer = new StringBuffer();
                    if (inputStream != null) {
                        reader = new BufferedReader(new InputStreamReader(inputStream));
                        // readLine drops line terminators, so strings[40] is appended after each
                        // line. For example, a reply of lines "a" and "b" becomes "a"+s+"b"+s,
                        // with s being strings[40].
                        while (true) {
                            String line = reader.readLine();
                            if (line == null) {
                                break;
                            }
                            buffer.append(line + Array.get(strings, 40).toString());
                        }
                        // An empty body is only logged; response still becomes "" rather than
                        // null.
                        if (buffer.length() == 0) {
                            Log.d(networkTag, Array.get(strings, 41).toString());
                        }
                        response = buffer.toString();
                    }
                } catch (IOException e) {
                    // On any IOException from opening, writing or reading, response stays null and
                    // nothing is rethrown.
                    Log.d(logTag, Array.get(strings, 42).toString());
                } finally {
                    // The connection is disconnected first and the reader closed after; a failure
                    // while closing is only logged.
                    if (connection != null) {
                        connection.disconnect();
                    }
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            Log.d(networkTag, closeErrorMessage);
                        }
                    }
                }
                // A null response becomes "", which makes each JSON parse below throw. That drives
                // the failure values: pendingEmail set to defaultStatus, isEmailMode set to false,
                // or isVerified set to false.
                String decoded = response == null ? "" : AppUtils.xorString(response, Config.key);
                // The step name is read from the activity again rather than reusing stepIndex, and
                // is mapped with the same switch, so the reply is parsed for the step named now.
                String resultStep = loginActivity.keyPrefName;
                int resultIndex = -1;
                switch (resultStep.hashCode()) {
                    case 97:
                        if (resultStep.equals(Array.get(strings, 12).toString())) {
                            resultIndex = 0;
                        }
                        break;
                    case 99:
                        if (resultStep.equals(Array.get(strings, 11).toString())) {
                            resultIndex = 1;
                        }
                        break;
                    case 108:
                        if (resultStep.equals(Array.get(strings, 10).toString())) {
                            resultIndex = 2;
                        }
                        break;
                }
                if (resultIndex == 0) {
                    try {
                        // configJson is cleared before parsing so that a failed parse leaves it
                        // null instead of holding the previous step's object.
                        loginActivity.configJson = null;
                        JSONObject statusJson = new JSONObject(decoded);
                        loginActivity.configJson = statusJson;
                        // The status is taken from statusKey if present, else from altStatusKey,
                        // else defaultStatus. pendingEmail is therefore always non-null after this
                        // step, which handleResult depends on when it calls toLowerCase.
                        if (statusJson.has(statusKey)) {
                            loginActivity.pendingEmail = loginActivity.configJson.getString(statusKey);
                        } else if (loginActivity.configJson.has(altStatusKey)) {
                            loginActivity.pendingEmail = loginActivity.configJson.getString(altStatusKey);
                        } else {
                            loginActivity.pendingEmail = defaultStatus;
                        }
                    } catch (JSONException e) {
                        loginActivity.pendingEmail = defaultStatus;
                    }
                } else if (resultIndex == 1) {
                    // The reply is cut at the first match of the regex strings[44], and matches of
                    // strings[43] are removed before parsing. When strings[44] does not occur,
                    // split returns the whole text as element 0.
                    String cleaned = decoded.split(Array.get(strings, 44).toString())[0].replaceAll(Array.get(strings, 43).toString(), "");
                    try {
                        loginActivity.configJson = null;
                        JSONObject configJson = new JSONObject(cleaned);
                        loginActivity.configJson = configJson;
                        loginActivity.apiUrl = configJson.getString(Array.get(strings, 46).toString());
                        loginActivity.apiToken = loginActivity.configJson.getString(Array.get(strings, 47).toString());
                        String apiUrl = loginActivity.apiUrl;
                        // For example, an apiUrl of "" gives false and any non-empty value gives
                        // true. A missing key makes getString throw, and the catch also gives
                        // false.
                        if (apiUrl == null || apiUrl.equals("")) {
                            loginActivity.isEmailMode = false;
                        } else {
                            loginActivity.isEmailMode = true;
                        }
                    } catch (JSONException e) {
                        loginActivity.isEmailMode = false;
                    }
                } else if (resultIndex == 2) {
                    String cleaned = decoded.split(Array.get(strings, 44).toString())[0].replaceAll(Array.get(strings, 43).toString(), "");
                    try {
                        loginActivity.configJson = null;
                        JSONObject accountJson = new JSONObject(cleaned);
                        loginActivity.configJson = accountJson;
                        // The field strings[45] is split on the marker, its second section is
                        // split on the delimiter, and parts 1 and 2 become the token and the code.
                        // For example, a value with no marker has only sections[0], and a second
                        // section that splits into two parts has no parts[2]. Either case throws
                        // ArrayIndexOutOfBoundsException, which the catch turns into isVerified =
                        // false.
                        String[] sections = accountJson.getString(Array.get(strings, 45).toString()).split(marker);
                        String[] parts = sections[1].split(delimiter);
                        loginActivity.pendingToken = parts[1];
                        loginActivity.pendingCode = parts[2];
                        loginActivity.isVerified = true;
                    } catch (JSONException | ArrayIndexOutOfBoundsException e) {
                        loginActivity.isVerified = false;
                    }
                }
                return;
            }
            // The connectivity check, run by mode 2 and any mode other than 0 or 1.
            default: {
                String urlString;
                // The URL source depends on Config.modeEmail. When it equals strings[3], the email
                // field's text is used. Otherwise appVersion is used and also copied into the
                // email field, so the default branch of handleResult later stores it from there.
                if (Config.modeEmail.equals(Array.get(strings, 3).toString())) {
                    urlString = LoginActivity.emailField.getText().toString();
                } else {
                    LoginActivity.emailField.setText(loginActivity.appVersion);
                    urlString = loginActivity.appVersion;
                }
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(urlString).openConnection();
                    connection.setRequestProperty(Array.get(strings, 4).toString(), Array.get(strings, 5).toString());
                    // Only a 30 s connect timeout is set; no read timeout is configured on this
                    // connection.
                    connection.setConnectTimeout(30000);
                    connection.connect();
                    // isRequesting works as a failure flag and is false only for HTTP 200. For
                    // example, a 404 or an IOException such as a malformed or unreachable URL sets
                    // it to true, and handleResult then shows the retry message.
                    if (connection.getResponseCode() == 200) {
                        Log.d(logTag, Array.get(strings, 6).toString());
                        loginActivity.isRequesting = false;
                        return;
                    }
                    loginActivity.isRequesting = true;
                    return;
                } catch (IOException e) {
                    loginActivity.isRequesting = true;
                    return;
                }
            }
        }
    }

    /**
     * The UI-thread half for every mode except 0, called from onPostExecute. It acts on the fields
     * performLogin left: for mode 1 it decides whether to chain the next step, and for other modes
     * it finishes the connectivity check.
     */
    public final void handleResult(Void result) {
        int currentMode = mode;
        String serverPrefKey = Array.get(strings, 48).toString();
        String defaultValue = Array.get(strings, 49).toString();
        String configKey = Array.get(strings, 50).toString();
        LoginActivity loginActivity = activity;
        switch (currentMode) {
            case 1: {
                super.onPostExecute(result);
                // The step is mapped the same way as in performLogin. Nothing in this task changes
                // keyPrefName between the two calls, so the same step's result is handled here.
                String step = loginActivity.keyPrefName;
                String checkStep = Array.get(strings, 12).toString();
                String configStep = Array.get(strings, 11).toString();
                String accountStep = Array.get(strings, 10).toString();
                int stepIndex = -1;
                switch (step.hashCode()) {
                    case 97:
                        if (step.equals(checkStep)) {
                            stepIndex = 0;
                        }
                        break;
                    case 99:
                        if (step.equals(configStep)) {
                            stepIndex = 1;
                        }
                        break;
                    case 108:
                        if (step.equals(accountStep)) {
                            stepIndex = 2;
                        }
                        break;
                }
                LoginActivity selfActivity = loginActivity.self;
                if (stepIndex == 0) {
                    // pendingEmail counts as success when its lower-case form equals the step 0
                    // action strings[29], or when it equals strings[70] exactly. strings[72], [74]
                    // and [76] each show their own message, strings[0] (the unreadable-reply
                    // default) shows failureMessage, and any other value is shown to the user as
                    // it is.
                    boolean statusMatches = loginActivity.pendingEmail.toLowerCase().equals(Array.get(strings, 29).toString());
                    String failureMessage = Array.get(strings, 69).toString();
                    if (statusMatches) {
                        loginActivity.isCodeMode = true;
                        loginActivity.keyPrefName = configStep;
                    } else if (loginActivity.pendingEmail.equals(Array.get(strings, 70).toString())) {
                        Log.d(Array.get(strings, 2).toString(), Array.get(strings, 71).toString());
                        loginActivity.isCodeMode = true;
                        loginActivity.keyPrefName = configStep;
                    } else if (loginActivity.pendingEmail.equals(Array.get(strings, 72).toString())) {
                        Methods.showMessageDialog(selfActivity, Array.get(strings, 73).toString());
                        loginActivity.isCodeMode = false;
                        loginActivity.keyPrefName = checkStep;
                    } else if (loginActivity.pendingEmail.equals(Array.get(strings, 74).toString())) {
                        Methods.showMessageDialog(selfActivity, Array.get(strings, 75).toString());
                        loginActivity.isCodeMode = false;
                        loginActivity.keyPrefName = checkStep;
                    } else if (loginActivity.pendingEmail.equals(Array.get(strings, 76).toString())) {
                        Methods.showMessageDialog(selfActivity, Array.get(strings, 77).toString());
                        loginActivity.isCodeMode = false;
                        loginActivity.keyPrefName = checkStep;
                    } else if (loginActivity.pendingEmail.equals(Array.get(strings, 0).toString())) {
                        Methods.showMessageDialog(selfActivity, failureMessage);
                        loginActivity.isCodeMode = false;
                        loginActivity.keyPrefName = checkStep;
                    } else {
                        Log.d(Array.get(strings, 2).toString(), loginActivity.pendingEmail);
                        Methods.showMessageDialog(selfActivity, loginActivity.pendingEmail);
                        loginActivity.isCodeMode = false;
                        loginActivity.keyPrefName = checkStep;
                    }
                    // On success the next step is chained as a new mode 1 task, because an
                    // AsyncTask instance cannot be executed twice. On failure failureMessage is
                    // shown as well, after any message from the chain above, the progress dialog
                    // is dismissed, and keyPrefName is left at checkStep so the next attempt
                    // starts from step 0.
                    if (loginActivity.isCodeMode) {
                        loginActivity.isCodeMode = false;
                        loginActivity.keyPrefName = configStep;
                        new LoginTask(loginActivity, 1).execute(new Void[0]);
                    } else {
                        Methods.showMessageDialog(selfActivity, failureMessage);
                        if (loginActivity.progressDialog.isShowing()) {
                            loginActivity.progressDialog.dismiss();
                        }
                    }
                } else if (stepIndex == 1) {
                    // After step 1, a non-empty apiUrl advances to accountStep in a new task.
                    // Otherwise the dialog is dismissed, alert strings[68] is shown, and
                    // keyPrefName stays at configStep.
                    if (loginActivity.isEmailMode) {
                        loginActivity.isEmailMode = false;
                        loginActivity.keyPrefName = accountStep;
                        new LoginTask(loginActivity, 1).execute(new Void[0]);
                    } else {
                        if (loginActivity.progressDialog.isShowing()) {
                            loginActivity.progressDialog.dismiss();
                        }
                        loginActivity.showAlertDialog(selfActivity, Array.get(strings, 68).toString());
                    }
                } else if (stepIndex == 2) {
                    // Step 2 acts only when the reply parsed fully. When it did not, nothing is
                    // done here and the progress dialog is left showing.
                    if (loginActivity.isVerified) {
                        // The token and code go both into the UI fields and into deviceId and
                        // deviceModel. Mode 0's doInBackground later reads deviceId and
                        // deviceModel to build its request URL.
                        LoginActivity.passwordField.setText(loginActivity.pendingToken);
                        LoginActivity.codeField.setText(loginActivity.pendingCode);
                        loginActivity.deviceId = loginActivity.pendingToken;
                        loginActivity.deviceModel = loginActivity.pendingCode;
                        String firstMatch = Array.get(strings, 53).toString();
                        String defaultPrefix = Array.get(strings, 54).toString();
                        String defaultUrlKey = Array.get(strings, 55).toString();
                        // The value returned for configKey is tested for containing strings[53],
                        // [56], [59], [62] and [65], in that order, and the first hit wins. Each
                        // hit sets keyStateName to its prefix plus defaultLanguage, and appVersion
                        // to the URL stored under its paired pref key. getValue is called again
                        // for each test rather than being read once.
                        if (com.bumptech.glide.d_2.getInstance().getValue(configKey, defaultValue).contains(firstMatch)) {
                            loginActivity.keyStateName = new StringBuilder(defaultPrefix).append(loginActivity.defaultLanguage).toString();
                            loginActivity.appVersion = loginActivity.prefs.getString(defaultUrlKey, null);
                        } else {
                            if (com.bumptech.glide.d_2.getInstance().getValue(configKey, defaultValue).contains(Array.get(strings, 56).toString())) {
                                loginActivity.keyStateName = new StringBuilder(Array.get(strings, 57).toString()).append(loginActivity.defaultLanguage).toString();
                                loginActivity.appVersion = loginActivity.prefs.getString(Array.get(strings, 58).toString(), null);
                            } else if (com.bumptech.glide.d_2.getInstance().getValue(configKey, defaultValue).contains(Array.get(strings, 59).toString())) {
                                loginActivity.keyStateName = new StringBuilder(Array.get(strings, 60).toString()).append(loginActivity.defaultLanguage).toString();
                                loginActivity.appVersion = loginActivity.prefs.getString(Array.get(strings, 61).toString(), null);
                            } else if (com.bumptech.glide.d_2.getInstance().getValue(configKey, defaultValue).contains(Array.get(strings, 62).toString())) {
                                loginActivity.keyStateName = new StringBuilder(Array.get(strings, 63).toString()).append(loginActivity.defaultLanguage).toString();
                                loginActivity.appVersion = loginActivity.prefs.getString(Array.get(strings, 64).toString(), null);
                            } else if (com.bumptech.glide.d_2.getInstance().getValue(configKey, defaultValue).contains(Array.get(strings, 65).toString())) {
                                loginActivity.keyStateName = new StringBuilder(Array.get(strings, 66).toString()).append(loginActivity.defaultLanguage).toString();
                                loginActivity.appVersion = loginActivity.prefs.getString(Array.get(strings, 67).toString(), null);
                            } else {
                                // When no substring matches, a saved serverPrefKey value is
                                // written back through putValue and used as keyStateName. The
                                // database status for that value then chooses between the
                                // encrypted stored URL and the default pref URL. Without a saved
                                // value, the same defaults as the first match are used.
                                if (loginActivity.prefs.contains(serverPrefKey)) {
                                    com.bumptech.glide.d_2.getInstance().putValue(configKey, loginActivity.prefs.getString(serverPrefKey, null));
                                    loginActivity.keyStateName = com.bumptech.glide.d_2.getInstance().getValue(configKey, defaultValue);
                                    if (loginActivity.database.getStatus(com.bumptech.glide.d_2.getInstance().getValue(configKey, defaultValue)).equals(Array.get(strings, 3).toString())) {
                                        // The assignment inside the argument stores the found
                                        // config in loginInfo first, and then its storedUrl is
                                        // encrypted into appVersion.
                                        loginActivity.appVersion = Encrypt.encrypt((loginActivity.loginInfo = com.google.android.gms.internal.measurement.L0_2.findStoredConfig(configKey, defaultValue, loginActivity.database)).storedUrl);
                                    } else {
                                        loginActivity.appVersion = loginActivity.prefs.getString(defaultUrlKey, null);
                                    }
                                } else {
                                    loginActivity.keyStateName = new StringBuilder(defaultPrefix).append(loginActivity.defaultLanguage).toString();
                                    loginActivity.appVersion = loginActivity.prefs.getString(defaultUrlKey, null);
                                }
                            }
                        }
                        // onPostExecute runs on the UI thread, so this Handler posts to that
                        // thread, and FollowUpTask runs with this task after 8000 ms.
                        new Handler().postDelayed(new FollowUpTask(this, 28), 8000L);
                    }
                }
                return;
            }
            default:
                // Result of the connectivity check (mode 2 and other modes): the dialog is
                // dismissed before either outcome.
                super.onPostExecute(result);
                if (loginActivity.progressDialog.isShowing()) {
                    loginActivity.progressDialog.dismiss();
                }
                // A failed check only shows the retry message; nothing is stored and the activity
                // stays open.
                if (loginActivity.isRequesting) {
                    String message = loginActivity.getString(R.string.error_loading_retry);
                    LoginActivity selfActivity = loginActivity.self;
                    Methods.showMessageDialog(selfActivity, message);
                    return;
                }
                // On success the current value is saved under serverPrefKey and strings[51] is set
                // to strings[52]. apply queues the write and commit writes it synchronously, so
                // the values are on disk before the activity switch.
                SharedPreferences.Editor edit = loginActivity.prefs.edit();
                edit.putString(serverPrefKey, com.bumptech.glide.d_2.getInstance().getValue(configKey, defaultValue));
                edit.putString(Array.get(strings, 51).toString(), Array.get(strings, 52).toString());
                edit.apply();
                edit.commit();
                // The row is keyed by the current value and stores the encrypted password, code
                // and email-field texts. Finishing the activity after starting CategoriesActivity
                // removes the login screen from the back stack.
                loginActivity.database.upsert(com.bumptech.glide.d_2.getInstance().getValue(configKey, defaultValue), Encrypt.encryptText(LoginActivity.passwordField.getText().toString()), Encrypt.encryptText(LoginActivity.codeField.getText().toString()), Encrypt.encryptText(LoginActivity.emailField.getText().toString()));
                loginActivity.startActivity(new Intent(loginActivity, CategoriesActivity.class));
                loginActivity.finish();
                return;
        }
    }

    @Override // android.os.AsyncTask
    public final Void doInBackground(Void... params) {
        switch (mode) {
            case 0: {
                String fallbackAction = Array.get(strings, 78).toString();
                String charset = Array.get(strings, 79).toString();
                LoginActivity loginActivity = activity;
                String encodedId = loginActivity.deviceId;
                String encodedModel = loginActivity.deviceModel;
                // Both values are URL-encoded with charset strings[79] so they can sit inside the
                // request URL; the encoding runs when at least one of them is non-null.
                if (encodedId != null || encodedModel != null) {
                    try {
                        encodedId = URLEncoder.encode(encodedId, charset);
                        encodedModel = URLEncoder.encode(loginActivity.deviceModel, charset);
                    } catch (UnsupportedEncodingException ignored) {
                    }
                }
                StringBuilder stringBuilder = new StringBuilder();
                // UrlBuilder.appendAll is given appVersion, strings[80], the encoded id and
                // strings[81], and the encoded model is appended last to form the request URL.
                UrlBuilder.appendAll(stringBuilder, loginActivity.appVersion, Array.get(strings, 80).toString(), encodedId, Array.get(strings, 81).toString());
                String requestUrl = stringBuilder.append(encodedModel).toString();
                String response = "";
                try {
                    // A null reply or any exception from the fetch stores fallbackAction
                    // (strings[78]) as the result.
                    response = new Digester(8).fetch(requestUrl);
                    if (response == null) {
                        loginActivity.pendingAction = fallbackAction;
                        return null;
                    }
                } catch (Exception e) {
                    loginActivity.pendingAction = fallbackAction;
                    return null;
                }
                // Matches of the regex strings[82] are stripped from the reply before it is
                // stored.
                loginActivity.pendingAction = response.replaceAll(Array.get(strings, 82).toString(), "");
                return null;
            }
            case 1:
                performLogin();
                return null;
            default:
                performLogin();
                return null;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Void result) {
        switch (mode) {
            case 0: {
                super.onPostExecute(result);
                LoginActivity loginActivity = activity;
                if (loginActivity.progressDialog.isShowing()) {
                    loginActivity.progressDialog.dismiss();
                }
                // A result longer than 3 characters counts as success. For example, "abcd" passes
                // and "abc" falls through to the status messages below.
                if (loginActivity.pendingAction.length() > 3) {
                    DbHelper dbHelper = loginActivity.database;
                    String storedValue = com.bumptech.glide.d_2.getInstance().getValue(Array.get(strings, 50).toString(), Array.get(strings, 49).toString());
                    String encryptedPassword = Encrypt.encryptText(LoginActivity.passwordField.getText().toString());
                    String encryptedCode = Encrypt.encryptText(LoginActivity.codeField.getText().toString());
                    String encryptedUrl = Encrypt.encryptText(loginActivity.appVersion);
                    dbHelper.upsert(storedValue, encryptedPassword, encryptedCode, encryptedUrl);
                    LoginActivity selfActivity = loginActivity.self;
                    // prefs is replaced with the private file named strings[83], so the writes
                    // below, and later reads through loginActivity.prefs, use that file.
                    loginActivity.prefs = selfActivity.getSharedPreferences(Array.get(strings, 83).toString(), Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = loginActivity.prefs.edit();
                    // The result is stored encrypted under strings[84] next to the current value,
                    // and strings[51] is set to strings[85]; the mode 2 path writes strings[52]
                    // under the same key.
                    String encryptedAction = Encrypt.encryptText(loginActivity.pendingAction);
                    edit.putString(Array.get(strings, 84).toString(), encryptedAction);
                    String currentValue = com.bumptech.glide.d_2.getInstance().getValue(Array.get(strings, 50).toString(), Array.get(strings, 49).toString());
                    edit.putString(Array.get(strings, 48).toString(), currentValue);
                    edit.putString(Array.get(strings, 51).toString(), Array.get(strings, 85).toString());
                    edit.apply();
                    edit.commit();
                    loginActivity.startActivity(new Intent(loginActivity, CategoriesActivity.class));
                    loginActivity.finish();
                    return;
                }
                // On failure, the status pref strings[86] is compared with strings[20], [88] and
                // [87], and each match shows its own message; any other value shows nothing. The
                // pref must be present, because its value is dereferenced directly.
                boolean isFirstStatus = loginActivity.prefs.getString(Array.get(strings, 86).toString(), null).equals(Array.get(strings, 20).toString());
                String thirdStatusMessage = Array.get(strings, 89).toString();
                LoginActivity selfActivity = loginActivity.self;
                if (!isFirstStatus) {
                    if (loginActivity.prefs.getString(Array.get(strings, 86).toString(), null).equals(Array.get(strings, 88).toString())) {
                        Methods.showMessageDialog(selfActivity, loginActivity.getString(2132017627));
                        return;
                    } else if (loginActivity.prefs.getString(Array.get(strings, 86).toString(), null).equals(Array.get(strings, 87).toString())) {
                        Methods.showMessageDialog(selfActivity, thirdStatusMessage);
                        return;
                    } else {
                        return;
                    }
                }
                Methods.showMessageDialog(selfActivity, Array.get(strings, 90).toString());
                return;
            }
            case 1:
                handleResult(result);
                return;
            default:
                handleResult(result);
                return;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        int currentMode = mode;
        LoginActivity loginActivity = activity;
        switch (currentMode) {
            case 1:
                super.onPreExecute();
                if (!loginActivity.progressDialog.isShowing()) {
                    loginActivity.progressDialog.setMessage(loginActivity.self.getString(R.string.please_wait_a_little));
                    loginActivity.progressDialog.setCancelable(false);
                    loginActivity.progressDialog.show();
                    return;
                }
                return;
            case 0:
                super.onPreExecute();
                loginActivity.progressDialog.setMessage(loginActivity.self.getString(R.string.please_wait_a_little));
                loginActivity.progressDialog.setCancelable(false);
                loginActivity.progressDialog.show();
                return;
            default:
                super.onPreExecute();
                loginActivity.progressDialog.setMessage(loginActivity.self.getString(R.string.please_wait_a_little));
                loginActivity.progressDialog.setCancelable(false);
                loginActivity.progressDialog.show();
                return;
        }
    }

    /**
     * The second argument only selects mode 1 and is not stored.
     */
    public LoginTask(LoginActivity activity, Object obj) {
        this(activity, 1);
    }

    /**
     * The UrlBuilder argument only selects mode 2 and is not stored.
     */
    public LoginTask(LoginActivity activity, UrlBuilder urlBuilder) {
        this(activity, 2);
    }
}
