/*
 * Bridges the binding callbacks to OpenVPNActivity's vpnService field: it is set on connect and
 * cleared on disconnect, so the screen must check it for null before use.
 */
package services;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.synolix.worldwidemedia.OpenVPNActivity;
import vpn.VpnServiceBinder;

/** OpenVPNActivity's connection to the VPN service: keeps the bound service in the screen's vpnService. */
public final class RequestQueueHolder implements ServiceConnection {
    public final OpenVPNActivity activity;
    public final int mode;

    public RequestQueueHolder(OpenVPNActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Casts the binder, so binding to a service whose binder isn't a VpnServiceBinder throws
        // here.
        activity.vpnService = (VpnServiceBinder) service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.vpnService = null;
    }
}
