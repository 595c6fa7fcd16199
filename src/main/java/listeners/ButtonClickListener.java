package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The action buttons of MovieInfoActivity and the update screens, as R8 merged them. 7 plays the
 * trailer named in the button's tag (a bare id is a YouTube video id); 8 (OTRUpdateContents) and 9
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
            String trailer = String.valueOf(view.getTag());
            Uri uri = trailer.contains("://") ? Uri.parse(trailer) : Uri.parse("https://www.youtube.com/watch?v=" + trailer);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return;
        }
        activity.recreate();
    }
}
