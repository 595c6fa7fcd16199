package com.synolix.worldwidemedia;

import tracks.ConfigHolder;

import player.AdsConfig;
import player.BufferLoadControl;
import player.LoadControlBuilder;
import player.MediaItemBuilder;
import player.PlayerBuilder;
import player.PlayerRenderersFactory;
import player.StreamPlayer;
import player.WideViewHolder;

import selection.ConfigBuilder;
import selection.ConfigSource;
import selection.StreamTrackSelector;

import events.PlayerEventListener;
import upstream.DataSourceProvider;
import upstream.HLSLoadControl;

import controls.PlayerControls;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.util.Config;
import com.synolix.worldwidemedia.util.Methods;
import com.synolix.worldwidemedia.util.PlaybackControlListener;

import collect.ArrayFixedList;
import collect.FixedList;
import collect.FixedListIterator;
import media.AppContextHolder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import source.StreamSource;
import source.StreamSourceFactory;
import sources.DataSourceFactories;

import org.json.JSONArray;
import org.videolan.libvlc.MediaPlayer;
import app.channels.EpgProgressTask;
import app.channels.PlaybackTask;
import app.channels.PlayStreamPlayerListener;
import app.db.DatabaseHelper2;

public class PlayStreamEPGActivity extends Activity implements PlaybackControlListener, PlayerEventListener {
    private static String[] stringTable;

    public int screenHeight;
    public int screenWidth;
    public SeekBar brightnessSeekBar;
    public SharedPreferences prefs;
    public StyledPlayerView playerView;
    public PlayerControls analyticsHelper;
    public SharedPreferences.Editor prefsEditor;
    public StreamPlayer exoPlayer;
    public String channelName;
    public DataSourceProvider epgParser;
    public ImageView backgroundImage;
    public StreamTrackSelector trackSelector;
    public String title;
    public ConfigHolder bufferConfig;
    public String imdbId;
    public PlayerRenderersFactory renderersFactory;
    public String categoryName;
    public ConfigSource dataSourceFactory;
    public StyledPlayerView playerView2;
    public StreamPlayer favoritesAdapter;
    public ImageButton closeButton;
    public String releaseDate;
    public FrameLayout bufferingLayout;
    public ImageButton backButton;
    public JSONArray historyItems;
    public ImageButton pauseButton;
    public Handler uiHandler;
    public ListView categoryList;
    public ImageButton nextButton;
    public ListView channelList;
    public ImageButton fullscreenButton;
    public ImageButton audioButton;
    public String[] categoryIds;
    public ImageButton settingsButton;
    public ImageButton ccButton;
    public ImageButton aspectButton;
    public ImageButton recordButton;
    public FrameLayout overlayContainer;
    public FrameLayout emptyView;
    public TextView errorText;
    public float density;
    public TextView nextProgramView;
    public ProgressBar loadingBar;
    public TextView subtitleView;
    public TextView descriptionView2;
    public SeekBar progressSeekBar;
    public FrameLayout hudLayout;
    public Handler hideHandler;
    public FrameLayout bottomLayout;
    public FrameLayout epgLayout;
    public Handler autoHideHandler;
    public FrameLayout bottomPanel2;
    public EpgProgressTask hideRunnable;
    public DatabaseHelper2 channelRepo;
    public EpgProgressTask autoHideRunnable;
    public String defaultStatus;
    public final PlayStreamEPGActivity activity = this;
    public String currentProgram = "";
    public boolean autoAdvance = true;
    public int historyCount;
    public int aspectMode;
    public int minBufferMs;
    public int maxBufferMs;
    public int bufferForPlaybackMs;
    public int bufferForPlaybackAfterRebufferMs;
    public String lastStatus;
    public MediaPlayer mediaPlayer;
    public String cacheKey;
    public String lastFormat;
    public String formatName;
    public boolean isBuffering2;
    public String lastError;
    public int retryCount2;
    public String cachedToken;
    public String accessToken;
    public String contentTitle;
    public String hdUrl;
    public String hdUrlAlt;
    public String hlsUrlAlt;
    public String apiKey;
    public String logoUrl;
    public boolean hasPlayed;
    public boolean isBlocked;

