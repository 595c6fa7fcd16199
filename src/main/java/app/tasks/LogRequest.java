/*
 * Builds and shows one notice dialog for each broadcast that qualifies. It checks the intent's
 * type extra, inflates the dialog layout, and passes the window, background colour, dialog and
 * view to L0_2.setUpDialog, getting the title view back. It then fills the title, text and button
 * label from the intent's extras. The update button dismisses the dialog before asking the screen
 * to open its update; the close button only dismisses it.
 */
package app.tasks;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.channels.CategoryReceiver;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.CategoriesActivity;
import obfuscation.StringDecoder;

/**
 * Handles, on the UI thread, a notice broadcast that CategoriesActivity's receiver got (mode 17):
 * a server notice (title, text, button label) is shown in the notice dialog, whose first button
 * opens the content update and whose second closes it. Keys and values as the main screen's
 * receiver reads them.
 */
public final class LogRequest implements Runnable {
    /**
     * These extra keys and values come from StringDecoder when the class loads, and must match
     * what the sender puts in the intent.
     */
    private static final String TYPE_KEY = StringDecoder.decode("ScKit-32799efbf14958a69665515f32c46072");
    private static final String NOTICE_TYPE = StringDecoder.decode("ScKit-ef1a2efc94f606e313cb7827c2caeef0");
    private static final String TITLE_KEY = StringDecoder.decode("ScKit-db3401a1ec862eabb6dc15cd88d4ea1b");
    private static final String TEXT_KEY = StringDecoder.decode("ScKit-d9bbb89f1a697cf872ecdd89293d2077");
    private static final String BUTTON_KEY = StringDecoder.decode("ScKit-cc67e7ac88a776bccd46223264d06420");
    private static final String COLOR = StringDecoder.decode("ScKit-711d53908705aa169e62492a8cb62aaa");

    public final CategoryReceiver receiver;
    public final Intent intent;
    public final int mode;

    public LogRequest(CategoryReceiver receiver, Intent intent, int mode) {
        this.receiver = receiver;
        this.intent = intent;
        this.mode = mode;
    }

    @Override
    public void run() {
        CategoriesActivity activity = receiver.activity;
        // Intents without the notice type, or ones that arrive while the screen is finishing, are
        // dropped and no dialog is built.
        if (!intent.hasExtra(TYPE_KEY) || !NOTICE_TYPE.equals(intent.getStringExtra(TYPE_KEY)) || activity.isFinishing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(2131624259, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // Color.parseColor throws IllegalArgumentException if COLOR does not decode to a colour
        // string; the returned view is cast to TextView.
        TextView title = (TextView) L0_2.setUpDialog(dialog.getWindow(), new ColorDrawable(Color.parseColor(COLOR)), dialog, view, 2131428765);
        // A missing extra gives null, which TextView shows as empty text.
        title.setText(intent.getStringExtra(TITLE_KEY));
        ((TextView) view.findViewById(2131428671)).setText(intent.getStringExtra(TEXT_KEY));
        ((TextView) view.findViewById(2131428759)).setText(intent.getStringExtra(BUTTON_KEY));
        Button update = view.findViewById(2131427653);
        Button close = view.findViewById(2131427650);
        update.setOnClickListener(v -> {
            // Dismissing first takes the dialog down before the screen switches to the update.
            dialog.dismiss();
            activity.openUpdateScreen();
        });
        close.setOnClickListener(v -> dialog.dismiss());
        // Focus goes to the update button, so it is the one selected when the dialog appears.
        update.requestFocus();
        dialog.show();
    }
}
