/*
 * Plays a recorded catch-up programme through one of two engines, a StreamPlayer built on
 * ExoPlayer or LibVLC, chosen by a value that onCreate writes under key entry 33. onCreate reads
 * the intent extras and preferences, binds the views and listeners, then calls startPlayback.
 * startPlayback shifts the start time by timeShiftSeconds, builds a stream URL from encrypted
 * credentials, duration, start time and content id, and hands that URL to the chosen engine.
 * releasePlayers repeats the same engine check to tear down that engine and cancel the pending
 * handler callbacks; it runs before each new player is built, on BACK and in onDestroy. Preference
 * keys, date patterns, player options and log text are read from stringTable by index.
 */
package com.synolix.worldwidemedia;

import player.StreamPlayer;
import mediaitem.FocusChangeAction;
import player.WideViewHolder;
import player.LoadControlBuilder;
import player.BufferLoadControl;
import player.PlayerRenderersFactory;
import player.PlayerBuilder;

import selection.ConfigBuilder;

import upstream.ChannelRefreshTask;
import upstream.DataSourceProvider;
import upstream.HLSLoadControl;

import platform.PlatformUtil;

import drm.ChannelLongClickListener;

import extractor.ExtractorOptions;

import factories.ExtractorFactoryAdapter;

import helpers.MapFactory;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.leanback.widget.C_2;

import app.channels.CatchupClickListener;
import app.channels.CatchupEventListener;
import app.channels.CatchupSeekListener;
import app.channels.CatchupTouchListener;
import app.channels.HideControlsRunnable;
import app.channels.PlayerEventListener2;
import app.channels.PlayerGestureListener;

import model.AppConfig;

import app.db.DbHelper;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.Methods;

import collect.FixedListIterator;
import collect.FixedList;
import collect.ArrayFixedList;


import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TimeZone;

import source.ProgressiveStreamSource;
import source.MediaSource;
import source.StreamSourceFactory;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;
import org.videolan.libvlc.util.HWDecoderUtil;

import hls.SegmentExtractorFactory;

import sources.SourceFactory;

import obfuscation.StringDecoder;

/**
 * The activity is the Context and host for every listener it creates (CatchupTouchListener,
 * CatchupClickListener, CatchupSeekListener, CatchupEventListener, PlayerEventListener2), and
 * those listeners reach back into its public fields. Its own onClick is empty, so taps on the
 * three buttons are handled only by the CatchupClickListener instances attached in onCreate.
 */
public class CatchupPlayerActivity extends Activity implements View.OnClickListener {

    /**
     * Holds the same object as this. It is passed wherever a Context is required, such as LibVLC,
     * getSharedPreferences and SourceFactory.create.
     */
    public final CatchupPlayerActivity self = this;
    public AppConfig config;
    public DataSourceProvider dataSourceFactory;
    public StreamPlayer exoPlayer;
    public String streamUrl;
    /**
     * seekScale and seekStart are used together in onCreate to size the seek bar as
     * (durationSeconds - seekStart) / seekScale. For a 60-minute programme that is (3600 - 1) / 1
     * = 3599 steps.
     */
    public final int seekScale = 1;
    /**
     * Holds the programme length in seconds. onCreate overwrites this default with the minutes
     * extra multiplied by 60, and only a positive value starts the progress ticker in
     * startPlayback.
     */
    public int durationSeconds = 3600;
    public final int seekStart = 1;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Posted on progressHandler with zero delay once an ExoPlayer session starts. releasePlayers
     * removes it, which stops any further runs.
     */
    public C_2 progressTicker;
    /**
     * Added to the parsed start time and subtracted from durationSeconds in startPlayback. With
     * 3600 seconds and a shift of 1, durationText becomes (3600 - 1) / 60 = 59, because the
     * division is integer.
     */
    public int timeShiftSeconds = 1;
    public int retryCount = 0;
    public Handler touchHandler;
    public HideControlsRunnable touchHideTask;
    public String contentId;
    public GestureDetector gestureDetector;
    public FrameLayout loadingContainer;
    public ProgressBar loadingBar;
    public FrameLayout controlsOverlay;
    public FrameLayout volumeOverlay;
    public FrameLayout touchArea;
    public Handler hideHandler;
    public HideControlsRunnable controlsHideTask;
    public HideControlsRunnable hideRunnable;
    /**
     * Starts as table entry 1. onCreate replaces it with the minutes extra, and startPlayback
     * replaces it again with the recomputed minute count that goes into the URL.
     */
    public String durationText = Array.get(stringTable, 1).toString();
    public TextView titleView;
    public TextView subtitleView;
    public TextView remainingTimeView;
    public TextView seekTimeText;
    public ImageButton playButton;
    public ImageButton prevButton;
    public ImageButton nextButton;
    public SeekBar seekBar;
    public SeekBar volumeBar;
    public Handler progressHandler;
    public SimpleDateFormat timeFormat;
    public float volumeLevel;
    public StyledPlayerView playerView;
    public String secondaryKey = Array.get(stringTable, 2).toString();
    public LibVLC libVlc = null;
    public Media vlcMedia;
    /**
     * Chooses the picture fit. In the ExoPlayer path it goes straight to playerView.setResizeMode,
     * with 3 when no preference is stored. In the VLC path playVlc maps 0 to 4 onto aspect and
     * scale settings, with 4 when no preference is stored.
     */
    public int aspectMode = 0;
    public MediaPlayer vlcPlayer = null;
    public IVLCVout vlcVout;
    public SurfaceView surfaceView;
    /**
     * Empty unless onCreate finds the key entry 49 in prefs. The value is appended to a VLC media
     * option and passed to SourceFactory.create for ExoPlayer requests.
     */
    public String authToken = "";
    public String startTimeText;
    public String programTitle;
    /**
     * Attached to touchArea in onCreate. It is built at field initialisation, so it already exists
     * when onCreate runs.
     */
    public final CatchupTouchListener gestureListener = new CatchupTouchListener(this, 3);

