package com.synolix.worldwidemedia;

import mediaitem.FocusChangeAction;
import mediaitem.WideViewHolder;

import listeners.PlayerEventListener;

import upstream.ChannelRefreshTask;
import upstream.StreamSourceFactory;

import platform.PlatformUtil;

import drm.HideControlsTask;
import drm.ChannelLongClickListener;
import drm.StringValidator;

import compat.WindowHelper;

import extractor.ExtractorOptions;

import strings.MapFactory;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer2.source.dash.DashMediaSource$Factory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource$Factory;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource$Factory;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.util.Methods;
import com.synolix.worldwidemedia.util.PlaybackControlListener;
import java.lang.reflect.Array;
import java.util.ArrayList;

import source.BaseStreamSource;
import source.ProgressiveStreamSource;

import hls.SegmentExtractorFactory;

import factories.ExtractorFactoryAdapter;

import org.json.JSONArray;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;
import org.videolan.libvlc.util.HWDecoderUtil;
import app.channels.DialogDismissListener;
import app.channels.EpgProgressTask;
import channels.VlcEventListener;

import app.db.DatabaseHelper;
import app.db.DatabaseHelper2;

public class PlayStreamEPGActivity extends Activity implements PlaybackControlListener, PlayerEventListener {

    /**
     * Every label, option, preference key and pattern is read from here by index, so entries must
     * keep their positions.
     */
    private static String[] stringTable;

    public LibVLC libVlc;
    public SurfaceView videoSurface;
    public TextView subtitleView, descriptionView2;
    public String streamUrl, channelName, categoryName, cookieHeader, headerOptions, formatName, cacheKey, currentCategory, sortOrder, lastFormat;
    public boolean cacheEnabled, hasPlayed;
    public int aspectMode, historyCount;
    public ArrayList channelFavorites;
    public MediaPlayer mediaPlayer;
    public int screenWidth, screenHeight, retryCount2;
    public SharedPreferences prefs;
    public String defaultStatus;
    public float density;

    public DatabaseHelper downloader;

    public EpgProgressTask hideRunnable;
    public Handler hideHandler;
    public String lastError;
    public DatabaseHelper2 channelRepo;
    public JSONArray channelsJson;