    public final void startPlayback(boolean isSwitch, boolean isAlt) {
        bottomPanel2.setVisibility(View.GONE);
        if (com.bumptech.glide.d_2.g().getValue(stringTable[7], stringTable[9]).equals(stringTable[9])) {
            // libVLC output is shrunk to a 1x1 window while playerView2 is shown; scale 0 lets
            // libVLC fit video to that window.
            mediaPlayer.getVLCVout().setWindowSize(1, 1);
            applyAspectMode(true);
            mediaPlayer.setScale(0.0f);
        }
        isBlocked = true;
        final String string = stringTable[73];
        final String string2 = stringTable[75];
        final String string3 = stringTable[14];
        final String string4 = stringTable[13];
        if (isSwitch) {
            hasPlayed = true;
            // The base string depends on which table layout matches and on isSwitch and isAlt;
            // logoUrl is always appended. A null base becomes the text "null". If no branch
            // matches, cachedToken keeps the value from an earlier call.
            if (L0_2.B(string4, string3, string2)) {
                this.cachedToken = this.accessToken + this.logoUrl;
            }
            else if (L0_2.B(string4, string3, string)) {
                this.cachedToken = this.hdUrlAlt + this.logoUrl;
            }
        }
        else {
            if (L0_2.B(string4, string3, string2)) {
                if (isAlt) {
                    this.cachedToken = this.hdUrl + this.logoUrl;
                }
                else {
                    this.cachedToken = this.contentTitle + this.logoUrl;
                }
            }
            else if (L0_2.B(string4, string3, string)) {
                if (isAlt) {
                    this.cachedToken = this.apiKey + this.logoUrl;
                }
                else {
                    this.cachedToken = this.hlsUrlAlt + this.logoUrl;
                }
            }
        }
        this.bufferingLayout.setVisibility(View.VISIBLE);
        this.playerView2.setVisibility(android.view.View.VISIBLE);
        final LoadControlBuilder loadControlBuilder = new LoadControlBuilder();
        loadControlBuilder.setAllocator(new HLSLoadControl());
        loadControlBuilder.checkNotBuilt();
        // Order is min buffer, max buffer, buffer before first playback, buffer after a rebuffer:
        // 15 s, 40 s, 2.5 s, 5 s. This player ignores the user-set fields that playStream uses.
        loadControlBuilder.setBufferDurationsMs(15000, 40000, 2500, 5000);
        loadControlBuilder.verifyNotBuilt();

        final BufferLoadControl loadControl = loadControlBuilder.build();
        final PlayerRenderersFactory format = new PlayerRenderersFactory(this);
        format.decoderFallbackEnabled = true;
        format.extensionRendererMode = 2;
        final DataSourceProvider sourceFactory = DataSourceFactories.create(activity, this.formatName);
        final StreamSourceFactory value = new StreamSourceFactory(sourceFactory);
        value.loaderProvider = new channels.PlayerEventListener(this);
        value.viewProvider = this.playerView2;
        final FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
        final ArrayFixedList emptyList = ArrayFixedList.EMPTY;
        new HashMap<>();
        new HashSet<>();
        final ConfigBuilder configBuilder = new ConfigBuilder(activity);
        final ConfigSource configSource = new ConfigSource(configBuilder);
        final ConfigHolder bufferConfig = new ConfigHolder(0, 0);
        final StreamTrackSelector set2 = new StreamTrackSelector(activity, bufferConfig);
        set2.setParameters(configSource);
        final PlayerBuilder playerBuilder = new PlayerBuilder(this);
        playerBuilder.setRenderersFactory(format);
        playerBuilder.setMediaSourceFactory(value);
        playerBuilder.setTrackSelector(set2);
        playerBuilder.setLoadControl(loadControl);
        this.favoritesAdapter = playerBuilder.build();
        this.playerView2.setPlayer(this.favoritesAdapter);
        // Attach the player to the controls; both must live on the main looper
        final PlayerControls controls = this.analyticsHelper;
        final StreamPlayer attachedPlayer = this.favoritesAdapter;
        com.bumptech.glide.f_2.h(Looper.myLooper() == Looper.getMainLooper());
        com.bumptech.glide.f_2.h(attachedPlayer == null || attachedPlayer.applicationLooper == Looper.getMainLooper());
        controls.player = attachedPlayer;
        controls.playerAttached = true;
        final Uri parse = Uri.parse(this.cachedToken);
        final MediaItemBuilder itemBuilder = new MediaItemBuilder();
        // The item's own URI is empty; the stream address goes in only as the ads tag URI built
        // from cachedToken.
        itemBuilder.uri = Uri.parse("");
        final AppContextHolder appContextHolder = new AppContextHolder(parse);
        appContextHolder.adTagUri = parse;
        itemBuilder.adsConfig = new AdsConfig(appContextHolder);
        final WideViewHolder mediaItem = itemBuilder.build();
        final StreamPlayer favoritesAdapter = this.favoritesAdapter;
        final ArrayFixedList items = FixedList.of(mediaItem);
        // Media sources are created here from the player's own factory, so this must run on the
        // player's application thread.
        favoritesAdapter.verifyApplicationThread();
        final ArrayList list = new ArrayList();
        for (int i = 0; i < items.size; ++i) {
            list.add(favoritesAdapter.mediaSourceFactory.createMediaSource((WideViewHolder) items.get(i)));
        }
        favoritesAdapter.setMediaSources(list);
        this.favoritesAdapter.prepare();
        this.favoritesAdapter.setPlayWhenReady(true);
        final SharedPreferences prefs = this.prefs;
        final String string5 = stringTable[76];
        float n = 0.9f;
        // The preference holds a whole-number percentage: "75" gives 0.75. A missing or
        // non-numeric value keeps 0.9.
        if (prefs.contains(string5) && this.prefs.getString(string5, (String)null) != null) {
            try {
                n = (float)Integer.parseInt(this.prefs.getString(string5, (String)null)) / 100.0f;
            }
            catch (Exception ex) {
                // keep the default volume
            }
        }
        this.favoritesAdapter.setVolume(n);
        // Listener id 1 marks events from this second player; playStream registers id 0 for
        // exoPlayer.
        this.favoritesAdapter.listeners.add(new PlayStreamPlayerListener(this, 1));
    }

