/*
 * Builds a parental control screen: on creation it loads its layout, picks a background logo by
 * device type, opens a preferences file and database helpers, and fetches a stored config into
 * loader. It then shows one of two status texts and colors based on a saved preference, wires both
 * buttons to PIN click listeners and starts a ParentalListTask to fill the lists. A static table
 * of strings, decoded once when the class loads, supplies preference keys, colors and labels, and
 * its first entry names the native library loaded right after. A boolean under one decoded key is
 * set true in onResume and false in onStop and onDestroy.
 */
package com.synolix.worldwidemedia;

import model.AppConfig;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.util.Methods;

import display.WindowHelper;

import java.util.ArrayList;

import org.json.JSONArray;

import obfuscation.StringDecoder;

import app.channels.ParentalPinClickListener;
import app.channels.PinDialogClickListener;
import app.channels.ParentalListTask;

import app.db.DbHelper;
import app.db.ScKitDbHelper;

public class ParentalControlActivity extends Activity {

    /**
     * Assigned in onCreate and null before that, so any code reading it must run after onCreate.
     */
    public   SharedPreferences prefs;
    public   Button firstButton;
    public   Button secondButton;
    public   TextView statusText;
    public   ProgressBar progressBar;
    public   ListView pageList;
    public   ListView groupList;
    public   ListView channelList;
    /**
     * None of the list and JSON fields is filled here; ParentalListTask and the click listeners
     * receive this activity and can reach them because they are public.
     */
    public   ArrayList itemsFirst;
    public   ArrayList itemsSecond;
    public   ArrayList itemsThird;
    public ScKitDbHelper store;
    public AppConfig loader;
    public  final ParentalControlActivity self = this;
    public JSONArray jsonFirst;
    public JSONArray jsonSecond;
    public JSONArray jsonThird;
    /**
     * Static, so there is one pair of PIN fields for the whole class, not one pair for each
     * instance.
     */
    public static EditText pinField;
    public static EditText confirmPinField;

    /**
     * Sized 11 to match the encoded table below, which the loop fills by index; adding an entry to
     * one without growing the other makes the loop throw ArrayIndexOutOfBoundsException.
     */
    private static String[] lookupStrings = new String[11];

    static {
        // Decode the obfuscated string table used by this activity
        String[] encoded = new String[]{
                "ScKit-039c1692d94eb13452af892a22a2440b",
                "ScKit-157f1f8f122e7fe5f880ad7c0236e7fd",
                "ScKit-c3a1d53e4fc2cd677cd8898af3c54c17",
                "ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
                "ScKit-25be2e259f70a79e16debc10375ce9f6",
                "ScKit-125e3f7134afea31ed3794696b3b7b19",
                "ScKit-1b669cc458a9b1f72c6d80beee454019",
                "ScKit-8f0043f7363cfebb6871a86b067f02ac",
                "ScKit-8de3b94fb998728ee173f71cfa8d2032",
                "ScKit-308580f82a573585356e5a9698cc4fae",
                "ScKit-50310aec85692f94a866731b45ab4105357b67bae5622ae56ded2c37b553b4175d7fb939a19ad3fd9f0aefe6ebd2c10e"
        };

        for (int i = 0; i < encoded.length; i++) {
            lookupStrings[i] = StringDecoder.decode(encoded[i]);
        }
        // Must come after decoding because the library name is entry 0; a failed load throws
        // UnsatisfiedLinkError and the class cannot initialise.
        System.loadLibrary(lookupStrings[0]);
    }

    public ParentalControlActivity() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * The view returned by the L0_2 setup call is cast to TextView and takes the given text. The
     * OK button gets a decoded label and a PinDialogClickListener built from the activity, the
     * dialog and the value 2.
     */
    public static void showMessageDialog(ParentalControlActivity activity, String text) {
        ParentalControlActivity context = activity.self;
        View dialogView = LayoutInflater.from(context).inflate(2131624250, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        TextView title = (TextView) L0_2.setUpDialog(dialog.getWindow(),
                new ColorDrawable(Color.parseColor(lookupStrings[1])),
                dialog, dialogView, 2131428767);
        title.setText(text);

        Button okButton = dialogView.findViewById(2131427653);
        okButton.setText(lookupStrings[2]);

        okButton.setOnClickListener(new PinDialogClickListener(activity, dialog, 2));

        dialog.show();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131624004);

        // Window attributes are changed only on API 28 (Pie) and later; older devices keep the
        // default layout parameters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            WindowHelper.configureAttributes(lp);
            getWindow().setAttributes(lp);
        }

        ImageView backgroundLogo = findViewById(2131427977);
        if (Methods.isTelevisionDevice(self)) {
            backgroundLogo.setBackgroundResource(2131232216);
        } else {
            backgroundLogo.setBackgroundResource(2131232093);
        }

        // Opened before the status check below, which reads from these preferences.
        prefs = self.getSharedPreferences(lookupStrings[3], MODE_PRIVATE);
        new DbHelper(self);
        store = new ScKitDbHelper(self, 1);
        DbHelper db = new DbHelper(self, 0);
        loader = L0_2.findStoredConfig(lookupStrings[5], lookupStrings[4], db);

        firstButton = findViewById(2131427581);
        secondButton = findViewById(2131427598);
        statusText = findViewById(2131428703);
        channelList = findViewById(2131428155);
        pageList = findViewById(2131428156);
        groupList = findViewById(2131428154);
        progressBar = findViewById(2131428331);

        // A missing key gives null, and the null check keeps equals from throwing. Any value other
        // than the exact decoded match falls through to the second text and color.
        String savedValue = prefs.getString(lookupStrings[6], null);
        if (savedValue != null && savedValue.equals(lookupStrings[7])) {
            statusText.setText(self.getString(2132018132));
            statusText.setTextColor(Color.parseColor(lookupStrings[8]));
        } else {
            statusText.setText(self.getString(2132018133));
            statusText.setTextColor(Color.parseColor(lookupStrings[9]));
        }

        // Both buttons use the same listener class; only the second argument, 0 or 1, tells their
        // clicks apart.
        firstButton.setOnClickListener(new ParentalPinClickListener(this, 0));
        secondButton.setOnClickListener(new ParentalPinClickListener(this, 1));

        (new ParentalListTask(this, (Object) null)).execute();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        d_2.getInstance().putBoolean(lookupStrings[10], false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is true only from onResume until onStop, and onDestroy also sets it false.
        d_2.getInstance().putBoolean(lookupStrings[10], true);
    }

    @Override
    public final void onStop() {
        super.onStop();
        d_2.getInstance().putBoolean(lookupStrings[10], false);
    }



}