    /**
     * The old task is removed from the old handler before both are replaced, so at most one hide
     * is pending and every call restarts the 6-second delay. hideHandler is only dereferenced when
     * controlsHideTask is non-null, and the two are always assigned together, so the first call
     * cannot hit a null handler.
     */
    public final void scheduleControlsHide() {
        if (controlsHideTask != null) hideHandler.removeCallbacks(controlsHideTask);
        hideHandler = new Handler();
        controlsHideTask = new HideControlsRunnable(this, 1);
        hideHandler.postDelayed(controlsHideTask, 6000L);
    }

    /**
     * Builds the right media source type based on URL file extension.
     */
    public static MediaSource buildMediaSource(Uri uri, DataSourceProvider factory) {
        // The extractor options are only used by the progressive branch. The mode and the flags 8
        // and 1 are set before any branch runs.
        ExtractorOptions extractorsFactory = new ExtractorOptions();
        synchronized (extractorsFactory) {
            extractorsFactory.mode = 1;
        }
        extractorsFactory.addFlags(8);
        extractorsFactory.addFlags(1);
        // The type is inferred from the last path segment only, so query parameters do not affect
        // it. The comments in each branch name the source type returned for 0, 1, 2 and 4; any
        // other value throws IllegalStateException, whose message is entry 3 followed by the type
        // number.
        int contentType = PlatformUtil.inferContentType(uri.getLastPathSegment());
        if (contentType != 0) {
            if (contentType != 1) {
                if (contentType != 2) {
                    if (contentType != 4) {
                        String message = MapFactory.withSuffix(Array.get(stringTable, 3).toString(), contentType);
                        throw new IllegalStateException(message);
                    }
                    // progressive media
                    ExtractorFactoryAdapter extractorSupplier = new ExtractorFactoryAdapter(extractorsFactory, 19);
                    // The session manager is built from the item's DRM configuration only when one
                    // exists and the SDK is 18 or higher. Otherwise
                    // ChannelLongClickListener.DISABLED is used, so the progressive source always
                    // receives a non-null manager.
                    Object drmLock = new Object();
                    ChannelRefreshTask loadErrorPolicy = new ChannelRefreshTask();
                    WideViewHolder mediaItem = WideViewHolder.fromUri(uri);
                    // Calling getClass() on a reference throws NullPointerException if it is null,
                    // so these two lines require the parsed item to carry properties before
                    // drmConfig is read.
                    mediaItem.properties.getClass();
                    mediaItem.properties.getClass();
                    FocusChangeAction drmConfig = mediaItem.properties.drmConfig;
                    ChannelLongClickListener drmSessionManager;
                    if (drmConfig != null && PlatformUtil.sdkVersion >= 18) {
                        synchronized (drmLock) {
                            drm.StringValidator sessionManager = null;
                            if (!PlatformUtil.areEqual(drmConfig, null)) {
                                sessionManager = drm.HideControlsTask.create(drmConfig);
                            }
                            // If areEqual reports the configuration equal to null, sessionManager
                            // stays null and this getClass() call throws NullPointerException
                            // rather than passing a null manager on.
                            sessionManager.getClass();
                            drmSessionManager = sessionManager;
                        }
                    } else {
                        drmSessionManager = ChannelLongClickListener.DISABLED;
                    }
                    // The loadErrorPolicy and extractorSupplier created above are handed to the
                    // progressive source together with the caller's data source factory. The final
                    // argument is 1048576, which is 2^20.
                    return new ProgressiveStreamSource(mediaItem, factory, extractorSupplier, drmSessionManager, loadErrorPolicy, 1048576);
                }
                // HLS
                HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(factory);
                // Chunkless preparation lets the HLS source finish preparing from playlist
                // information without first downloading media segments, when the playlist provides
                // enough of it.
                hlsFactory.setAllowChunklessPreparation(true);
                hlsFactory.setExtractorFactory(new SegmentExtractorFactory(9, false));
                // Each supported branch wraps its library source in BaseStreamSource, so callers
                // always receive the app's MediaSource type.
                return new source.BaseStreamSource(hlsFactory.createMediaSource(WideViewHolder.fromUri(uri).item));
            }
            // SmoothStreaming
            return new source.BaseStreamSource(new SsMediaSource.Factory(factory).createMediaSource(WideViewHolder.fromUri(uri).item));
        }
        // DASH
        return new source.BaseStreamSource(new DashMediaSource.Factory(factory).createMediaSource(WideViewHolder.fromUri(uri).item));
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Any existing player is released before a new LibVLC instance is created, so only one native
     * player holds the surface. The URL is stored in streamUrl after removing every match of entry
     * 4; replaceAll treats that entry as a regular expression.
     */
    public final void playVlc(String videoUrl) {
        streamUrl = videoUrl.replaceAll(Array.get(stringTable,4).toString(), "");
        releasePlayers();
        ArrayList<String> vlcOptions = new ArrayList<String>();
        vlcOptions.add(Array.get(stringTable,5).toString());
        vlcOptions.add(Array.get(stringTable,6).toString());
        vlcOptions.add(Array.get(stringTable,7).toString());
        vlcOptions.add(Array.get(stringTable,8).toString());
        // The audio-output option depends on whether the device reports OpenSL ES output. Exactly
        // one of entries 9 and 10 is added, between the fixed options.
        if (HWDecoderUtil.getAudioOutputFromDevice() == HWDecoderUtil.AudioOutput.OPENSLES) {
            vlcOptions.add(Array.get(stringTable,9).toString());
        } else {
            vlcOptions.add(Array.get(stringTable,10).toString());
        }
        vlcOptions.add(Array.get(stringTable,11).toString());
        vlcOptions.add(Array.get(stringTable,12).toString());
        vlcOptions.add(Array.get(stringTable,13).toString());
        vlcOptions.add(Array.get(stringTable,14).toString());
        vlcOptions.add(Array.get(stringTable,15).toString());
        vlcOptions.add(Array.get(stringTable,16).toString());
        vlcOptions.add(Array.get(stringTable,17).toString());
        vlcOptions.add(Array.get(stringTable,18).toString());
        // LibVLC takes its options only at construction, so the whole list must be complete before
        // this line.
        libVlc = new LibVLC(self, vlcOptions);
        surfaceView.getHolder().setKeepScreenOn(true);
        vlcPlayer = new MediaPlayer(libVlc);
        vlcMedia = new Media(libVlc, Uri.parse(streamUrl));
        String avcodecOption = Array.get(stringTable,19).toString();
        // The same option string is added twice to the media. Entry 20 is then added with
        // authToken appended, so an empty token yields entry 20 alone.
        vlcMedia.addOption(avcodecOption);
        vlcMedia.addOption(avcodecOption);
        vlcMedia.addOption(Array.get(stringTable,20).toString() + authToken);
        vlcPlayer.setMedia(vlcMedia);
        vlcPlayer.getVLCVout().setWindowSize(CategoriesActivity.realScreenWidth, CategoriesActivity.realScreenHeight);
        // The stored aspect string is applied first, then the aspectMode chain overrides it for
        // modes 0 to 4. Modes 0, 1 and 2 set an aspect string with scale 0, mode 3 clears the
        // aspect and uses scale 1.0, and mode 4 builds the aspect from the real screen width and
        // height joined by entry 24.
        vlcPlayer.setAspectRatio(prefs.getString(Array.get(stringTable,21).toString(), null));
        vlcPlayer.setScale(0.0f);
        if (aspectMode == 0) { vlcPlayer.setAspectRatio(null); vlcPlayer.setScale(0.0f); }
        else if (aspectMode == 1) { vlcPlayer.setAspectRatio(Array.get(stringTable,22).toString()); vlcPlayer.setScale(0.0f); }
        else if (aspectMode == 2) { vlcPlayer.setAspectRatio(Array.get(stringTable,23).toString()); vlcPlayer.setScale(0.0f); }
        else if (aspectMode == 3) { vlcPlayer.setAspectRatio(null); vlcPlayer.setScale(1.0f); }
        else if (aspectMode == 4) { vlcPlayer.setAspectRatio(CategoriesActivity.realScreenWidth + Array.get(stringTable,24).toString() + CategoriesActivity.realScreenHeight); }
        // The video output must get its surface and attach its views before play(), otherwise
        // LibVLC has nowhere to render.
        vlcVout = vlcPlayer.getVLCVout();
        vlcVout.setVideoView(surfaceView);
        vlcVout.attachViews();
        vlcPlayer.setEventListener(new CatchupEventListener(this));
        // The saved volume is parsed as a float, and 90.5 is used when none is stored. The cast to
        // int truncates, so the default plays at 90. The volume bar is set to 90 whatever the
        // stored value.
        float vol = prefs.contains(Array.get(stringTable,25).toString())
            ? Float.parseFloat(prefs.getString(Array.get(stringTable,25).toString(), null))
            : 90.5f;
        vlcPlayer.setVolume((int) vol);
        volumeBar.setProgress(90);
        vlcPlayer.play();
    }

    /**
     * Parsing and formatting with the same timeFormat cancels its zone, so the net result is the
     * input wall-clock time plus shiftSeconds, re-rendered in inputPattern. The zone only alters
     * the result where it skips or repeats local times. For example, a start of 20:00:00 with a
     * shift of 1 becomes 20:00:01. timeFormat must already exist, which onCreate guarantees by
     * creating it before calling this method.
     */
    public final void startPlayback(String timeText) {
        String encoding = Array.get(stringTable,26).toString();
        SharedPreferences sharedPreferences = Methods.preferences;
        String inputPattern = Array.get(stringTable,27).toString();
        DateFormat inputFormat = new SimpleDateFormat(inputPattern);
        String utcPattern = Array.get(stringTable,28).toString();
        DateFormat utcFormat = new SimpleDateFormat(utcPattern);
        Date parsedTime = null;
        try { parsedTime = inputFormat.parse(timeText); } catch (ParseException ignored) {}
        String utcTimeStr = utcFormat.format(parsedTime);
        int shiftSeconds = timeShiftSeconds;
        // This sets the zone on the shared timeFormat field, not on a copy, so it stays in effect
        // for any later use of timeFormat.
        timeFormat.setTimeZone(TimeZone.getTimeZone(prefs.getString(Array.get(stringTable,29).toString(), null)));
        Date streamStart = null;
        try { streamStart = timeFormat.parse(utcTimeStr); } catch (ParseException ignored) {}
        Calendar cal = Calendar.getInstance();
        cal.setTime(streamStart);
        cal.add(Calendar.SECOND, shiftSeconds);
        String localTimeStr = timeFormat.format(cal.getTime());
        DateFormat localFormat = new SimpleDateFormat(utcPattern);
        DateFormat outputFormat = new SimpleDateFormat(inputPattern);
        Date localDate = null;
        try { localDate = localFormat.parse(localTimeStr); } catch (ParseException ignored) {}
        String startTime = outputFormat.format(localDate);
        durationText = String.valueOf((durationSeconds - timeShiftSeconds) / 60);
        // Username and password are encrypted first and then URL-encoded with the charset named by
        // entry 26. If that charset is unsupported the exception is swallowed and the values stay
        // as they were at that point: both unencoded, or only the password unencoded if the
        // failure comes on the second call.
        String encEmail = Encrypt.encrypt(config.username);
        String encPwd = Encrypt.encrypt(config.password);
        try {
            encEmail = URLEncoder.encode(encEmail, encoding);
            encPwd = URLEncoder.encode(encPwd, encoding);
        } catch (UnsupportedEncodingException ignored) {}
        // The URL is assembled in a fixed order: encrypted serverUrl, entry 30, email, separator,
        // password, separator, then durationText and startTime with separators through
        // UrlBuilder.append, then contentId and entry 32 through MapFactory.concat. The server
        // address itself also passes through Encrypt.encrypt.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(Encrypt.encrypt(config.serverUrl));
        urlBuilder.append(Array.get(stringTable,30).toString());
        urlBuilder.append(encEmail);
        String separator = Array.get(stringTable,31).toString();
        urlBuilder.append(separator);
        urlBuilder.append(encPwd);
        urlBuilder.append(separator);
        app.text.UrlBuilder.append(urlBuilder, durationText, separator, startTime, separator);
        streamUrl = MapFactory.concat(urlBuilder, contentId, Array.get(stringTable,32).toString());
        streamUrl = streamUrl.replaceAll(Array.get(stringTable,4).toString(), "");
        // This three-argument check also appears in onCreate and releasePlayers. It passes key
        // entry 33 with entry 34 twice, and this branch builds the ExoPlayer pipeline. Every other
        // outcome, including the second check against entry 38, plays through VLC.
        if (L0_2.storedEquals(Array.get(stringTable,33).toString(),
                Array.get(stringTable,34).toString(),
                Array.get(stringTable,34).toString())) {
            String cleanUrl = streamUrl.replaceAll(Array.get(stringTable,4).toString(), "");
            // The same drawable is set in onResume; onStop sets a different one.
            Log.d(Array.get(stringTable,36).toString(), Array.get(stringTable,35).toString());
            playButton.setBackgroundResource(2131232137);
            remainingTimeView.setText(Methods.formatSeconds(durationSeconds));
            // Any previous player is torn down before the new one claims the view, data source and
            // handlers.
            releasePlayers();
            LoadControlBuilder loadControlBuilder = new LoadControlBuilder();
            // The builder is checked as not yet built before and after the buffer durations are
            // set, and build() is called once. The four durations are in milliseconds: 2.5 s, 40
            // s, 2.5 s and 2.5 s.
            loadControlBuilder.setAllocator(new HLSLoadControl());
            loadControlBuilder.checkNotBuilt();
            loadControlBuilder.setBufferDurationsMs(2500, 40000, 2500, 2500);
            loadControlBuilder.verifyNotBuilt();
            BufferLoadControl loadControl = loadControlBuilder.build();
            PlayerRenderersFactory renderersFactory = new PlayerRenderersFactory(this);
            // Decoder fallback lets the renderer try another decoder when the first one fails to
            // initialise.
            renderersFactory.decoderFallbackEnabled = true;
            renderersFactory.extensionRendererMode = 2;
            CatchupPlayerActivity activity = self;
            // The factory is created from authToken and stored in dataSourceFactory, so the source
            // factory below and buildMediaSource share it. releasePlayers clears the field again.
            DataSourceProvider factory = dataSourceFactory = SourceFactory.create(activity, authToken);
            StreamSourceFactory mediaSourceFactory = new StreamSourceFactory(factory);
            mediaSourceFactory.viewProvider = playerView;
            FixedListIterator defaultEntries = FixedList.EMPTY_ITERATOR;
            ArrayFixedList defaultMapping = ArrayFixedList.EMPTY;
            new HashMap<>();
            new HashSet<>();
            // The track selector receives parameters built from this activity before it is handed
            // to the player builder, so the first track selection already uses them.
            ConfigBuilder trackParameters = new ConfigBuilder(activity);
            selection.ConfigSource trackParametersHolder = new selection.ConfigSource(trackParameters);
            tracks.ConfigHolder selectionFactory = new tracks.ConfigHolder(0, 0);
            selection.StreamTrackSelector trackSelector = new selection.StreamTrackSelector(activity, selectionFactory);
            trackSelector.setParameters(trackParametersHolder);
            PlayerBuilder playerBuilder = new PlayerBuilder(this);
            playerBuilder.setRenderersFactory(renderersFactory);
            playerBuilder.setMediaSourceFactory(mediaSourceFactory);
            playerBuilder.setTrackSelector(trackSelector);
            playerBuilder.setLoadControl(loadControl);
            StreamPlayer player = exoPlayer = playerBuilder.build();
            // The listener receives the URL with entry 4 matches removed, and it is registered
            // before prepare so it sees the first state changes.
            PlayerEventListener2 eventListener = new PlayerEventListener2(this, cleanUrl);
            player.listeners.add(eventListener);
            playerView.setPlayer(exoPlayer);
            // The media source is built here from streamUrl rather than through the builder's
            // source factory. setMediaSource must precede prepare.
            MediaSource mediaSource = buildMediaSource(Uri.parse(streamUrl), dataSourceFactory);
            exoPlayer.setMediaSource(mediaSource);
            exoPlayer.prepare();
            float vol; int progress;
            // The saved volume is an integer percentage string, written by the DPAD handlers in
            // onKeyUp. With nothing stored the player starts at 0.5 with the bar at 50; a stored
            // "70" gives volume 0.7 and bar 70.
            String saved = prefs.getString(Array.get(stringTable,37).toString(), null);
            if (prefs.getString(Array.get(stringTable,37).toString(), null) == null) {
                progress = 50; vol = 0.5f;
            } else {
                progress = Integer.parseInt(saved);
                vol = (float) progress / 100.0f;
            }
            exoPlayer.setVolume(vol);
            volumeBar.setProgress(progress);
            exoPlayer.setPlayWhenReady(true);
            // The ticker starts only for a positive duration. It runs on a fresh handler stored in
            // progressHandler so that releasePlayers can remove it.
            if (durationSeconds > 0) {
                progressHandler = new Handler();
                progressTicker = new C_2(this);
                progressHandler.postDelayed(progressTicker, 0L);
            }
        } else if (L0_2.storedEquals(Array.get(stringTable,33).toString(),
                Array.get(stringTable,34).toString(),
                Array.get(stringTable,38).toString())) {
            playVlc(streamUrl);
        } else {
            playVlc(streamUrl);
        }
    }

    /**
     * Only the engine selected by the same stored-value check is released. That value must not
     * change while a player is alive, or the running engine would be skipped. In the VLC branch
     * the player is released before its media and the LibVLC instance that created them.
     */
    public final void releasePlayers() {
        if (L0_2.storedEquals(Array.get(stringTable,33).toString(),
                Array.get(stringTable,34).toString(),
                Array.get(stringTable,34).toString())) {
            if (exoPlayer != null) {
                Log.d(Array.get(stringTable,36).toString(), Array.get(stringTable,39).toString());
                exoPlayer.stop();
                exoPlayer.release();
                exoPlayer = null;
                dataSourceFactory = null;
            }
        } else if (vlcPlayer != null) {
            vlcPlayer.release();
            vlcPlayer = null;
            if (vlcMedia != null) { vlcMedia.release(); vlcMedia = null; }
            if (libVlc != null) { libVlc.release(); libVlc = null; }
        }
        // Each callback removal is guarded by its task being non-null. For the hide and progress
        // tasks, the handler is assigned together with the task, so a non-null task implies a
        // usable handler.
        if (touchHideTask != null) touchHandler.removeCallbacks(touchHideTask);
        if (controlsHideTask != null) hideHandler.removeCallbacks(controlsHideTask);
        if (progressTicker != null) progressHandler.removeCallbacks(progressTicker);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The display stays awake during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Every findViewById below depends on this layout being set first.
        setContentView(2131623971);
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            h1.CutoutHelper.apply(lp);
            getWindow().setAttributes(lp);
        }
        // This must be created before startPlayback, which sets its zone and parses with it.
        timeFormat = new SimpleDateFormat(Array.get(stringTable,28).toString());
        prefs = self.getSharedPreferences(Array.get(stringTable,40).toString(), MODE_PRIVATE);
        DbHelper dbHelper = new DbHelper(this, 0);
        String dbRead = Array.get(stringTable,41).toString();
        // The loaded config supplies the username, password and serverUrl that startPlayback
        // encrypts into the stream URL.
        config = L0_2.findStoredConfig(Array.get(stringTable,42).toString(), dbRead, dbHelper);
        prefsEditor = prefs.edit();
        gestureDetector = new GestureDetector(this, new PlayerGestureListener(this, 0));
        Bundle extras = getIntent().getExtras();
        Integer.parseInt(extras.getString(Array.get(stringTable,43).toString()));
        contentId = extras.getString(Array.get(stringTable,44).toString());
        durationText = extras.getString(Array.get(stringTable,45).toString());
        startTimeText = extras.getString(Array.get(stringTable,46).toString());
        programTitle = extras.getString(Array.get(stringTable,47).toString());
        // The duration extra is a whole number of minutes. "45" gives 2700 seconds, and a
        // non-numeric value throws NumberFormatException, ending onCreate before any player is
        // built.
        durationSeconds = Integer.parseInt(durationText) * 60;
        Log.d(Array.get(stringTable,36).toString(), Array.get(stringTable,48).toString() + durationText);
        loadingBar = findViewById(2131428330);
        loadingBar.setVisibility(View.INVISIBLE);
        loadingContainer = findViewById(2131428059);
        volumeOverlay = findViewById(2131428086);
        volumeOverlay.setVisibility(View.GONE);
        controlsOverlay = findViewById(2131428064);
        controlsOverlay.setVisibility(View.GONE);
        touchArea = findViewById(2131428076);
        touchArea.setOnTouchListener(gestureListener);
        touchArea.setFocusable(true);
        titleView = findViewById(2131428672);
        subtitleView = findViewById(2131428748);
        // seekTimeText and remainingTimeView refer to the same TextView, so text written through
        // either replaces the other.
        seekTimeText = remainingTimeView = findViewById(2131428678);
        playButton = findViewById(2131427570);
        prevButton = findViewById(2131427568);
        nextButton = findViewById(2131427572);
        volumeBar = findViewById(2131428454);
        volumeBar.setMax(100);
        seekBar = findViewById(2131428456);
        // The seek bar range depends on durationSeconds, so this must run after the duration extra
        // is parsed.
        seekBar.setMax((durationSeconds - seekStart) / seekScale);
        seekBar.setFocusable(false);
        playerView = findViewById(2131428316);
        surfaceView = findViewById(2131428507);
        if (prefs.contains(Array.get(stringTable,49).toString())) { authToken = prefs.getString(Array.get(stringTable,49).toString(), null); }
        // Entry 34 is put under key entry 33 only when the value under key entry 50 equals entry
        // 34. A missing key or any other value puts entry 38 there instead. The later checks pass
        // key entry 33 against those same two entries to pick ExoPlayer or VLC.
        if (prefs.contains(Array.get(stringTable,50).toString())) {
            if (prefs.getString(Array.get(stringTable,50).toString(), null).equals(Array.get(stringTable,34).toString())) {
                com.bumptech.glide.d_2.getInstance().putString(Array.get(stringTable,33).toString(), Array.get(stringTable,34).toString());
            } else {
                com.bumptech.glide.d_2.getInstance().putString(Array.get(stringTable,33).toString(), Array.get(stringTable,38).toString());
            }
        } else {
            com.bumptech.glide.d_2.getInstance().putString(Array.get(stringTable,33).toString(), Array.get(stringTable,38).toString());
        }
        if (L0_2.storedEquals(Array.get(stringTable,33).toString(),
                Array.get(stringTable,34).toString(),
                Array.get(stringTable,34).toString())) {
            // In the ExoPlayer path the built-in controller stays off, so the app's own overlay is
            // the only control UI. The resize mode comes from key entry 51 or defaults to 3, and
            // the VLC surface is hidden.
            playerView.setUseController(false);
            if (prefs.contains(Array.get(stringTable,51).toString())) {
                aspectMode = Integer.parseInt(prefs.getString(Array.get(stringTable,51).toString(), null));
            } else { aspectMode = 3; }
            playerView.setResizeMode(aspectMode);
            playerView.setUseController(false);
            surfaceView.setVisibility(View.GONE);
        } else if (L0_2.storedEquals(Array.get(stringTable,33).toString(),
                Array.get(stringTable,34).toString(),
                Array.get(stringTable,38).toString())) {
            AudioManager am = (AudioManager) getApplicationContext().getSystemService(Array.get(stringTable,52).toString());
            // In the VLC path aspectMode comes from key entry 21, the same key playVlc reads as an
            // aspect string, or defaults to 4. The ExoPlayer view is hidden.
            if (prefs.contains(Array.get(stringTable,21).toString())) {
                aspectMode = Integer.parseInt(prefs.getString(Array.get(stringTable,21).toString(), null));
            } else { aspectMode = 4; }
            playerView.setVisibility(View.GONE);
        }
        // The integer argument distinguishes the play, previous and next buttons within the shared
        // listener class. The seek listeners likewise use 0 for position and 1 for volume.
        playButton.setOnClickListener(new CatchupClickListener(this, 0));
        prevButton.setOnClickListener(new CatchupClickListener(this, 1));
        nextButton.setOnClickListener(new CatchupClickListener(this, 2));
        seekBar.setOnSeekBarChangeListener(new CatchupSeekListener(this, 0));
        volumeBar.setOnSeekBarChangeListener(new CatchupSeekListener(this, 1));
        titleView.setText(programTitle);
        // Playback starts last because startPlayback touches playButton, remainingTimeView,
        // volumeBar, playerView and timeFormat, which are all set above.
        startPlayback(startTimeText);
    }

