package util;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.ee;

import java.util.ArrayList;
import java.util.List;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
// The stored ad token, with the listeners told when it changes. Without preferences to load it
// from, it is kept in memory only (editor stays null).
public class AdStorage {
    public final Object lock = new Object();
    public ee token = new ee(null, 0L);
    public SharedPreferences.Editor editor;
    public final List<Runnable> listeners = new ArrayList<>();

    public void load() {
    }

    // Wakes threads waiting on lock.
    public void notifyListeners() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }
}
