package profile;

import java.util.UUID;

/**
 * Stand-in for the OpenVPN library's VPN profile (R8 renamed it): a named configuration text with
 * its uuid and the credentials the app copies onto it before connecting.
 */
public class ProfileConfig {
    public final String name;
    public final String config;
    public final UUID uuid = UUID.randomUUID();
    public String username;
    public String password;
    public String keyPassword;

    public ProfileConfig(String name, String config) {
        this.name = name;
        this.config = config;
    }
}
