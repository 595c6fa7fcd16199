package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for libVLC's LibVLC instance. The served AAR holds only Android
 * native libraries and its loader ends a plain JVM, so this class keeps the options and the user
 * agent it is given for the players made from it; it decodes nothing.
 */
public class LibVLC {
    public final Context context;
    public final List<String> options;
    public String userAgentName;
    public String userAgentHttp;

    public LibVLC(Context context, List<String> options) {
        this.context = context;
        this.options = new ArrayList<>(options);
    }

    public void setUserAgent(String name, String http) {
        userAgentName = name;
        userAgentHttp = http;
    }

    public boolean released;

    /**
     * Marks the instance released; there is nothing native to free.
     */
    public void release() {
        released = true;
    }
}
