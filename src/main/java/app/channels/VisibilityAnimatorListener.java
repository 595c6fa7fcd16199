/*
 * Animation listener that, when an animation ends, sets both the channel list and the left panel
 * of a PlayStreamEPGActivity to GONE if it was constructed with 0. For any other value it makes
 * them VISIBLE.
 */
package app.channels;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.synolix.worldwidemedia.PlayStreamEPGActivity;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    private static String[] decodedStrings;
    public final int visibility;
    public final PlayStreamEPGActivity activity;

    public VisibilityAnimatorListener(PlayStreamEPGActivity activity, int visibility) {
        this.visibility = visibility;
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // This value selects a mode and is not a View visibility constant, so passing
        // View.VISIBLE, which is 0, hides the panels.
        switch (this.visibility) {
            case 0: {
                super.onAnimationEnd(animation);
                this.activity.channelList.setVisibility(View.GONE);
                this.activity.leftPanel.setVisibility(View.GONE);
                break;
            }
            default: {
                super.onAnimationEnd(animation);
                this.activity.channelList.setVisibility(View.VISIBLE);
                this.activity.leftPanel.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
