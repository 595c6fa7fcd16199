package app.holder;

import android.os.RemoteException;

import client.ServiceError;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
// Hears what becomes of an ad.
public interface AdEventListener2 {
    void notifyFailure(ServiceError error) throws RemoteException;

    void notifyFailureCode(int code) throws RemoteException;

    void notifyResized() throws RemoteException;

    void notifyClicked() throws RemoteException;

    void notifyLeftApplication() throws RemoteException;
}
