package com.google.android.gms.internal.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.synolix.worldwidemedia.util.PlaybackControlListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import obfuscation.StringDecoder;

/**
 * The app's class that R8 merged into this package: a string GET request over Volley that reports
 * to a PlaybackControlListener (four-argument form), and a holder of six loose fields that the
 * ad request settings and the file chooser dialog use (two-int form), with the chooser's listing.
 */
public final class os {
    /**
     * One queue for the whole process, built lazily by queue and also used by k6_2.
     */
    private static RequestQueue queue;

    public Object E_3;
    public Object F;
    public Object G;
    public Object H;
    public Object I;
    public Object J;

    /**
     * Both arguments are ignored; every field starts null.
     */
    public os(int kind, int unused) {
    }

    public os(Context context, PlaybackControlListener listener, String tag, String url) {
        // The listener hears of the start before the request is queued, so its start handling
        // comes before any result.
        listener.onTaskStarted();
        StringRequest request = new StringRequest(url,
                response -> listener.onTaskResult(response, tag),
                error -> listener.onTaskFailed(error.networkResponse != null ? error.networkResponse.statusCode : 0,
                        String.valueOf(error.getMessage()), tag));
        request.setTag(tag);
        queue(context).add(request);
    }

    static synchronized RequestQueue queue(Context context) {
        if (queue == null) {
            // The application context is used so the queue does not keep the first calling screen
            // alive; synchronized keeps two threads from creating two queues.
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

    /** Lists dir in the chooser: the parent entry first, then folders and files (those ending in I when I is set). */
    public void o(File dir) {
        H = dir;
        ArrayList<String> names = new ArrayList<>();
        names.add(StringDecoder.decode("ScKit-203e0b46a7783b1d56f92dbb01a67456"));
        // listFiles returns null when dir is not a readable directory; the list then holds only
        // the first entry.
        File[] files = dir.listFiles();
        if (files != null) {
            // Files sort by path, which within one folder is by name.
            Arrays.sort(files);
            for (File file : files) {
                // Folders always pass. With a suffix set in I, only files whose names end in it
                // are listed; otherwise every file is.
                if (file.isDirectory() || I == null || file.getName().endsWith((String) I)) {
                    names.add(file.getName());
                }
            }
        }
        ((ListView) F).setAdapter(new ArrayAdapter<>((Context) E_3, android.R.layout.simple_list_item_1, names));
        ((Dialog) G).setTitle(dir.getPath());
    }
}
