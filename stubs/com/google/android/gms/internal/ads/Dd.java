package com.google.android.gms.internal.ads;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// An ad holder that takes clicks; with no ad loaded here a click goes nowhere.
public class Dd extends Fd {
    public final Settings g = new Settings();

    public void a(String url, Object view, int source) {
    }

    public static final class Settings {
        // Whether clicks are reported through the holder.
        public boolean J;
    }
}
