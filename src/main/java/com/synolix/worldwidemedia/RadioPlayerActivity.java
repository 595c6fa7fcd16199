/*
 * Shows a radio channel's title and image, taken from the launching intent, and plays its stream
 * through LibVLC. onCreate builds the screen and button states and reads the stream URL; the
 * static startPlayback, reached from the play button's listener, is what builds the engine, player
 * and media. startPlayback and onDestroy release the same three objects in the same order, so the
 * engine never outlives the activity. Permission results are chained: a grant for request code 3
 * can trigger a second request with code 2. Regaining window focus hides the system bars except on
 * matched TV models.
 */
package com.synolix.worldwidemedia;

import window.WindowHelper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.synolix.worldwidemedia.util.Methods;

import java.util.ArrayList;

import compat.DisplayCutoutHelper;
import compat.RequestOptionsFactory;

import imaging.ImageCache;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;

import permissions.PermissionHelper;

import obfuscation.StringDecoder;

import player.SurfaceCallback;

import app.channels.RadioControlClickListener;
import app.channels.PlaybackEventListener;

public class RadioPlayerActivity extends Activity {

    /**
     * Decoded once when the class loads; methods read entries by index, and entry 10 is the log
     * tag every method shares.
     */
    private static final String[] decodedStrings = {
        StringDecoder.decode("ScKit-25767befc026dfd14bfe5dd9633cb2c9"),
        StringDecoder.decode("ScKit-c52fb3a06f5a9e5aadc9e2b3eba543743a5afaef8bd8e68af42222bcaeddc51e"),
        StringDecoder.decode("ScKit-c4c761196e3b93e72f282bd616fa9200eeb008a5ec98e4740bb3c392e42134bb"),
        StringDecoder.decode("ScKit-19e99d81f428eaf0424bbef1a41bc8fd"),
        StringDecoder.decode("ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297"),
        StringDecoder.decode("ScKit-21d5830eb623cedc084b052dda671ac7"),
        StringDecoder.decode("ScKit-b6d315da21f659091464fd940f906476"),
        StringDecoder.decode("ScKit-f76402938d3ee4ad0a23e40ef80f4c73"),
        StringDecoder.decode("ScKit-7d3588bc711fbca7d1b13c3e7e56e1db"),
        StringDecoder.decode("ScKit-c770cec0510c29e688de4db315bf31f4"),
        StringDecoder.decode("ScKit-b316a92d2eb5fac379d6284f578eb2b2"),
        StringDecoder.decode("ScKit-953a0b53d5ad1333b91c2c59fc4dff107cf41b734b71cc317c3a369c286f74df"),
        StringDecoder.decode("ScKit-6f0e8a32bd626b4fdc3d144fef7f8d47"),
        StringDecoder.decode("ScKit-d1df4a710aba2a60203656863d3db538"),
        StringDecoder.decode("ScKit-7cf9e85a7e70a764211735646f20b831"),
        StringDecoder.decode("ScKit-1f1c500e4724f53c454361d291d769ce18db97672fa7614b7576ae0e7ecce6da"),
        StringDecoder.decode("ScKit-7f048ba0c6caa656490b8330c28eb9792f29c42c95437fe1351b5db7d7ef9fec"),
        StringDecoder.decode("ScKit-fcfdae21e06d81ff072d682363fabbbb"),
        StringDecoder.decode("ScKit-9884c5bdc103f1be901c43ab4a5d77eff35d5cab35992a078c1615bd73bcfcb57fc86045989ff6efe8cf7889bd05c1c4"),
        StringDecoder.decode("ScKit-ba9bc0f608883013bc0366d7c9a62ff66a18780fb505c0b24ce2845016e13122"),
        StringDecoder.decode("ScKit-1f1c500e4724f53c454361d291d769ced9467c0aea2bea0ea277e2d045ed7d21")
    };
    public String streamUrl;
    public String channelTitle;
    public String imageUrl;
    public MediaPlayer mediaPlayer;
    public ImageView thumbnailView;
    public SurfaceView videoView;
    public TextView titleView;
    public ImageButton playButton, stopButton;
    public SurfaceHolder surfaceHolder;
    public LibVLC libVlc;
    /**
     * Alias of this, used where a Context is required, including from static startPlayback through
     * its parameter.
     */
    public final RadioPlayerActivity context = this;
    public Media media;
    public IVLCVout vlcVout;
    public SharedPreferences preferences;
    /**
     * Passed to RequestOptionsFactory for both Glide loads in onCreate, so both image paths use
     * the same transition.
     */
    public final ImageCache crossFadeOptions;

