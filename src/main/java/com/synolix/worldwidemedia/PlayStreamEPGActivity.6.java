package com.synolix.worldwidemedia;

import app.analytics.AnalyticsConfig;
import app.analytics.AnalyticsHelper;

import app.player.PlayerEventListener;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.d_2;
import com.bumptech.glide.manager.g_2;
import com.bumptech.glide.n_2;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.util.Config;
import com.synolix.worldwidemedia.util.Methods;
import com.synolix.worldwidemedia.util.PlaybackControlListener;

import app.channels.DisplayHelper;
import app.channels.EpgLoadTask;
import app.channels.EpgProgressTask;
import app.channels.PlayerControlListener;
import app.channels.PlayerFocusListener;
import app.channels.PlayerGestureListener;
import app.channels.ProgressChangeListener;
import app.channels.SubtitleTrackClickListener;
import app.config.AppConfig;
import app.db.DatabaseHelper;
import app.db.DatabaseHelper2;
import app.db.DbHelper;
import app.db.ScKitDbHelper;
import app.util.AppUtils;

import app.action.ItemClickAction;

import app.window.WindowHelper;

import app.widget.WebViewTouchListener;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Player screen whose setup depends on two stored choices. The server type picks one of three
 * layouts: a channel and category list with an EpgLoadTask, or one of two single-item views that
 * show a poster and the controls. The player type then picks whether playStream or startPlayback
 * starts the stream.
 */
public class PlayStreamEPGActivity extends Activity implements PlaybackControlListener, PlayerEventListener {
    private static String[] stringTable;
    public int screenHeight;
    public int screenWidth;
    public SeekBar brightnessSeekBar;
    public SeekBar volumeSeekBar;
    public SharedPreferences prefs;
    public StyledPlayerView playerView;
    public AnalyticsHelper analyticsHelper;
    public SharedPreferences.Editor prefsEditor;
    public ImageView overlayImage;
    public String channelName;
    public TextView epgTitleView;
    public ImageView overlayImage2;
    public TextView epgSubtitleView;
    public String streamUrl;
    public TextView descriptionView;
    public String currentCategory;
    public String categoryName;
    public String currentGroup;
    public StyledPlayerView playerView2;
    public ImageButton closeButton;
    public FrameLayout bufferingLayout;
    public SurfaceView videoSurface;
    public JSONArray channelsJson;
    public ImageButton backButton;
    public JSONArray serverData;
    public ImageButton pauseButton;
    public ListView channelList;
    public ImageButton nextButton;
    public ListView categoryList;
    public ImageButton fullscreenButton;
    public String[] categoryNames;
    public ImageButton audioButton;
    public String[] categoryIds;
    public ImageButton settingsButton;
    public FrameLayout leftPanel;
    public ImageButton ccButton;
    public FrameLayout centerPanel;
    public ImageButton aspectButton;
    public FrameLayout controlsPanel;
    public ImageButton recordButton;
    public FrameLayout bottomPanel;
    public FrameLayout progressLayout;
    public FrameLayout loadingContainer;
    public TextView progressTitleView;
    public float density;
    public TextView progressInfoView;
    public ProgressBar loadingBar;
    public TextView subtitleView;
    public ImageView posterView;
    public TextView progressTimeView;
    public Button retryButton;
    public TextView marqueeView;
    public TextView infoView;
    public FrameLayout errorLayout;
    public TextView bitrateText;
    public TextView codecText;
    public TextView fpsText;
    public SeekBar progressSeekBar;
    public FrameLayout contentPanel;
    public FrameLayout hudLayout;
    public FrameLayout bottomLayout;
    public FrameLayout epgLayout;
    public FrameLayout bottomPanel2;
    public DatabaseHelper2 channelRepo;
    public ImageView bannerImageView;
    public ScKitDbHelper eventListener2;
    public DatabaseHelper downloader;
    public AppConfig cacheManager;
    public ArrayList channelFavorites;
    public int selectedIndex2;
    public String defaultStatus;
    public GestureDetector gestureDetector;
    public Handler autoHideHandler3;
    public EpgProgressTask hideMenuTask;
    public final PlayStreamEPGActivity activity = this;
    public int channelIndex = 0;
    public int aspectMode;
    public int minBufferMs;
    public int currentTime;
    public int bufferForPlaybackMs;
    public int rebufferMs;
    public String cookieHeader;
    public String groupTitle;
    public String headerOptions;
    public String profileName;
    public String cacheKey;
    public String formatName;
    public String categoryId;
    public String streamInfo;
    public String accessToken;
    public String channelName2;
    public String channelUrl2;
    public String groupName;
    public String epgInfo;
    public String maxSelectedStreams;
    public String logoUrl;
    public int maxVolume;
    public int brightness;
    public int updateInterval;
    public final WebViewTouchListener eventListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Font scale is forced to 1.0 and scaledDensity is reset to match density, so sp sizes
        // ignore the system font setting. Example: at density 2.0, 14sp renders as 28px at any
        // user font size.
        Configuration config = getResources().getConfiguration();
        config.fontScale = 1.0f;

