/*
 * Mutable status record for one connection. onStatus changes only the status code, while
 * updateStatus sets code, text, port and active flag together.
 */
package connection;

import java.util.Vector;

/**
 * A connection whose status DispatchRunnable mode 19 sets (state, text, port) and registers with
 * StatusRegistry by its handle.
 */
public class EpgLoader implements StatusListener {
    /**
     * A raw-typed Vector shared by every instance. Its single methods are synchronized, but a
     * sequence of calls on it is not.
     */
    public static final Vector instances = new Vector();

    /**
     * handle starts as the object itself, so registering it registers this connection.
     */
    public Object handle = this;
    public int status;
    public String statusText;
    public String port;
    public boolean active;

    @Override
    public void onStatus(int status) {
        this.status = status;
    }

    public void updateStatus(int status, String statusText, String port, boolean active) {
        this.status = status;
        this.statusText = statusText;
        this.port = port;
        this.active = active;
    }
}
