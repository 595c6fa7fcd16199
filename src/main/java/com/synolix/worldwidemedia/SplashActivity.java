/*
 * Decides where the app goes after launch, using the shared preferences, a DbHelper and the helper
 * classes SplashRunnable and SplashLoader. Those helpers call back into continueStartup,
 * continueLaunch, onLoadFailed, onSaveSuccess, onSaveFailure and showNoNetwork, and the public
 * fields are the state they read and write. Every path that opens another screen also finishes
 * this one, so the splash never stays on the back stack.
 */
package com.synolix.worldwidemedia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.L0_2;

import java.util.Locale;

import app.channels.SplashLoader;
import app.channels.SplashRunnable;
import app.db.DbHelper;
import app.serverupdate.AppStartup;
import com.synolix.worldwidemedia.util.Methods;
import model.AppConfig;
import obfuscation.StringDecoder;

/**
 * The router after the splash video. A device without a stored device key goes through the
 * device-status check (DeviceStatus) first. Otherwise, with a network (SplashRunnable 1), it waits
 * two seconds (SplashRunnable 0, then continueStartup) and checks the saved account: an M3U
 * account's playlist is downloaded again (SplashLoader mode 0), an Xtream account signs in again
 * (SplashLoader mode 1). On success AppStartup opens the main screen; without a saved account, or
 * when the check fails, the login screen opens.
 */
public class SplashActivity extends Activity {
    private static final String PREFS_NAME = StringDecoder.decode("ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297");
    // the key ModeTask mode 1 stores once the device is allowed
    private static final String DEVICE_KEY = StringDecoder.decode("ScKit-77f2fe630f972e4cca4c6194a8f84f49");
    private static final String LANGUAGE_KEY = StringDecoder.decode("ScKit-be58902a1fc68a98429d9a0e66897ad3");
    // the saved account's name (preference) and the store key the account lookups read it under
    private static final String ACCOUNT_PREF = StringDecoder.decode("ScKit-08f63b2a46a15f5539f5b60ffe75f1f6");
    private static final String ACCOUNT_KEY = StringDecoder.decode("ScKit-125e3f7134afea31ed3794696b3b7b19");
    private static final String ACCOUNT_DEFAULT = StringDecoder.decode("ScKit-25be2e259f70a79e16debc10375ce9f6");
    // the account's source type and its Xtream and M3U values
    private static final String TYPE_KEY = StringDecoder.decode("ScKit-f987d06180847f6b55c8acfc5a733cd3");
    private static final String TYPE_XC = StringDecoder.decode("ScKit-d584feccd55fee4e61159101c5f34ffd");
    private static final String TYPE_M3U = StringDecoder.decode("ScKit-5b71bd0661fe26414d2a3d750098e516");

    public static int requestCode;

    public Context context;
    public SharedPreferences prefs;
    public DbHelper dbHelper;
    public AppConfig config;
    // 1: SplashLoader takes the credentials from the saved account row
    public int loginMode;
    public String serverUrl;
    public String username;
    public String password;
    public String response;
    public boolean downloadFailed;
    public boolean noNetwork;
    public ProgressBar progressBar;
    public TextView messageText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_splash);
        context = this;
        progressBar = findViewById(R.id.splash_progress);
        messageText = findViewById(R.id.splash_message);
        prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        dbHelper = new DbHelper(this, 0);
        // The device check comes first and returns early. None of the language, account or network
        // steps run until DEVICE_KEY has been stored.
        if (!prefs.contains(DEVICE_KEY)) {
            startActivity(new Intent(this, DeviceStatus.class));
            finish();
            return;
        }
        // every screen builds its locale from this key, so the device language stands in until
        // the user picks one
        if (!prefs.contains(LANGUAGE_KEY)) {
            L0_2.putPreference(prefs, LANGUAGE_KEY, Locale.getDefault().getLanguage());
        }
        if (prefs.contains(ACCOUNT_PREF)) {
            // Copies the saved account name into the in-memory cache under ACCOUNT_KEY, where
            // continueStartup's findStoredConfig lookup reads it. With no saved name, nothing is
            // written.
            d_2.getInstance().put(ACCOUNT_KEY, prefs.getString(ACCOUNT_PREF, null));
        }
        // run() is called directly, so the network check finishes on this thread and noNetwork is
        // already decided when the next line reads it.
        new SplashRunnable(this, 1).run();
        if (!noNetwork) {
            // Only this branch leads on to continueStartup. When offline, this method schedules no
            // further step.
            new SplashRunnable(this, 0).run();
        }
    }

    /** Checks the saved account once the splash delay is over. */
    public static void continueStartup(SplashActivity activity) {
        // The account is read again from the database. A null result means there is no stored
        // account, and the user goes to the login screen.
        activity.config = L0_2.findStoredConfig(ACCOUNT_KEY, ACCOUNT_DEFAULT, activity.dbHelper);
        if (activity.config == null) {
            activity.openLogin();
            return;
        }
        // Set before either loader is created, so the value is in place when SplashLoader reads
        // it.
        activity.loginMode = 1;
        // A preference without TYPE_KEY counts as Xtream and signs in again through mode 1. A type
        // matching neither value skips the check and launches straight away.
        String type = activity.prefs.getString(TYPE_KEY, TYPE_XC);
        if (type.equals(TYPE_M3U)) {
            new SplashLoader(activity).execute(new Void[0]);
        } else if (type.equals(TYPE_XC)) {
            new SplashLoader(activity, 1).execute(new Void[0]);
        } else {
            activity.continueLaunch();
        }
    }

    public final void continueLaunch() {
        AppStartup.openMainScreen(this);
        // AppStartup runs first. The next screen is then chosen by Methods.usePlayerLayout:
        // ORPlayerMainActivity when it returns true, CategoriesActivity otherwise.
        startActivity(new Intent(this, Methods.usePlayerLayout(this) ? ORPlayerMainActivity.class : CategoriesActivity.class));
        finish();
    }

    /**
     * SplashLoader reports back through this method and the two below. Both failure paths end on
     * the login screen, and the success path ends in continueLaunch.
     */
    public final void onLoadFailed() {
        openLogin();
    }

    public final void onSaveSuccess() {
        continueLaunch();
    }

    public final void onSaveFailure() {
        onLoadFailed();
    }

    /**
     * Only changes what is visible; nothing here schedules a retry.
     */
    public final void showNoNetwork() {
        progressBar.setVisibility(View.GONE);
        messageText.setVisibility(View.VISIBLE);
    }

    private void openLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public final void onDestroy() {
        // dbHelper is created before the early DeviceStatus return in onCreate, so it is never
        // null when this runs.
        dbHelper.close();
        super.onDestroy();
    }
}
