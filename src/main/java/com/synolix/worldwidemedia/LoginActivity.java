/*
 * Runs the sign-in screen: onCreate opens the preferences file named by entry 62, restores the
 * state under entry 43 in d_2.getInstance(), fills saved credentials, arranges views by state and
 * login type, and wires the listeners. handleSubmit picks a login path by state, and each request
 * that it, submitLogin or performLogin starts names an action entry; the callbacks at the end
 * match that entry to route the reply. The reply handlers write session values to preferences and
 * the database and then start the next activity, or show an error dialog. Every key, value and
 * message is read by index from deocdedStrings, which the static block fills once.
 */
package com.synolix.worldwidemedia;

import A4.ReceiverRegistrar;

import B4.ChannelSearchTaskListener;

import app.network.ApiCallback;

import model.AppConfig;

import app.mqtt.MqttManager;

import L.WindowHelper;

import helpers.MapFactory;

import com.google.zxing.EncodeHintType;

import com.google.zxing.WriterException;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.k6_2;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.Config;
import com.synolix.worldwidemedia.util.Methods;
import com.synolix.worldwidemedia.util.PlaybackControlListener;

import actions.ItemClickAction;
import receiver.PlaybackReceiver;

import h1.WindowAttributesHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.json.JSONException;
import org.json.JSONObject;

import app.text.UrlBuilder;

import obfuscation.StringDecoder;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import com.google.zxing.common.BitMatrix;

import app.channels.DialogOptionListener;
import app.channels.LoginClickListener;
import app.channels.LoginFocusListener;
import app.channels.LoginTask;

import app.db.DatabaseHelper2;
import app.db.DbHelper;

/**
 * Suppresses deprecation warnings for the older platform calls this class makes, among them
 * ProgressDialog, Configuration.locale with updateConfiguration, setSystemUiVisibility and
 * Display.getMetrics. The four overrides at the end match on the action string passed when each
 * request is created here.
 */
@SuppressWarnings("deprecation")
public class LoginActivity extends Activity implements PlaybackControlListener, ApiCallback {

    /**
     * Holds this same activity, so self and this are interchangeable; methods pass it where a
     * Context or a LoginActivity is needed.
     */
    public final LoginActivity self = this;
    public LinearLayout adContainer;
    public FrameLayout adFrame;
    /**
     * Static, so one reference is shared by all instances of the class and stays set after this
     * activity ends; onCreate reassigns it from the current layout each time. passwordField and
     * codeField supply the encrypted values for the database upserts, and resetSession clears all
     * three fields.
     */
    public static EditText emailField;
    public static EditText passwordField;
    public static EditText codeField;
    /**
     * Bound in onCreate to the private preferences file named by entry 62, and rebound to that
     * same file by saveSession, parseAccountResponse and handleVerifyResponse, so these methods
     * share one file. Many lookups call getString with a null default and then equals, so those
     * keys must already be present.
     */
    public SharedPreferences prefs;
    /**
     * Editor opened in onCreate and kept across calls; handleLoginResponse and
     * handleVerifyResponse put values on it and apply them, and onCreate replaces it with a new
     * editor in its single-mode branch.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Shown, non-cancelable, by performLogin and dismissed by parseAccountResponse,
     * handleLoginResponse, handleVerifyResponse, onTaskFailed and the catch in performLogin; each
     * dismissal first checks isShowing.
     */
    public ProgressDialog progressDialog;
    /**
     * Filled by loadSavedCredentials from L0_2.findStoredConfig; its email, value and code fields
     * are passed through Encrypt.decrypt into the three input fields.
     */
    public AppConfig loginInfo;

    /**
     * Base address that submitLogin, handleSubmit and performLogin extend with a path entry to
     * form request URLs; each database.upsert also stores it encrypted.
     */
    public String apiUrl;
    public String apiToken;
    /**
     * This field and those down to serverCode are filled by parseAccountResponse from the reply's
     * data object when both checks pass, then written to preferences. Most are written under the
     * key they were read with, but sessionKey is read under entry 78 and written under entry 65.
     */
    public String accountId;
    public String sessionKey;
    /**
     * Sent with the requests built in submitLogin and handleSubmit as trailing constructor
     * arguments, and placed inside the URL in performLogin after uppercasing or URL-encoding.
     */
    public String deviceId;
    public String deviceModel;
    public String serverNonce;
    public String serverHash;
    public String serverSalt;
    public String serverKeyId;
    public String serverCode;
    /**
     * Set from entry 80 of the data object, or to entry 53 when any JSONException occurs in
     * parseAccountResponse; the success branch runs only when it equals entry 77.
     */
    public String responseCode;

    /**
     * rootJson is the whole reply in parseAccountResponse; dataJson and resultJson are parsed from
     * the text stored under entries 79 and 81 of it.
     */
    public JSONObject rootJson;
    public JSONObject dataJson;
    public JSONObject resultJson;
    public JSONObject configJson;

    public String pendingAction = "";
    public String appVersion;
    public boolean isRequesting = false;
    /**
     * Field initializers run after the static block has finished, so entry 0 is already decoded
     * here. onCreate overwrites this from the saved state before calling loadSavedCredentials,
     * which appends it to entry 49 to name a new account.
     */
    public String defaultLanguage = deocdedStrings[0].toString();

    public String userToken;
    /**
     * Read in onCreate from entry 129 and logged. A non-empty value other than entry 48 makes the
     * retry button visible; an empty string or a value equal to entry 48 hides it.
     */
    public String retryStatus;
    public boolean isLoggedIn = false;
    public boolean isCodeMode = false;
    public boolean isEmailMode = false;
    public boolean isVerified = false;
    public String pendingEmail = "";

    /**
     * Static like the input fields, so onCreate rebinds them for each instance.
     * updateLayoutForState sets loginButton's text to entry 114 or 115, depending on state and
     * login type.
     */
    public static Button loginButton;
    public static Button retryButton;
    public Button signupButton;
    public ImageButton menuButton;
    /**
     * Three overlapping indicators. For each of the three states it knows, updateStatusIcons sets
     * exactly one of them to alpha 1 and the other two to 0, so only one is seen.
     */
    public ImageView signalIconFull;
    public ImageView signalIconMedium;
    public ImageView signalIconLow;
    /**
     * Assigned from the option dialog's view each time showLoginOptions runs, so they refer to the
     * most recent dialog; each is hidden together with its button or highlighted by alpha.
     */
    public ImageView optionIconOne;
    public ImageView optionIconTwo;
    public ImageView optionIconThree;
    public ImageView optionIconFour;
    public ImageView optionIconFive;
    public FrameLayout emailContainer;
    public FrameLayout codeContainer;
    public FrameLayout loadingOverlay;
    public TextView titleText;
    public TextView versionText;
    public TextView statusText;

    public String keyPrefName = deocdedStrings[1].toString();
    public String keyStateName = deocdedStrings[2].toString();
    public String pendingToken = "";
    public String pendingCode = "";

    /**
     * Integer density multiplier: densityDpi / 160 truncates, so 480 dpi gives 3, 320 gives 2, 240
     * gives 1 and any value below 160 gives 0. onCreate multiplies it by 35 to size the menu
     * button.
     */
    public int screenDensity;
    /**
     * database serves getStatus, upsert and clearAll; storage is only opened and closed in this
     * class. Both are created in onCreate and closed in onDestroy.
     */
    public DbHelper database;
    public DatabaseHelper2 storage;
    /**
     * Created with code 16 and registered in onCreate for action entry 122, then unregistered in
     * onDestroy. The two calls must stay paired, because unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    public PlaybackReceiver connectivityReceiver;

    /**
     * Shows one of three indicators by state, read under entry 43 with entry 44 as default: entry
     * 113 shows the medium icon, entry 112 the low one and entry 44 the full one. Any other state
     * leaves the alphas as they were. It then refreshes the rest of the layout for the same state.
     */
    public final void updateStatusIcons() {
        String defaultState = deocdedStrings[44].toString();
        String state = d_2.getInstance().read(deocdedStrings[43].toString(), defaultState);
        if (state.equals(deocdedStrings[113].toString())) {
            signalIconFull.setAlpha(0f);
            signalIconMedium.setAlpha(1f);
            signalIconLow.setAlpha(0f);
        } else if (state.equals(deocdedStrings[112].toString())) {
            signalIconFull.setAlpha(0f);
            signalIconMedium.setAlpha(0f);
            signalIconLow.setAlpha(1f);
        } else if (state.equals(defaultState)) {
            signalIconFull.setAlpha(1f);
            signalIconMedium.setAlpha(0f);
            signalIconLow.setAlpha(0f);
        }
        updateLayoutForState();
    }

