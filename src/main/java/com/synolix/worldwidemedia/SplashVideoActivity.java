/*
 * Passes straight through to SplashActivity. onCreate forces landscape, inflates the layout,
 * stretches the video view to fill its parent, then starts SplashActivity and finishes without
 * playing anything. When its window gains focus, it hides the system bars unless the device both
 * matches the model check and is a television.
 */
package com.synolix.worldwidemedia;

import ui.WindowHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.synolix.worldwidemedia.util.Methods;

public class SplashVideoActivity extends Activity {

    public VideoView videoView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_video);
        Log.d("XCIPTV_TAG", "-----------SplashVideoActivityTV-no--video------------");
        videoView = findViewById(R.id.videoView);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        videoView.setLayoutParams(params);
        // Finishing right after starting the next activity removes this screen from the back
        // stack, so Back does not return to it.
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The condition equals not (model matched and television). Example: a television whose
        // model does not match still goes immersive; only a device passing both checks keeps its
        // bars. It runs on each focus gain because the bars can come back after focus is lost.
        if (hasFocus && (!Methods.isModelMatched() || !Methods.isTelevisionDevice(this))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowHelper.configureWindow(getWindow());
                // The insets controller can be null while the window has no decor view yet, so the
                // hide call is skipped in that case.
                if (getWindow().getInsetsController() != null) {
                    getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    WindowHelper.configureInsetsController(getWindow().getInsetsController());
                }
            } else{
                // Before API level 30, the older system UI flags are used to hide the navigation
                // and status bars and lay the content out behind them.
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                );
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                );
            }
        }
    }
}
