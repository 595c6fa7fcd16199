package vpn;

/**
 * Stand-in for the OpenVPN library's connection level (R8 renamed it): the levels the VPN
 * stand-in reports with each state.
 */
public enum LogEntry {
    /**
     * There are only three levels; the library's enum has more, such as no network and auth
     * failed.
     */
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