    /**
     * Player and engine start null, so the null checks in startPlayback and onDestroy skip release
     * when nothing was created.
     */
    public RadioPlayerActivity(){
        libVlc = null;
        mediaPlayer = null;
        crossFadeOptions = new ImageCache(300, true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radioplayer);

        // Display-cutout layout exists only from API 28, and the edited attributes take effect
        // only once written back with setAttributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            DisplayCutoutHelper.applyCutout(lp);
            this.getWindow().setAttributes(lp);
        }

        ImageView imageBack = findViewById(R.id.imgBack);

        if (Methods.isTelevisionDevice(context)) {
            imageBack.setBackgroundResource(R.drawable.background_tv);
        } else {
            imageBack.setBackgroundResource(R.drawable.background_port);
        }

        // Must run before startPlayback, which reads the user agent from these preferences.
        preferences = getSharedPreferences(decodedStrings[4].toString(), Activity.MODE_PRIVATE);

        titleView = findViewById(R.id.txtTitle);
        thumbnailView = findViewById(R.id.imgImage);
        videoView = findViewById(R.id.videoPlayer);

        playButton = findViewById(R.id.btnPlay);
        stopButton = findViewById(R.id.btnStop);

        // Playback starts stopped: only play is enabled, and the alpha values of 1 and 0.3 mirror
        // the enabled states.
        playButton.setEnabled(true);
        stopButton.setEnabled(false);

        // buttons effect
        playButton.setAlpha(1);
        stopButton.setAlpha(.3f);

        // play button
        playButton.setOnClickListener(new RadioControlClickListener(this, 0));
        // stop button
        stopButton.setOnClickListener(new RadioControlClickListener(this, 1));

        // The intent must carry extras with the stream URL and image URL; a null from either would
        // throw at replaceAll or equals below.
        Bundle extras = getIntent().getExtras();
        streamUrl = extras.getString(decodedStrings[5]);
        // replaceAll treats the decoded entry as a regular expression and removes every match from
        // the URL before it is logged or played.
        streamUrl = streamUrl.replaceAll(decodedStrings[6].toString(), "");
        channelTitle = extras.getString(decodedStrings[7]);

        imageUrl = extras.getString(decodedStrings[8]);

        // without an image the default logo is shown, otherwise it also serves as placeholder and error image
        if (imageUrl.equals("")) {
            Glide.with(context).load(R.drawable.radio_default_logo)
                    .fitCenter()
                    .transition(RequestOptionsFactory.createOptions(crossFadeOptions))
                    .into(thumbnailView);
        } else {
            Glide.with(context).load(imageUrl)
                    .fitCenter()
                    .transition(RequestOptionsFactory.createOptions(crossFadeOptions))
                    .error(R.drawable.default_background)
                    .placeholder(R.drawable.default_background)
                    .into(thumbnailView);
        }

        Log.d(decodedStrings[10].toString(), decodedStrings[9].toString() + streamUrl);
        titleView.setText(channelTitle);