    @Override
    public final void onDestroy() { super.onDestroy(); Log.v(Array.get(stringTable,36).toString(), Array.get(stringTable,53).toString()); releasePlayers(); }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Every key handled below returns true, which consumes the event. Unhandled keys fall
        // through to the superclass.
        Log.i(Array.get(stringTable,36).toString(), Array.get(stringTable,54).toString() + keyCode);
        // The first BACK press hides an open overlay and returns focus to the touch area. A press
        // with no overlay releases the players and finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d(Array.get(stringTable,36).toString(), Array.get(stringTable,60).toString());
            if (controlsOverlay.isShown()) { controlsOverlay.setVisibility(View.GONE); touchArea.requestFocus(); }
            else { releasePlayers(); finish(); }
            return true;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP: { Log.d(Array.get(stringTable,36).toString(), Array.get(stringTable,59).toString()); break; }
            case KeyEvent.KEYCODE_DPAD_DOWN: { Log.d(Array.get(stringTable,36).toString(), Array.get(stringTable,58).toString()); break; }
            // DPAD_LEFT: when the overlay is hidden, it lowers the volume by 0.1 while
            // the level is above 0. The level is refreshed from the player first, so the step
            // starts from the current value.
            case KeyEvent.KEYCODE_DPAD_LEFT: {
                Log.d(Array.get(stringTable,36).toString(), Array.get(stringTable,57).toString());
                // Volume keys act only on a StreamPlayer. When none exists, as in the VLC path,
                // they only log. For example, a level of 0.5 steps to 0.4 and is saved as "40"
                // under the same key that startPlayback reads.
                if (!controlsOverlay.isShown() && exoPlayer != null) {
                    StreamPlayer player = exoPlayer;
                    player.verifyApplicationThread();
                    volumeLevel = player.volume;
                    volumeBar.setProgress((int) (volumeLevel * 100.0f));
                    volumeOverlay.setVisibility(View.VISIBLE);
                    // commit writes the preference synchronously, so the new level is stored
                    // before the key handler returns.
                    if (volumeLevel > 0.0f) { volumeLevel -= 0.1f; exoPlayer.setVolume(volumeLevel); volumeBar.setProgress((int) (volumeLevel * 100.0f)); prefsEditor.putString(Array.get(stringTable,37).toString(), String.valueOf((int) (volumeLevel * 100.0f))); prefsEditor.commit(); }
                }
                Log.d(Array.get(stringTable,36).toString(), String.valueOf(volumeLevel));
                break;
            }
            // DPAD_RIGHT is the mirror of DPAD_LEFT. It raises the volume by 0.1 while the
            // level is below 1.0 and saves it the same way.
            case KeyEvent.KEYCODE_DPAD_RIGHT: {
                Log.d(Array.get(stringTable,36).toString(), Array.get(stringTable,56).toString());
                if (!controlsOverlay.isShown() && exoPlayer != null) {
                    StreamPlayer player = exoPlayer;
                    player.verifyApplicationThread();
                    // The current level is read back from the player so that changes made
                    // elsewhere, such as through the volume bar listener, are the base for the
                    // step.
                    volumeLevel = player.volume;
                    volumeBar.setProgress((int) (volumeLevel * 100.0f));
                    volumeOverlay.setVisibility(View.VISIBLE);
                    if (volumeLevel < 1.0f) { volumeLevel += 0.1f; exoPlayer.setVolume(volumeLevel); volumeBar.setProgress((int) (volumeLevel * 100.0f)); prefsEditor.putString(Array.get(stringTable,37).toString(), String.valueOf((int) (volumeLevel * 100.0f))); prefsEditor.commit(); }
                }
                Log.d(Array.get(stringTable,36).toString(), String.valueOf(volumeLevel));
                break;
            }
            // DPAD_CENTER acts only while the overlay is hidden: it shows the
            // overlay, focuses play and starts the 6-second hide timer.
            case KeyEvent.KEYCODE_DPAD_CENTER: {
                // Showing the overlay moves focus to the play button. scheduleControlsHide then
                // cancels any earlier hide, so repeated presses do not stack timers.
                Log.i(Array.get(stringTable,36).toString(), Array.get(stringTable,55).toString());
                if (!controlsOverlay.isShown()) {
                    if (controlsOverlay.isShown()) { controlsOverlay.setVisibility(View.GONE); }
                    else { controlsOverlay.setVisibility(View.VISIBLE); }
                    playButton.requestFocus();
                    scheduleControlsHide();
                }
                break;
            }
            default: return super.onKeyUp(keyCode, event);
        }
        return true;
    }

    @Override
    public final void onPause() { super.onPause(); Log.v(Array.get(stringTable,36).toString(), Array.get(stringTable,61).toString()); }

    @Override
    public final void onResume() { super.onResume(); Log.v(Array.get(stringTable,36).toString(), Array.get(stringTable,62).toString()); playButton.setBackgroundResource(2131232137); }

    @Override
    public final void onStart() { super.onStart(); Log.v(Array.get(stringTable,36).toString(), Array.get(stringTable,63).toString()); }

    @Override
    public final void onStop() { super.onStop(); Log.v(Array.get(stringTable,36).toString(), Array.get(stringTable,64).toString()); playButton.setBackgroundResource(2131232138); }

    /**
     * Each entry is produced by StringDecoder.decode when the class initialises, and code
     * elsewhere refers to entries only by index. Several indices are shared between methods: entry
     * 37 is the volume key written in onKeyUp and read in startPlayback, and entries 33, 34 and 38
     * drive the engine choice. Reordering the table changes behaviour everywhere.
     */
    private static String[] stringTable = {
            StringDecoder.decode("ScKit-039c1692d94eb13452af892a22a2440b"),
            StringDecoder.decode("ScKit-ca3d3b083eb1d9ba2f1e93345dfffa3c"),
            StringDecoder.decode("ScKit-f55f035031071ec94cf3b8795d449e69"),
            StringDecoder.decode("ScKit-b8c07cfb2c82321f25ff153773c67fd44af6afc70ddca76afc1200bd7e3ceb17"),
            StringDecoder.decode("ScKit-b6d315da21f659091464fd940f906476"),
            StringDecoder.decode("ScKit-6952e3f74c762d146e934c837eb8b3599d7f1bb921f481aaa818b83aa890ffab"),
            StringDecoder.decode("ScKit-69455e30a84c1d79a7844aea3e23a2e47cf41b734b71cc317c3a369c286f74df"),
            StringDecoder.decode("ScKit-5cec898307f1b52655924cb0dea7923b"),
            StringDecoder.decode("ScKit-e8e0c8818bf65ba11ff50d829e0a1e2b7cf41b734b71cc317c3a369c286f74df"),
            StringDecoder.decode("ScKit-4c3406cd589ac5ffb49615f0be628bcc"),
            StringDecoder.decode("ScKit-bed350ecf72f2f689c00fae0d45859abfa04bf8b790f4b51c2c8ac8edfe4a90c"),
            StringDecoder.decode("ScKit-b93281c10b027ddc3708fc74ca6cc5d87ab804e5ce811771bc55ea25745a6ee8"),
            StringDecoder.decode("ScKit-60b052535d7458905ed2911b86920700cf162f25ff11ef22d839aaaceac35b1f"),
            StringDecoder.decode("ScKit-91bba189e483013e7a8c1c669bae9b9952724332099870df9385a10ba14e6b91"),
            StringDecoder.decode("ScKit-94f668a08c797ff9eb37d5c538cc512410100d266bc9a6426d596cf8f5100f5f"),
            StringDecoder.decode("ScKit-2fef4f1392d64abbf3724adc0d7197bd9e576d89ca477ac3f7750cca90e54bf3"),
            StringDecoder.decode("ScKit-5f10b4b89b6f0d3be48b5c14feb147177cf41b734b71cc317c3a369c286f74df"),
            StringDecoder.decode("ScKit-5dce1c6f76ccbcc39dfdd9ca1a115fd2af6fc64f85d65993009fe8c781fdda49"),
            StringDecoder.decode("ScKit-c52fb3a06f5a9e5aadc9e2b3eba5437460ca3de87c291fee9402c6846eb200da"),
            StringDecoder.decode("ScKit-64da8123182a92ccc901a235c61d0d3abe0ee8e96feea9450520d8e5512fb29c"),
            StringDecoder.decode("ScKit-080dc623eaf80048386f8f7977aa21f059c247a7a006326f633755fa596b8aec"),
            StringDecoder.decode("ScKit-1e4f5a358c1a19f52377684ffd8156127cf41b734b71cc317c3a369c286f74df"),
            StringDecoder.decode("ScKit-3be218756a3cf76161bca260edc54ee5"),
            StringDecoder.decode("ScKit-ee705e2bd9b2537a7565869d32fc0f76"),
            StringDecoder.decode("ScKit-7b93aa73336cc23da886625164365c19"),
            StringDecoder.decode("ScKit-7a939c0307e180e99615d7108e74fd91"),
            StringDecoder.decode("ScKit-b5f88139d1756ed521d4b0de134b9346"),
            StringDecoder.decode("ScKit-99e19624295d1df8a649db344b6a98ca7cf41b734b71cc317c3a369c286f74df"),
            StringDecoder.decode("ScKit-c5f6136d94d44854f9db6d94ac728694cbab02530455e0db64749c74f6581e42"),
            StringDecoder.decode("ScKit-02e8b696f22c2fdb486c8a202d0be790"),
            StringDecoder.decode("ScKit-05c7841b8be5c6b1f0ad83fce3b846e7"),
            StringDecoder.decode("ScKit-4af27a950389959186f2cd7070e43597"),
            StringDecoder.decode("ScKit-cdadde079e916a306c36091ca5684bb6"),
            StringDecoder.decode("ScKit-1cdf5fe763c573f251b7aab78b69ffc57cf41b734b71cc317c3a369c286f74df"),
            StringDecoder.decode("ScKit-610b3da0a6bd92226fdabb8ede09abb7"),
            StringDecoder.decode("ScKit-38009a82f500680c47c1c418b67bfc5016999c57e028f94591f534fd500bc079"),
            StringDecoder.decode("ScKit-b316a92d2eb5fac379d6284f578eb2b2"),
            StringDecoder.decode("ScKit-58298b8a2c3b028d79f6fcf16f703cf2"),
            StringDecoder.decode("ScKit-450e8711ac36d7899ef48de727550e14"),
            StringDecoder.decode("ScKit-3297b9e85ead46c72b1c8d3d9c4d295b"),
            StringDecoder.decode("ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297"),
            StringDecoder.decode("ScKit-25be2e259f70a79e16debc10375ce9f6"),
            StringDecoder.decode("ScKit-125e3f7134afea31ed3794696b3b7b19"),
            StringDecoder.decode("ScKit-9adc5fcf3a02d635814bb96b6984b4ed"),
            StringDecoder.decode("ScKit-b8dff86ccd04412b2c9cbd297ad390b3"),
            StringDecoder.decode("ScKit-0cb8c2d66cc53f316804b1902ec1d0f2"),
            StringDecoder.decode("ScKit-05e6520735a9105d8ebdd767197bf6c7"),
            StringDecoder.decode("ScKit-5515ae8aad7948ab11f05d9a9896fbc1"),
            StringDecoder.decode("ScKit-cd80a0c0532209c5e3b46f97fc135f99180898e5b4867512b7a6d576ff48592815bf9899afef2c035e94bbf8449cc06c"),
            StringDecoder.decode("ScKit-19e99d81f428eaf0424bbef1a41bc8fd"),
            StringDecoder.decode("ScKit-a874d19e56b53be396d7091b5b25b4cfea1b8a738721caab71c0f7af1892502c"),
            StringDecoder.decode("ScKit-b666f49abd3340bd5de77406e59a11e07cf41b734b71cc317c3a369c286f74df"),
            StringDecoder.decode("ScKit-9c9323fccbfa32fdf4fdd738edf8dfa3"),
            StringDecoder.decode("ScKit-6f0e8a32bd626b4fdc3d144fef7f8d47"),
            StringDecoder.decode("ScKit-2f0ecdc45ff93a1840044853262b5304"),
            StringDecoder.decode("ScKit-0fd11c31b5a2d0dadf54d7286ca0fb1fefb1a7061e834b169eda1e4943877f9eb6d315da21f659091464fd940f906476"),
            StringDecoder.decode("ScKit-0b0931d881435bf1e3018ae4e8fb9e886dc05b288dd2981bff583658c7d089fb"),
            StringDecoder.decode("ScKit-6f7d0ec6570ea10586fae1f724ebc4d416bb3b07e8262aa1727036aeb01f915c"),
            StringDecoder.decode("ScKit-8210578b6c80a94ec267f5256e96d14316bb3b07e8262aa1727036aeb01f915c"),
            StringDecoder.decode("ScKit-7be3f85c8726cb556afab91c9ba7e48eeb23857af36a30c842cc3f8574b4044d"),
            StringDecoder.decode("ScKit-8df146126c66c9ac11a831e36e1a7db216bb3b07e8262aa1727036aeb01f915c"),
            StringDecoder.decode("ScKit-a249b1d4fd25cab1d980fda9032a76e7"),
            StringDecoder.decode("ScKit-35afe5a04a4a55d9dd1e89f200f9f747"),
            StringDecoder.decode("ScKit-45f51c3601cc5ddd2ba8b896cb6e3f0c"),
            StringDecoder.decode("ScKit-66bd2cf851a393bd065ba0dbd4613a24")
    };

    // Loads the native library named by the first table entry
    static {
        // Static initialisers run in textual order, so the table above is filled before index 0 is
        // read. If the library cannot be loaded, System.loadLibrary throws UnsatisfiedLinkError
        // and class initialisation fails.
        System.loadLibrary(Array.get(stringTable, 0).toString());
    }
}
