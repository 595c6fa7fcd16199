package vpn;

import android.content.Intent;

/**
 * Stand-in for the OpenVPN library's state listener (R8 renamed it): told each state with its log
 * line, and the profile that is connected.
 */
public interface VpnStatusListener {
    void onStatusUpdate(String state, String logLine, int messageResId, LogEntry level, Intent intent);

    void onConnectedProfile(String uuid);
}
