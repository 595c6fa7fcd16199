package app.holder;

import android.os.RemoteException;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
// Gives the advertising identifier.
public interface IdentifierSource {
    String zze() throws RemoteException;
}
