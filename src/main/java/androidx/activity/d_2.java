package androidx.activity;

import app.channels.LoginTask;
import com.synolix.worldwidemedia.CategoriesActivity;

/**
 * The app's small Runnables that R8 merged into this package, by mode: 27 runs the main screen's
 * update-interval check (CategoriesActivity starts it on a thread at resume), 28 starts the
 * account login (LoginTask mode 0) with the server and device values that the activation step
 * has just set (LoginTask posts it 8 seconds later).
 */
public final class d_2 implements Runnable {
    public final Object owner;
    public final int mode;

    public d_2(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 27:
                ((CategoriesActivity) owner).checkUpdateInterval();
                return;
            default:
                new LoginTask(((LoginTask) owner).activity).execute();
        }
    }
}
