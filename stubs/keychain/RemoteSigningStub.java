package keychain;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the OpenVPN library's client side of the external key-signing service (R8 renamed
 * it): sends the data and the alias to the bound service and reads back the signature.
 */
public class RemoteSigningStub implements RemoteServiceBinder {
    private final IBinder remote;

    public RemoteSigningStub(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public byte[] sign(byte[] data, String alias) throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // Writes no interface token first, unlike an AIDL-generated proxy, whose service
            // checks the token before reading the arguments.
            request.writeByteArray(data);
            request.writeString(alias);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, request, reply, 0);
            reply.readException();
            return reply.createByteArray();
        } finally {
            reply.recycle();
            request.recycle();
        }
    }
}