    public final PlayStreamEPGActivity activity = this;

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only on focus gain. Skipped only when Methods.isTvDevice() and Methods.isLeanback() are
        // both true.
        if (hasFocus && (!Methods.isTvDevice() || !Methods.isLeanback(activity))) {
            if (Build.VERSION.SDK_INT >= 30) {
                WindowHelper.disableDecorFitting(getWindow());
                // getInsetsController() can return null. Hiding is then skipped, but decor fitting
                // has already been turned off.
                if (getWindow().getInsetsController() != null) {
                    getWindow().getInsetsController()
                            .hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    WindowHelper.setTransientBars(getWindow().getInsetsController());
                }
            } else {
                // setSystemUiVisibility replaces the whole flag value rather than adding to it, so
                // the second call decides the final state.
                getWindow().getDecorView().setSystemUiVisibility(4098);
                getWindow().getDecorView().setSystemUiVisibility(3846);
            }
        }
    }

    public final void applyVideoSize() {
        if (mediaPlayer != null) {
            IVLCVout vlcVout = mediaPlayer.getVLCVout();
            float density = this.density;
            int screenWidthLocal = screenWidth;
            // Width is 45% of screenWidth plus one density unit; height is 56% of that 45%. For
            // 1920 px at density 2.0: width = 864 + 2 = 866, height = (int) 483.84 = 483.
            vlcVout.setWindowSize((int)(screenWidthLocal * 0.45) + (int)(1 * density), (int)((screenWidthLocal * 0.45) * 0.56));
            mediaPlayer.setAspectRatio(Array.get(stringTable, 150).toString());
            mediaPlayer.setScale(0);
        }
    }

    public final void startPlayback(String urlPlay) {
        String urlPlay2, edgeIP;
        // lastError holds the category the status labels were last set for, so the labels are
        // rewritten only when the category changes.
        boolean alias = this.categoryName.equals(this.lastError);
        String str7 = Array.get(PlayStreamEPGActivity.stringTable, 73).toString();
        edgeIP = Array.get(PlayStreamEPGActivity.stringTable, 151).toString();
        if (!alias) {
            this.lastError = this.categoryName;
            if (L0_2.B(Array.get(PlayStreamEPGActivity.stringTable, 13).toString(), Array.get(PlayStreamEPGActivity.stringTable, 14).toString(), Array.get(PlayStreamEPGActivity.stringTable, 75).toString())) {
                this.descriptionView2.setText(this.defaultStatus);
            }
            if (L0_2.B(Array.get(PlayStreamEPGActivity.stringTable, 13).toString(), Array.get(PlayStreamEPGActivity.stringTable, 14).toString(), str7)) {
                this.descriptionView2.setText(this.defaultStatus);
                this.subtitleView.setText(this.channelName);
            }
        }
        // replaceAll treats the table entry as a regular expression and removes every match, not
        // just a literal occurrence.
        urlPlay2 = urlPlay.replaceAll(edgeIP, "");

        this.streamUrl = urlPlay2;

        // Runs before libVlc and mediaPlayer are reassigned, so it still sees the previous
        // session's instances.
        releasePlayers();
        ArrayList<String> options = new ArrayList<>();
        options.add(Array.get(PlayStreamEPGActivity.stringTable, 152).toString());
        options.add(Array.get(PlayStreamEPGActivity.stringTable, 153).toString());
        options.add(Array.get(PlayStreamEPGActivity.stringTable, 154).toString());
        options.add(Array.get(PlayStreamEPGActivity.stringTable, 155).toString());
        // Picks one of two audio options depending on whether the device's audio output is OpenSL
        // ES.
        if (HWDecoderUtil.getAudioOutputFromDevice() == HWDecoderUtil.AudioOutput.OPENSLES) {
            options.add(Array.get(PlayStreamEPGActivity.stringTable, 156).toString());
        } else {
            options.add(Array.get(PlayStreamEPGActivity.stringTable, 157).toString());
        }
        options.add(Array.get(PlayStreamEPGActivity.stringTable, 158).toString());
        options.add(Array.get(PlayStreamEPGActivity.stringTable, 159).toString());
        options.add(Array.get(PlayStreamEPGActivity.stringTable, 160).toString());
        options.add(Array.get(PlayStreamEPGActivity.stringTable, 161).toString());
        options.add(Array.get(PlayStreamEPGActivity.stringTable, 162).toString());
        options.add(Array.get(PlayStreamEPGActivity.stringTable, 163).toString());
        this.libVlc = new LibVLC(this.activity, options);
        MediaPlayer mediaPlayer2 = new MediaPlayer(this.libVlc);
        this.mediaPlayer = mediaPlayer2;
        mediaPlayer2.setAudioDigitalOutputEnabled(true);
        Media media = new Media(this.libVlc, Uri.parse(this.streamUrl));
        media.addOption(this.cookieHeader);
        media.addOption(this.headerOptions);
        media.addOption(new StringBuilder(Array.get(PlayStreamEPGActivity.stringTable, 164).toString()).append(this.formatName).toString());
        if (this.cacheEnabled) {
            // Both table entries are applied as regular expressions to build a file name from the
            // channel name.
            String cacheName = this.channelName.replaceAll(Array.get(PlayStreamEPGActivity.stringTable, 165).toString(), "").replaceAll(edgeIP, "");
            // A date is appended so each day gets its own path. If the preference is missing,
            // getString returns null and the concatenation starts with the text "null".
            String cachePath = this.prefs.getString(Array.get(PlayStreamEPGActivity.stringTable, 166).toString(), null) + Array.get(PlayStreamEPGActivity.stringTable, 48).toString() + cacheName + Methods.getCurrentDate() + Array.get(PlayStreamEPGActivity.stringTable, 167).toString();
            Log.d(Array.get(PlayStreamEPGActivity.stringTable, 17).toString(), new StringBuilder(Array.get(PlayStreamEPGActivity.stringTable, 168).toString()).append(cachePath).toString());
            // The record is written before the player starts, so it exists even if playback never
            // begins.
            this.downloader.insertRecord(cachePath, this.channelName, this.streamUrl, Array.get(PlayStreamEPGActivity.stringTable, 169).toString(), Array.get(PlayStreamEPGActivity.stringTable, 47).toString(), Methods.getCurrentTime());
            media.addOption(new StringBuilder(Array.get(PlayStreamEPGActivity.stringTable, 170).toString()).append(cachePath).append(Array.get(PlayStreamEPGActivity.stringTable, 171).toString()).toString());
        }
        // Hardware decoding is on when the preference is absent or equals entry 0. Any other
        // stored value turns it off. The second argument leaves it unforced.
        if (this.prefs.contains(Array.get(PlayStreamEPGActivity.stringTable, 172).toString())) {
            if (this.prefs.getString(Array.get(PlayStreamEPGActivity.stringTable, 172).toString(), null).equals(Array.get(PlayStreamEPGActivity.stringTable, 0).toString())) {
                media.setHWDecoderEnabled(true, false);
            } else {
                media.setHWDecoderEnabled(false, false);
            }
        } else {
            media.setHWDecoderEnabled(true, false);
        }
        // Media must be set and the views attached before play() or pause() below.
        this.mediaPlayer.setMedia(media);
        final IVLCVout vlcOut = this.mediaPlayer.getVLCVout();
        vlcOut.setVideoView(this.videoSurface);
        vlcOut.attachViews();
        // When sortOrder equals entry 5, the video is sized to the small window. Otherwise it
        // fills the screen.
        if (this.sortOrder.equals(Array.get(PlayStreamEPGActivity.stringTable, 5).toString())) {
            applyVideoSize();
        } else if (this.mediaPlayer != null) {
            this.mediaPlayer.getVLCVout().setWindowSize(this.screenWidth, this.screenHeight);
            applyAspectMode(true);
        }

        this.mediaPlayer.setEventListener(new VlcEventListener(this));
        // Runs after either branch. For aspectMode 0 to 4 it replaces the aspect ratio
        // applyVideoSize set. Any other aspectMode leaves it unchanged.
        applyAspectMode(true);
        // When this check fails, playback starts at once with no history lookup.
        if (!com.bumptech.glide.d_2.g().c(Array.get(PlayStreamEPGActivity.stringTable, 13).toString(), Array.get(PlayStreamEPGActivity.stringTable, 14).toString()).equals(Array.get(PlayStreamEPGActivity.stringTable, 14).toString()) && !L0_2.B(Array.get(PlayStreamEPGActivity.stringTable, 13).toString(), Array.get(PlayStreamEPGActivity.stringTable, 14).toString(), Array.get(PlayStreamEPGActivity.stringTable, 15).toString())) {
            boolean alias7 = L0_2.B(Array.get(PlayStreamEPGActivity.stringTable, 13).toString(), Array.get(PlayStreamEPGActivity.stringTable, 14).toString(), Array.get(PlayStreamEPGActivity.stringTable, 75).toString());
            String str822 = Array.get(PlayStreamEPGActivity.stringTable, 72).toString();
            String str822b = Array.get(PlayStreamEPGActivity.stringTable, 71).toString();
            if (alias7) {
                this.descriptionView2.setText(this.defaultStatus);
                if (this.cacheKey.equals(Array.get(PlayStreamEPGActivity.stringTable, 2).toString())) {
                    DatabaseHelper2 dbHelper2 = this.channelRepo;
                    StringBuilder sb4 = new StringBuilder();
                    L0_2.z(str822b, "", sb4, str822);
                    sb4.append(this.categoryName);
                    // The key is built from two table entries plus categoryName, so history is
                    // kept per category.
                    this.historyCount = dbHelper2.getIntValue(sb4.toString());
                    int i63 = this.historyCount;
                    // The row is deleted before the dialog, so a stored entry triggers the prompt
                    // only once.
                    if (i63 > 0) {
                        this.hasPlayed = true;
                        DatabaseHelper2 dbHelper2b = this.channelRepo;
                        StringBuilder sb7 = new StringBuilder();
                        L0_2.z(str822b, "", sb7, str822);
                        sb7.append(this.categoryName);
                        dbHelper2b.deleteRow(sb7.toString());
                        // play() then pause() leaves the media opened but held while
                        // showConfirmDialog is up.
                        this.mediaPlayer.play();
                        this.mediaPlayer.pause();
                        showConfirmDialog();
                    } else {
                        resumePlayback();
                    }
                } else {
                    this.hasPlayed = true;
                    resumePlayback();
                }
                // Runs whether the dialog was shown or playback resumed.
                postPlaybackCheck();
            } else if (L0_2.B(Array.get(PlayStreamEPGActivity.stringTable, 13).toString(), Array.get(PlayStreamEPGActivity.stringTable, 14).toString(), str7)) {
                this.descriptionView2.setText(this.defaultStatus);
                DatabaseHelper2 dbHelper2c = this.channelRepo;
                StringBuilder sb7 = new StringBuilder();
                L0_2.z(str822b, "", sb7, str822);
                sb7.append(this.categoryName);
                this.historyCount = dbHelper2c.getIntValue(sb7.toString());
                int i64 = this.historyCount;
                if (i64 > 0) {
                    this.hasPlayed = true;
                    DatabaseHelper2 dbHelper2d = this.channelRepo;
                    StringBuilder sb9 = new StringBuilder();
                    L0_2.z(str822b, "", sb9, str822);
                    sb9.append(this.categoryName);
                    dbHelper2d.deleteRow(sb9.toString());
                    this.mediaPlayer.play();
                    this.mediaPlayer.pause();
                    showConfirmDialog();
                } else {
                    resumePlayback();
                }
                postPlaybackCheck();
            }
        } else {
            this.mediaPlayer.play();
        }
    }



    /**
     * aspectMode 0 to 4 selects a ratio and scale. Scale 0 lets VLC fit the window; scale 1 draws
     * at 1:1. Any other value changes nothing and leaves mode empty.
     */
    public final void applyAspectMode(boolean silent) {
        String mode = "";
        if (this.mediaPlayer != null) {
            int i = this.aspectMode;
            if (i == 0) {
                this.mediaPlayer.setAspectRatio(null);
                this.mediaPlayer.setScale(0);
                mode = Array.get(PlayStreamEPGActivity.stringTable, 173).toString();
            } else if (i != 1) {
                if (i == 2) {
                    mode = Array.get(PlayStreamEPGActivity.stringTable, 174).toString();
                    this.mediaPlayer.setAspectRatio(mode);
                    this.mediaPlayer.setScale(0);
                } else if (i != 3) {
                    if (i == 4) {
                        StringBuilder sb = new StringBuilder();
                        // Ratio is built from the screen size, e.g. 1920, entry 176, 1080.
                        sb.append(this.screenWidth);
                        sb.append(Array.get(PlayStreamEPGActivity.stringTable, 176).toString());
                        sb.append(this.screenHeight);
                        String aspectRatio = sb.toString();
                        this.mediaPlayer.setAspectRatio(aspectRatio);
                        this.mediaPlayer.setScale(0);
                        mode = Array.get(PlayStreamEPGActivity.stringTable, 177).toString();
                    }
                } else {
                    this.mediaPlayer.setAspectRatio(null);
                    this.mediaPlayer.setScale(1);
                    mode = Array.get(PlayStreamEPGActivity.stringTable, 175).toString();
                }
            } else {
                mode = Array.get(PlayStreamEPGActivity.stringTable, 150).toString();
                this.mediaPlayer.setAspectRatio(mode);
                this.mediaPlayer.setScale(0);
            }
        }
        // The toast is shown even when mediaPlayer is null, with only the prefix text.
        if (!silent) {
            Toast.makeText(this, Array.get(PlayStreamEPGActivity.stringTable, 178).toString().concat(mode), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the custom alert layout with the message in title_msg. The button only dismisses the
     * dialog.
     */
    public final void showMessageDialog(final String message) {
        View dialog = LayoutInflater.from(this.activity).inflate(R.layout.alert_dialog, null);
        AlertDialog show = new AlertDialog.Builder(this.activity).create();
        final AlertDialog alertDialog = show;
        ((TextView) L0_2.j(alertDialog.getWindow(), new ColorDrawable(Color.parseColor(Array.get(PlayStreamEPGActivity.stringTable, 10).toString())), alertDialog, dialog, R.id.title_msg)).setText(message);
        Button buttonInfo = (Button) dialog.findViewById(R.id.good_btn);
        buttonInfo.setText(Array.get(PlayStreamEPGActivity.stringTable, 12).toString());
        buttonInfo.setOnClickListener(new DialogDismissListener(alertDialog, 4));
        show.show();
    }



    /**
     * Builds a player source for uri. Types 0 and 1 map to DASH and SmoothStreaming. Types 2 and 4
     * depend on lastFormat, which this method also updates.
     */
    public final BaseStreamSource createMediaSource(Uri uri, StreamSourceFactory dataSourceFactory) {
        int type;
        Uri uri2 = uri;
        StreamSourceFactory l2Var = dataSourceFactory;
        String statusStr = new StringBuilder(Array.get(PlayStreamEPGActivity.stringTable, 179).toString()).append(this.lastFormat).toString();
        String TAG = Array.get(PlayStreamEPGActivity.stringTable, 17).toString();
        Log.d(TAG, statusStr);
        ExtractorOptions extractorsFactory = new ExtractorOptions();
        synchronized (extractorsFactory) {
            // mode is written while holding the options object's lock. The flag calls that follow
            // do not take it.
            extractorsFactory.mode = 1;
        }
        extractorsFactory.addFlags(8);
        extractorsFactory.addFlags(1);
        type = PlatformUtil.inferContentType(uri2.getLastPathSegment());
        String hlsLog = Array.get(PlayStreamEPGActivity.stringTable, 180).toString();
        String progressiveLog = Array.get(PlayStreamEPGActivity.stringTable, 181).toString();
        String progressiveFormat = Array.get(PlayStreamEPGActivity.stringTable, 182).toString();
        String hlsFormat = Array.get(PlayStreamEPGActivity.stringTable, 183).toString();
        // The format that last worked is tried first; type 2 prefers HLS, type 4 prefers progressive.
        switch (type) {
            case 0:
                return new DashMediaSource$Factory(l2Var).c(WideViewHolder.fromUri(uri2));
            case 1:
                return new SsMediaSource$Factory(l2Var).c(WideViewHolder.fromUri(uri2));
            case 2:
                // An empty lastFormat means no format has been chosen yet, so the type's preferred
                // format is taken and remembered.
                if (this.lastFormat.equals("") || this.lastFormat.equals(hlsFormat)) {
                    this.lastFormat = hlsFormat;
                    Log.d(TAG, hlsLog);
                    HlsMediaSource$Factory hSSMediaSource = new HlsMediaSource$Factory(l2Var);
                    hSSMediaSource.h = true;
                    hSSMediaSource.b = new SegmentExtractorFactory(9, false);
                    return hSSMediaSource.c(WideViewHolder.fromUri(uri2));
                } else if (this.lastFormat.equals(progressiveFormat)) {
                    Log.d(TAG, progressiveLog);
                    this.lastFormat = progressiveFormat;
                    ExtractorFactoryAdapter loadErrorHandlingPolicy = new ExtractorFactoryAdapter(extractorsFactory, 19);
                    Object lock = new Object();
                    ChannelRefreshTask handler = new ChannelRefreshTask();
                    WideViewHolder mediaItem = WideViewHolder.fromUri(uri2);
                    // getClass() throws NullPointerException when properties is null, so a missing
                    // value fails here.
                    mediaItem.properties.getClass();
                    mediaItem.properties.getClass();
                    FocusChangeAction drmConfig = mediaItem.properties.drmConfig;
                    ChannelLongClickListener drmSessionManager;
                    // The session manager is built only when a config is present and sdkVersion is
                    // at least 18. Otherwise DISABLED is used.
                    if (drmConfig != null && PlatformUtil.sdkVersion >= 18) {
                        synchronized (lock) {
                            StringValidator adsLoader = null;
                            if (!PlatformUtil.areEqual(drmConfig, null)) {
                                adsLoader = HideControlsTask.create(drmConfig);
                            }
                            adsLoader.getClass();
                            drmSessionManager = adsLoader;
                        }
                    } else {
                        drmSessionManager = ChannelLongClickListener.DISABLED;
                    }

                    // 1048576 is 1024 × 1024.
                    return new ProgressiveStreamSource(mediaItem, l2Var, loadErrorHandlingPolicy, drmSessionManager, handler, 1048576);
                } else {
                    break;
                }
            case 4:
                // Mirror of case 2 with progressive preferred and HLS as the fallback. The two
                // branches must stay in step.
                if (this.lastFormat.equals("") || this.lastFormat.equals(progressiveFormat)) {
                    this.lastFormat = progressiveFormat;
                    Log.d(TAG, progressiveLog);
                    ExtractorFactoryAdapter loadErrorHandlingPolicy2 = new ExtractorFactoryAdapter(extractorsFactory, 19);
                    Object lock2 = new Object();
                    ChannelRefreshTask handler2 = new ChannelRefreshTask();
                    WideViewHolder mediaItem2 = WideViewHolder.fromUri(uri2);
                    mediaItem2.properties.getClass();
                    mediaItem2.properties.getClass();
                    FocusChangeAction drmConfig2 = mediaItem2.properties.drmConfig;
                    ChannelLongClickListener drmSessionManager2;
                    if (drmConfig2 != null && PlatformUtil.sdkVersion >= 18) {
                        synchronized (lock2) {
                            StringValidator adsLoader2 = null;
                            if (!PlatformUtil.areEqual(drmConfig2, null)) {
                                adsLoader2 = HideControlsTask.create(drmConfig2);
                            }
                            adsLoader2.getClass();
                            drmSessionManager2 = adsLoader2;
                        }
                    } else {
                        drmSessionManager2 = ChannelLongClickListener.DISABLED;
                    }

                    return new ProgressiveStreamSource(mediaItem2, l2Var, loadErrorHandlingPolicy2, drmSessionManager2, handler2, 1048576);
                } else if (this.lastFormat.equals(hlsFormat)) {
                    this.lastFormat = hlsFormat;
                    Log.d(TAG, hlsLog);
                    HlsMediaSource$Factory hSSMediaSource2 = new HlsMediaSource$Factory(l2Var);
                    hSSMediaSource2.h = true;
                    hSSMediaSource2.b = new SegmentExtractorFactory(9, false);
                    return hSSMediaSource2.c(WideViewHolder.fromUri(uri2));
                } else {
                    break;
                }
        }
        // Reached for types other than 0, 1, 2 and 4, and for 2 or 4 when lastFormat holds neither
        // format name. The message ends with the type.
        throw new IllegalStateException(MapFactory.withSuffix(Array.get(PlayStreamEPGActivity.stringTable, 184).toString(), type));
    }
}
