/*
 * Shows a progress screen and starts ModeTask in the background as soon as it is created. The
 * fields are public so that the task, which is given this activity, can keep its state on it. papi
 * comes from a native library that is loaded when the class is first used.
 */
package com.synolix.worldwidemedia;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ProgressBar;

import org.json.JSONObject;

import app.ads.ModeTask;
import obfuscation.StringDecoder;

/**
 * The device-status check. SplashActivity opens it while no device key is stored; ModeTask mode 1
 * asks the panel whether this device is allowed, stores the key and goes back to SplashActivity
 * when it is, and otherwise shows a dialog that does not lead on.
 */
public class DeviceStatus extends Activity {
    static {
        // Loaded in the static initializer, so the library is present before any call to papi.
        System.loadLibrary(StringDecoder.decode("ScKit-039c1692d94eb13452af892a22a2440b"));
    }

    /** The panel's API address, from the app's native library. */
    public static native String papi();

    public Context context;
    public SharedPreferences preferences;
    public ProgressBar progressBar;
    public JSONObject responseJson;
    public JSONObject dataJson;
    // stay empty unless the reply holds them, so a reply without them ends in the refusal dialog
    // (no reply at all makes ModeTask's new JSONObject(null) throw in the background instead)
    public String resultCode = "";
    public String deviceStatus = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_device_status);
        // context and progressBar are set before the task starts, so both are ready when it runs.
        context = this;
        progressBar = findViewById(R.id.device_status_progress);
        new ModeTask(this).execute(new Void[0]);
    }
}
