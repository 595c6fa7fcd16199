package client;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
// The ad unit and whether it runs in test mode.
public class AdRequestConfig {
    public String adUnitId;
    public boolean testMode;
}