    public final void playStream(final String s) {
        // The old players are released first so only one exoPlayer instance is alive.
        this.releasePlayers();
        final FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
        final ArrayFixedList emptyList = ArrayFixedList.EMPTY;
        new HashMap<>();
        new HashSet<>();
        final ConfigBuilder configBuilder = new ConfigBuilder(activity);
        this.dataSourceFactory = new ConfigSource(configBuilder);
        this.epgParser = DataSourceFactories.create(activity, this.formatName);
        this.bufferConfig = new ConfigHolder(0, 0);
        (this.trackSelector = new StreamTrackSelector(activity, this.bufferConfig)).setParameters(this.dataSourceFactory);
        final LoadControlBuilder loadControlBuilder = new LoadControlBuilder();
        loadControlBuilder.setAllocator(new HLSLoadControl());
        loadControlBuilder.checkNotBuilt();
        // Buffer durations come from the fields, in the same order as the fixed values in
        // startPlayback.
        loadControlBuilder.setBufferDurationsMs(this.minBufferMs, this.maxBufferMs, this.bufferForPlaybackMs, this.bufferForPlaybackAfterRebufferMs);
        loadControlBuilder.verifyNotBuilt();
        final BufferLoadControl loadControl = loadControlBuilder.build();
        final PlayerRenderersFactory format = new PlayerRenderersFactory(this);
        format.decoderFallbackEnabled = true;
        format.extensionRendererMode = 2;
        this.renderersFactory = format;
        final StreamSourceFactory source0 = new StreamSourceFactory(this.epgParser);
        source0.viewProvider = this.playerView;
        final PlayerBuilder playerBuilder = new PlayerBuilder(this);
        playerBuilder.setRenderersFactory(this.renderersFactory);
        playerBuilder.setMediaSourceFactory(source0);
        playerBuilder.setTrackSelector(this.trackSelector);
        playerBuilder.setLoadControl(loadControl);
        this.exoPlayer = playerBuilder.build();
        this.exoPlayer.listeners.add(new PlayStreamPlayerListener(this, 0));
        final SharedPreferences prefs = this.prefs;
        final String string = stringTable[76];
        int int1 = 90;
        float n = 0.9f;
        if (prefs.contains(string) && this.prefs.getString(string, (String)null) != null) {
            try {
                // int1 is assigned before the division, so a parse failure leaves both int1 and n
                // at their defaults, 90 and 0.9.
                int1 = Integer.parseInt(this.prefs.getString(string, (String)null));
                n = int1 / 100.0f;
            }
            catch (Exception ex) {
                // keep the default volume
            }
        }
        this.playerView.setPlayer(this.exoPlayer);
        // aspectMode is reapplied because a new player is attached on every call.
        this.playerView.setResizeMode(this.aspectMode);
        this.exoPlayer.setVolume(n);
        final String string4 = stringTable[14];
        final String string5 = stringTable[13];
        final String string9 = stringTable[15];
        if (com.bumptech.glide.d_2.g().getValue(string5, string4).equals(string4) || L0_2.B(string5, string4, string9)) {
            this.exoPlayer.setRepeatMode(2);
        }
        // The brightness bar shows the same percentage as the volume, e.g. 75.
        this.brightnessSeekBar.setProgress(int1);
        this.lastFormat = "";
        final String string2 = stringTable[73];
        final String string3 = stringTable[75];
        // Status texts are rewritten only when the category differs from the one shown last.
        if (!this.categoryName.equals(this.lastError)) {
            this.lastError = this.categoryName;
            if (L0_2.B(string5, string4, string3)) {
                this.descriptionView2.setText(this.defaultStatus);
            }
            if (L0_2.B(string5, string4, string2)) {
                this.descriptionView2.setText(this.defaultStatus);
                this.subtitleView.setText(this.channelName);
            }
        }
        // Uses the same data source provider the player factory was built with.
        final StreamSource mediaSource = this.createMediaSource(Uri.parse(s), this.epgParser);
        this.exoPlayer.setMediaSource(mediaSource);
        this.exoPlayer.prepare();
        // Resolve the configured player layout to a mode index
        final String layout = com.bumptech.glide.d_2.g().getValue(string5, string4);
        int n2 = -1;
        // hashCode only narrows the candidate; the equals check decides. A layout value matching
        // none of the four table strings leaves n2 at -1, and the second switch then does nothing.
        switch (layout.hashCode()) {
            case -1852509577: {
                if (layout.equals(string2)) {
                    n2 = 0;
                }
                break;
            }
            case 2690: {
                if (layout.equals(string4)) {
                    n2 = 1;
                }
                break;
            }
            case 69371: {
                if (layout.equals(string9)) {
                    n2 = 2;
                }
                break;
            }
            case 85163: {
                if (layout.equals(string3)) {
                    n2 = 3;
                }
                break;
            }
            default: {
                break;
            }
        }
        final String string6 = stringTable[72];
        final String string7 = stringTable[71];
        final String string8 = stringTable[2];
        switch (n2) {
            default: {
                break;
            }
            case 3: {
                this.descriptionView2.setText(this.defaultStatus);
                // Mode 3 runs the saved-history check only when cacheKey equals stringTable[2];
                // otherwise it marks the stream as played and resumes directly.
                if (this.cacheKey.equals(string8)) {
                    final StringBuilder builder = new StringBuilder();
                    L0_2.z(string7, "", builder, string6);
                    this.historyCount = this.channelRepo.getIntValue(builder.append(this.categoryName).toString());
                    // A positive count means saved history exists. The first pass only sets
                    // lastStatus. A later pass with lastStatus already set starts the player and
                    // then leaves it paused, deletes the row so the dialog appears once per entry,
                    // and shows the confirmation.
                    if (this.historyCount > 0) {
                        this.hasPlayed = true;
                        if (this.lastStatus.equals(string8)) {
                            this.exoPlayer.play();
                            this.exoPlayer.setPlayWhenReady(false);
                            final StringBuilder builder1 = new StringBuilder();
                            L0_2.z(string7, "", builder1, string6);
                            this.channelRepo.deleteRow(builder1.append(this.categoryName).toString());
                            this.showConfirmDialog();
                        }
                        else {
                            this.lastStatus = string8;
                            this.resumePlayback();
                        }
                    }
                    else {
                        this.resumePlayback();
                    }
                }
                else {
                    this.hasPlayed = true;
                    this.resumePlayback();
                }
                this.postPlaybackCheck();
                break;
            }
            case 1:
            case 2: {
                // Modes 1 and 2 skip the history check and start from position 0 ms.
                this.exoPlayer.seekToCurrentItem(5, 0L);
                this.exoPlayer.play();
                break;
            }
            case 0: {
                this.descriptionView2.setText(this.defaultStatus);
                // The history key is the prefix appended by L0_2.z followed by categoryName; mode
                // 3 builds the same key, so both read and delete the same row.
                final StringBuilder builder = new StringBuilder();
                L0_2.z(string7, "", builder, string6);
                this.historyCount = this.channelRepo.getIntValue(builder.append(this.categoryName).toString());
                if (this.historyCount > 0) {
                    this.hasPlayed = true;
                    if (this.lastStatus.equals(string8)) {
                        this.exoPlayer.play();
                        this.exoPlayer.setPlayWhenReady(false);
                        final StringBuilder builder1 = new StringBuilder();
                        L0_2.z(string7, "", builder1, string6);
                        this.channelRepo.deleteRow(builder1.append(this.categoryName).toString());
                        this.showConfirmDialog();
                    }
                    else {
                        this.lastStatus = string8;
                        this.resumePlayback();
                    }
                }
                else {
                    this.resumePlayback();
                }
                this.postPlaybackCheck();
                break;
            }
        }
    }


