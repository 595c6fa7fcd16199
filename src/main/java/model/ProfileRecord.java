/*
 * A plain mutable holder of one profile's settings, with every value kept as a String, port
 * included; it has no logic, and fields the caller leaves unset stay null.
 */
package model;

/**
 * A VPN profile of DatabaseHelper mode 0.
 */
public final class ProfileRecord {
    public String id;
    public String name;
    public String host;
    public String port;
    public String countryCode;
    public String city;
    public String configPath;
    public String protocol;
    public String authType;
    public String remarks;
    public String username;
    public String savedUsername;
    public String savedPassword;
    public String password;
    public String status;
    public String notes;
    public String url;
}
