package settings;

// Stand-in for a Google Mobile Ads SDK class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
public class Settings {
    public static final Settings DEFAULT = new Settings();
}