    public final void scheduleAutoHide() {
        // The pending task is removed through the old handler before it is replaced; a new Handler
        // cannot cancel a runnable posted to another. At most one 4 s auto-hide is pending.
        if (autoHideRunnable != null) {
            autoHideHandler.removeCallbacks(autoHideRunnable);
            autoHideHandler.removeCallbacks(null);
        }
        autoHideHandler = new Handler(Looper.getMainLooper());
        autoHideHandler.postDelayed(autoHideRunnable = new EpgProgressTask(this, 1), 4000);
    }

    public final void hideControls() {
        progressSeekBar.setVisibility(View.GONE);
        nextProgramView.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
        // Buttons are made INVISIBLE rather than GONE so they keep their space and the bar does
        // not shift when shown again.
        backButton.setVisibility(View.INVISIBLE);
        pauseButton.setVisibility(View.INVISIBLE);
		nextButton.setVisibility(View.INVISIBLE);
    }

    public final void showControls() {
        progressSeekBar.setVisibility(View.VISIBLE);
        nextProgramView.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.VISIBLE);
		nextButton.setVisibility(View.VISIBLE);
    }

    public final void resumePlayback() {
        if (Config.adsEnabled) {
            // With ads enabled, the first resume goes through startPlayback(true, false) on the
            // second player; hasPlayed set there stops later calls from repeating it.
            if (hasPlayed) {
                if (L0_2.B(stringTable[7], stringTable[8], stringTable[8])) {
                    exoPlayer.play();
                }
                else if (L0_2.B(stringTable[7], stringTable[9], stringTable[9])) {
                    mediaPlayer.play();
                }
            }
            else {
                startPlayback(true, false);
            }
        }
        else {
            if (L0_2.B(stringTable[7], stringTable[8], stringTable[8])) {
                exoPlayer.play();
            }
            else if (L0_2.B(stringTable[7], stringTable[9], stringTable[9])) {
                mediaPlayer.play();
                if (cacheKey.equals(stringTable[2]) && prefs.contains(stringTable[77]) && prefs.getString(stringTable[77], null).equals(stringTable[2])) {
                    uiHandler = new Handler();
                    // The two tasks run one second apart, 10 s and 11 s after playback starts, on
                    // the looper of the calling thread.
                    uiHandler.postDelayed(new PlaybackTask(this, 0), 10000);
                    uiHandler.postDelayed(new PlaybackTask(this, 1), 11000);
                }
            }
        }
    }

    public final void postPlaybackCheck() {
        hideHandler = new Handler(Looper.getMainLooper());
        // A zero delay still defers the task until the current main-loop message, including the
        // rest of playStream, has finished. The earlier hideRunnable is not removed.
        hideHandler.postDelayed(hideRunnable = new EpgProgressTask(this,0), 0);
    }

    public final void resizeControls() {
        int padding;
        isBuffering2 = true;
        hudLayout.setVisibility(View.GONE);
		bottomLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        if (!Methods.isTvDevice(activity) && !Methods.isBoxDevice()) {
            // Phones size buttons from the height, e.g. 1080 / 8 = 135 px. TV and box devices use
            // half the width over 12, e.g. 1920 * 0.5 / 12 = 80 px.
            padding = screenHeight / 8;
        } else {
            padding = (int) ((double) (screenWidth) * 0.5) / 12;
        }

        FrameLayout.LayoutParams backParams = (FrameLayout.LayoutParams) backButton.getLayoutParams();
        backParams.height = padding;
        backParams.width = padding;
        // Margins are 2 dp before and 5 dp after, converted with density, e.g. 4 px and 10 px at
        // density 2.0.
        backParams.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        backButton.setLayoutParams(backParams);

        FrameLayout.LayoutParams pauseParams = (FrameLayout.LayoutParams) pauseButton.getLayoutParams();
        pauseParams.height = padding;
        pauseParams.width = padding;
        pauseParams.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        pauseButton.setLayoutParams(pauseParams);

        FrameLayout.LayoutParams nextParams = (FrameLayout.LayoutParams) nextButton.getLayoutParams();
        nextParams.height = padding;
        nextParams.width = padding;
        nextParams.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        nextButton.setLayoutParams(nextParams);

        FrameLayout.LayoutParams audioParams = (FrameLayout.LayoutParams) audioButton.getLayoutParams();
        // Integer division: with padding 135, the audio button is 135 - 16 = 119 px tall.
        audioParams.height = padding - padding / 8;
        audioParams.width = padding;
        audioParams.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        audioButton.setLayoutParams(audioParams);

        FrameLayout.LayoutParams closeParams = (FrameLayout.LayoutParams) closeButton.getLayoutParams();
        // With padding 135: 135 - 19 = 116 px square.
        closeParams.width = closeParams.height = padding - padding / 7;
        closeParams.setMargins((int) (10 * density), 0, (int) (15 * density), 0);
        closeButton.setLayoutParams(closeParams);

        FrameLayout.LayoutParams recordParams = (FrameLayout.LayoutParams) recordButton.getLayoutParams();
        // Shared by record, cc and fullscreen: 135 - 27 = 108 px with padding 135.
        int smallSize = padding - padding / 5;
        recordParams.height = smallSize;
        recordParams.width = smallSize;
        recordParams.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        recordButton.setLayoutParams(recordParams);

        FrameLayout.LayoutParams settingsParams = (FrameLayout.LayoutParams) settingsButton.getLayoutParams();
        settingsParams.height = padding;
        settingsParams.width = padding;
        settingsParams.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        settingsButton.setLayoutParams(settingsParams);

        FrameLayout.LayoutParams ccParams = (FrameLayout.LayoutParams) ccButton.getLayoutParams();
        ccParams.height = smallSize;
        ccParams.width = smallSize;
        ccParams.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        ccButton.setLayoutParams(ccParams);

        FrameLayout.LayoutParams aspectParams = (FrameLayout.LayoutParams) aspectButton.getLayoutParams();
        // With padding 135: 135 - 22 = 113 px square.
        aspectParams.width = aspectParams.height = padding - padding / 6;
        aspectParams.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        aspectButton.setLayoutParams(aspectParams);

        FrameLayout.LayoutParams fullscreenParams = (FrameLayout.LayoutParams) fullscreenButton.getLayoutParams();
        fullscreenParams.height = smallSize;
        fullscreenParams.width = smallSize;
        fullscreenParams.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        fullscreenButton.setLayoutParams(fullscreenParams);
        // Timers restart only after all button sizes are applied.
        restartTimers();
        String layoutKey = stringTable[13];
        String defaultLayout = stringTable[14];
        String layout = com.bumptech.glide.d_2.g().getValue(layoutKey, defaultLayout);
        // Resolve the configured player layout to a mode index
        int layoutMode = -1;
        // Same resolution as in playStream; keep the two in step. A colliding hash with a
        // different string still leaves layoutMode at -1.
        switch (layout.hashCode()) {
            case -1852509577:
                if (layout.equals(stringTable[73])) {
                    layoutMode = 0;
                }
                break;
            case 2690:
                if (layout.equals(defaultLayout)) {
                    layoutMode = 1;
                }
                break;
            case 69371:
                if (layout.equals(stringTable[15])) {
                    layoutMode = 2;
                }
                break;
            case 85163:
                if (layout.equals(stringTable[75])) {
                    layoutMode = 3;
                }
                break;
            default:
                break;
        }
        switch (layoutMode) {
            case 0:
                overlayContainer.setVisibility(View.GONE);
                backButton.requestFocus();
                break;
            case 1:
            case 2:
                fullscreenButton.requestFocus();
                // The EPG panel is shown only on phones; TV and box devices hide it.
                if (!Methods.isTvDevice(activity) && !Methods.isBoxDevice()) {
                    epgLayout.setVisibility(View.VISIBLE);
                } else {
                    epgLayout.setVisibility(View.GONE);
                }
                overlayContainer.setVisibility(View.GONE);
                break;
            case 3:
                overlayContainer.setVisibility(View.VISIBLE);
                backButton.requestFocus();
                break;
            default:
                break;
        }
    }
}