    /**
     * Arranges the views for the pair of state (entry 43, default entry 44) and login type
     * (preference entry 23). Each branch sets only the views it names and leaves the others as
     * they were, so visibility set by an earlier call can remain. Example: state entry 113 with
     * type entry 24 shows the loading overlay, hides the title, the ad frame and both containers,
     * and sets the button text to entry 114; state entry 112 ignores the login type.
     */
    public final void updateLayoutForState() {
        String defaultState = deocdedStrings[44].toString();
        String mode = d_2.getInstance().read(deocdedStrings[43].toString(), defaultState);
        String loginTypeKey = deocdedStrings[23].toString();
        if (mode.equals(deocdedStrings[113].toString())) {
            // getString with a null default means entry 23 must be stored; if the key is absent,
            // loginType is null and equals throws NullPointerException. The same holds in the
            // entry 44 branch below.
            String loginType = prefs.getString(loginTypeKey, null);
            if (loginType.equals(deocdedStrings[24].toString())) {
                loadingOverlay.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.GONE);
                adFrame.setVisibility(View.GONE);
                emailContainer.setVisibility(View.GONE);
                codeContainer.setVisibility(View.GONE);
                loginButton.setText(deocdedStrings[114].toString());
            } else if (loginType.equals(deocdedStrings[91].toString())) {
                // The integer goes to TextView.setText(int), so it is read as a string resource id
                // and must exist in this app's resources.
                titleText.setText(2132017474);
                emailContainer.setVisibility(View.VISIBLE);
                codeContainer.setVisibility(View.VISIBLE);
                emailField.setHint(deocdedStrings[121].toString());
            } else if (loginType.equals(deocdedStrings[90].toString())) {
                titleText.setText(2132017400);
                adFrame.setVisibility(View.GONE);
                emailContainer.setVisibility(View.GONE);
                codeContainer.setVisibility(View.VISIBLE);
                codeField.setHint(deocdedStrings[116].toString());
                loginButton.setText(deocdedStrings[115].toString());
            }
        } else if (mode.equals(deocdedStrings[112].toString())) {
            titleText.setText(2132017645);
            emailContainer.setVisibility(View.GONE);
            codeContainer.setVisibility(View.GONE);
            emailField.setHint(deocdedStrings[120].toString());
        } else if (mode.equals(deocdedStrings[73].toString())) {
            titleText.setText(deocdedStrings[118].toString());
            emailContainer.setVisibility(View.VISIBLE);
            codeContainer.setVisibility(View.VISIBLE);
            emailField.setHint(deocdedStrings[119].toString());
        } else if (mode.equals(defaultState)) {
            String loginType = prefs.getString(loginTypeKey, null);
            if (loginType.equals(deocdedStrings[24].toString())) {
                loadingOverlay.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.GONE);
                adFrame.setVisibility(View.GONE);
                emailContainer.setVisibility(View.GONE);
                codeContainer.setVisibility(View.GONE);
                loginButton.setText(deocdedStrings[114].toString());
            } else if (loginType.equals(deocdedStrings[91].toString())) {
                titleText.setText(2132018074);
                emailContainer.setVisibility(View.VISIBLE);
                codeContainer.setVisibility(View.VISIBLE);
                emailField.setHint(deocdedStrings[117].toString());
            } else if (loginType.equals(deocdedStrings[46].toString())
                    || loginType.equals(deocdedStrings[90].toString())) {
                titleText.setText(2132017400);
                adFrame.setVisibility(View.GONE);
                emailContainer.setVisibility(View.GONE);
                codeContainer.setVisibility(View.VISIBLE);
                codeField.setHint(deocdedStrings[116].toString());
                loginButton.setText(deocdedStrings[115].toString());
            }
        }
    }

    /**
     * The saved account under entry 40 is copied into the d_2.getInstance() store together with its state.
     * The fields are filled only when the database status for that account equals entry 28. If
     * nothing is saved and the config mode is entry 48, a new account name is built from entry 49
     * and defaultLanguage. onCreate sets defaultLanguage before calling this.
     */
    public final void loadSavedCredentials() {
        String accountKey = deocdedStrings[40].toString();
        String accountName = deocdedStrings[41].toString();
        if (prefs.contains(accountKey)) {
            d_2.getInstance().put(accountName, prefs.getString(accountKey, null));
            String stateKey = deocdedStrings[42].toString();
            String stateName = deocdedStrings[43].toString();
            // When no state was saved, the default entry 44 is stored, so later reads of entry 43
            // find a value.
            if (prefs.contains(stateKey)) {
                d_2.getInstance().put(stateName, prefs.getString(stateKey, null));
            } else {
                d_2.getInstance().put(stateName, deocdedStrings[44].toString());
            }
            String defaultAccount = deocdedStrings[45].toString();
            // Looks up the status for the account just copied, read back with entry 45 as default.
            // The fields are filled only when that status equals entry 28; any other status leaves
            // them unchanged.
            if (database.getStatus(d_2.getInstance().read(accountName, defaultAccount)).equals(deocdedStrings[28].toString())) {
                loginInfo = L0_2.findStoredConfig(accountName, defaultAccount, database);
                emailField.setText(Encrypt.decrypt(loginInfo.email));
                passwordField.setText(Encrypt.decrypt(loginInfo.value));
                // For login type entry 46, the code saved under entry 47 takes priority over the
                // database copy; every other type uses loginInfo.code. Entry 23 must be stored for
                // this equals call.
                if (prefs.getString(deocdedStrings[23].toString(), null).equals(deocdedStrings[46].toString())) {
                    String savedCodeKey = deocdedStrings[47].toString();
                    if (prefs.contains(savedCodeKey)) {
                        codeField.setText(Encrypt.decrypt(prefs.getString(savedCodeKey, null)));
                    } else {
                        codeField.setText(Encrypt.decrypt(loginInfo.code));
                    }
                } else {
                    codeField.setText(Encrypt.decrypt(loginInfo.code));
                }
            }
        } else if (Config.mode.equals(deocdedStrings[48].toString())) {
            String prefix = deocdedStrings[49].toString();
            d_2.getInstance().put(accountName, prefix + defaultLanguage);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(accountKey, prefix + defaultLanguage);
            editor.apply();
            editor.commit();
        }
    }

    /**
     * The account id is written to both the preferences and the d_2.getInstance() store so that the two stay
     * in step. Other methods read it back from the store under entry 41.
     */
    public final void saveSession(String accountId) {
        // Rebinds prefs to the same entry 62 file that onCreate opened, so later reads through
        // prefs see this write.
        prefs = self.getSharedPreferences(deocdedStrings[62].toString(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(deocdedStrings[40].toString(), accountId);
        editor.apply();
        editor.commit();
        d_2.getInstance().put(deocdedStrings[41].toString(), accountId);
    }

    /**
     * Clears the three inputs and records accountType as the new state under entry 43 and in
     * preferences under entry 42, which onCreate and handleSubmit copy back on their next run. A
     * value other than entries 113, 112, 73 or 44 matches no branch in updateLayoutForState.
     */
    public final void resetSession(String accountType) {
        emailField.setText("");
        passwordField.setText("");
        codeField.setText("");
        d_2.getInstance().put(deocdedStrings[43].toString(), accountType);
        L0_2.putPreference(prefs, deocdedStrings[42].toString(), accountType);
    }

    /**
     * Builds the token payload and posts it with action entry 18. The payload holds the token
     * under entry 11, device details under entry 12, app details under entry 13 and an empty
     * string under entry 14; MODULE and PLATFORM serve as keys in both nested objects.
     * handleSubmit passes a saved, decrypted token here, and handleLoginResponse passes a fresh
     * one from the server.
     */
    public final void submitLogin(String apiToken) {
        final String MODULE = deocdedStrings[3].toString();
        final String PLATFORM = deocdedStrings[4].toString();
        final String PREFIX = deocdedStrings[5].toString();
        final JSONObject deviceInfo = new JSONObject();
        final JSONObject config = new JSONObject();
        final JSONObject payload = new JSONObject();

        // A JSONException is only printed; keys put before it remain, and the request below is
        // still sent with the partial payload.
        try {
            config.put(PLATFORM, getString(R.string.app_name));
            // config records the app_name string and entry 5 followed by the fixed digits 1001,
            // joined by string concatenation.
            config.put(MODULE, PREFIX + String.valueOf(1001));
            deviceInfo.put(PLATFORM, deocdedStrings[6].toString());
            deviceInfo.put(MODULE, Build.VERSION.RELEASE);
            // System.getProperty returns null for an unset property, and JSONObject.put with a
            // null value removes the key, so entry 7 is then left out of deviceInfo.
            deviceInfo.put(deocdedStrings[7].toString(), System.getProperty(deocdedStrings[8].toString()));
            deviceInfo.put(deocdedStrings[9].toString(), 0);
            deviceInfo.put(deocdedStrings[10].toString(), 0);
            payload.put(deocdedStrings[11].toString(), apiToken);
            payload.put(deocdedStrings[12].toString(), deviceInfo);
            payload.put(deocdedStrings[13].toString(), config);
            payload.put(deocdedStrings[14].toString(), "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String metaMessage = deocdedStrings[15].toString();
        String metaTag = deocdedStrings[16].toString();
        Log.d(metaTag, metaMessage);
        // MapFactory.buildUrl receives a fresh StringBuilder, apiUrl and path entry 17; the result
        // is the URL handed to the request below, whatever its variable name suggests.
        String loginResponse = MapFactory.buildUrl(new StringBuilder(), apiUrl, deocdedStrings[17].toString());
        try {
            // The action entry 18 ties the reply to handleVerifyResponse in onJsonResponse.
            // onError also logs the status code for this action.
            new k6_2(1, this, this, deocdedStrings[18].toString(), loginResponse, payload, deviceId, deviceModel);
        } catch (Exception e) {
            // Only failures to construct the request land here, and they are just logged with
            // entry 19; no dialog appears and the progress dialog is not touched.
            Log.d(metaTag, deocdedStrings[19].toString());
        }
    }

    /**
     * Handles the reply to performLogin's request (action entry 31). It parses the text, reads the
     * data object from entry 79, and continues only when entry 80 equals entry 77 and entry 78
     * equals entry 76. On success it stores the account in the database and the session in
     * preferences, then opens SplashActivity. If only the session check fails it shows
     * e_live_multi; otherwise it shows a message chosen by login type.
     */
    public final void parseAccountResponse(String response) {
        String successCode = deocdedStrings[77].toString(), sessionCheck = deocdedStrings[76].toString(),
                sessionKeyToken = deocdedStrings[78].toString(), codeToken = deocdedStrings[71].toString(), hashToken = deocdedStrings[68].toString(),
                saltToken = deocdedStrings[69].toString(), keyIdToken = deocdedStrings[70].toString(), nonceToken = deocdedStrings[67].toString();
        String accountToken = deocdedStrings[72].toString(), accountIdToken = deocdedStrings[63].toString();
        try {
            rootJson = new JSONObject(response);
            // getString returns the text of a nested object as well as of a string value, so this
            // works whether entry 79 holds an object or a string of JSON.
            dataJson = new JSONObject(rootJson.getString(deocdedStrings[79].toString()));
            responseCode = dataJson.getString(deocdedStrings[80].toString());
            sessionKey = dataJson.getString(sessionKeyToken);
            // Both values are checked before the rest is read, so a reply with the wrong code
            // never reaches the result object.
            if (responseCode.equals(successCode) && sessionKey.equals(sessionCheck)) {
                resultJson = new JSONObject(rootJson.getString(deocdedStrings[81].toString()));
                accountId = dataJson.getString(accountIdToken);
                sessionKey = dataJson.getString(sessionKeyToken);
                serverNonce = dataJson.getString(nonceToken);
                serverHash = dataJson.getString(hashToken);
                serverSalt = dataJson.getString(saltToken);
                serverKeyId = dataJson.getString(keyIdToken);
                serverCode = dataJson.getString(codeToken);
                // These reads discard their values but still throw JSONException when a key is
                // absent. That sends control to the catch and turns the whole reply into a
                // failure.
                resultJson.getString(deocdedStrings[82].toString());
                resultJson.getString(deocdedStrings[83].toString());
                resultJson.getString(deocdedStrings[84].toString());
                resultJson.getString(deocdedStrings[85].toString());
                resultJson.getString(deocdedStrings[86].toString());
                userToken = resultJson.getString(accountToken);
                resultJson.getString(deocdedStrings[87].toString());
                resultJson.getString(deocdedStrings[88].toString());
            }
        } catch (JSONException e) {
            // Any JSONException, even one thrown after both checks passed, sets responseCode to
            // entry 53. The other fields keep whatever was read before the throw, and the branches
            // below then test entry 53.
            responseCode = deocdedStrings[53].toString();
            Log.d(deocdedStrings[16].toString(), deocdedStrings[89].toString());
        }
        if (responseCode.equals(successCode)) {
            if (sessionKey.equals(sessionCheck)) {
                String accountName = deocdedStrings[41].toString();
                String defaultAccount = deocdedStrings[45].toString();
                // The row key is the account name read under entry 41 with entry 45 as default,
                // the same read loadSavedCredentials uses for its status check.
                database.upsert(d_2.getInstance().read(accountName, defaultAccount), Encrypt.encrypt(passwordField.getText().toString()), Encrypt.encrypt(codeField.getText().toString()), Encrypt.encrypt(apiUrl));
                prefs = self.getSharedPreferences(deocdedStrings[62].toString(), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // From here the keys are written under the names they were read from, except
                // sessionKey, which goes under entry 65. Some keys are put twice with the same
                // value; the later put replaces the earlier one in the editor.
                editor.putString(accountIdToken, accountId);
                String sessionKeyName = deocdedStrings[65].toString();
                editor.putString(sessionKeyName, sessionKey);
                editor.putString(nonceToken, serverNonce);
                editor.putString(hashToken, serverHash);
                editor.putString(saltToken, serverSalt);
                editor.putString(keyIdToken, serverKeyId);
                editor.putString(codeToken, serverCode);
                editor.putString(accountToken, userToken);
                editor.putString(accountIdToken, accountId);
                editor.putString(hashToken, serverHash);
                editor.putString(codeToken, serverCode);
                editor.putString(nonceToken, serverNonce);
                editor.putString(sessionKeyName, sessionKey);
                String value = d_2.getInstance().read(accountName, defaultAccount);
                editor.putString(deocdedStrings[40].toString(), value);
                // Stores the default state entry 44 and the account name under entry 40, so the
                // next onCreate restores this account with the default layout.
                editor.putString(deocdedStrings[42].toString(), deocdedStrings[44].toString());
                // SimpleDateFormat with pattern entry 56 uses the device's default locale, so the
                // stored text for the same date can differ between locales.
                String formattedDate = new SimpleDateFormat(deocdedStrings[56].toString()).format(new Date());
                editor.putString(deocdedStrings[74].toString(), formattedDate);
                // Entry 75 is set to entry 28, the same value handleVerifyResponse writes there on
                // its success path.
                editor.putString(deocdedStrings[75].toString(), deocdedStrings[28].toString());
                editor.apply();
                editor.commit();
                // finish() removes this activity from the back stack, so Back from SplashActivity
                // does not return to the sign-in screen.
                Intent intent = new Intent(this, SplashActivity.class);
                startActivity(intent);
                finish();
            } else {
                Methods.showMessageDialog(self, getString(R.string.e_live_multi));
            }
        } else {
            // The failure message depends on login type: entries 24, 91 and 90 each have their own
            // text. Any other type shows nothing, although the progress dialog is still dismissed
            // below.
            String loginType = prefs.getString(deocdedStrings[23].toString(), null);
            if (loginType.equals(deocdedStrings[24].toString())) {
                Methods.showMessageDialog(self, deocdedStrings[93].toString());
            } else if (loginType.equals(deocdedStrings[91].toString())) {
                Methods.showMessageDialog(self, getString(R.string.e_invalid));
            } else if (loginType.equals(deocdedStrings[90].toString())) {
                Methods.showMessageDialog(self, deocdedStrings[92].toString());
            }
        }
        // This is reached on every path, because JSONException is caught above. Other exceptions
        // propagate to onTaskResult, which only logs them.
        if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Order matters here: prefs, the views and defaultLanguage must all be set before
        // loadSavedCredentials and updateLayoutForState run near the end, because both dereference
        // them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // From API 28, the window attributes are passed through
        // WindowAttributesHelper.applyLayoutFlags; setAttributes is needed for the changed copy to
        // take effect.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            WindowAttributesHelper.applyLayoutFlags(lp);
            getWindow().setAttributes(lp);
        }
        ImageView mainBackground = findViewById(R.id.background);
        // Methods.isTelevisionDevice selects between the two background tiles.
        if (Methods.isTelevisionDevice(self)) {
            mainBackground.setBackgroundResource(R.drawable.background_tile);
        } else {
            mainBackground.setBackgroundResource(R.drawable.background_tile_mobile);
        }
        // From API 33, the receiver is registered through ReceiverRegistrar with
        // RECEIVER_NOT_EXPORTED, so other apps cannot send to it; older versions use the plain
        // call without flags.
        IntentFilter statusFilter = new IntentFilter(deocdedStrings[122].toString());
        connectivityReceiver = new PlaybackReceiver(this, 16);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverRegistrar.register(self, connectivityReceiver, statusFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(connectivityReceiver, statusFilter);
        }
        String statusTag = deocdedStrings[16].toString();
        Log.d(statusTag, deocdedStrings[123].toString());
        DisplayMetrics scaleMetrics = new DisplayMetrics();
        // From API 30, the activity's own display gives the real size. Earlier versions fill the
        // metrics twice, and the getRealMetrics call overwrites what getMetrics put there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            self.getDisplay().getRealMetrics(scaleMetrics);
        } else {
            this.getWindowManager().getDefaultDisplay().getMetrics(scaleMetrics);
            this.getWindowManager().getDefaultDisplay().getRealMetrics(scaleMetrics);
        }
        screenDensity = scaleMetrics.densityDpi / 160;
        // Opened here, before any method that reads prefs; prefsEditor is a single editor kept for
        // later puts.
        prefs = self.getSharedPreferences(deocdedStrings[62].toString(), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        database = new DbHelper(this, 0);
        storage = new DatabaseHelper2(self);
        progressDialog = new ProgressDialog(this);
        adFrame = findViewById(R.id.layout_ad);
        loadingOverlay = findViewById(R.id.loading_overlay);
        // Starts hidden; only updateLayoutForState shows it, for login type entry 24.
        loadingOverlay.setVisibility(View.GONE);
        TextView qrLabel = findViewById(R.id.label_qr);
        versionText = findViewById(R.id.text_version);
        statusText = findViewById(R.id.text_status);
        // Both labels come from preferences with a null default; TextView displays null as empty
        // text.
        versionText.setText(prefs.getString(deocdedStrings[124].toString(), null));
        statusText.setText(prefs.getString(deocdedStrings[125].toString(), null));
        emailField = findViewById(R.id.field_email);
        emailField.setFocusable(true);
        emailField.requestFocus();
        passwordField = findViewById(R.id.field_password);
        codeField = findViewById(R.id.field_email_code);
        loginButton = findViewById(R.id.button_login);
        retryButton = findViewById(R.id.button_retry);
        retryButton.setVisibility(View.GONE);
        ImageView mainPreview = findViewById(R.id.image_preview);
        // The raw integer is a view id passed to findViewById; bringToFront moves that view to the
        // top of its parent's drawing order.
        ImageView qrIcon = findViewById(2131428003);
        qrIcon.bringToFront();
        signupButton = findViewById(R.id.button_signup);
        emailContainer = findViewById(R.id.layout_email);
        codeContainer = findViewById(R.id.layout_email_code);
        titleText = findViewById(R.id.label_play_method);
        menuButton = findViewById(R.id.button_menu);
        adContainer = findViewById(R.id.layout_image);
        String configMode = Config.mode;
        String singleMode = deocdedStrings[48].toString();
        // In mode entry 48, the ad frame is hidden and shrunk to 1 pixel high, and the title is
        // hidden. The frame's parent must be a LinearLayout for the cast to succeed.
        if (configMode.equals(singleMode)) {
            adFrame.setVisibility(View.GONE);
            LinearLayout.LayoutParams adParams = (LinearLayout.LayoutParams) adFrame.getLayoutParams();
            adParams.height = 1;
            adFrame.setLayoutParams(adParams);
            titleText.setVisibility(View.GONE);
        }
        String stateKey = deocdedStrings[42].toString();
        String defaultState = deocdedStrings[44].toString();
        String baseLanguage = deocdedStrings[0].toString();
        String stateName = deocdedStrings[43].toString();
        // Restores the saved state and chooses defaultLanguage from it: state entry 113 gives
        // entry 128, entry 112 gives entry 127, entry 73 gives entry 126, and anything else gives
        // entry 0.
        if (prefs.contains(stateKey)) {
            d_2.getInstance().put(stateName, prefs.getString(stateKey, null));
            String savedState = d_2.getInstance().read(stateName, defaultState);
            if (savedState.equals(deocdedStrings[113].toString())) {
                defaultLanguage = deocdedStrings[128].toString();
            } else if (savedState.equals(deocdedStrings[112].toString())) {
                defaultLanguage = deocdedStrings[127].toString();
            } else if (savedState.equals(deocdedStrings[73].toString())) {
                defaultLanguage = deocdedStrings[126].toString();
            } else {
                defaultLanguage = baseLanguage;
            }
        } else {
            // With no saved state, the default entry 44 is put under entry 43 and defaultLanguage
            // falls back to entry 0.
            d_2.getInstance().put(stateName, defaultState);
            defaultLanguage = baseLanguage;
        }
        FrameLayout.LayoutParams menuLayout = (FrameLayout.LayoutParams) menuButton.getLayoutParams();
        // Makes the menu button square, 35 × screenDensity pixels on each side; for example, 105
        // pixels at 480 dpi.
        menuLayout.width = screenDensity * 35;
        menuLayout.height = menuLayout.width;
        menuButton.setLayoutParams(menuLayout);
        // Login type entry 46 hides the menu; entry 23 must be stored or this equals call throws.
        if (prefs.getString(deocdedStrings[23].toString(), null).equals(deocdedStrings[46].toString())) menuButton.setVisibility(View.GONE);
        // Each listener receives this activity and a small code. LoginClickListener serves the
        // menu, login and signup buttons with codes 0, 1 and 2, and the reset button in
        // showLoginOptions with code 4.
        menuButton.setOnClickListener(new LoginClickListener(this, 0));
        menuButton.setOnFocusChangeListener(new LoginFocusListener(this, 0));
        loginButton.setOnClickListener(new LoginClickListener(this, 1));
        retryButton.setOnClickListener(new ItemClickAction(self, 9));
        signupButton.setOnClickListener(new LoginClickListener(this, 2));
        signupButton.setOnFocusChangeListener(new LoginFocusListener(this, 1));
        String retryKey = deocdedStrings[129].toString();
        // When entry 129 is absent, retryButton keeps the GONE set earlier in onCreate.
        if (prefs.contains(retryKey)) {
            retryStatus = prefs.getString(retryKey, null);
            Log.d(statusTag, deocdedStrings[130].toString() + retryStatus);
            if (!retryStatus.equals(singleMode) && retryStatus.length() != 0) {
                retryButton.setVisibility(View.VISIBLE);
            } else retryButton.setVisibility(View.GONE);
        }
        Methods.deleteLocalFile();
        SharedPreferences.Editor editor = prefs.edit();
        // Entries 131 and 132 are removed if present, each with its own commit on the shared
        // editor.
        if (prefs.contains(deocdedStrings[131].toString())) editor.remove(deocdedStrings[131].toString()).commit();
        if (prefs.contains(deocdedStrings[132].toString())) editor.remove(deocdedStrings[132].toString()).commit();
        // Sends an implicit broadcast with action entry 133 and no extras.
        sendBroadcast(new Intent(deocdedStrings[133].toString()));
        // Credentials go first so the account under entry 41 is set; the layout comes second and
        // uses the state restored above.
        loadSavedCredentials();
        updateLayoutForState();
        String disabledValue = deocdedStrings[53].toString();
        // In mode entry 48, if entry 103 equals entry 53, flag entry 134 is stored as entry 77
        // instead of showing the dialog. showLoginOptions hides its second option button under the
        // same condition.
        if (configMode.equals(singleMode)) {
            if (prefs.getString(deocdedStrings[103].toString(), null).equals(disabledValue)) {
                prefsEditor = prefs.edit();
                prefsEditor.putString(deocdedStrings[134].toString(), deocdedStrings[77].toString());
                prefsEditor.apply();
                prefsEditor.commit();
            } else {
                showLoginOptions();
            }
        }
        // The signup button shows only when entry 135 equals entry 28; that key must be stored.
        if (prefs.getString(deocdedStrings[135].toString(), null).equals(deocdedStrings[28].toString())) {
            signupButton.setVisibility(View.VISIBLE);
        } else {
            signupButton.setVisibility(View.GONE);
        }
        String remoteKey = deocdedStrings[136].toString();
        // Entry 136 controls the remote panel. If it equals entry 53, adContainer is hidden; any
        // other stored value creates an MqttManager and draws a QR code; if the key is absent, the
        // panel is left as it is.
        if (prefs.contains(remoteKey)) {
            if (prefs.getString(remoteKey, null).equals(disabledValue)) adContainer.setVisibility(View.GONE);
            else {
                new MqttManager(self, true);
                Bitmap encodedBitmap = null;
                ImageView qrImage = findViewById(2131427945);
                String showPassword = prefs.getString(deocdedStrings[137].toString(), null);
                String code = prefs.getString(deocdedStrings[30].toString(), null);
                // The QR content is L0_2.concat of the entry 137 value, entry 138 and the entry 30
                // value, all read from preferences.
                String qrCode = L0_2.concat(showPassword, deocdedStrings[138].toString(), code);
                try {
                    Hashtable<EncodeHintType, Object> qrHints = new Hashtable<>();
                    // Encoding hints: character set entry 22, the lowest error correction level L,
                    // and a one-module margin.
                    qrHints.put(EncodeHintType.CHARACTER_SET, deocdedStrings[22].toString());
                    qrHints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
                    qrHints.put(EncodeHintType.MARGIN, 1);
                    BitMatrix rasterMatrix = ChannelSearchTaskListener.encode(qrCode, qrHints);
                    int qrSize = 200;
                    // The bitmap is fixed at 200 by 200 and filled one pixel at a time: black
                    // where the matrix bit is set, white elsewhere. RGB_565 has no alpha channel,
                    // which two opaque colours do not need.
                    Bitmap rasterBitmap = Bitmap.createBitmap(qrSize, qrSize, Bitmap.Config.RGB_565);
                    for (int x = 0; x < qrSize; x++) {
                        for (int y = 0; y < qrSize; y++) {
                            rasterBitmap.setPixel(x, y, rasterMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                        }
                    }
                    encodedBitmap = rasterBitmap;
                } catch (WriterException e) {
                }
                // On WriterException, encodedBitmap stays null and the image view keeps its
                // current content.
                if (encodedBitmap != null) {
                    qrImage.setImageBitmap(encodedBitmap);
                }
            }
        }
        // Runs last, so on devices that fail either check the panel is hidden even after the QR
        // branch above filled it.
        if (!Methods.isModelMatched() || !Methods.isTelevisionDevice(self)) {
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        // Stops the receiver registered in onCreate, clears the entry 139 flag set in onResume,
        // and closes both database helpers.
        super.onDestroy();
        unregisterReceiver(connectivityReceiver);
        d_2.getInstance().setFlag(deocdedStrings[139].toString(), false);
        database.close();
        storage.close();
        String remoteKey = deocdedStrings[136].toString();
        // When the remote panel is enabled, a status message is sent through MqttManager, but only
        // if its static client exists and is connected.
        if (prefs.contains(remoteKey)
                && !prefs.getString(remoteKey, null).equals(deocdedStrings[53].toString())) {
            MqttClient mqttClient = MqttManager.client;
            if (mqttClient != null && mqttClient.isConnected()) {
                MqttManager.sendStatus();
            }
        }
    }

    @Override
    public final void onResume() {
        // Sets flag entry 139, which onStop and onDestroy clear again. It then applies the locale
        // named by preference entry 140 to the base context's resources, so later getString calls
        // use that language. new Locale(null) throws NullPointerException, so entry 140 must be
        // stored.
        super.onResume();
        d_2.getInstance().setFlag(deocdedStrings[139].toString(), true);
        emailField.setFocusable(true);
        Configuration configLoc = getBaseContext().getResources().getConfiguration();
        Locale localeLoc;
        localeLoc = new Locale(prefs.getString(deocdedStrings[140].toString(), null));
        Locale.setDefault(localeLoc);
        configLoc.locale = localeLoc;
        getBaseContext().getResources().updateConfiguration(configLoc, getBaseContext().getResources().getDisplayMetrics());
    }

    @Override
    public final void onStop() {
        super.onStop();
        d_2.getInstance().setFlag(deocdedStrings[139].toString(), false);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // When focus returns, full-screen mode is applied unless the device is a television with a
        // matched model. From API 30 the insets controller hides the status and navigation bars;
        // earlier versions use system UI flags.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && (!Methods.isModelMatched() || !Methods.isTelevisionDevice(self))) {
            if (Build.VERSION.SDK_INT >= 30) {
                WindowHelper.prepareWindow(getWindow());
                if (getWindow().getInsetsController() != null) {
                    getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    WindowHelper.configureInsets(getWindow().getInsetsController());
                }
            } else {
                // setSystemUiVisibility replaces the whole flag set, so the second call below
                // decides the result and the first one leaves no lasting effect.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
    }

    /**
     * Starts a login chosen by the state restored from entry 42. Entries 113 and 112 run a
     * LoginTask through different constructors, entry 73 reuses a saved token or requests a new
     * one, and any other state calls performLogin. Before that it removes entry 131 and calls
     * database.clearAll; afterwards it records accountId under entry 41 and in preferences under
     * entry 40.
     */
    public final void handleSubmit(String accountId) {
        SharedPreferences.Editor editor = prefs.edit();
        if (prefs.contains(deocdedStrings[131].toString())) editor.remove(deocdedStrings[131].toString()).commit();
        editor.apply();
        editor.commit();
        database.clearAll();
        String logTag = deocdedStrings[16].toString();
        String stateKey = deocdedStrings[42].toString();
        // Logs entry 141 followed by the raw saved state; if the key is absent, the text null is
        // appended.
        String langCode = deocdedStrings[141].toString() + prefs.getString(stateKey, null);
        Log.d(logTag, langCode);
        String stateName = deocdedStrings[43].toString();
        if (prefs.contains(stateKey)) {
            d_2.getInstance().put(stateName, prefs.getString(stateKey, null));
        }
        String currentStatus = d_2.getInstance().read(stateName, deocdedStrings[44].toString());
        if (currentStatus.equals(deocdedStrings[113].toString())) {
            new LoginTask(this).execute();
        } else if (currentStatus.equals(deocdedStrings[112].toString())) {
            new LoginTask(this, null).execute();
        } else if (currentStatus.equals(deocdedStrings[73].toString())) {
            Log.d(logTag, deocdedStrings[142].toString());
            // A token saved by handleLoginResponse under entry 52 lets this path go straight to
            // submitLogin; without one, a token request goes out first.
            String savedCodeKey = deocdedStrings[52].toString();
            if (prefs.contains(savedCodeKey)) {
                String savedCode = Encrypt.decrypt(prefs.getString(savedCodeKey, null));
                Log.d(logTag, deocdedStrings[143].toString());
                submitLogin(savedCode);
            } else {
                Log.d(logTag, deocdedStrings[144].toString());
                String requestUrl = MapFactory.buildUrl(new StringBuilder(), apiUrl, deocdedStrings[145].toString());
                try {
                    String deviceHash = Settings.Secure.getString(self.getContentResolver(), deocdedStrings[146].toString());
                    HashMap<String, String> params = new HashMap<>();
                    // The request body maps entry 4 to deviceId, entry 147 and the Settings.Secure
                    // value for entry 146, joined in that order. Its action entry 37 routes the
                    // reply to handleLoginResponse.
                    params.put(deocdedStrings[4].toString(), deviceId + deocdedStrings[147].toString() + deviceHash);
                    new k6_2(1, this, this, deocdedStrings[37].toString(), requestUrl, new JSONObject(params), deviceId, deviceModel);
                } catch (Exception e) {
                    Log.d(logTag, deocdedStrings[19].toString());
                }
            }
        } else {
            performLogin();
        }
        // Written only after the chosen path has been started.
        d_2.getInstance().put(deocdedStrings[41].toString(), accountId);
        editor.putString(deocdedStrings[40].toString(), accountId);
        editor.apply();
        editor.commit();
    }

    /**
     * Shows a blocking progress dialog, prepares the device id and model for the URL, builds the
     * request URL and starts the request with action entry 31; onTaskResult hands that reply to
     * parseAccountResponse.
     */
    public final void performLogin() {
        final String ENCODING = deocdedStrings[22].toString();
        progressDialog.setMessage(self.getString(R.string.loading_channels));
        progressDialog.setCancelable(false);
        progressDialog.show();
        String encodedDeviceId = deviceId;
        String encodedDeviceModel = deviceModel;
        // Login type entry 24 uppercases both values; every other type URL-encodes them with
        // charset entry 22. A null value stays null in both cases. Example: device id "ab 12"
        // becomes "AB 12" for type 24 and "ab+12" otherwise.
        if (prefs.getString(deocdedStrings[23].toString(), null).equals(deocdedStrings[24].toString())) {
            if ((deviceId != null) || (deviceModel != null)) {
                encodedDeviceId = encodedDeviceId == null ? null : encodedDeviceId.toUpperCase();
                encodedDeviceModel = encodedDeviceModel == null ? null : encodedDeviceModel.toUpperCase();
            }
        } else {
            try {
                if ((deviceId != null) || (deviceModel != null)) {
                    encodedDeviceId = deviceId == null ? null : URLEncoder.encode(deviceId, ENCODING);
                    encodedDeviceModel = deviceModel == null ? null : URLEncoder.encode(deviceModel, ENCODING);
                }
            } catch (UnsupportedEncodingException ignored) {
            }
        }
        String secureKey = deocdedStrings[25].toString();
        String encodedFields = deocdedStrings[26].toString();
        String loginPath = deocdedStrings[27].toString();
        String encodedRequest;
        // UrlBuilder.appendQuery receives apiUrl, path entry 27, the device id and entry 26, and
        // the device model is appended after them. When entry 25 is stored and equals entry 28,
        // entry 29 is also appended and L0_2.appendPreference finishes the text using the entry 30
        // preference key.
        if (prefs.contains(secureKey) && prefs.getString(secureKey, null).equals(deocdedStrings[28].toString())) {
            StringBuilder requestBuilder = new StringBuilder();
            UrlBuilder.appendQuery(requestBuilder, apiUrl, loginPath, encodedDeviceId, encodedFields);
            StringBuilder fullRequest = requestBuilder.append(encodedDeviceModel).append(deocdedStrings[29].toString());
            encodedRequest = L0_2.appendPreference(prefs, deocdedStrings[30].toString(), null, fullRequest);
        } else {
            StringBuilder requestBuilder = new StringBuilder();
            UrlBuilder.appendQuery(requestBuilder, apiUrl, loginPath, encodedDeviceId, encodedFields);
            encodedRequest = requestBuilder.append(encodedDeviceModel).toString();
        }
        try {
            // The action entry 31 passed here must match the check in onTaskResult, or the reply is
            // never parsed.
            new os(self, self, deocdedStrings[31].toString(), encodedRequest);
        } catch (Exception e) {
            Log.d(deocdedStrings[16].toString(), deocdedStrings[32].toString());
            // A failure to create the request dismisses the progress dialog and shows e_invalid,
            // so the screen does not stay blocked.
            if (progressDialog.isShowing()) progressDialog.dismiss();
            Methods.showMessageDialog(self, getString(R.string.e_invalid));
        }
    }

    /**
     * Handles the reply with action entry 37. It reads result entry 51, then its data entry 50,
     * then the token under entry 11, the same key submitLogin uses for the token in its payload.
     * The token is saved encrypted under entry 52 for the next handleSubmit and passed to
     * submitLogin. If either object is absent, or a JSONException occurs, e_invalid is shown.
     */
    public final void handleLoginResponse(JSONObject responseData) {
        String dataKey = deocdedStrings[50].toString(), resultKey = deocdedStrings[51].toString();
        try {
            if (responseData.has(resultKey)) {
                JSONObject rspObject = responseData.getJSONObject(resultKey);
                if (rspObject.has(dataKey)) {
                    String passCode = rspObject.getJSONObject(dataKey).getString(deocdedStrings[11].toString());
                    prefsEditor.putString(deocdedStrings[52].toString(), Encrypt.encrypt(passCode));
                    prefsEditor.apply();
                    submitLogin(passCode);
                } else {
                    Methods.showMessageDialog(self, getString(R.string.e_invalid));
                }
            } else {
                Methods.showMessageDialog(self, getString(R.string.e_invalid));
            }
        } catch (JSONException e) {
            Methods.showMessageDialog(self, getString(R.string.e_invalid));
        }
        // The dialog is dismissed on success too, while the request just sent by submitLogin is
        // still outstanding.
        if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * The dialog view is inflated with a null parent and attached by the L0_2.setUpDialog call, which also
     * returns the message view. The OK button uses listener code 9.
     */
    public final void showAlertDialog(LoginActivity loginActivity, String message) {
        View dialogView = LayoutInflater.from(loginActivity).inflate(R.layout.alert_dialog, null);
        AlertDialog alertDialog = new AlertDialog.Builder(loginActivity).create();
        // Color.parseColor throws IllegalArgumentException if entry 35 is not a colour string it
        // recognises.
        TextView textView = (TextView) L0_2.setUpDialog(alertDialog.getWindow(), new ColorDrawable(Color.parseColor(deocdedStrings[35].toString())), alertDialog, dialogView, R.id.textview_message);
        textView.setText(message);
        Button okButton = dialogView.findViewById(R.id.button_ok);
        okButton.setText(deocdedStrings[36].toString());
        // The listener gets this activity, not the loginActivity argument, together with the
        // dialog and code 9.
        okButton.setOnClickListener(new DialogOptionListener(this, alertDialog, 9));
        alertDialog.show();
    }

    /**
     * Handles the reply with action entry 18. When result entry 51 contains entry 55, it saves
     * entries 59 and 55 of that object encrypted under entries 60 and 61, upserts the account row,
     * writes fixed session values and state entry 73, and opens CategoriesActivity. Otherwise, or
     * on a JSONException, it shows e_invalid.
     */
    public final void handleVerifyResponse(JSONObject responseData) {
        String defaultTime = deocdedStrings[53].toString(), loginType = deocdedStrings[54].toString();
        String accountType = deocdedStrings[41].toString(), accountRawData = deocdedStrings[55].toString();
        String logTag = deocdedStrings[16].toString();
        String resultKey = deocdedStrings[51].toString();
        DateFormat sdf = new SimpleDateFormat(deocdedStrings[56].toString());
        try {
            if (responseData.has(resultKey)) {
                Log.d(logTag, deocdedStrings[57].toString());
                JSONObject resultData = responseData.getJSONObject(resultKey);
                if (resultData.has(accountRawData)) {
                    Log.d(logTag, deocdedStrings[58].toString());
                    String passEncode = resultData.getString(deocdedStrings[59].toString());
                    String accountEncode = resultData.getString(accountRawData);
                    prefsEditor.putString(deocdedStrings[60].toString(), Encrypt.encrypt(passEncode));
                    prefsEditor.putString(deocdedStrings[61].toString(), Encrypt.encrypt(accountEncode));
                    prefsEditor.apply();
                    // Same upsert as in parseAccountResponse, except that the account name
                    // defaults to entry 54 rather than entry 45 when entry 41 is unset.
                    database.upsert(d_2.getInstance().read(accountType, loginType), Encrypt.encrypt(passwordField.getText().toString()), Encrypt.encrypt(codeField.getText().toString()), Encrypt.encrypt(apiUrl));
                    prefs = self.getSharedPreferences(deocdedStrings[62].toString(), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    // These are the session keys parseAccountResponse fills from the server
                    // (entries 63, 65 and 67 to 72), but here they get fixed values: entry 64,
                    // entry 66, empty strings, and entry 53 for entries 69 and 71.
                    editor.putString(deocdedStrings[63].toString(), deocdedStrings[64].toString());
                    editor.putString(deocdedStrings[65].toString(), deocdedStrings[66].toString());
                    editor.putString(deocdedStrings[67].toString(), "");
                    editor.putString(deocdedStrings[68].toString(), "");
                    editor.putString(deocdedStrings[69].toString(), defaultTime);
                    editor.putString(deocdedStrings[70].toString(), "");
                    editor.putString(deocdedStrings[71].toString(), defaultTime);
                    editor.putString(deocdedStrings[72].toString(), "");
                    editor.putString(deocdedStrings[40].toString(), d_2.getInstance().read(accountType, loginType));
                    // State entry 73 makes the next handleSubmit take its saved-token branch, and
                    // makes the next onCreate choose entry 126 as defaultLanguage.
                    editor.putString(deocdedStrings[42].toString(), deocdedStrings[73].toString());
                    String accountYear = sdf.format(new Date());
                    editor.putString(deocdedStrings[74].toString(), accountYear);
                    editor.putString(deocdedStrings[75].toString(), deocdedStrings[28].toString());
                    // Only apply is called here, so the change is made in memory at once and
                    // written to disk later, unlike the paths that also commit.
                    editor.apply();
                    // This path goes to CategoriesActivity, whereas parseAccountResponse goes to
                    // SplashActivity; finish() keeps Back from returning here.
                    Intent loginComplete = new Intent(this, CategoriesActivity.class);
                    startActivity(loginComplete);
                    finish();
                } else {
                    Methods.showMessageDialog(self, getString(R.string.e_invalid));
                }
            } else {
                Methods.showMessageDialog(self, getString(R.string.e_invalid));
            }
        } catch (JSONException e) {
            Methods.showMessageDialog(self, getString(R.string.e_invalid));
        }
        if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * Builds the option dialog from alert_login: five option buttons labelled from preference
     * entries 97 to 101, each with an icon, plus a reset button. An option whose preference
     * (entries 102 to 106) equals entry 53 is hidden along with its icon. The icon whose entry
     * (107 to 111) appears in the current account name is highlighted.
     */
    public final void showLoginOptions() {
        final LoginActivity activity = self;
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.alert_login, null);
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        Button adultModeButton = (Button) L0_2.setUpDialog(alertDialog.getWindow(), new ColorDrawable(Color.parseColor(deocdedStrings[94].toString())), alertDialog, dialogView, R.id.button_login_one);
        Button kidsModeButton = dialogView.findViewById(R.id.button_login_two);
        Button earlyModeButton = dialogView.findViewById(R.id.button_login_three);
        Button bedtimeModeButton = dialogView.findViewById(R.id.button_login_four);
        Button noneModeButton = dialogView.findViewById(2131427580);
        Button resetAppButton = dialogView.findViewById(R.id.button_login_reset);
        resetAppButton.setVisibility(View.GONE);
        // Reset shows when entry 95, lowercased, equals entry 28; entry 96 equal to entry 48 then
        // hides it again, so that check wins when both hold. Entry 95 must be stored.
        if (prefs.getString(deocdedStrings[95].toString(), null).toLowerCase().equals(deocdedStrings[28].toString())) {
            resetAppButton.setVisibility(View.VISIBLE);
        }
        String resetHideKey = deocdedStrings[96].toString();
        if (prefs.contains(resetHideKey)
                && prefs.getString(resetHideKey, null).equals(deocdedStrings[48].toString())) {
            resetAppButton.setVisibility(View.GONE);
        }
        adultModeButton.setText(prefs.getString(deocdedStrings[97].toString(), null));
        kidsModeButton.setText(prefs.getString(deocdedStrings[98].toString(), null));
        earlyModeButton.setText(prefs.getString(deocdedStrings[99].toString(), null));
        bedtimeModeButton.setText(prefs.getString(deocdedStrings[100].toString(), null));
        noneModeButton.setText(prefs.getString(deocdedStrings[101].toString(), null));
        optionIconOne = dialogView.findViewById(R.id.imageview_adult_icon);
        optionIconTwo = dialogView.findViewById(R.id.imageview_kids_icon);
        optionIconThree = dialogView.findViewById(R.id.imageview_early_icon);
        optionIconFour = dialogView.findViewById(R.id.imageview_night_icon);
        optionIconFive = dialogView.findViewById(R.id.imageview_none_icon);
        String disabledValue = deocdedStrings[53].toString();
        // Each hide check reads its key with a null default, so entries 102 to 106 must all be
        // stored.
        if (prefs.getString(deocdedStrings[102].toString(), null).equals(disabledValue)) {
            adultModeButton.setVisibility(View.GONE);
            optionIconOne.setVisibility(View.GONE);
        }
        if (prefs.getString(deocdedStrings[103].toString(), null).equals(disabledValue)) {
            kidsModeButton.setVisibility(View.GONE);
            optionIconTwo.setVisibility(View.GONE);
        }
        if (prefs.getString(deocdedStrings[104].toString(), null).equals(disabledValue)) {
            earlyModeButton.setVisibility(View.GONE);
            optionIconThree.setVisibility(View.GONE);
        }
        if (prefs.getString(deocdedStrings[105].toString(), null).equals(disabledValue)) {
            bedtimeModeButton.setVisibility(View.GONE);
            optionIconFour.setVisibility(View.GONE);
        }
        if (prefs.getString(deocdedStrings[106].toString(), null).equals(disabledValue)) {
            noneModeButton.setVisibility(View.GONE);
            optionIconFive.setVisibility(View.GONE);
        }
        // The option buttons use DialogOptionListener codes 4 to 8 in order and receive the
        // dialog; the reset button uses LoginClickListener code 4.
        adultModeButton.setOnClickListener(new DialogOptionListener(this, alertDialog, 4));
        kidsModeButton.setOnClickListener(new DialogOptionListener(this, alertDialog, 5));
        earlyModeButton.setOnClickListener(new DialogOptionListener(this, alertDialog, 6));
        bedtimeModeButton.setOnClickListener(new DialogOptionListener(this, alertDialog, 7));
        noneModeButton.setOnClickListener(new DialogOptionListener(this, alertDialog, 8));
        resetAppButton.setOnClickListener(new LoginClickListener(this, 4));
        // The account name is read again for each test below, and the first of entries 107 to 111
        // that it contains wins. If it contains none, the icons keep their alpha from the layout.
        String accountName = deocdedStrings[41].toString();
        String defaultAccount = deocdedStrings[45].toString();
        // Highlight the icon of the currently selected profile
        if (d_2.getInstance().read(accountName, defaultAccount).contains(deocdedStrings[107].toString())) {
            optionIconOne.setAlpha(1f);
            optionIconTwo.setAlpha(0f);
            optionIconThree.setAlpha(0f);
            optionIconFour.setAlpha(0f);
            optionIconFive.setAlpha(0f);
        } else if (d_2.getInstance().read(accountName, defaultAccount).contains(deocdedStrings[108].toString())) {
            optionIconOne.setAlpha(0f);
            optionIconTwo.setAlpha(1f);
            optionIconThree.setAlpha(0f);
            optionIconFour.setAlpha(0f);
            optionIconFive.setAlpha(0f);
        } else if (d_2.getInstance().read(accountName, defaultAccount).contains(deocdedStrings[109].toString())) {
            optionIconOne.setAlpha(0f);
            optionIconTwo.setAlpha(0f);
            optionIconThree.setAlpha(1f);
            optionIconFour.setAlpha(0f);
            optionIconFive.setAlpha(0f);
        } else if (d_2.getInstance().read(accountName, defaultAccount).contains(deocdedStrings[110].toString())) {
            optionIconOne.setAlpha(0f);
            optionIconTwo.setAlpha(0f);
            optionIconThree.setAlpha(0f);
            optionIconFour.setAlpha(1f);
            optionIconFive.setAlpha(0f);
        } else if (d_2.getInstance().read(accountName, defaultAccount).contains(deocdedStrings[111].toString())) {
            optionIconOne.setAlpha(0f);
            optionIconTwo.setAlpha(0f);
            optionIconThree.setAlpha(0f);
            optionIconFour.setAlpha(0f);
            optionIconFive.setAlpha(1f);
        }
        alertDialog.show();
    }

    @Override
    public final void onResponse(JSONObject rspJR, String act) {
        // Routes JSON replies by action: entry 18 goes to handleVerifyResponse, entry 37 to
        // handleLoginResponse, and other actions are ignored. An exception from a handler is
        // logged with entry 39 or 38 and is not rethrown.
        final String VERSION = deocdedStrings[16].toString();
        if (act.equals(deocdedStrings[18].toString())) {
            try {
                handleVerifyResponse(rspJR);
            } catch (Exception e) {
                Log.d(VERSION, deocdedStrings[39].toString());
            }
        } else if (act.equals(deocdedStrings[37].toString())) {
            try {
                handleLoginResponse(rspJR);
            } catch (Exception e) {
                Log.d(VERSION, deocdedStrings[38].toString());
            }
        }
    }

    @Override
    public final void onError(int code, String source, String action) {
        // Logs entry 20 followed by the source; for action entry 18 it also logs entry 21 with the
        // status code. No dialog is shown.
        final String PLATFORM = deocdedStrings[16].toString();
        StringBuilder logBuilder = new StringBuilder(deocdedStrings[20].toString());
        logBuilder.append(source);
        Log.d(PLATFORM, logBuilder.toString());
        if (action.equals(deocdedStrings[18].toString())) {
            Log.d(PLATFORM, deocdedStrings[21].toString() + String.valueOf(code));
        }
    }

    @Override
    public final void onTaskResult(String packet, String act) {
        // Only action entry 31 is handled, and any exception from parseAccountResponse is logged
        // with entry 34 and dropped.
        if (act.equals(deocdedStrings[31].toString())) {
            try {
                parseAccountResponse(packet);
            } catch (Exception e) {
                Log.d(deocdedStrings[16].toString(), deocdedStrings[34].toString());
            }
        }
    }

    @Override
    public final void onTaskFailed(int code, String source, String action) {
        // Ignores code, source and action: any task failure logs entry 33, dismisses the progress
        // dialog if it is showing, and shows e_invalid.
        final String PLATFORM = deocdedStrings[16].toString();
        final String VERSION = deocdedStrings[33].toString();
        Log.d(PLATFORM, VERSION);
        if (progressDialog.isShowing()) progressDialog.dismiss();
        final String SUPPORT = getString(R.string.e_invalid);
        Methods.showMessageDialog(self, SUPPORT);
    }

    /**
     * Indexed table of the text this class uses, shared by all instances and filled by the static
     * block below. A slot that block does not assign stays null, and calling toString() on it
     * throws NullPointerException, so any newly used index must also be assigned there.
     */
    private static String[] deocdedStrings = new String[148];

    // String table, decoded once when the class is loaded
    static {
        // Each position in encodeStrings lines up with the same index in deocdedStrings, and each
        // assignment below passes one element through StringDecoder.decode into the matching slot.
        String[] encodeStrings = {"ScKit-e6519e0afc0298f7bf4805057c0b8ed1","ScKit-72b2a0af737cd8f2952dc3f40cc05734","ScKit-232b20fb72fe0d16f9cbb394d800f858","ScKit-12685a5d9fafaba9b5a5c85c7956a8bf","ScKit-5f958d8cdb78474451eda6e028919dcf","ScKit-ca4b0751cc14479e7c746ebbf46894c4","ScKit-43fadb51dbfde3d8b633e9686ef555fc","ScKit-bbd23824f75b896c4f81fd1a0dfa0707","ScKit-fc71fc4fe7dd6e7658d16f72c5de39e9","ScKit-4f48b036082a04ad1395246bb17888e8","ScKit-9d064e561adf547bc73c0851a73ada78","ScKit-38dc85fd756a6aebabc21917ab2a3c85","ScKit-48981effcb7fffb6a0f1791ad0921d7a","ScKit-9b7eb0b7fda75c698cd3fff7b21c6bc3","ScKit-1867e99a48f9ef12d0344859617e4f9b","ScKit-1cf16d73cd4c84297f2d0f7d4eaff91529d316eb807ce8d9f782dc7e21ff40953d3e883762bf32a6754fd7eec6a9474f","ScKit-b316a92d2eb5fac379d6284f578eb2b2","ScKit-a3d0080fd3d9ed1a59d3663781bfcd72d06c70d14cff12414a290e996ce32dc9","ScKit-ed6e4f798cba3f39ad830f878b2cfe8f","ScKit-5095b0d0b1a7ac81f0b53cbba31d5029fb6f099b585b132a35eceb6161229aa1b6aaae34a0b42f4ab01acea1005514931cae0ac8ebecbba6551910d9d8cd7ca9f6954f776dd852f150fdcc18f72b6541","ScKit-5095b0d0b1a7ac81f0b53cbba31d5029de614c83512d8f732f87d69ba0a9a3117cf41b734b71cc317c3a369c286f74df","ScKit-5095b0d0b1a7ac81f0b53cbba31d502932e1bd129060c40721ebd286718ec704ddaf0ac4d2378ea7982d65eef253fa9324212f2856e8799dd17ef00e03eb2058","ScKit-b5f88139d1756ed521d4b0de134b9346","ScKit-ccc24a6b77301faca236bf3ee5af17de","ScKit-6ae46d23f619bd685355d2a53c8b5842","ScKit-00241692704154e6d134ca960cb34b0e","ScKit-503c04338b85e777a631c7a09888c183","ScKit-2b5d0c5b0871614612a9e65458a571394f49ec129c42c5759a38e35074d350e8","ScKit-993e73569a9353f59a97940b24098f40","ScKit-9664eaa4738c4ac7683e7da3df278d3f","ScKit-96be5494f3319df1053e2fe41b10b10a","ScKit-54bc1866e101bd6fd6023e62c271eadb","ScKit-1cf16d73cd4c84297f2d0f7d4eaff9158385d1ad2faaa5f4b2bdc75e4f13b758971179d296de06324718c2f623f30dd5","ScKit-1cf16d73cd4c84297f2d0f7d4eaff915e369753f5a7c84a06f475380fce7be4059dfcf5faf14abe638fd5b65d2ca93de","ScKit-1cf16d73cd4c84297f2d0f7d4eaff9151b6f6f260a0eca2a126adef07148e954","ScKit-157f1f8f122e7fe5f880ad7c0236e7fd","ScKit-c3a1d53e4fc2cd677cd8898af3c54c17","ScKit-89c57e179dd0d1673911e6c6e32f23ea","ScKit-1cf16d73cd4c84297f2d0f7d4eaff915083eb8fb5519dd2ae6b0277e5761c2d7","ScKit-1cf16d73cd4c84297f2d0f7d4eaff9152e4cc9591b65731ba7869661ae59e9a5","ScKit-08f63b2a46a15f5539f5b60ffe75f1f6","ScKit-125e3f7134afea31ed3794696b3b7b19","ScKit-f987d06180847f6b55c8acfc5a733cd3","ScKit-6dee857c85860a5775d24c2671f9dfb7","ScKit-d584feccd55fee4e61159101c5f34ffd","ScKit-25be2e259f70a79e16debc10375ce9f6","ScKit-0881f405188f45e64d80bf6de74f264c","ScKit-c7399a8856a8e93d61af33015d4f4b27932932f6778beea6ef738027818f576a","ScKit-8f0043f7363cfebb6871a86b067f02ac","ScKit-eae0b748297bd14feb20fad56db3fdcb","ScKit-283294155e8de10a655ee853dd0c64f2","ScKit-10b9ae130886c8921f80f569251038d7","ScKit-0a0f26b6ca0d6d28fd33c470716df510","ScKit-3fe95e73f38b41824dd0aee881331feb","ScKit-df3f34a4cabeb01a6702afe696ad27c9","ScKit-4c06277d92f47a66a2bfe9ec77d5799a","ScKit-adbd3726101e4a083d6b16961cba5fa1cbab02530455e0db64749c74f6581e42","ScKit-1cf16d73cd4c84297f2d0f7d4eaff915f9f8ce7970d34e65177540da80ceef6b","ScKit-1cf16d73cd4c84297f2d0f7d4eaff915bb2ac55fe044a369fcb255ea5a563e577db5ae73f3b5618782c7549797e17052","ScKit-59ff2e9a4820d20cdbd8087d74cac25e","ScKit-22276624a7bff7f292edc1c11b94f293f4d75cb4ec62945b5b72ef42f357ad9e","ScKit-321624218472c4ce4165f6240107ad9a7cf41b734b71cc317c3a369c286f74df","ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297","ScKit-4c6e02b9c614d000efe0e790aaa22470","ScKit-bd041503b81783a44bf2eb193f34bd5c","ScKit-e378ba6ca86b33cccff16996273418f0","ScKit-adffaab3096689bb79adfd30f6e7cab4","ScKit-df261e944032eeb6a717b3d0828321af","ScKit-f688ff8214a7b34ac574f5263c60ff40","ScKit-2cdd9704b72a7e4faaf1575bab6355a0","ScKit-116b56d2e40f69926b67cc4a99039786","ScKit-80af61d1471bb33b0e78d5f9dd60d1e8","ScKit-02e8b696f22c2fdb486c8a202d0be790","ScKit-2c31c444776c3589a01360f55b1344be","ScKit-95b43d6ba6a9fc5654c83a6148a0d4917cf41b734b71cc317c3a369c286f74df","ScKit-052c7e460838b6d4386280894dfb3a92861373f30d4040a629ad80bd150a4af9","ScKit-21339fe47d12d3bc6e9e20360917e126","ScKit-18db97672fa7614b7576ae0e7ecce6da","ScKit-8f2965360f1baed473f9171d106c013d","ScKit-27e058155c8a1c8b6416784a272c6b94","ScKit-f672c9dc17465f4a918c0e2adf19d390","ScKit-beb4d977081b7f44830d495c3a751d6b","ScKit-a18099904b0d7bade613aeb8b4c26396","ScKit-ed87673242ca402d693f94f3806a3cb3","ScKit-8d6297cf0fa5d0855bc3dc9f54be0e80","ScKit-80c6838c2d0ce53916bf5f79809aa637","ScKit-c2b011b248482e6e3841babf6f791162","ScKit-ff72152fb1fabd3fd34803aa508adb9d","ScKit-c201b1c68c0388df99ef68a027b834be","ScKit-1cf16d73cd4c84297f2d0f7d4eaff915ffc57bdf90e176afdb19246a68463176cc734c1b6c6e6c19dee39982caad0b14","ScKit-54b663e8581be9bcab47e0dd19c0c6f7","ScKit-e1ed7a36c5428a17fe7b0cfabbed3f67","ScKit-a33bc7aac6b85876370dcd9a32296890bb9b029e2a200217ce286475fc911e1f","ScKit-be9f1cc7adec6d30209102d7151c9692a17d67cc8d2b434c6cffa3e30e67ad122a0564f0e684f04ab616301f8e7f2b4cb9723ab4aabfbfc68caa805bac65db3cc8281a320df639bdb8eab368d6c0894b","ScKit-711d53908705aa169e62492a8cb62aaa","ScKit-1b9bf08f9184d7244a33fbddd23e94ac","ScKit-26302f487a3d2bf53d03f434de607f58","ScKit-db9e94c612e078810189418ef01c93df","ScKit-fd0b6458330c2d49b54b04aeecedbbb6","ScKit-75f8771adb28cd245f99a4dbf95c5181","ScKit-d0adad78bba1d08470be314f1f91a6b3","ScKit-c07dc77dfe051496aa9cd2021767db2a","ScKit-77f2fe630f972e4cca4c6194a8f84f49","ScKit-43bdbcf05756ee6b45071fe39e41162f","ScKit-4294eb97e5895b61d9b978c2a60efa74","ScKit-5a339e4a5092854e7e001aba3123df45","ScKit-b5f13123571bbb1ddc1d04f9083c3752","ScKit-128129f125706910d78c44c91fec7b96","ScKit-8349d14b04f495e7ccd5902885819b26","ScKit-2aa428dc2a5df04419e3a2bfc9a7b07e","ScKit-4512783de781e246bd969ca2a036f00c","ScKit-67f50c46bc2e053583889b4063401fad","ScKit-5b71bd0661fe26414d2a3d750098e516","ScKit-bf9da429247e9e0e6e06476a901ffe67","ScKit-81548494384d81c07342cd0d34049887","ScKit-6a505339b7a8ad2f4df4ab82d8aa8352","ScKit-d3ffe3be4ec9cf566ed82e38fa59f504","ScKit-c37a860cdcdc33a453b63e99d2be914d7cf41b734b71cc317c3a369c286f74df","ScKit-bbefe44606aac9b5c35278921ab275da7cf41b734b71cc317c3a369c286f74df","ScKit-40860cbfd6df7a4bcda97df9033857602d71c567e4a1284d43f10d9605c008ba","ScKit-5b3b42ef42225df6d016f75684794025","ScKit-8fe999e9bc46d7e64a1ce54db7bd626c1dac3df7eb0017acffeadf69106da343","ScKit-a2bcaa599bb6e74ffcf0d0dfee560445925ed9699bfb22792efa8b99df109e14","ScKit-8db1bc8fce09884b05dfb37343b35d7dae05f7ac266376b01b9657745e973d40eee58e670f2831bcf3be6e6f0fa76656","ScKit-6ab1a449240337deaf625c5c82d83dbd","ScKit-4170bd6d15cd4c8aea510e76404fe5f4","ScKit-ca6b12a22700c108415b520a5d5ae86a","ScKit-eed2713b387c6905f8d732304a7ccc0b","ScKit-487ca33565756f88fd9bb29def3e3577","ScKit-89d185d30d69441c8a2e50bbe1b0d8a9","ScKit-0f543b5174e1bae2c5954b5e0e98138d243e2fbb727667969340ac4b11e51c3f","ScKit-f621decd24f90f23cc42a720b6d1b3bc1ae4a2f8f0d37515657060ed90d9f0cd","ScKit-4da1f6ce62e4e6eb5811228a4516f39c","ScKit-1a991e55ba61344550395bdd356c4b23","ScKit-5c1f3f2c3cc64f59719f17170f16facabf1af02f375d5901f73594eb77374fb7","ScKit-7169f3e7ba8ed15f083be28eda6b89d39f35a6e78e71bf0f6491c3dd51bab5a3","ScKit-c7825c5a53ca10e3f54c144eaf842c0b","ScKit-00151c536236e29983e5e5406843f602","ScKit-4af27a950389959186f2cd7070e43597","ScKit-036dcf266c7ced22c6c48ba8fbeb307f0e72b5019b5d92151bc44563e5022679","ScKit-be58902a1fc68a98429d9a0e66897ad3","ScKit-53ad0c5040d93f10c7e39899a9106e3e989390a6406d6c9530003fd1c0666f98","ScKit-5095b0d0b1a7ac81f0b53cbba31d50292aa734c1c512df6491d522d05db47f16","ScKit-5095b0d0b1a7ac81f0b53cbba31d502953d428b84c2de9567edcfebf76d6b113bb72cc7c4ae45b9269bbc3814330fcde504409d32662002f5cebba9b053d7233cf094ec97703eaabf48d22c8163c2d47","ScKit-5095b0d0b1a7ac81f0b53cbba31d502953d428b84c2de9567edcfebf76d6b11348469b8c1d151814b069de53ac86f2474af0ac9d12e09a060271095520511911fcbf6a9134363b4c36f96ed4b67cb56d","ScKit-a3d0080fd3d9ed1a59d3663781bfcd722d4759a4db4f64f91fc01c208a3062c9eb23857af36a30c842cc3f8574b4044d","ScKit-069a711edf45280f3154741a71061399","ScKit-c2ef53b1259991f3a9cbc045f644c8e2"};
        // The assignments do not follow index order; each writes one slot on its own, so their
        // order has no effect. All of them finish before any instance field initializer reads the
        // table.
        deocdedStrings[47] = StringDecoder.decode(encodeStrings[47]);
        deocdedStrings[89] = StringDecoder.decode(encodeStrings[89]);
        deocdedStrings[107] = StringDecoder.decode(encodeStrings[107]);
        deocdedStrings[52] = StringDecoder.decode(encodeStrings[52]);
        deocdedStrings[77] = StringDecoder.decode(encodeStrings[77]);
        deocdedStrings[117] = StringDecoder.decode(encodeStrings[117]);
        // Entry 0 is needed by the defaultLanguage initializer and by the fallback language in
        // onCreate.
        deocdedStrings[0] = StringDecoder.decode(encodeStrings[0]);
        deocdedStrings[24] = StringDecoder.decode(encodeStrings[24]);
        deocdedStrings[137] = StringDecoder.decode(encodeStrings[137]);
        deocdedStrings[102] = StringDecoder.decode(encodeStrings[102]);
        deocdedStrings[116] = StringDecoder.decode(encodeStrings[116]);
        deocdedStrings[112] = StringDecoder.decode(encodeStrings[112]);
        deocdedStrings[123] = StringDecoder.decode(encodeStrings[123]);
        deocdedStrings[38] = StringDecoder.decode(encodeStrings[38]);
        deocdedStrings[12] = StringDecoder.decode(encodeStrings[12]);
        deocdedStrings[121] = StringDecoder.decode(encodeStrings[121]);
        deocdedStrings[147] = StringDecoder.decode(encodeStrings[147]);
        deocdedStrings[91] = StringDecoder.decode(encodeStrings[91]);
        deocdedStrings[18] = StringDecoder.decode(encodeStrings[18]);
        deocdedStrings[41] = StringDecoder.decode(encodeStrings[41]);
        deocdedStrings[1] = StringDecoder.decode(encodeStrings[1]);
        deocdedStrings[64] = StringDecoder.decode(encodeStrings[64]);
        deocdedStrings[76] = StringDecoder.decode(encodeStrings[76]);
        deocdedStrings[65] = StringDecoder.decode(encodeStrings[65]);
        deocdedStrings[136] = StringDecoder.decode(encodeStrings[136]);
        deocdedStrings[105] = StringDecoder.decode(encodeStrings[105]);
        deocdedStrings[87] = StringDecoder.decode(encodeStrings[87]);
        deocdedStrings[130] = StringDecoder.decode(encodeStrings[130]);
        deocdedStrings[101] = StringDecoder.decode(encodeStrings[101]);
        deocdedStrings[99] = StringDecoder.decode(encodeStrings[99]);
        deocdedStrings[129] = StringDecoder.decode(encodeStrings[129]);
        deocdedStrings[30] = StringDecoder.decode(encodeStrings[30]);
        deocdedStrings[128] = StringDecoder.decode(encodeStrings[128]);
        deocdedStrings[17] = StringDecoder.decode(encodeStrings[17]);
        deocdedStrings[6] = StringDecoder.decode(encodeStrings[6]);
        deocdedStrings[120] = StringDecoder.decode(encodeStrings[120]);
        deocdedStrings[88] = StringDecoder.decode(encodeStrings[88]);
        deocdedStrings[95] = StringDecoder.decode(encodeStrings[95]);
        deocdedStrings[119] = StringDecoder.decode(encodeStrings[119]);
        deocdedStrings[57] = StringDecoder.decode(encodeStrings[57]);
        deocdedStrings[97] = StringDecoder.decode(encodeStrings[97]);
        deocdedStrings[3] = StringDecoder.decode(encodeStrings[3]);
        deocdedStrings[8] = StringDecoder.decode(encodeStrings[8]);
        deocdedStrings[143] = StringDecoder.decode(encodeStrings[143]);
        deocdedStrings[61] = StringDecoder.decode(encodeStrings[61]);
        deocdedStrings[104] = StringDecoder.decode(encodeStrings[104]);
        deocdedStrings[42] = StringDecoder.decode(encodeStrings[42]);
        deocdedStrings[15] = StringDecoder.decode(encodeStrings[15]);
        deocdedStrings[115] = StringDecoder.decode(encodeStrings[115]);
        deocdedStrings[85] = StringDecoder.decode(encodeStrings[85]);
        deocdedStrings[2] = StringDecoder.decode(encodeStrings[2]);
        deocdedStrings[125] = StringDecoder.decode(encodeStrings[125]);
        deocdedStrings[26] = StringDecoder.decode(encodeStrings[26]);
        deocdedStrings[16] = StringDecoder.decode(encodeStrings[16]);
        deocdedStrings[43] = StringDecoder.decode(encodeStrings[43]);
        deocdedStrings[68] = StringDecoder.decode(encodeStrings[68]);
        deocdedStrings[70] = StringDecoder.decode(encodeStrings[70]);
        deocdedStrings[106] = StringDecoder.decode(encodeStrings[106]);
        deocdedStrings[69] = StringDecoder.decode(encodeStrings[69]);
        deocdedStrings[90] = StringDecoder.decode(encodeStrings[90]);
        deocdedStrings[50] = StringDecoder.decode(encodeStrings[50]);
        deocdedStrings[146] = StringDecoder.decode(encodeStrings[146]);
        deocdedStrings[40] = StringDecoder.decode(encodeStrings[40]);
        deocdedStrings[22] = StringDecoder.decode(encodeStrings[22]);
        deocdedStrings[138] = StringDecoder.decode(encodeStrings[138]);
        deocdedStrings[92] = StringDecoder.decode(encodeStrings[92]);
        deocdedStrings[108] = StringDecoder.decode(encodeStrings[108]);
        deocdedStrings[81] = StringDecoder.decode(encodeStrings[81]);
        deocdedStrings[21] = StringDecoder.decode(encodeStrings[21]);
        deocdedStrings[32] = StringDecoder.decode(encodeStrings[32]);
        deocdedStrings[55] = StringDecoder.decode(encodeStrings[55]);
        deocdedStrings[60] = StringDecoder.decode(encodeStrings[60]);
        deocdedStrings[72] = StringDecoder.decode(encodeStrings[72]);
        deocdedStrings[113] = StringDecoder.decode(encodeStrings[113]);
        // Entry 48 is the mode compared with Config.mode, and also the value that hides the retry
        // and reset buttons.
        deocdedStrings[48] = StringDecoder.decode(encodeStrings[48]);
        deocdedStrings[29] = StringDecoder.decode(encodeStrings[29]);
        deocdedStrings[109] = StringDecoder.decode(encodeStrings[109]);
        deocdedStrings[111] = StringDecoder.decode(encodeStrings[111]);
        deocdedStrings[59] = StringDecoder.decode(encodeStrings[59]);
        deocdedStrings[127] = StringDecoder.decode(encodeStrings[127]);
        deocdedStrings[126] = StringDecoder.decode(encodeStrings[126]);
        deocdedStrings[140] = StringDecoder.decode(encodeStrings[140]);
        deocdedStrings[35] = StringDecoder.decode(encodeStrings[35]);
        deocdedStrings[36] = StringDecoder.decode(encodeStrings[36]);
        deocdedStrings[67] = StringDecoder.decode(encodeStrings[67]);
        deocdedStrings[100] = StringDecoder.decode(encodeStrings[100]);
        deocdedStrings[94] = StringDecoder.decode(encodeStrings[94]);
        deocdedStrings[58] = StringDecoder.decode(encodeStrings[58]);
        // Entry 44 is the default state used at every read of entry 43.
        deocdedStrings[44] = StringDecoder.decode(encodeStrings[44]);
        deocdedStrings[139] = StringDecoder.decode(encodeStrings[139]);
        // Entry 28 is the value compared in the status, signup, URL and reset checks, and the
        // value written under entry 75.
        deocdedStrings[28] = StringDecoder.decode(encodeStrings[28]);
        deocdedStrings[23] = StringDecoder.decode(encodeStrings[23]);
        deocdedStrings[39] = StringDecoder.decode(encodeStrings[39]);
        deocdedStrings[13] = StringDecoder.decode(encodeStrings[13]);
        deocdedStrings[142] = StringDecoder.decode(encodeStrings[142]);
        deocdedStrings[5] = StringDecoder.decode(encodeStrings[5]);
        deocdedStrings[7] = StringDecoder.decode(encodeStrings[7]);
        deocdedStrings[131] = StringDecoder.decode(encodeStrings[131]);
        deocdedStrings[79] = StringDecoder.decode(encodeStrings[79]);
        deocdedStrings[141] = StringDecoder.decode(encodeStrings[141]);
        deocdedStrings[73] = StringDecoder.decode(encodeStrings[73]);
        deocdedStrings[27] = StringDecoder.decode(encodeStrings[27]);
        deocdedStrings[103] = StringDecoder.decode(encodeStrings[103]);
        deocdedStrings[83] = StringDecoder.decode(encodeStrings[83]);
        deocdedStrings[37] = StringDecoder.decode(encodeStrings[37]);
        deocdedStrings[19] = StringDecoder.decode(encodeStrings[19]);
        deocdedStrings[86] = StringDecoder.decode(encodeStrings[86]);
        deocdedStrings[9] = StringDecoder.decode(encodeStrings[9]);
        deocdedStrings[134] = StringDecoder.decode(encodeStrings[134]);
        deocdedStrings[98] = StringDecoder.decode(encodeStrings[98]);
        deocdedStrings[20] = StringDecoder.decode(encodeStrings[20]);
        deocdedStrings[71] = StringDecoder.decode(encodeStrings[71]);
        deocdedStrings[63] = StringDecoder.decode(encodeStrings[63]);
        deocdedStrings[34] = StringDecoder.decode(encodeStrings[34]);
        deocdedStrings[135] = StringDecoder.decode(encodeStrings[135]);
        deocdedStrings[80] = StringDecoder.decode(encodeStrings[80]);
        deocdedStrings[56] = StringDecoder.decode(encodeStrings[56]);
        deocdedStrings[11] = StringDecoder.decode(encodeStrings[11]);
        deocdedStrings[33] = StringDecoder.decode(encodeStrings[33]);
        deocdedStrings[14] = StringDecoder.decode(encodeStrings[14]);
        // Entry 53 is the value that marks options and the remote panel as disabled, and the value
        // that replaces responseCode on a parse failure.
        deocdedStrings[53] = StringDecoder.decode(encodeStrings[53]);
        deocdedStrings[132] = StringDecoder.decode(encodeStrings[132]);
        deocdedStrings[54] = StringDecoder.decode(encodeStrings[54]);
        deocdedStrings[66] = StringDecoder.decode(encodeStrings[66]);
        deocdedStrings[84] = StringDecoder.decode(encodeStrings[84]);
        deocdedStrings[96] = StringDecoder.decode(encodeStrings[96]);
        deocdedStrings[75] = StringDecoder.decode(encodeStrings[75]);
        deocdedStrings[10] = StringDecoder.decode(encodeStrings[10]);
        deocdedStrings[45] = StringDecoder.decode(encodeStrings[45]);
        deocdedStrings[74] = StringDecoder.decode(encodeStrings[74]);
        deocdedStrings[122] = StringDecoder.decode(encodeStrings[122]);
        deocdedStrings[62] = StringDecoder.decode(encodeStrings[62]);
        deocdedStrings[124] = StringDecoder.decode(encodeStrings[124]);
        deocdedStrings[46] = StringDecoder.decode(encodeStrings[46]);
        deocdedStrings[25] = StringDecoder.decode(encodeStrings[25]);
        deocdedStrings[78] = StringDecoder.decode(encodeStrings[78]);
        deocdedStrings[49] = StringDecoder.decode(encodeStrings[49]);
        deocdedStrings[51] = StringDecoder.decode(encodeStrings[51]);
        deocdedStrings[144] = StringDecoder.decode(encodeStrings[144]);
        deocdedStrings[133] = StringDecoder.decode(encodeStrings[133]);
        deocdedStrings[118] = StringDecoder.decode(encodeStrings[118]);
        deocdedStrings[110] = StringDecoder.decode(encodeStrings[110]);
        deocdedStrings[114] = StringDecoder.decode(encodeStrings[114]);
        deocdedStrings[82] = StringDecoder.decode(encodeStrings[82]);
        deocdedStrings[4] = StringDecoder.decode(encodeStrings[4]);
        deocdedStrings[93] = StringDecoder.decode(encodeStrings[93]);
        // Entry 31 is the action that links performLogin's request to onTaskResult.
        deocdedStrings[31] = StringDecoder.decode(encodeStrings[31]);
        // Entry 145 is the path of the token request in handleSubmit; this is the last assignment
        // in the block.
        deocdedStrings[145] = StringDecoder.decode(encodeStrings[145]);
    }
}
