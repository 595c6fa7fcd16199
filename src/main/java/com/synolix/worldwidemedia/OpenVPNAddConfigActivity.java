/*
 * Screen for adding a VPN configuration. onCreate binds the layout's buttons, text fields,
 * sections and protocol radio group, then sends click and check events to AddConfigClickListener
 * and ServerRadioListener, each given this activity. updateVisibility switches the auth and
 * credentials sections among three states keyed by entries of lookupStrings. When a permission
 * result arrives under request code 2 or 3 with a grant, showFileChooser opens a full-screen
 * dialog list started at external storage. onResume labels the select button and picks its image
 * from the static profileName, so the screen shows whatever that field holds at each resume.
 */
package com.synolix.worldwidemedia;

import app.dispatch.ItemClickHandler;

import callbacks.ChooserCallback;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.internal.ads.os;
import com.synolix.worldwidemedia.util.Methods;

import config.ConfigReader;

import obfuscation.StringDecryptor;

import app.channels.AddConfigClickListener;
import app.channels.ServerRadioListener;

public class OpenVPNAddConfigActivity extends Activity {
    /**
     * Built once when the class loads, each entry from StringDecryptor.decrypt. The methods below
     * use entries only by index, as log tags and messages, visibility state keys, a hint and
     * resource lookup parts, so reordering the array changes every one of those uses.
     */
    private static String[] lookupStrings = {
        /*00*/ StringDecryptor.decrypt("ScKit-de2a5135e99483d8a20f2de4b055e2e3"),
        /*01*/ StringDecryptor.decrypt("ScKit-cb169f99bc402f2030849b7a61cb93bd"),
        /*02*/ StringDecryptor.decrypt("ScKit-6340dadc1b106670aaba20ea63c88a01c4e2ac2f662ad9b4990dc9e5ec51a0ec"),
        /*03*/ StringDecryptor.decrypt("ScKit-b316a92d2eb5fac379d6284f578eb2b2"),
        /*04*/ StringDecryptor.decrypt("ScKit-ca336e89afabcbfdbd536706a8f78d8f"),
        /*05*/ StringDecryptor.decrypt("ScKit-bfd0796c61a52b3ff7109ff812bd15b3"),
        /*06*/ StringDecryptor.decrypt("ScKit-3fe7f98d1d6383d8c073fa8f1f6b164d96df408f3cd6542265c1f009518a7aca"),
        /*07*/ StringDecryptor.decrypt("ScKit-d1df4a710aba2a60203656863d3db538"),
        /*08*/ StringDecryptor.decrypt("ScKit-669b53f3c09aa96aa4641a9f94f4c8097d4166ff5d49e5b16ccf1d449b29e86ad5e82d032a2020b3307a79a72c472905"),
        /*09*/ StringDecryptor.decrypt("ScKit-669b53f3c09aa96aa4641a9f94f4c8092dd9109be2a60d7b508fa2e84acdfd9f"),
        /*10*/ StringDecryptor.decrypt("ScKit-669b53f3c09aa96aa4641a9f94f4c8097d4166ff5d49e5b16ccf1d449b29e86a3310780756670b55326ccb22988a4d6b"),
        /*11*/ StringDecryptor.decrypt("ScKit-7cf9e85a7e70a764211735646f20b831"),
        /*12*/ StringDecryptor.decrypt("ScKit-217724d89beb3057133347ef91402bf6"),
        /*13*/ StringDecryptor.decrypt("ScKit-0b4cb7db5f2b524eb665de28e6536d14"),
        /*14*/ StringDecryptor.decrypt("ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297")
    };

    /**
     * Static, so one value is shared by every instance and outlives any single activity; onResume
     * reads it each time rather than keeping a copy.
     */
    public static String profileName = lookupStrings[0].toString();

    public final OpenVPNAddConfigActivity activity = this;

    public Button selectButton;
    public Button browseButton;
    public Button urlButton;
    public Button removeButton;
    public EditText usernameField;
    public EditText passwordField;
    public EditText hostField;
    public EditText portField;
    public String username;
    public String password;
    public FrameLayout credentialsLayout;
    public FrameLayout authLayout;
    public RadioGroup protocolGroup;
    public RadioButton defaultRadio;
    public String caCertificate;
    public String clientCertificate;
    public String privateKey;
    public ImageView profileImage;

    /**
     * Same entry that updateVisibility answers by hiding both sections, so the screen opens with
     * auth and credentials hidden.
     */
    public String initialState = lookupStrings[1].toString();

    public final void showFileChooser() {
        // A new Dialog goes into G and a new ListView into F, becoming the dialog's content. Item
        // clicks on the list go to ItemClickHandler with code 22.
        final os fileChooser = new os(0, 0);
        fileChooser.I = null;
        fileChooser.E_3 = activity;
        fileChooser.G = new Dialog(activity);
        fileChooser.F = new ListView(activity);
        ((ListView)fileChooser.F).setOnItemClickListener(new ItemClickHandler(fileChooser, 22));
        ((Dialog)fileChooser.G).setContentView((View)fileChooser.F);
        ((Dialog)fileChooser.G).getWindow().setLayout(-1, -1);
        // The setLayout(-1, -1) above is MATCH_PARENT in both directions, so the list fills the
        // screen. o then receives the external storage root, and J gets ChooserCallback with code
        // 14 before the dialog is shown.
        fileChooser.o(Environment.getExternalStorageDirectory());
        fileChooser.J = new ChooserCallback(activity, 14);
        ((Dialog)fileChooser.G).show();
    }

