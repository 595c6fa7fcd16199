/*
 * Starts the app from its launcher intent and follows each activity it starts until one starts
 * nothing more, then reports that screen. start() loops: launch the activity named by the intent,
 * run the main looper in half-second steps until it starts another, and repeat with that intent.
 * The run test prints the final screen's class and each visible, non-empty text in the view tree,
 * depth first, then draws the decor view into a bitmap saved as PNG. Native graphics mode and the
 * fixed 640x360 dp xhdpi qualifiers make that drawing real and sized the same on every run.
 */
package com.synolix.worldwidemedia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the manifest's launcher activity under Robolectric, follows
 * the activities it starts to the screen that stays, prints that screen's visible texts and saves a
 * PNG of it as target/start.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-xhdpi")
public class StartRunner {

    /** Launches the launcher activity and follows it; null when the manifest has no launcher yet. */
    public static Activity start() {
        // The package manager's launch intent names the manifest's launcher activity, or is null
        // when there is none.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // When the launcher class can't be loaded, the run ends with null rather than an
        // exception.
        if (intent == null || !built(intent.getComponent().getClassName())) {
            return null;
        }
        Activity screen = null;
        // At most 10 activities are followed, so a screen that keeps starting others can't loop
        // forever.
        for (int hop = 0; intent != null && hop < 10; hop++) {
            ActivityController<? extends Activity> controller = launch(intent);
            screen = controller.get();
            intent = null;
            // Each screen gets up to 20 steps of 500 ms, 10 seconds of looper time, to start the
            // next one; the first start found ends the wait.
            for (int wait = 0; wait < 20 && intent == null; wait++) {
                // idleFor advances the looper's clock and runs what is due, so delayed posts such
                // as a splash timer fire without real waiting.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                intent = shadowOf(screen).getNextStartedActivity();
            }
            // A null intent here means this screen started nothing, so it is the one that stays
            // and the loop ends.
            if (intent != null) {
                System.out.println("START: " + screen.getClass().getSimpleName() + " -> " + intent.getComponent());
            }
        }
        return screen;
    }

    /**
     * Class.forName also runs the class's static initialisers when it loads.
     */
    private static boolean built(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> launch(Intent intent) {
        try {
            // The unchecked cast relies on the intent naming an activity class; anything else
            // fails inside buildActivity.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Texts are added in depth-first order, parent before children, into the caller's list, which
     * is also returned.
     */
    static List<String> visibleTexts(View view, List<String> out) {
        // A view that is not VISIBLE is skipped with all its children, so texts under a hidden
        // parent never show up.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    static void savePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Both sides are raised to at least 1 because createBitmap throws on zero width or height,
        // the size of a view not yet laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // mkdirs creates target when missing and does nothing when it exists.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void run() throws Exception {
        Activity screen = start();
        // A missing launcher ends the test with a message instead of a failure.
        if (screen == null) {
            System.out.println("START: the launcher activity (SplashVideoActivity) isn't built yet: it waits for the big cycle");
            return;
        }
        System.out.println("START: the screen that stays: " + screen.getClass().getName());
        for (String text : visibleTexts(screen.getWindow().getDecorView(), new ArrayList<>())) {
            System.out.println("START: text: " + text);
        }
        // A relative path, resolved against the working directory the test runs in.
        File png = new File("target/start.png");
        savePng(screen, png);
        System.out.println("START: screenshot " + png.getAbsolutePath());
    }
}
