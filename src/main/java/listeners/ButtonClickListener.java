package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.synolix.worldwidemedia.MovieInfoActivity;

/**
 * The action buttons of MovieInfoActivity and the update screens, as R8 merged them. 7 plays the
 * film's trailer (a bare id is a YouTube video id); 8 (OTRUpdateContents) and 9
 * (XCUpdateContents) are the retry buttons and run the screen's update again.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int mode;

    public ButtonClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 7) {
            // The screen's own request tags the button; ModeTask mode 2 keeps the trailer in
            // pendingMessage instead.
            Object tag = view.getTag();
            String trailer = tag != null ? tag.toString() : ((MovieInfoActivity) activity).pendingMessage;
            Uri uri = Uri.parse(trailer);
            if (uri.getScheme() == null) {
                uri = Uri.parse("https://www.youtube.com/watch?v=" + trailer);
            }
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return;
        }
        activity.recreate();
    }
}
