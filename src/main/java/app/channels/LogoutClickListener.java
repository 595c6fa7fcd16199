/*
 * Handles a settings dialog button. Mode 0 may send a status message, announces itself by
 * broadcast, closes the settings screen and opens LoginActivity. Any other mode only dismisses the
 * dialog.
 */
package app.channels;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import app.mqtt.MqttManager;
import com.synolix.worldwidemedia.LoginActivity;
import com.synolix.worldwidemedia.SettingsMenuActivity;

import java.lang.reflect.Array;

import org.eclipse.paho.client.mqttv3.MqttClient;

import obfuscation.StringDecoder;

public final class LogoutClickListener implements DialogInterface.OnClickListener {
    private static final String[] strings = new String[]{
            StringDecoder.decode("ScKit-c7825c5a53ca10e3f54c144eaf842c0b"),
            StringDecoder.decode("ScKit-3fe95e73f38b41824dd0aee881331feb"),
            StringDecoder.decode("ScKit-1a991e55ba61344550395bdd356c4b23")
    };
    public final int mode;
    public final SettingsMenuActivity activity;


    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        switch (this.mode) {
            default:
                paramDialogInterface.dismiss();
                return;
            case 0:
                SettingsMenuActivity settingsMenu = this.activity;
                SharedPreferences preferences = settingsMenu.preferences;
                // A status message goes out only when the index 0 preference exists, its value is
                // not index 1, and the shared MQTT client is non-null and connected. contains is
                // checked first, so getString's null default is not reached when the key is
                // absent.
                if (preferences.contains((Array.get(strings, 0)).toString()) && !settingsMenu.preferences.getString((Array.get(strings, 0)).toString(), null).equals((Array.get(strings, 1)).toString())) {
                    MqttClient mqttClient = MqttManager.client;
                    if (mqttClient != null && mqttClient.isConnected()) {
                        MqttManager.sendStatus();
                    }
                }
                paramDialogInterface.dismiss();
                // The broadcast with action index 2 is sent after any status message has been
                // sent.
                settingsMenu.sendBroadcast(new Intent((Array.get(strings, 2)).toString()));
                settingsMenu.finish();
                // finish does not stop the current method, so LoginActivity is still started from
                // this activity after the first finish call.
                settingsMenu.startActivity(new Intent(settingsMenu, LoginActivity.class));
                settingsMenu.finish();
                return;
        }
    }

    public LogoutClickListener(SettingsMenuActivity paramPlayerSettings, int choice) {
        this.mode = choice;
        this.activity = paramPlayerSettings;
    }
}