    // Shows or hides the auth and credentials sections for the given configuration state
    public final void updateVisibility(final String string) {
        // Logs the requested state, then tests it against three keys in turn. A string matching
        // none of them leaves both sections as they were.
        Log.d(lookupStrings[3].toString(), lookupStrings[2].toString() + string);
        if (string.equals(lookupStrings[4].toString())) {
            authLayout.setVisibility(View.VISIBLE);
            credentialsLayout.setVisibility(View.VISIBLE);
        } else if (string.equals(lookupStrings[1].toString())) {
            authLayout.setVisibility(View.GONE);
            credentialsLayout.setVisibility(View.GONE);
        } else if (string.equals(lookupStrings[5].toString())) {
            authLayout.setVisibility(View.GONE);
            credentialsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ovpn_add_config);
        ImageView background = findViewById(R.id.background);
        if (Methods.isLightTheme(activity)) {
            background.setBackgroundResource(R.drawable.bg_main_light);
        } else {
            background.setBackgroundResource(R.drawable.bg_main_dark);
        }
        // Every view must be bound here before updateVisibility runs, because that method changes
        // authLayout and credentialsLayout.
        browseButton = findViewById(R.id.select_button);
        urlButton = findViewById(R.id.file_button);
        removeButton = findViewById(R.id.remove_config_button);
        selectButton = findViewById(R.id.select_configuration_button);
        profileImage = findViewById(R.id.profile_image);
        usernameField = findViewById(R.id.username);
        passwordField = findViewById(R.id.password);
        hostField = findViewById(R.id.host);
        portField = findViewById(R.id.port);
        credentialsLayout = findViewById(R.id.credentials_layout);
        authLayout = findViewById(R.id.auth_layout);
        protocolGroup = findViewById(R.id.server_radio_group);
        RadioButton tcpRadio = findViewById(R.id.tcp_radio);
        defaultRadio = findViewById(R.id.default_radio);
        RadioButton udpRadio = findViewById(R.id.udp_radio);
        // The protocol listener is attached only at the end of onCreate, so this initial check is
        // not passed to ServerRadioListener.
        defaultRadio.setChecked(true);
        // On API level 30 and above, the remove button is hidden and the host field gets a
        // different hint.
        if (Build.VERSION.SDK_INT >= 30) {
            removeButton.setVisibility(View.GONE);
            hostField.setHint(lookupStrings[6].toString());
        }
        updateVisibility(initialState);
        // One listener class serves all four buttons, told apart by index 0 to 3.
        selectButton.setOnClickListener(new AddConfigClickListener(this, 0));
        browseButton.setOnClickListener(new AddConfigClickListener(this, 1));
        urlButton.setOnClickListener(new AddConfigClickListener(this, 2));
        removeButton.setOnClickListener(new AddConfigClickListener(this, 3));
        protocolGroup.setOnCheckedChangeListener(new ServerRadioListener(this));
    }

    @Override
    public final void onRequestPermissionsResult(final int n, final String[] array, final int[] array2) {
        super.onRequestPermissionsResult(n, array, array2);
        // Only request codes 2 and 3 are handled, and both act the same way. A grant (first result
        // 0, PERMISSION_GRANTED) opens the chooser; a denial or an empty result array, as after an
        // interrupted request, only logs.
        switch (n) {
            default: {
                break;
            }
            case 3: {
                Log.d(lookupStrings[3].toString(), lookupStrings[8].toString());
                if (array2.length > 0 && array2[0] == 0) {
                    // Logs the first permission name and its result, joined by a separator string.
                    Log.v(lookupStrings[3].toString(), lookupStrings[9].toString() + array[0] + lookupStrings[7].toString() + array2[0]);
                    this.showFileChooser();
                    break;
                }
                break;
            }
            case 2: {
                Log.d(lookupStrings[3].toString(), lookupStrings[10].toString());
                if (array2.length > 0 && array2[0] == 0) {
                    Log.v(lookupStrings[3].toString(), lookupStrings[11].toString() + array[0] + lookupStrings[7].toString() + array2[0]);
                    this.showFileChooser();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        selectButton.setText(profileName);
        // The image name is a prefix plus profileName after ConfigReader.normalizeName and
        // lower-casing. getIdentifier looks that name up with a type and a package from
        // lookupStrings, and returns 0 when no matching resource exists.
        String configurationImageName = lookupStrings[12].toString() + ConfigReader.normalizeName(profileName).toLowerCase();
        int imageResourceId = activity.getResources().getIdentifier(configurationImageName, lookupStrings[13].toString(), lookupStrings[14].toString());
        profileImage.setImageResource(imageResourceId);
    }
}