        DisplayMetrics metrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 30) {
            DisplayHelper.getPlayerDisplay(this)
                    .getRealMetrics(metrics);
        } else {
            // getRealMetrics overwrites what getMetrics filled in. The final size is the whole
            // physical display, including areas used by system bars.
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        metrics.scaledDensity = config.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(config, metrics);

        // Keeps the display awake for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_play_stream_epg);

        // The second request replaces the first. SCREEN_ORIENTATION_LOCKED holds whatever
        // orientation is current when it takes effect.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        prefs = activity.getSharedPreferences(Array.get(stringTable, 78).toString(), 0);
        // Window attributes are adjusted on API 28 and up when this pref is absent or matches. On
        // lower API levels they are never touched.
        if (prefs.contains(Array.get(stringTable, 79).toString())) {
            if (prefs.getString(Array.get(stringTable, 79).toString(), null).equals(Array.get(stringTable, 80).toString())
                    && Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                WindowHelper.adjustAttributes(lp);
                getWindow().setAttributes(lp);
            }
        } else if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            WindowHelper.adjustAttributes(lp);
            getWindow().setAttributes(lp);
        }
        prefs = activity.getSharedPreferences(Array.get(stringTable, 78).toString(), 0);
        prefsEditor = prefs.edit();
        DbHelper dbHelper = new DbHelper(this, 0);
        channelRepo = new DatabaseHelper2(this);
        eventListener2 = new ScKitDbHelper(this, 0);
        downloader = new DatabaseHelper(activity, 3);
        cacheManager = L0_2.i(Array.get(stringTable, 82).toString(), Array.get(stringTable, 81).toString(), dbHelper);
        // Detect screen size
        DisplayMetrics metricsScr = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 30) {
            DisplayHelper.getPlayerDisplay(this)
                    .getRealMetrics(metricsScr);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metricsScr);
            getWindowManager().getDefaultDisplay().getRealMetrics(metricsScr);
        }

        screenHeight = metricsScr.heightPixels;
        screenWidth = metricsScr.widthPixels;

        density = getResources().getDisplayMetrics().density;
        selectedIndex2 = 0;
        currentGroup = Array.get(stringTable, 16).toString();
        gestureDetector = new GestureDetector(this, new PlayerGestureListener(this, 2));
        epgTitleView = findViewById(R.id.txtChannelName);
        epgSubtitleView = findViewById(R.id.txtProgramName);
        descriptionView = findViewById(R.id.txtProgramDescription);
        codecText = findViewById(R.id.codecText);
        codecText.setVisibility(View.GONE);
        bitrateText = findViewById(R.id.bitrateText);
        // Shows the same stored value that later picks the category, uppercased. An unset value
        // shows as an empty string.
        bitrateText.setText(d_2.g().getString(Array.get(stringTable, 83).toString(), "").toUpperCase());
        fpsText = findViewById(R.id.fpsText);
        fpsText.setVisibility(View.GONE);
        posterView = findViewById(R.id.playerPoster);
        posterView.setVisibility(View.GONE);
        loadingBar = findViewById(R.id.bufferingProgress);
        loadingBar.setVisibility(View.INVISIBLE);
        brightnessSeekBar = findViewById(R.id.brightnessSeek);
        // Both bars report 0 to 100 to their ProgressChangeListener.
        brightnessSeekBar.setMax(100);
        volumeSeekBar = findViewById(R.id.volumeSeek);
        volumeSeekBar.setMax(100);
        bottomPanel2 = findViewById(R.id.bottomPanel);
        centerPanel = findViewById(R.id.centerPanel);
        controlsPanel = findViewById(R.id.controlsPanel);
        controlsPanel.setVisibility(View.GONE);
        leftPanel = findViewById(R.id.leftPanel);
        loadingContainer = findViewById(R.id.bufferingOverlay);
        loadingContainer.setOnTouchListener(eventListener);
        contentPanel = findViewById(R.id.contentPanel);
        hudLayout = findViewById(R.id.HudLayout);
        hudLayout.setVisibility(View.GONE);
        bottomLayout = findViewById(R.id.bottomLayout);
        bottomLayout.setVisibility(View.GONE);
        epgLayout = findViewById(R.id.epgLayout);
        epgLayout.setVisibility(View.GONE);
        marqueeView = findViewById(R.id.txtMarqueeMessage);
        marqueeView.setSelected(true);

        channelList = findViewById(R.id.channelList);
        categoryList = findViewById(R.id.categoryList);

        // play/pause button
        Button playPauseButton = findViewById(R.id.btnPlay);

        // control bar buttons
        backButton = findViewById(R.id.btnBackToDashboard);
        pauseButton = findViewById(R.id.btnPausePlay);
        nextButton = findViewById(R.id.btnNext);
        fullscreenButton = findViewById(R.id.btnFullscreenController);
        audioButton = findViewById(R.id.btnAudio);
        settingsButton = findViewById(R.id.btnPlayStreamSettings);
        settingsButton.setVisibility(View.GONE);
        bottomPanel = findViewById(R.id.bottom_controls);
        bottomPanel.setVisibility(View.GONE);
        ccButton = findViewById(R.id.btnSubtitle);
        aspectButton = findViewById(R.id.btnAspectRatio);
        recordButton = findViewById(R.id.btnRecord);
        recordButton.setVisibility(View.GONE);
        ((ImageButton) findViewById(R.id.btnPlayStreamInfo)).setVisibility(View.GONE);
        ImageButton backwardButton = findViewById(R.id.bRewind);
        ImageButton forwardButton = findViewById(R.id.bForward);
        ImageButton lockButton = findViewById(R.id.bLock);
        ImageButton menuButton = findViewById(R.id.bMenu);
        // These three buttons are kept out of D-pad focus order, so key navigation moves through
        // the control bar only.
        playPauseButton.setFocusable(false);
        lockButton.setFocusable(false);
        menuButton.setFocusable(false);
        closeButton = findViewById(R.id.closeButton);

        closeButton.setVisibility(View.GONE);
        Button vodResume = findViewById(R.id.vodResume);
        retryButton = findViewById(R.id.retryButton);
        errorLayout = findViewById(2131428075);
        errorLayout.setVisibility(View.GONE);
        bannerImageView = findViewById(2131427993);
        ((TextView) findViewById(2131427718)).setVisibility(View.GONE);
        overlayImage = findViewById(2131428528);
        overlayImage2 = findViewById(2131428527);
        overlayImage.setVisibility(View.GONE);
        overlayImage2.setVisibility(View.GONE);
        if (Methods.hasDefaultProfile(activity)) {
            profileName = Array.get(stringTable, 6).toString();
        } else {
            profileName = ChannelListActivity.currentProfile;
        }
        vodResume.setOnClickListener(new PlayerControlListener(this, 8));
        retryButton.setOnClickListener(new PlayerControlListener(this, 9));
        videoSurface = findViewById(2131428507);
        backwardButton.setOnClickListener(new PlayerControlListener(this, 10));
        forwardButton.setOnClickListener(new PlayerControlListener(this, 11));
        playPauseButton.setOnFocusChangeListener(new PlayerFocusListener(this, 11));
        progressLayout = findViewById(2131428065);
        progressTitleView = findViewById(2131428748);
        progressInfoView = findViewById(2131428678);
        subtitleView = findViewById(2131428736);
        progressTimeView = findViewById(2131428734);
        infoView = findViewById(2131428735);
        progressSeekBar = findViewById(2131428456);
        backButton.setBackgroundResource(2131232137);
        progressLayout.setVisibility(View.GONE);
        // The side panel takes 30% of the screen width and the full height
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) leftPanel.getLayoutParams();
        // Worked example: a width of 1920 px gives a panel 576 px wide. The cast truncates any
        // fraction.
        layoutParams.width = (int) (screenWidth * 0.3);
        layoutParams.height = screenHeight;
        leftPanel.setLayoutParams(layoutParams);

        // getExtras() must be non-null here. getString returns null for a missing key, and
        // channelName and streamUrl are then passed on as null.
        channelName = getIntent().getExtras().getString(Array.get(stringTable, 52).toString());
        streamUrl = getIntent().getExtras().getString(Array.get(stringTable, 84).toString());
        categoryName = getIntent().getExtras().getString(Array.get(stringTable, 54).toString());
        getIntent().getExtras().getString(Array.get(stringTable, 49).toString());
        // The flag is only ever set to true here. When the pref does not match,
        // Config.analyticsEnabled keeps whatever value it already had.
        if (prefs.contains(Array.get(stringTable, 85).toString()) && prefs.getString(Array.get(stringTable, 85).toString(), null).equals(Array.get(stringTable, 0).toString())) {
            Config.analyticsEnabled = true;
            accessToken = prefs.getString(Array.get(stringTable, 86).toString(), null);
            channelName2 = prefs.getString(Array.get(stringTable, 87).toString(), null);
            channelUrl2 = prefs.getString(Array.get(stringTable, 88).toString(), null);
            groupName = prefs.getString(Array.get(stringTable, 89).toString(), null);
            epgInfo = prefs.getString(Array.get(stringTable, 90).toString(), null);
            maxSelectedStreams = prefs.getString(Array.get(stringTable, 91).toString(), null);
            // These three keys must hold integer strings whenever the flag above matches. A
            // missing key passes null to parseInt and throws.
            maxVolume = Integer.parseInt(prefs.getString(Array.get(stringTable, 92).toString(), null));
            brightness = Integer.parseInt(prefs.getString(Array.get(stringTable, 93).toString(), null));
            updateInterval = Integer.parseInt(prefs.getString(Array.get(stringTable, 94).toString(), null));
            Context applicationContext = getApplicationContext();
            g_2 requestHandler = new g_2((Object) null);
            analyticsHelper = new AnalyticsHelper(applicationContext,
                    new AnalyticsConfig(10000L, -1, -1, true, true, -1), requestHandler);
            String encodedChannelName = "";
            // This encodes the errorText string resource, not channelName, and then runs one
            // replaceAll on the result. If the charset name is rejected, the exception is dropped
            // and the value stays empty.
            try {
                encodedChannelName = URLEncoder.encode(getString(R.string.errorText),
                                Array.get(stringTable, 66).toString())
                        .replaceAll(Array.get(stringTable, 95).toString(),
                                Array.get(stringTable, 96).toString());
            } catch (UnsupportedEncodingException e) {
            }
            WebView webView2 = new WebView(activity);
            webView2.getSettings().getUserAgentString();
            // The second part is the current time in whole seconds. For example, 12345678 ms from
            // currentTimeMillis becomes "12345". A missing pref value is appended as the text
            // "null" by StringBuilder.
            logoUrl = new StringBuilder(Array.get(stringTable, 97).toString())
                    .append(String.valueOf(System.currentTimeMillis() / 1000))
                    .append(Array.get(stringTable, 98).toString())
                    .append(prefs.getString(Array.get(stringTable, 99).toString(), null))
                    .append(Array.get(stringTable, 100).toString())
                    .append(encodedChannelName)
                    .append(Array.get(stringTable, 101).toString())
                    .append(prefs.getString(Array.get(stringTable, 102).toString(), null))
                    .append(Array.get(stringTable, 103).toString())
                    .append(channelName)
                    .toString();
        }
        layoutViews();
        if (prefs.contains(Array.get(stringTable, 104).toString())) {
            d_2.g().putString(Array.get(stringTable, 61).toString(), prefs.getString(Array.get(stringTable, 104).toString(), null));
        }

        // Set up the screen for the configured server type
        String serverType = d_2.g().getString(Array.get(stringTable, 13).toString(), Array.get(stringTable, 14).toString());
        // An unset server type reads as entry 14, which falls into the second branch with the
        // channel lists.
        if (serverType.equals(Array.get(stringTable, 73).toString())) {
            currentCategory = Array.get(stringTable, 47).toString();
            toggleSidePanel();

            subtitleView.setText(channelName);
            defaultStatus = getIntent().getExtras().getString(Array.get(stringTable, 108).toString());
            leftPanel.setVisibility(View.GONE);
            infoView.setVisibility(View.GONE);
            recordButton.setVisibility(View.GONE);
            // The intent extra must be an integer string. The same extra is parsed again after the
            // branches.
            SeriesActivity.currentIndex = Integer.parseInt(getIntent().getExtras().getString(Array.get(stringTable, 109).toString()));
            progressSeekBar.setFocusable(true);
            // Copies this server type's player choice into the shared key that is read again
            // before playback. Any stored value other than entry 8 maps to entry 9, and without
            // the pref the earlier choice stays.
            if (prefs.contains(Array.get(stringTable, 120).toString())) {
                if (prefs.getString(Array.get(stringTable, 120).toString(), null).equals(Array.get(stringTable, 8).toString())) {
                    d_2.g().putString(Array.get(stringTable, 7).toString(), Array.get(stringTable, 8).toString());
                } else {
                    d_2.g().putString(Array.get(stringTable, 7).toString(), Array.get(stringTable, 9).toString());
                }
            }
            showControls();
            String posterUrl = getIntent().getExtras().getString(Array.get(stringTable, 107).toString());
            ((n_2) ((n_2) b_2.e(activity).m(posterUrl).g()).f(R.drawable.default_placeholder)).A(bannerImageView);
        } else if (serverType.equals(Array.get(stringTable, 14).toString())
                || serverType.equals(Array.get(stringTable, 15).toString())
                || serverType.equals(Array.get(stringTable, 106).toString())
                || serverType.equals(Array.get(stringTable, 105).toString())) {
            selectedIndex2 = Integer.parseInt(getIntent().getExtras().getString(Array.get(stringTable, 109).toString()));
            progressSeekBar.setFocusable(false);
            if (prefs.contains(Array.get(stringTable, 112).toString())) {
                if (prefs.getString(Array.get(stringTable, 112).toString(), null).equals(Array.get(stringTable, 8).toString())) {
                    d_2.g().putString(Array.get(stringTable, 7).toString(), Array.get(stringTable, 8).toString());
                } else {
                    d_2.g().putString(Array.get(stringTable, 7).toString(), Array.get(stringTable, 9).toString());
                }
            }
            ArrayList channelItems = new ArrayList<>();
            String savedCategory = d_2.g().getString(Array.get(stringTable, 83).toString(), "");
            channelItems = AppUtils.buildChannelList(activity, false,
                    Array.get(stringTable, 113).toString(), Array.get(stringTable, 6).toString(), savedCategory);
            channelsJson = new JSONArray(channelItems);
            ArrayList serverList = AppUtils.buildServerList(activity);
            serverData = new JSONArray(serverList);
            categoryNames = new String[serverData.length()];
            categoryIds = new String[serverData.length()];
            // If an item lacks a key, the JSONException is dropped and that slot stays null. If
            // only the name is missing, the id is already stored and the name stays null.
            for (int i = 0; i < serverData.length(); i++) {
                try {
                    JSONObject serverItem = serverData.getJSONObject(i);
                    categoryIds[i] = serverItem.getString(Array.get(stringTable, 114).toString());
                    categoryNames[i] = serverItem.getString(Array.get(stringTable, 115).toString());
                } catch (JSONException e) {
                }
            }
            // The saved value is lowercased before the compare, so any casing of it selects the
            // history list.
            if (d_2.g().getString(Array.get(stringTable, 83).toString(), "").toLowerCase().equals(Array.get(stringTable, 116).toString())) {
                channelIndex = 1;
                channelFavorites = Methods.loadHistoryList(activity);
            } else {
                // This match is exact and case-sensitive, unlike the lowercased check just above.
                channelIndex = Arrays.asList(categoryIds).indexOf(d_2.g().getString(Array.get(stringTable, 83).toString(), ""));
            }
            // channelIndex must be a valid index here. indexOf gives -1 when the saved id is not
            // among categoryIds, and the history branch fixes the index at 1, so categoryIds then
            // needs at least two entries.
            categoryId = categoryIds[channelIndex];
            if (L0_2.B(Array.get(stringTable, 19).toString(), Array.get(stringTable, 0).toString(), Array.get(stringTable, 0).toString())) {
                currentCategory = Array.get(stringTable, 16).toString();
                // This is a one-shot flag: it is cleared before the panel toggles, so the toggle
                // happens on one launch only.
                if (d_2.g().getBoolean(Array.get(stringTable, 117).toString(), false)) {
                    d_2.g().putBoolean(Array.get(stringTable, 117).toString(), false);
                    currentCategory = Array.get(stringTable, 47).toString();
                    toggleSidePanel();
                }
            } else {
                currentCategory = Array.get(stringTable, 47).toString();
                toggleSidePanel();
            }
            // Controls start hidden when the pref is absent or matches entry 119, and shown for
            // any other stored value.
            if (prefs.contains(Array.get(stringTable, 118).toString())) {
                if (prefs.getString(Array.get(stringTable, 118).toString(), null).equals(Array.get(stringTable, 119).toString())) {
                    hideControls();
                } else {
                    showControls();
                }
            } else {
                hideControls();
            }
            // Started only in this branch, after channelsJson, serverData, categoryNames,
            // categoryIds and categoryId have been assigned.
            new EpgLoadTask(this, null).execute(new Void[0]);
        } else if (serverType.equals(Array.get(stringTable, 75).toString())) {
            currentCategory = Array.get(stringTable, 47).toString();
            toggleSidePanel();

            subtitleView.setText(channelName);
            defaultStatus = getIntent().getExtras().getString(Array.get(stringTable, 108).toString());
            leftPanel.setVisibility(View.GONE);
            infoView.setVisibility(View.GONE);
            recordButton.setVisibility(View.GONE);
            cacheKey = getIntent().getExtras().getString(Array.get(stringTable, 110).toString());
            progressSeekBar.setFocusable(true);
            if (prefs.contains(Array.get(stringTable, 111).toString())) {
                if (prefs.getString(Array.get(stringTable, 111).toString(), null).equals(Array.get(stringTable, 8).toString())) {
                    d_2.g().putString(Array.get(stringTable, 7).toString(), Array.get(stringTable, 8).toString());
                } else {
                    d_2.g().putString(Array.get(stringTable, 7).toString(), Array.get(stringTable, 9).toString());
                }
            }
            showControls();
            String posterUrl = getIntent().getExtras().getString(Array.get(stringTable, 107).toString());
            ((n_2) ((n_2) b_2.e(activity).m(posterUrl).g()).f(R.drawable.default_placeholder)).A(bannerImageView);
        }
        subtitleView.setText(channelName);
        // This runs for every server type, so selectedIndex2 always ends up as this extra's value
        // and the earlier 0 never remains.
        selectedIndex2 = Integer.parseInt(getIntent().getExtras().getString(Array.get(stringTable, 109).toString()));
        playerView = findViewById(R.id.videoViewExoPlayer);
        playerView2 = findViewById(R.id.videoViewExoPlayer2);
        // The second player view stays hidden, has no controller and takes no focus, so key events
        // and focus go to the main view.
        playerView2.setVisibility(View.GONE);
        playerView2.setUseController(false);
        playerView2.setFocusable(false);
        bufferingLayout = findViewById(2131427329);
        bufferingLayout.setVisibility(View.GONE);
        // Configure the controls for the selected player type
        String playerType = d_2.g().getString(Array.get(stringTable, 7).toString(), Array.get(stringTable, 8).toString());
        // The entry 8 player uses playerView but with its built-in controller off, so the custom
        // control bar is the only one shown. Without a saved aspect mode it uses 3.
        if (playerType.equals(Array.get(stringTable, 8).toString())) {
            audioButton.setVisibility(View.VISIBLE);
            bottomPanel.setVisibility(View.VISIBLE);
            aspectButton.setVisibility(View.VISIBLE);
            ccButton.setVisibility(View.VISIBLE);
            playerView.setUseController(false);
            if (prefs.contains(Array.get(stringTable, 127).toString())) {
                aspectMode = Integer.parseInt(prefs.getString(Array.get(stringTable, 127).toString(), null));
            } else {
                aspectMode = 3;
            }
            if (prefs.contains(Array.get(stringTable, 128).toString()) && prefs.getString(Array.get(stringTable, 128).toString(), null) != null) {
                currentTime = Integer.parseInt(prefs.getString(Array.get(stringTable, 128).toString(), null));
                // A stored 0 is a special case: minBufferMs 1, currentTime 2, and both other
                // values 0. Any other n gives minBufferMs n, currentTime n + 2, and fixed values
                // of 2500 and 5000. Example: "10" yields 10, 12, 2500, 5000. Without the pref, all
                // four keep the int default of 0.
                if (currentTime == 0) {
                    minBufferMs = 1;
                    currentTime = 2;
                    bufferForPlaybackMs = 0;
                    rebufferMs = 0;
                } else {
                    minBufferMs = currentTime;
                    currentTime += 2;
                    bufferForPlaybackMs = 2500;
                    rebufferMs = 5000;
                }
            }
        } else if (playerType.equals(Array.get(stringTable, 9).toString())) {
            // The other player type defaults to aspect mode 4 and hides playerView entirely.
            if (prefs.contains(Array.get(stringTable, 121).toString())) {
                aspectMode = Integer.parseInt(prefs.getString(Array.get(stringTable, 121).toString(), null));
            } else {
                aspectMode = 4;
            }

            if (prefs.contains(Array.get(stringTable, 122).toString()) && prefs.getString(Array.get(stringTable, 122).toString(), null) != null) {
                cookieHeader = L0_2.l(prefs, Array.get(stringTable, 122).toString(), null, new StringBuilder(Array.get(stringTable, 123).toString()));
                groupTitle = new StringBuilder(Array.get(stringTable, 124).toString()).append(groupTitle)
                        .append(cookieHeader).toString();
                headerOptions = new StringBuilder(Array.get(stringTable, 125).toString()).append(headerOptions)
                        .append(cookieHeader)
                        .toString();
            }
            // The record button shows for any stored value except entry 0. Without the pref, it
            // keeps the GONE state set earlier.
            if (prefs.contains(Array.get(stringTable, 126).toString())) {
                if (prefs.getString(Array.get(stringTable, 126).toString(), null).equals(Array.get(stringTable, 0).toString())) {
                    recordButton.setVisibility(View.GONE);
                } else {
                    recordButton.setVisibility(View.VISIBLE);
                }
            }
            playerView.setVisibility(View.GONE);
        }
        // At alpha 0 the panel is invisible but still laid out and still receives touches.
        contentPanel.setAlpha(0f);

        lockButton.setOnClickListener(new PlayerControlListener(this, 12));

        menuButton.setOnClickListener(new PlayerControlListener(this, 13));

        audioButton.setOnClickListener(new SubtitleTrackClickListener(this));

        settingsButton.setOnClickListener(new PlayerControlListener(this, 0));

        aspectButton.setOnClickListener(new PlayerControlListener(this, 1));

        ccButton.setOnClickListener(new PlayerControlListener(this, 2));

        fullscreenButton.setOnClickListener(new PlayerControlListener(this, 3));

        pauseButton.setOnClickListener(new PlayerControlListener(this, 4));

        nextButton.setOnClickListener(new PlayerControlListener(this, 5));

        backButton.setOnClickListener(new PlayerControlListener(this, 6));

        closeButton.setOnClickListener(new ItemClickAction(this, 22));

        recordButton.setOnClickListener(new PlayerControlListener(this, 7));

        audioButton.setOnFocusChangeListener(new PlayerFocusListener(this, 0));

        settingsButton.setOnFocusChangeListener(new PlayerFocusListener(this, 1));

        aspectButton.setOnFocusChangeListener(new PlayerFocusListener(this, 2));

        ccButton.setOnFocusChangeListener(new PlayerFocusListener(this, 3));

        fullscreenButton.setOnFocusChangeListener(new PlayerFocusListener(this, 4));

        pauseButton.setOnFocusChangeListener(new PlayerFocusListener(this, 5));

        nextButton.setOnFocusChangeListener(new PlayerFocusListener(this, 6));

        backButton.setOnFocusChangeListener(new PlayerFocusListener(this, 7));

        closeButton.setOnFocusChangeListener(new PlayerFocusListener(this, 8));

        recordButton.setOnFocusChangeListener(new PlayerFocusListener(this, 9));

        progressSeekBar.setOnFocusChangeListener(new PlayerFocusListener(this, 10));

        progressSeekBar.setOnSeekBarChangeListener(new ProgressChangeListener(this, 0));
        brightnessSeekBar.setFocusable(true);
        brightnessSeekBar.setOnSeekBarChangeListener(new ProgressChangeListener(this, 1));
        volumeSeekBar.setOnSeekBarChangeListener(new ProgressChangeListener(this, 2));

        if (prefs.contains(Array.get(stringTable, 129).toString())) {
            // A match on entry 130 takes the value from a system property. Any other stored value
            // is used as it is, and without the pref formatName stays null.
            if (prefs.getString(Array.get(stringTable, 129).toString(), null).equals(Array.get(stringTable, 130).toString())) {
                formatName = System.getProperty(Array.get(stringTable, 131).toString());
            } else {
                formatName = prefs.getString(Array.get(stringTable, 129).toString(), null);
            }
        }
        // This must come after all listeners and views are set, since playback starts right away.
        // A player type that matches neither value starts no playback at all.
        String playbackType = d_2.g().getString(Array.get(stringTable, 7).toString(), Array.get(stringTable, 8).toString());
        if (playbackType.equals(Array.get(stringTable, 8).toString())) {
            playStream(streamUrl);
        } else if (playbackType.equals(Array.get(stringTable, 9).toString())) {
            startPlayback(streamUrl);
        }

        // Removes any pending hide task before the handler is replaced, so at most one scheduled
        // task stays tied to this screen.
        if (autoHideHandler3 != null) {
            autoHideHandler3.removeCallbacks(hideMenuTask);
        }
        autoHideHandler3 = new Handler(Looper.getMainLooper());
        hideMenuTask = new EpgProgressTask(this, 5);
        // The delay value is given in minutes
        long delay = Integer.parseInt(currentGroup) * 60000;
        // Worked example: a currentGroup of "5" gives 5 * 60000 = 300000 ms. The product is
        // computed in int before it becomes a long, so the value must stay at or below 35791
        // minutes to keep it from wrapping.
        autoHideHandler3.postDelayed(hideMenuTask, delay);
    }
}
