package keychainclient;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;

import keychain.RemoteServiceBinder;
import keychain.RemoteSigningStub;

/**
 * Stand-in for the OpenVPN library's connection to the external key-signing service (R8 renamed
 * it): hands the bound service, as a RemoteServiceBinder, to the thread waiting on the queue.
 */
public class ServiceConnectionListener implements ServiceConnection {
    private final BlockingQueue<RemoteServiceBinder> queue;

    public ServiceConnectionListener(BlockingQueue<RemoteServiceBinder> queue) {
        this.queue = queue;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        queue.offer(new RemoteSigningStub(service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