        Log.d(decodedStrings[10].toString(), decodedStrings[11].toString());
    }

    /**
     * Static and driven by the activity's fields, so it needs onCreate to have set videoView and
     * preferences first. Each call discards any earlier player, media and engine, making repeated
     * presses of play restart the stream rather than stack players.
     */
    public static void startPlayback(RadioPlayerActivity ctx, String streamUrl) {
        /* release the previous player, media and engine before new ones are created */
        if (ctx.mediaPlayer != null) {
            ctx.mediaPlayer.release();
        }
        if (ctx.media != null) {
            ctx.media.release();
            ctx.media = null;
        }
        if (ctx.libVlc != null) {
            ctx.libVlc.release();
            ctx.libVlc = null;
        }
        final ArrayList<String> args = new ArrayList<>();
        args.add(decodedStrings[0].toString());
        args.add(decodedStrings[1].toString());
        args.add(decodedStrings[2].toString());
        // The engine is created with the three option strings from entries 0 to 2 of the table.
        ctx.libVlc = new LibVLC(ctx.context, args);
        ctx.surfaceHolder = ctx.videoView.getHolder();
        ctx.surfaceHolder.setKeepScreenOn(true);
        ctx.surfaceHolder.addCallback(new SurfaceCallback(ctx, 1));
        ctx.mediaPlayer = new MediaPlayer(ctx.libVlc);
        // Both arguments come from the same preference key; if it was never stored, both are null.
        ctx.libVlc.setUserAgent(ctx.preferences.getString((decodedStrings[3]).toString(), null),
                ctx.preferences.getString((decodedStrings[3]).toString(), null));
        ctx.media = new Media(ctx.libVlc, Uri.parse(streamUrl));
        ctx.mediaPlayer.setMedia(ctx.media);
        // The video output must be bound to the SurfaceView and attached before play, or video
        // frames would have no surface to render to.
        ctx.vlcVout = ctx.mediaPlayer.getVLCVout();
        ctx.vlcVout.setVideoView(ctx.videoView);
        ctx.vlcVout.attachViews();
        // The listener is registered before play so no early playback events are missed; it
        // receives the same URL that was opened.
        ctx.mediaPlayer.setEventListener(new PlaybackEventListener(ctx, streamUrl));
        ctx.mediaPlayer.play();
    }

    public void onClick(View v) {
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        final String ms = decodedStrings[13].toString();
        final String m = decodedStrings[14].toString();
        final String t = decodedStrings[10].toString();
        String msg;
        switch (requestCode) {
            case 2: {
                Log.d(t, decodedStrings[20].toString());
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.v(t, m + permissions[0] + ms + grantResults[0]);
                }
                break;
            }
            case 3: {
                // On a grant, checks a second permission from entry 18 and requests it with code 2
                // if missing; that result then lands in case 2.
                Log.d(t, decodedStrings[15].toString());
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.v(t, m + permissions[0] + ms + grantResults[0]);

                    msg = decodedStrings[16].toString();
                    final String tag2 = decodedStrings[17].toString();
                    // Below API 23, permissions are granted at install time, so there is nothing
                    // to check and only the message is logged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        final String permission = decodedStrings[18].toString();
                        if (this.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                            Log.v(tag2, msg);
                        } else {
                            // the follow-up permission is requested with code 2
                            Log.v(tag2, decodedStrings[19].toString());
                            PermissionHelper.requestPermissions(this, new String[]{(decodedStrings[18]).toString()}, 2);
                        }
                    } else {
                        Log.v(tag2, msg);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.v(decodedStrings[10].toString(), decodedStrings[12].toString());
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        if (this.media != null) {
            this.media.release();
            this.media = null;
        }
        if (this.libVlc != null) {
            this.libVlc.release();
            this.libVlc = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Bars are hidden only when focus is gained and the device is not both a matched model and
        // a TV. For example, a phone on which isModelMatched is true still gets fullscreen,
        // because isTelevisionDevice is false.
        final boolean quit = !hasFocus;
        if (!quit && (!Methods.isModelMatched() || !Methods.isTelevisionDevice(this.context))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowHelper.prepareFullscreen(this.getWindow());
                // getInsetsController can return null, for example before the window is attached
                // to a view, so the hide is guarded.
                if (this.getWindow().getInsetsController() != null) {
                    this.getWindow().getInsetsController().hide(WindowInsets.Type.statusBars()
                            | WindowInsets.Type.navigationBars());
                    WindowHelper.applyBarsBehavior(this.getWindow().getInsetsController());
                }
            } else {
                // Older platforms use the legacy flag API; each call replaces the whole flag set,
                // so the second value is the one that stays in effect.
                this.getWindow().getDecorView().setSystemUiVisibility(4098);
                this.getWindow().getDecorView().setSystemUiVisibility(3846);
            }
        }
    }
}
