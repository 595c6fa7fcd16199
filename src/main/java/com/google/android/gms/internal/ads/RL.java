/*
 * Runs one background job chosen by mode, then hands control back on the UI thread. Modes 14 and
 * 15 post the first element of the String[] in G to a save method of the activity in H. The other
 * modes empty or replace the list held in G and, if the Fragment in H is still attached, post a
 * DispatchRunnable with a follow-up number. run does not read F or index.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import app.dispatch.DispatchRunnable;
import com.synolix.worldwidemedia.CategoriesActivity;
import com.synolix.worldwidemedia.ORPlayerMainActivity;
import java.util.ArrayList;
import org.json.JSONArray;

/**
 * The app's background loaders that R8 merged into this package, by mode, each handing its result
 * to the screen on the UI thread. H is the screen, F and G the holders it passed.
 * 14/15: the id lookup of the main screens (no lookup service here: the id stays as it is, and
 * the screen saves it); 16/17/18: the list loads of the movie and series screens, whose queries
 * are not in the app's code, so the holders stay empty and the screen's follow-up (DispatchRunnable
 * 6, 7, 9) shows that.
 */
public final class RL implements Runnable {
    public final Object H;
    public final Object F;
    public final Object G;
    public final int mode;
    public final int index;

    public RL(Object host, Object first, Object second, int mode, int index) {
        this.H = host;
        this.F = first;
        this.G = second;
        this.mode = mode;
        this.index = index;
    }

    @Override
    public void run() {
        switch (mode) {
            case 14: {
                CategoriesActivity activity = (CategoriesActivity) H;
                String[] token = (String[]) G;
                // token[0] is read when the UI thread runs the lambda, not at this point, so it
                // sees any later write to the array.
                activity.runOnUiThread(() -> activity.saveSelectedValue(token[0]));
                return;
            }
            case 15: {
                ORPlayerMainActivity activity = (ORPlayerMainActivity) H;
                String[] token = (String[]) G;
                activity.runOnUiThread(() -> activity.saveString(token[0]));
                return;
            }
            case 16:
                ((ArrayList) G).clear();
                post(6);
                return;
            case 17:
                ((JSONArray[]) G)[0] = new JSONArray();
                post(7);
                return;
            // Every mode other than 14 to 17 lands here and needs G to be an ArrayList array whose
            // first slot is non-null.
            default:
                ((ArrayList[]) G)[0].clear();
                post(9);
        }
    }

    private void post(int followUp) {
        // Modes 16 and up need H to be a Fragment; if it is detached, getActivity returns null and
        // the follow-up is dropped.
        Activity activity = ((Fragment) H).getActivity();
        if (activity != null) {
            activity.runOnUiThread(new DispatchRunnable(this, followUp));
        }
    }
}
