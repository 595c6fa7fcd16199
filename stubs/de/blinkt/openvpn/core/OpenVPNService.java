package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import de.blinkt.openvpn.LaunchVPN;
import profile.ProfileConfig;
import vpn.ConnectionChecker;
import vpn.LogEntry;
import vpn.ProfileManager;
import vpn.VpnServiceBinder;

/**
 * Stand-in for the OpenVPN library's VPN service: no tunnel and no network. Started with a
 * profile's uuid it reports the connecting and connected states with their log lines through
 * ConnectionChecker; stopped, it reports disconnected. A bound client gets a binder that is a
 * VpnServiceBinder.
 */
public class OpenVPNService extends Service {
    private final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String uuid = intent == null ? null : intent.getStringExtra(LaunchVPN.EXTRA_KEY);
        ProfileConfig profile = uuid == null ? null : ProfileManager.getInstance(this).get(uuid);
        if (profile == null) {
            ConnectionChecker.updateState("DISCONNECTED", "No profile with uuid " + uuid, LogEntry.DISCONNECTED);
            stopSelf();
            return START_NOT_STICKY;
        }
        ConnectionChecker.updateState("CONNECTING", "Starting profile " + profile.name, LogEntry.CONNECTING);
        ConnectionChecker.updateState("CONNECTED", "Profile " + profile.name + " up (stand-in, no tunnel)", LogEntry.CONNECTED);
        ConnectionChecker.setConnectedProfile(uuid);
        ConnectionChecker.updateTraffic(0, 0);
        return START_NOT_STICKY;
    }

    /** Ends the (pretended) connection and reports it. */
    public boolean stopVpn(boolean replaceConnection) {
        // Ignores replaceConnection and always reports disconnected, unlike the OpenVPN library,
        // which passes the flag on to its management connection.
        boolean wasActive = ConnectionChecker.isVpnActive();
        ConnectionChecker.updateState("DISCONNECTED", "Disconnected", LogEntry.DISCONNECTED);
        ConnectionChecker.setConnectedProfile(null);
        stopSelf();
        return wasActive;
    }

    final class LocalBinder extends Binder implements VpnServiceBinder {
        @Override
        public boolean stopVpn(boolean replaceConnection) {
            return OpenVPNService.this.stopVpn(replaceConnection);
        }
    }
}
