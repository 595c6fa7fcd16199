package vpn;

/**
 * Stand-in for the OpenVPN library's byte-count listener (R8 renamed it): bytes in and out, in
 * total and since the last report.
 */
public interface ConnectionListener {
    void onTrafficUpdate(long in, long out, long diffIn, long diffOut);
}
