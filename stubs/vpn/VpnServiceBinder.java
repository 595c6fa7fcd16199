package vpn;

import android.os.RemoteException;

/**
 * Stand-in for the OpenVPN library's service interface (R8 renamed it): what a bound screen may
 * ask of the VPN service. The service's binder implements it, so the bound IBinder is cast to it.
 */
public interface VpnServiceBinder {
    /**
     * This is the only method; the library's interface also has others, such as protect and
     * userPause.
     */
    boolean stopVpn(boolean replaceConnection) throws RemoteException;
}
