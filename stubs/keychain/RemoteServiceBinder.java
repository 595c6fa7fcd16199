package keychain;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the OpenVPN library's interface to an external key-signing service (R8 renamed it):
 * signs data with the key of an alias.
 */
public interface RemoteServiceBinder extends IInterface {
    byte[] sign(byte[] data, String alias) throws RemoteException;
}
