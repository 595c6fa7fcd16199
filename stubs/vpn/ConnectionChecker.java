package vpn;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the OpenVPN library's status hub (R8 renamed it): keeps the last state the VPN
 * stand-in reported and hands each state, log line and byte count to the registered listeners. A
 * listener is told the current state as soon as it is added.
 */
public final class ConnectionChecker {
    private static final String TAG = "VpnStatus";
    private static final List<VpnStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private static final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    private static String lastState = "DISCONNECTED";
    private static String lastLogLine = "";
    private static LogEntry lastLevel = LogEntry.DISCONNECTED;
    private static String connectedProfile;
    private static long bytesIn;
    private static long bytesOut;

    private ConnectionChecker() {
    }

    public static synchronized void addStatusListener(VpnStatusListener listener) {
        statusListeners.add(listener);
        listener.onStatusUpdate(lastState, lastLogLine, 0, lastLevel, null);
        if (connectedProfile != null) {
            listener.onConnectedProfile(connectedProfile);
        }
    }

    public static void removeStatusListener(VpnStatusListener listener) {
        statusListeners.remove(listener);
    }

    public static synchronized void addConnectionListener(ConnectionListener listener) {
        connectionListeners.add(listener);
        listener.onTrafficUpdate(bytesIn, bytesOut, 0, 0);
    }

    public static void removeConnectionListener(ConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /** True while a connection is being made or is up. */
    public static synchronized boolean isVpnActive() {
        return lastLevel != LogEntry.DISCONNECTED;
    }

    /** Records a state and its log line and tells every status listener. */
    public static synchronized void updateState(String state, String logLine, LogEntry level) {
        lastState = state;
        lastLogLine = logLine;
        lastLevel = level;
        Log.i(TAG, state + ": " + logLine);
        for (VpnStatusListener listener : statusListeners) {
            listener.onStatusUpdate(state, logLine, 0, level, null);
        }
    }

    /** Records the connected profile (null once disconnected) and tells the status listeners. */
    public static synchronized void setConnectedProfile(String uuid) {
        connectedProfile = uuid;
        for (VpnStatusListener listener : statusListeners) {
            listener.onConnectedProfile(uuid);
        }
    }

    /** Records the byte counts and tells every traffic listener. */
    public static synchronized void updateTraffic(long in, long out) {
        long diffIn = in - bytesIn;
        long diffOut = out - bytesOut;
        bytesIn = in;
        bytesOut = out;
        for (ConnectionListener listener : connectionListeners) {
            listener.onTrafficUpdate(in, out, diffIn, diffOut);
        }
    }
}
