package de.blinkt.openvpn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import de.blinkt.openvpn.core.OpenVPNService;
import obfuscation.StringDecoder;

/**
 * Stand-in for the OpenVPN library's launch screen: takes the uuid of the profile to start from
 * the intent (under the key the app puts it, a hidden token used as given), hands it to the VPN
 * service stand-in and closes. No VPN permission is asked, as no tunnel is made.
 */
public class LaunchVPN extends Activity {
    public static final String EXTRA_KEY = StringDecoder.decode(
            "ScKit-433b36f07a65304062a1d33aca54f4b48ddecc5a8e4a30d17cd8525ec157c838e84eb06393c615fb33d7cd13c2045571");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent service = new Intent(this, OpenVPNService.class);
        service.putExtra(EXTRA_KEY, getIntent().getStringExtra(EXTRA_KEY));
        startService(service);
        finish();
    }
}
