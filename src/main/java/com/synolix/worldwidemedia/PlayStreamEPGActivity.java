/*
 * Plays a stream chosen on an earlier screen and keeps its guide and resume position up to date.
 * Intent extras give the channel name, URL, category id and list index. Stored values give the
 * server type, player type, buffer sizes, volume and aspect mode. After the player starts, channel
 * switches go through playNext and playPrevious. Guide rows come from requestAds (network, parsed
 * in onTaskResult) or populateEpisodes (local database), and reportProgress writes the position
 * into channelRepo on each volume key. Every string, key and marker value is read from stringTable
 * by index, so the same index always means the same value across these methods.
 */
package com.synolix.worldwidemedia;

import actions.ItemClickAction;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.analytics.AnalyticsConfig;
import app.analytics.AnalyticsHelper;
import app.channels.ActionClickListener;
import app.channels.DialogDismissListener;
import app.channels.DisplayHelper;
import app.channels.EpgLoadTask;
import app.channels.EpgProgressTask;
import app.channels.ItemClickListener;
import app.channels.MediaItemAdapter;
import app.channels.PlayStreamPlayerListener;
import app.channels.PlaybackTask;
import app.channels.PlayerControlListener;
import app.channels.PlayerFocusListener;
import app.channels.PlayerGestureListener;
import app.channels.ProgressChangeListener;
import app.channels.SeekDialogClickListener;
import app.channels.SubtitleTrackClickListener;
import app.channels.VisibilityAnimatorListener;
import app.db.DatabaseHelper;
import app.db.DatabaseHelper2;
import app.db.DbHelper;
import app.db.ScKitDbHelper;
import app.epg.EpgEntry;
import app.util.AppUtils;
import app.window.WindowHelper;

import broadcast.LocalBroadcaster;


import collect.ArrayFixedList;
import collect.FixedList;
import collect.FixedListIterator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.d_2;
import com.bumptech.glide.manager.g_2;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.Config;
import com.synolix.worldwidemedia.util.Methods;
import com.synolix.worldwidemedia.util.PlaybackControlListener;

import drm.ChannelLongClickListener;
import drm.HideControlsTask;
import drm.StringValidator;

import extractor.ExtractorOptions;

import factories.ExtractorFactoryAdapter;

import hls.SegmentExtractorFactory;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

import media.AppContextHolder;

import mediaitem.FocusChangeAction;

import model.AppConfig;

import obfuscation.StringDecryptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;
import org.videolan.libvlc.util.HWDecoderUtil;

import platform.PlatformUtil;

import player.AdsConfig;
import player.BufferLoadControl;
import player.LevelController;
import player.LoadControlBuilder;
import player.MediaItemBuilder;
import player.PlayerBuilder;
import player.PlayerEventListener;
import player.PlayerRenderersFactory;
import player.ReadableStore;
import player.StreamPlayer;
import player.WideViewHolder;

import receiver.PlaybackReceiver;

import selection.ConfigBuilder;
import selection.ConfigSource;
import selection.StreamTrackSelector;

import sort.EntryComparator;

import source.BaseStreamSource;
import source.ProgressiveStreamSource;
import source.StreamSource;
import source.StreamSourceFactory;

import sources.DataSourceFactories;

import helpers.MapFactory;

import text.StringBuilders;

import tracks.ConfigHolder;
import tracks.FavoritesTaskListener;

import upstream.ChannelRefreshTask;
import upstream.DataSourceProvider;
import upstream.HLSLoadControl;

import widget.WebViewTouchListener;

/**
 * Implements both listener interfaces, so one instance can be passed wherever either callback type
 * is expected.
 * <p>
 * Activity that also receives callbacks through the two listener interfaces. Its static fields are
 * set up once, in the block below, when the class is first initialized, and the JVM holds other
 * threads back until that block finishes. Reading THEME or logoIcon from another class is enough
 * to start it, so every decrypt call and the Methods call run on that first access, not in an
 * activity callback. If any statement in the block throws, initialization fails with
 * ExceptionInInitializerError, and every later use of the class in the same process throws
 * NoClassDefFoundError.
 * <p>
 * Playback screen with a channel list, guide panel and two player paths (ExoPlayer view or
 * libVLC), chosen from stored settings. All timers post on main-looper handlers, and each is
 * replaced by a new handler on restart.
 * <p>
 * Player screen whose setup depends on two stored choices. The server type picks one of three
 * layouts: a channel and category list with an EpgLoadTask, or one of two single-item views that
 * show a poster and the controls. The player type then picks whether playStream or startPlayback
 * starts the stream.
 * <p>
 * Full-screen player screen that drives one of two players, exoPlayer or the VLC mediaPlayer, from
 * remote-control keys and keeps shared flags in step with its own lifecycle.
 * <p>
 * Playback screen with an EPG overlay. The stored player preference picks the engine:
 * LevelController (exoPlayer) for the default value, libVLC MediaPlayer for the value at index 9.
 */
public class PlayStreamEPGActivity extends Activity implements PlaybackControlListener, PlayerEventListener {
    // Decrypted string table; entry 0 holds the theme.
    private static String[] stringTable;
    /**
     * Set once by the static block to entry 0. It is public and not final, so any class can
     * replace it after loading.
     */
    public static String THEME;
    public static final String logoIcon;
    public int selectedPosition;
    public int channelPosition;
    public SeekBar volumeSeekBar;
    public SeekBar brightnessSeekBar;
    public SharedPreferences prefs;
    public StyledPlayerView playerView;
    public AnalyticsHelper analyticsHelper;
    public SharedPreferences.Editor prefsEditor;
    /**
     * The main ExoPlayer-path player. playStream builds it, and releasePlayers releases it and
     * sets it to null. It is null on the libVLC path and after any release, so callers check the
     * player type or null first.
     */
    public StreamPlayer exoPlayer;
    public MediaItemAdapter channelAdapter;
    public ImageView channelLogoView;
    public String streamUrl;
    /**
     * Holds the data-source provider that playStream creates with DataSourceFactories.create. The
     * same object goes to the StreamSourceFactory and to createMediaSource, and releasePlayers
     * clears it.
     */
    public DataSourceProvider epgParser;
    public TextView titleView;
    public ImageView posterView;
    public TextView subtitleView;
    public String channelName;
    /**
     * Config object set in onCreate from L0_2.findStoredConfig. playNextEpisode and requestAds
     * pass its serverUrl, username and password through Encrypt.decrypt before building URLs.
     */
    public AppConfig cacheManager;
    public TextView infoView;
    public String streamId;
    public String categoryId;
    public String logoUrl;
    public StyledPlayerView secondPlayerView;
    public String epgId;
    public LevelController secondPlayer;
    public ImageButton closeButton;
    public String categoryName;
    public FrameLayout loadingOverlay;
    public SurfaceView videoSurface;
    public JSONArray categoriesJson;
    public ImageButton backButton;
    /**
     * Channel list that onCreate builds from AppUtils.filterServersByFlag on the list server
     * types. playNext and playPrevious index into it with selectedIndex2 and read the name, image,
     * id and URL of each entry.
     */
    public JSONArray channelsJson;
    public ImageButton settingsButton;
    public Handler controlsHandler;
    public ListView categoryList;
    public ImageButton recordButton;
    public ListView channelList;
    public ImageButton aspectButton;
    /**
     * Paired with categoryIds: slot i of each comes from serverData entry i. A slot stays null
     * when that JSON object lacks the key.
     */
    public String[] categoryNames;
    public ImageButton ccButton;
    public String[] categoryIds;
    public ImageButton audioButton;
    public FrameLayout leftPanel;
    public ImageButton nextButton;
    public FrameLayout centerPanel;
    public ImageButton pauseButton;
    public FrameLayout bottomPanel;
    public ImageButton fullscreenButton;
    /**
     * Minutes as text. onCreate starts it at entry 16 and parses it to schedule task 5, so it has
     * to hold a whole number when onCreate ends. restoreSleepTimer can replace it from
     * preferences.
     */
    public String currentGroup;
    public FrameLayout epgLayout;
    public FrameLayout hudLayout;
    public FrameLayout contentPanel;
    public TextView nextProgramView;
    /**
     * Display density from resources, used to turn fixed margins into pixels. For example, 2 *
     * density is 6 px at density 3.
     */
    public float density;
    public TextView descriptionView;
    public ProgressBar loadingBar;
    public TextView rewindLabel;
    public ImageView backgroundImage;
    public TextView forwardLabel;
    public Button retryButton;
    public TextView marqueeView;
    public TextView pausePlayLabel;
    public FrameLayout errorLayout;
    public TextView timeView;
    public TextView durationView;
    public TextView errorText;
    public SeekBar progressSeekBar;
    public FrameLayout epgContainer;
    public FrameLayout bottomLayout;
    public Handler hideHandler;
    public FrameLayout emptyView;
    public Handler overlayHandler;
    public FrameLayout hudOverlay;
    public Handler retryHandler;
    public FrameLayout sidePanel;
    public EpgProgressTask epgTask;
    /**
     * Task 2, posted on hideHandler2 by restartTimers. Each call removes the pending one and posts
     * a new one 5 s out.
     */
    public Runnable hideControlsTask;
    public ImageView posterView2;
    public ScKitDbHelper scKitDbHelper;
    public EpgProgressTask channelTask;
    /**
     * Set to the channel name when parseEpgData finishes a page change. requestAds puts it into
     * the guide request URL.
     */
    public String currentProgram = "";
    public DatabaseHelper databaseHelper;
    public Handler autoHideHandler;
    public EpgProgressTask categoryTask;
    public ArrayList<model.DetailItem> history;
    public int retryCount;
    public String headerOptions;
    public GestureDetector gestureDetector;
    /**
     * Scratch volume for onKeyUp. It holds 0 to 1 while ExoPlayer is the player type and 0 to 100
     * while libVLC is, so the same field has two scales.
     */
    public float currentLevel;
    public Handler epgHandler;
    public Handler clockHandler;
    public Handler marqueeHandler;
    /**
     * Guide rows as HashMaps keyed by entries 20 to 23. requestAds and populateEpisodes start a
     * new list, parseEpgData appends to it, and a new MediaItemAdapter of type 2 shows it each
     * time.
     */
    public ArrayList epgEntries;
    public Handler infoHandler;
    public ArrayList pendingRequests;
    public EpgProgressTask loadTask;
    public EpgProgressTask refreshTask;
    public EpgProgressTask searchTask;
    public EpgProgressTask favoritesTask;
    /**
     * Self-reference used wherever a Context or the activity itself is needed, such as inflaters,
     * dialogs, Glide and helpers.
     */
    public final PlayStreamEPGActivity activity = this;
    public String currentCategoryId = "";
    public boolean autoAdvance = true;
    public boolean autoRefresh = true;
    /**
     * Field initializers read stringTable. That is safe because the static block always finishes
     * before any instance is built.
     */
    public String defaultStatus = Array.get(PlayStreamEPGActivity.stringTable, 1).toString();
    public int currentIndex = 0;
    public int reconnectCount = 0;
    public ArrayList channelFavorites = new ArrayList<>();
    /**
     * Layout marker. layoutViews sets entry 5 for the split layout and toggleSidePanel sets entry
     * 45. startPlayback(String) sizes the libVLC window to the panel for entry 5 and to the full
     * screen otherwise.
     */
    public String sortOrder;
    public int videoWidth;
    public int videoHeight;
    public int bitrate;
    public int droppedFrames;
    public int maxVolume;
    public int audioStreamIndex;
    public String contentTitle;
    public String contentSubTitle;
    public String marqueeTitle;
    public String contentType;
    public String marqueeFormat;
    public String videoResolution;
    /**
     * libVLC player, null until startPlayback(String) creates a new one for each stream start.
     */
    public MediaPlayer mediaPlayer;
    public LibVLC libVlc;
    public boolean isPlaying;
    public String currentUrl;
    /**
     * While true, onKeyUp leaves the volume keys alone. playNextEpisode clears it before starting
     * the next item.
     */
    public boolean isBuffering;
    public String currentRewindTime;
    public String currentForwardTime;
    /**
     * Serves as the maximum-buffer argument to setBufferDurationsMs in playStream. onCreate sets
     * it to the stored minimum plus 2.
     */
    public int currentTime;
    public String channelLeft;
    public String channelRight;
    public String lastAudio;
    public String lastBitrate;
    /**
     * resumePlayback reads it on the analytics path. While false, the next call goes through
     * startPlayback(true, false), which sets it. Once true, the main player plays directly.
     * playNextEpisode resets it for each item.
     */
    public boolean hasPlayed = false;
    public boolean hasLoadedStream;
    public String accessToken;
    public String authToken;
    /**
     * True while the second player from startPlayback(boolean, boolean) is up. onKeyUp then
     * ignores the centre, play/pause, stop, rewind and fast-forward keys until resetPlayer clears
     * it.
     */
    public boolean isBlocked;
    /**
     * On ExoPlayer this is the resize mode passed to playerView (stored value, else 3). On libVLC
     * it selects a case in applyAspectMode (stored value, else 4).
     */
    public int aspectMode;
    /**
     * Option text that onCreate builds from the value stored at entry 122. startPlayback(String)
     * adds it to every libVLC Media.
     */
    public String cookieHeader;
    /**
     * Set in onCreate from the device type; the player listeners show the loading bar only when it
     * is true.
     */
    public boolean isTvMode;
    public String lastFormat;
    public String lastError;
    public String lastSubtitle;
    public String lastEpisode;
    public String lastStatus;
    public String lastEpgTime;
    public String groupTitle;
    public String isGroup;
    /**
     * Shared counter with two uses. parseEpgData counts the guide rows it keeps, after requestAds
     * resets it to 0. playStream and startPlayback(String) store the resume position read from
     * channelRepo in it and test it for > 0.
     */
    public int historyCount;
    /**
     * Passed as the buffer-for-playback argument in playStream. It is 2500 by default and 0 when
     * the stored buffer value is 0.
     */
    public int bufferForPlaybackMs;
    public int defSubTitle;
    public boolean isWatching;
    public boolean isBusy = false;
    public boolean cacheEnabled;
    /**
     * Touch listener created with code 4 and attached to loadingOverlay in onCreate.
     */
    public final WebViewTouchListener eventListener;
    /**
     * Broadcast receiver created with code 17. onResume registers it with LocalBroadcaster for the
     * action at entry 147, and onDestroy unregisters it.
     */
    public final PlaybackReceiver lifecycleObserver;
    public int screenHeight;
    public int screenWidth;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    /**
     * Track selector that playStream builds together with exoPlayer. tagTrackButtons reads its
     * mappedInfo, and releasePlayers sets it to null with the player.
     */
    public StreamTrackSelector guideData;
    public TextView epgSubtitleView;
    /**
     * Which view the screen is in. Entry 16 means the side list is shown, and entry 47 means the
     * video is full screen. playNext and playPrevious act only on 47, while loadNextPage,
     * loadPreviousPage and the left and right keys page categories only on 16.
     */
    public String currentCategory;
    public StyledPlayerView playerView2;
    /**
     * Second player that startPlayback(boolean, boolean) builds and shows in playerView2.
     * resetPlayer and releasePlayers release it and set it to null, and it is not the same object
     * as exoPlayer.
     */
    public StreamPlayer favoritesAdapter;
    public String title = "";
    public FrameLayout bufferingLayout;
    public FrameLayout controlsPanel;
    /**
     * Today's date, set by requestAds. parseEpgData keeps a row only when Methods.compareDateTimes
     * of its end time against this value gives entry 31.
     */
    public String channelFilter;
    public TextView descriptionView2;
    public Button actionButton;
    public FrameLayout overlayLayout;
    public TextView codecText;
    /**
     * Created in resumePlayback to post PlaybackTask 0 at 10 s and 1 at 11 s. onDestroy clears
     * everything on it.
     */
    public Handler uiHandler;
    public Handler hideHandler2;
    public FrameLayout bottomPanel2;
    public String currentSeason;
    public Handler controlHandler;
    /**
     * Delayed task that follows a page change: task 6 after 10 s from parseEpgData, or task 4
     * after 12 s from populateEpisodes. postDelayedRefresh and clearPendingCallbacks cancel it.
     */
    public EpgProgressTask controlTask;
    /**
     * Index of the playing channel in channelsJson. onCreate reads it from the extra at entry 109,
     * playNext and playPrevious keep it between 0 and length - 1, and refreshList selects it in
     * channelList.
     */
    public int selectedIndex2;
    public Handler autoHideHandler2;
    /**
     * Task 3, posted on retryHandler 10 s after each restartTimers call.
     */
    public EpgProgressTask fallbackPlayer;
    /**
     * Task 8, posted on autoHideHandler2 1.5 s after postDelayedRefresh.
     */
    public EpgProgressTask autoHideTask;
    public String streamKey;
    public int errorCount;
    /**
     * Minimum buffer for playStream. It is 50000 by default, the stored value when one exists, or
     * 1 when the stored value is 0.
     */
    public int minBufferMs;
    public String streamFormat;
    public String primaryServer;
    public String activeServer;
    public String lastStreamKey;
    public String epgMode;
    /**
     * Set by loadNextPage and loadPreviousPage. The next guide build then schedules the delayed
     * control task instead of refreshing the list, and clears the flag.
     */
    public boolean firstLoad;
    public String selectedStreamKey;
    public boolean vlcReady;
    public String streamTitle;
    public String streamToken;
    public String channelId;
    public boolean lockEnabled;
    /**
     * resizeControls sets it and layoutViews clears it. onKeyUp skips volume steps while it is
     * set.
     */
    public boolean isBuffering2;
    public String nextProgramTitle;
    public String nextProgramTime;
    public boolean catchupEnabled;
    public String catchupUrl;
    public final boolean showControls;
    public String serverUrl;
    public String username;
    public String password;
    public String streamName;
    public String streamIcon;
    public String epgChannelId;
    public int focusIndex;
    public int visibleRows;
    public int pageRows;
    public int maxRows;
    public boolean controlsVisible;
    public boolean menuVisible;
    public TextView fpsText;
    /**
     * Task 0 from postPlaybackCheck on hideHandler and task 1 from scheduleAutoHide on
     * autoHideHandler. clearPendingCallbacks removes both.
     */
    public EpgProgressTask hideRunnable, autoHideRunnable;
    /**
     * Equal to entry 0 only while the label hidden by hideLabel is up; it starts in the hidden
     * state that hideLabel leaves, as the label starts hidden in onCreate.
     */
    public String initialUrl = stringTable[2];
    /**
     * Minutes as text, read from preferences in restoreSleepTimer and used as the delay before
     * task 7.
     */
    public String currentKey;
    /**
     * Resume-position store. The row key is a stored prefix followed by categoryName. playStream
     * and startPlayback(String) read it through getIntValue, reportProgress writes it with
     * upsertValue or removes it with deleteRow, and the dialog paths also delete it.
     */
    public DatabaseHelper2 channelRepo;
    /**
     * Created in onCreate with code 0. reportProgress calls addIfAbsent on it with the row key
     * when server type entry 73 plays to within 120 s of the end.
     */
    public ScKitDbHelper eventListener2;
    /**
     * Index into categoryIds and serverData for the category page shown. loadNextPage and
     * loadPreviousPage move it by one, and playNext and playPrevious copy categoryIds at this
     * index into channelId2.
     */
    public int channelIndex = 0;
    public String channelId2;
    public String categoryName2;
    public ConfigHolder bufferConfig;
    public String imdbId;
    public PlayerRenderersFactory renderersFactory;
    /**
     * Config source that playStream builds and passes to guideData. releasePlayers sets it to null
     * with bufferConfig.
     */
    public ConfigSource dataSourceFactory;
    public String releaseDate;
    public JSONArray historyItems;
    public FrameLayout overlayContainer;
    /**
     * Intent extra at entry 110, read only in the entry-75 branch of onCreate. playStream,
     * resumePlayback, startPlayback(String) and the back key compare it with entry 2 to decide
     * whether resume applies.
     */
    public String cacheKey;
    /**
     * Text read in onCreate from entry 129. It is a system property when the stored value equals
     * entry 130, otherwise the stored value itself. DataSourceFactories.create and the libVLC
     * Media option at entry 164 both use it.
     */
    public String formatName;
    public int retryCount2;
    /**
     * URI text for the second player, built in startPlayback(boolean, boolean) from one of six
     * stored prefixes followed by logoUrl.
     */
    public String cachedToken;
    /**
     * hdUrl, hdUrlAlt, hlsUrlAlt and apiKey are read in onCreate only when the analytics flag is
     * on. startPlayback(boolean, boolean) picks one of them by server type and its two flags.
     */
    public String hdUrl;
    public String hdUrlAlt;
    public String hlsUrlAlt;
    public String apiKey;
    public ImageView overlayImage;
    public TextView epgTitleView;
    public ImageView overlayImage2;
    /**
     * Server list from AppUtils.buildServerList. categoryIds and categoryNames mirror it, and
     * loadNextPage keeps channelIndex below its length.
     */
    public JSONArray serverData;
    public FrameLayout progressLayout;
    public TextView progressTitleView;
    public TextView progressInfoView;
    public TextView progressTimeView;
    public TextView bitrateText;
    public ImageView bannerImageView;
    /**
     * DatabaseHelper created with code 3. startPlayback(String) inserts a record into it for each
     * stream it records while caching is on.
     */
    public DatabaseHelper downloader;
    public Handler autoHideHandler3;
    /**
     * Task 5, posted by onCreate after currentGroup minutes. onStop removes it.
     */
    public EpgProgressTask hideMenuTask;
    public int rebufferMs;
    public String streamInfo;
    public String streamType;
    public Handler hideHandler3;
    /**
     * Task 7, posted by restoreSleepTimer after currentKey minutes. onStop removes it.
     */
    public EpgProgressTask hideOverlayTask;
    /**
     * Play/pause state of the ExoPlayer path, checked by onKeyUp. Entry 141 means paused, so the
     * next key resumes and sets entry 139. Any other value, including the starting entry 1, means
     * the next key pauses.
     */
    public String pageLabel = stringTable[1].toString();
    public String bannerUrl;
    public int selectedIndex;
    /**
     * The same list as serverData, under the name EpgProgressTask reads.
     */
    public JSONArray episodeList;
    /**
     * The progress bar, under the name SeekDialogClickListener uses.
     */
    public SeekBar seekBar;
    /**
     * Set by the resume dialog when the user picks start over.
     */
    public boolean startOverRequested;
    /**
     * Follows currentCategory; PlayerGestureListener picks the controls a tap shows from it.
     */
    public String currentMode;


    static {
        // Fills all 213 slots in index order. Every method and field initializer reads them by
        // position, so inserting or removing an entry shifts every later reference.
        String[] ss = new String[213];
        ss[0] = StringDecryptor.decrypt("ScKit-993e73569a9353f59a97940b24098f40");
        ss[1] = StringDecryptor.decrypt("ScKit-f55f035031071ec94cf3b8795d449e69");
        ss[2] = StringDecryptor.decrypt("ScKit-8f0043f7363cfebb6871a86b067f02ac");
        ss[3] = StringDecryptor.decrypt("ScKit-e05f40aef4049761db628661d3bb271e");
        ss[4] = StringDecryptor.decrypt("ScKit-4aebc17c0072f04ad3e810484e7947f1");
        ss[5] = StringDecryptor.decrypt("ScKit-0152b8e423b3126f12b1c9c00c4aef08");
        ss[6] = StringDecryptor.decrypt("ScKit-bd0875b25c27b15b500bebb647c1623c");
        ss[7] = StringDecryptor.decrypt("ScKit-1cdf5fe763c573f251b7aab78b69ffc57cf41b734b71cc317c3a369c286f74df");
        ss[8] = StringDecryptor.decrypt("ScKit-610b3da0a6bd92226fdabb8ede09abb7");
        ss[9] = StringDecryptor.decrypt("ScKit-450e8711ac36d7899ef48de727550e14");
        ss[10] = StringDecryptor.decrypt("ScKit-157f1f8f122e7fe5f880ad7c0236e7fd");
        ss[11] = StringDecryptor.decrypt("ScKit-404c9b212e80aeddaba72f35f3f1ce3f");
        ss[12] = StringDecryptor.decrypt("ScKit-c3a1d53e4fc2cd677cd8898af3c54c17");
        ss[13] = StringDecryptor.decrypt("ScKit-7f72115a77981f3cc59058e1038f77e1");
        ss[14] = StringDecryptor.decrypt("ScKit-4a8cdf5815187d060500068d2eab3519");
        ss[15] = StringDecryptor.decrypt("ScKit-67fb022edcad9744b1c6e55ab2bf1817");
        ss[16] = StringDecryptor.decrypt("ScKit-18db97672fa7614b7576ae0e7ecce6da");
        ss[17] = StringDecryptor.decrypt("ScKit-b316a92d2eb5fac379d6284f578eb2b2");
        ss[18] = StringDecryptor.decrypt("ScKit-95f01a6a6e902b92c66d358951cf3ab84c5b046e9655d8c3c78aa640309b44400808cab868af5deb5883e6f8ebafd426");
        ss[19] = StringDecryptor.decrypt("ScKit-772549865a2d37b128c3f74c8515eec1a56c23c936b985e06de7bea796893032");
        ss[20] = StringDecryptor.decrypt("ScKit-e0ea76c3c8cc27a990c3a65cf0b89ddf");
        ss[21] = StringDecryptor.decrypt("ScKit-fe98a4c9a3bfd03b10f4b6a9ae1af6a7");
        ss[22] = StringDecryptor.decrypt("ScKit-fdc5378f019fa4fd66ac65f9baef4469");
        ss[23] = StringDecryptor.decrypt("ScKit-db3401a1ec862eabb6dc15cd88d4ea1b");
        ss[24] = StringDecryptor.decrypt("ScKit-c7ffaf83d7142c2eeb0f07d30430057fcbab02530455e0db64749c74f6581e42");
        ss[25] = StringDecryptor.decrypt("ScKit-9bbbf994cb719e85da223b16235f882d");
        ss[26] = StringDecryptor.decrypt("ScKit-d6a3a9993591b63e5413c7401dbd614d");
        ss[27] = StringDecryptor.decrypt("ScKit-01d1fce2fbc3d9649b5ddf20cc9e085f");
        ss[28] = StringDecryptor.decrypt("ScKit-daf0981c3eeb98f0e265f82fe1ef6929");
        ss[29] = StringDecryptor.decrypt("ScKit-2aa1bac98317cf19418c7b3e087c6c0e");
        ss[30] = StringDecryptor.decrypt("ScKit-149745935e992519fae381b6b85484da");
        ss[31] = StringDecryptor.decrypt("ScKit-7e1e37eb8760152d7eed266e6d11161a");
        ss[32] = StringDecryptor.decrypt("ScKit-228d2bb97a48961eb56afc7ec23048d7");
        ss[33] = StringDecryptor.decrypt("ScKit-6183349044e9c97007f54c3d5ede53d0");
        ss[34] = StringDecryptor.decrypt("ScKit-382c9eaf919c7788a11c7d19b2780c7f");
        ss[35] = StringDecryptor.decrypt("ScKit-dda18854987c3a4e7f55e151f66334d3");
        ss[36] = StringDecryptor.decrypt("ScKit-f7a42629c55d3b0e4386d632ad1f5c71");
        ss[37] = StringDecryptor.decrypt("ScKit-b91d2a5084916a5231a493c128069b7c");
        ss[38] = StringDecryptor.decrypt("ScKit-c414f8a4cce8dca88b230f81ffffcf3d3ec9af72c27c7d3c1200ace46fd74c07");
        ss[39] = StringDecryptor.decrypt("ScKit-e9f2535867328d7776a93bb7a95032ab");
        ss[40] = StringDecryptor.decrypt("ScKit-49814e5171c317779ae63994f92040c90b733cd816c917512d8f6da6fc71a630");
        ss[41] = StringDecryptor.decrypt("ScKit-e7b9e01693bdd75cac06d4d25954bb02c4c3b36940162da6eafae11919ea39cb");
        ss[42] = StringDecryptor.decrypt("ScKit-caa890f55e19456d4ea54903ea93220f5283ed878ac894f714722995373c4d74");
        ss[43] = StringDecryptor.decrypt("ScKit-93379d1fe8f1a2e2a89e136bf0bbcb24");
        ss[44] = StringDecryptor.decrypt("ScKit-68113ad424d5b4e1fa7417327639b19d");
        ss[45] = StringDecryptor.decrypt("ScKit-189acea3fcb3aa4ef0ada50acb3a5b1a");
        ss[46] = StringDecryptor.decrypt("ScKit-95f01a6a6e902b92c66d358951cf3ab898041d313b4bb044570abe5708cb3663");
        ss[47] = StringDecryptor.decrypt("ScKit-3fe95e73f38b41824dd0aee881331feb");
        ss[48] = StringDecryptor.decrypt("ScKit-4af27a950389959186f2cd7070e43597");
        ss[49] = StringDecryptor.decrypt("ScKit-1798431462646c390614c970d592050b");
        ss[50] = StringDecryptor.decrypt("ScKit-688ef2a8512417294001c710bc4ed0cfc3c0224d35c1e1a986f48084f8c40a2c");
        ss[51] = StringDecryptor.decrypt("ScKit-b3e4d2c6d70cf1ad5ccf5553c861769af8aa06bacff29ffceb6d66f033f6a8f4");
        ss[52] = StringDecryptor.decrypt("ScKit-5f958d8cdb78474451eda6e028919dcf");
        ss[53] = StringDecryptor.decrypt("ScKit-7d3588bc711fbca7d1b13c3e7e56e1db");
        ss[54] = StringDecryptor.decrypt("ScKit-b8dff86ccd04412b2c9cbd297ad390b3");
        ss[55] = StringDecryptor.decrypt("ScKit-fdaaece93d369a5326f04cc4b8ed94c3");
        ss[56] = StringDecryptor.decrypt("ScKit-778e1809af7b276d56ad853ae7e584c07ca861c216ebdd57849d3a6de94c346a");
        ss[57] = StringDecryptor.decrypt("ScKit-13883ba92e0b1cb2494aeaf73a25dd00");
        ss[58] = StringDecryptor.decrypt("ScKit-e9a44b8858b123ec12c93df5fe293687");
        ss[59] = StringDecryptor.decrypt("ScKit-009e949f8f9e06d6273651aefc89fdf1");
        ss[60] = StringDecryptor.decrypt("ScKit-852a927e4c8c725c6ba23991ac3988a5");
        ss[61] = StringDecryptor.decrypt("ScKit-6dee857c85860a5775d24c2671f9dfb7");
        ss[62] = StringDecryptor.decrypt("ScKit-d584feccd55fee4e61159101c5f34ffd");
        ss[63] = StringDecryptor.decrypt("ScKit-2c31c444776c3589a01360f55b1344be");
        ss[64] = StringDecryptor.decrypt("ScKit-bf9da429247e9e0e6e06476a901ffe67");
        ss[65] = StringDecryptor.decrypt("ScKit-224c06581f8afdc0c0d0fbdaf589e24852da8815a2e3514d744bfd9b0b923b34");
        ss[66] = StringDecryptor.decrypt("ScKit-b5f88139d1756ed521d4b0de134b9346");
        ss[67] = StringDecryptor.decrypt("ScKit-1677af5e66f2cea47c7859de93a310e20514ad1514a47abf36e83ed55846f2ae");
        ss[68] = StringDecryptor.decrypt("ScKit-95f01a6a6e902b92c66d358951cf3ab8d3ae918861e5dc26e7735d0ea2a1c894aec5913d1155e046df9db12d402dcd0f");
        ss[69] = StringDecryptor.decrypt("ScKit-e316b853670317e2198578862f09563c");
        ss[70] = StringDecryptor.decrypt("ScKit-95f01a6a6e902b92c66d358951cf3ab8718cf1576e4c61de9b7cd83769596a1bb1bc29f6e2c8b09dd9eb058c8b9e6cea");
        ss[71] = StringDecryptor.decrypt("ScKit-6b5ebc3d93cf1719dd5015322a8a5db6");
        ss[72] = StringDecryptor.decrypt("ScKit-c2ef53b1259991f3a9cbc045f644c8e2");
        ss[73] = StringDecryptor.decrypt("ScKit-b314e1927068a8babf6fc4688e180226");
        ss[74] = StringDecryptor.decrypt("ScKit-4b09462b1368bac668798e40dc5eb412b1e83cdabbd34586e896d2408eab6987");
        ss[75] = StringDecryptor.decrypt("ScKit-3dd4de32ab74b8dff8a4d503003f603c");
        ss[76] = StringDecryptor.decrypt("ScKit-58298b8a2c3b028d79f6fcf16f703cf2");
        ss[77] = StringDecryptor.decrypt("ScKit-f8aa3712eefa6728fc23dddbef49afedf5c00782be64451bb83191482e3b5bfd");
        ss[78] = StringDecryptor.decrypt("ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297");
        ss[79] = StringDecryptor.decrypt("ScKit-a60bc30764f747428e618787bf28ec0c");
        ss[80] = StringDecryptor.decrypt("ScKit-719dad78e3aed8cd44c0367367ce4b86");
        ss[81] = StringDecryptor.decrypt("ScKit-25be2e259f70a79e16debc10375ce9f6");
        ss[82] = StringDecryptor.decrypt("ScKit-125e3f7134afea31ed3794696b3b7b19");
        ss[83] = StringDecryptor.decrypt("ScKit-f864d5632a238887c2b775ea0560ec4a");
        ss[84] = StringDecryptor.decrypt("ScKit-bb300261f33f86cf4b775364289f11af");
        ss[85] = StringDecryptor.decrypt("ScKit-a8037828fcefe6871936d12bb2aaea6e");
        ss[86] = StringDecryptor.decrypt("ScKit-ef626739fa754770e1553fcae27f4524");
        ss[87] = StringDecryptor.decrypt("ScKit-42f045179489e7cebc7f3f5459baea9f");
        ss[88] = StringDecryptor.decrypt("ScKit-6b8fc71af2f8bdf4d77ebca851113ce5");
        ss[89] = StringDecryptor.decrypt("ScKit-1667f479fd302b124199a47b0fc0a823");
        ss[90] = StringDecryptor.decrypt("ScKit-07e9280e5d9c1b2a11f4966435f51bfa");
        ss[91] = StringDecryptor.decrypt("ScKit-5d496202368cdaad4ee3b4d1a0b395d5");
        ss[92] = StringDecryptor.decrypt("ScKit-06dbb702752f2d5dc310b6606676ce51");
        ss[93] = StringDecryptor.decrypt("ScKit-6ca97fbc7f34094b9a82907eb622ea2a");
        ss[94] = StringDecryptor.decrypt("ScKit-d13a6071c7c7ba19df033f3afe438455");
        ss[95] = StringDecryptor.decrypt("ScKit-5629b743a67748a86b67ac177d552bfa");
        ss[96] = StringDecryptor.decrypt("ScKit-cc3f196b015a8645d21de54e4de913ee");
        ss[97] = StringDecryptor.decrypt("ScKit-7acb8989ab8ef6f57c4398a98853b69f");
        ss[98] = StringDecryptor.decrypt("ScKit-d2a5e446504a341f788a04e248085ab4");
        ss[99] = StringDecryptor.decrypt("ScKit-1c364e747e78f036cc03cefb63b14992");
        ss[100] = StringDecryptor.decrypt("ScKit-97aec12c2af1d87a0752ff1883ea50ea8b58ea12918d7af7a4c1a427f952ae59b8e3879dcc8b0c890763c9339afc3784");
        ss[101] = StringDecryptor.decrypt("ScKit-2143e1d021bca8af77c83510c3a58cc1");
        ss[102] = StringDecryptor.decrypt("ScKit-4cca6718fc9d4d353bf8ed7ea5d7bb21");
        ss[103] = StringDecryptor.decrypt("ScKit-456163f55f44c535a2af908a900c9f81");
        ss[104] = StringDecryptor.decrypt("ScKit-f987d06180847f6b55c8acfc5a733cd3");
        ss[105] = StringDecryptor.decrypt("ScKit-d8d709c4e2870417d26d8ac3eced710a");
        ss[106] = StringDecryptor.decrypt("ScKit-1ab12c3c20eb234bedad6b1c68085eb8");
        ss[107] = StringDecryptor.decrypt("ScKit-873b2cb0b525a3d385bdf60d23e6a77132d736a509310a2c6c0d19cf2c6b4933");
        ss[108] = StringDecryptor.decrypt("ScKit-8ee50b06d385ac466127a10d4a5e6049");
        ss[109] = StringDecryptor.decrypt("ScKit-9adc5fcf3a02d635814bb96b6984b4ed");
        ss[110] = StringDecryptor.decrypt("ScKit-f45bd44c034310bb969a0effda871dc5");
        ss[111] = StringDecryptor.decrypt("ScKit-1b185f8f3a5455e22364ace4c39ab282");
        ss[112] = StringDecryptor.decrypt("ScKit-480b8ea16b134822ae75230bfb556b74");
        ss[113] = StringDecryptor.decrypt("ScKit-f4857528277ed4a6bc77948a74bd2d59");
        ss[114] = StringDecryptor.decrypt("ScKit-eee5beac00055094a15254418b90b177");
        ss[115] = StringDecryptor.decrypt("ScKit-335097c758b46a42d3da22b27d435c6b");
        ss[116] = StringDecryptor.decrypt("ScKit-017b4ff36b1b7aad75d5c2bd2df525d0");
        ss[117] = StringDecryptor.decrypt("ScKit-cabeea43390bb68c5a54328276b30466bc2ed426b21e64787da0bfd7e871583d");
        ss[118] = StringDecryptor.decrypt("ScKit-0fae2a35f72f74ca90d6b50b48a69a3ff3335d0778fc3ca617d8fbb9b1bf349f");
        ss[119] = StringDecryptor.decrypt("ScKit-bd02fc37581c69ca98a1e07faa805364");
        ss[120] = StringDecryptor.decrypt("ScKit-273a7a27d428da5ee0311af192bd8e8ffb51a16e5a63d3cb7e4194075168c7b8");
        ss[121] = StringDecryptor.decrypt("ScKit-1e4f5a358c1a19f52377684ffd8156127cf41b734b71cc317c3a369c286f74df");
        ss[122] = StringDecryptor.decrypt("ScKit-5defb7ac73bedf054319a0908beca1147cf41b734b71cc317c3a369c286f74df");
        ss[123] = StringDecryptor.decrypt("ScKit-b235a834a2506ac1e8e93dfd5feadd01");
        ss[124] = StringDecryptor.decrypt("ScKit-06fa7b579d997203f1206eab7f3495bb");
        ss[125] = StringDecryptor.decrypt("ScKit-c52fb3a06f5a9e5aadc9e2b3eba54374d74d6a3358b2b0927b1bc10016537379");
        ss[126] = StringDecryptor.decrypt("ScKit-1d5138d4c50c9693d0ec4f05316b9253");
        ss[127] = StringDecryptor.decrypt("ScKit-b666f49abd3340bd5de77406e59a11e07cf41b734b71cc317c3a369c286f74df");
        ss[128] = StringDecryptor.decrypt("ScKit-a2179140ec7699741555ceee8a4480e07cf41b734b71cc317c3a369c286f74df");
        ss[129] = StringDecryptor.decrypt("ScKit-19e99d81f428eaf0424bbef1a41bc8fd");
        ss[130] = StringDecryptor.decrypt("ScKit-a4df7939f1353f7fe6d5c71c50c27bd8");
        ss[131] = StringDecryptor.decrypt("ScKit-a84fe2219ae2aea78710505ae4a45293");
        ss[132] = StringDecryptor.decrypt("ScKit-04431b6c6a35d907c51dc31ee8022b3bab15e65a8641c589b8e8a36940ca38c5143d99979e561a078024b87eb82ecfe7");
        ss[133] = StringDecryptor.decrypt("ScKit-64f6ef7079bec5bd55899ef7c3475accb19b486857dec8adb8c846fd335c570d");
        ss[134] = StringDecryptor.decrypt("ScKit-88fcd287693d7cb0a7c5dc685d5d26b024148ffca8dc745940a4e8ac0c81743f");
        ss[135] = StringDecryptor.decrypt("ScKit-6f0e8a32bd626b4fdc3d144fef7f8d47");
        ss[136] = StringDecryptor.decrypt("ScKit-05e7a9a32f8f743b9b25b7d3e71b5dfa");
        ss[137] = StringDecryptor.decrypt("ScKit-d6e2971c7ac091c3d44098f7b358badad5b2a65a40515eb4ab9c403335ca1b69");
        ss[138] = StringDecryptor.decrypt("ScKit-2f0ecdc45ff93a1840044853262b5304");
        ss[139] = StringDecryptor.decrypt("ScKit-4abec6dbf719b5fb84da63f681bf3e59");
        ss[140] = StringDecryptor.decrypt("ScKit-44f437e17b53b6c2bf0ff16ee9220accd46b461b745de6200ad7c5a80ca2cbdca3cfe8fdae0b76883bc46fed39d6ca15");
        ss[141] = StringDecryptor.decrypt("ScKit-417a8302aa511ecec82c0bc51b362c23");
        ss[142] = StringDecryptor.decrypt("ScKit-7a939c0307e180e99615d7108e74fd91");
        ss[143] = StringDecryptor.decrypt("ScKit-95f01a6a6e902b92c66d358951cf3ab80f270f9afb82068c7014b4b4ae5980f0358e1feb85dfda0b455f252cb42bea60");
        ss[144] = StringDecryptor.decrypt("ScKit-ef814f71cea16184dc8172a318a1c99bd7f0a6660857f0690f927cef744c7e6f30f6f295219c112c29e40a0655046539");
        ss[145] = StringDecryptor.decrypt("ScKit-95f01a6a6e902b92c66d358951cf3ab80f270f9afb82068c7014b4b4ae5980f019a1f836f1c7d15dd0c3380f5edb4d75");
        ss[146] = StringDecryptor.decrypt("ScKit-a249b1d4fd25cab1d980fda9032a76e7");
        ss[147] = StringDecryptor.decrypt("ScKit-95f01a6a6e902b92c66d358951cf3ab8bf236beb48ca7f6251a7c1bb23eac47c9cb6b3aeea403f63be549c5ddc92e0e6");
        ss[148] = StringDecryptor.decrypt("ScKit-45f51c3601cc5ddd2ba8b896cb6e3f0c");
        ss[149] = StringDecryptor.decrypt("ScKit-66bd2cf851a393bd065ba0dbd4613a24");
        ss[150] = StringDecryptor.decrypt("ScKit-3be218756a3cf76161bca260edc54ee5");
        ss[151] = StringDecryptor.decrypt("ScKit-b6d315da21f659091464fd940f906476");
        ss[152] = StringDecryptor.decrypt("ScKit-6952e3f74c762d146e934c837eb8b3599d7f1bb921f481aaa818b83aa890ffab");
        ss[153] = StringDecryptor.decrypt("ScKit-69455e30a84c1d79a7844aea3e23a2e47cf41b734b71cc317c3a369c286f74df");
        ss[154] = StringDecryptor.decrypt("ScKit-5cec898307f1b52655924cb0dea7923b");
        ss[155] = StringDecryptor.decrypt("ScKit-e8e0c8818bf65ba11ff50d829e0a1e2b7cf41b734b71cc317c3a369c286f74df");
        ss[156] = StringDecryptor.decrypt("ScKit-4c3406cd589ac5ffb49615f0be628bcc");
        ss[157] = StringDecryptor.decrypt("ScKit-bed350ecf72f2f689c00fae0d45859abfa04bf8b790f4b51c2c8ac8edfe4a90c");
        ss[158] = StringDecryptor.decrypt("ScKit-b93281c10b027ddc3708fc74ca6cc5d87ab804e5ce811771bc55ea25745a6ee8");
        ss[159] = StringDecryptor.decrypt("ScKit-60b052535d7458905ed2911b86920700cf162f25ff11ef22d839aaaceac35b1f");
        ss[160] = StringDecryptor.decrypt("ScKit-91bba189e483013e7a8c1c669bae9b9952724332099870df9385a10ba14e6b91");
        ss[161] = StringDecryptor.decrypt("ScKit-94f668a08c797ff9eb37d5c538cc512410100d266bc9a6426d596cf8f5100f5f");
        ss[162] = StringDecryptor.decrypt("ScKit-2fef4f1392d64abbf3724adc0d7197bd9e576d89ca477ac3f7750cca90e54bf3");
        ss[163] = StringDecryptor.decrypt("ScKit-5f10b4b89b6f0d3be48b5c14feb147177cf41b734b71cc317c3a369c286f74df");
        ss[164] = StringDecryptor.decrypt("ScKit-080dc623eaf80048386f8f7977aa21f059c247a7a006326f633755fa596b8aec");
        ss[165] = StringDecryptor.decrypt("ScKit-e48fdcc4f27054b18e1f3494dd4cfcaa");
        ss[166] = StringDecryptor.decrypt("ScKit-fdc01e4bd10560ddc4a48dda6e24f45f");
        ss[167] = StringDecryptor.decrypt("ScKit-216c375e03cdeb1fb122fd1c3641bcd0");
        ss[168] = StringDecryptor.decrypt("ScKit-95f01a6a6e902b92c66d358951cf3ab80cc7d9bc61e24c73486457631fa185670514ad1514a47abf36e83ed55846f2ae");
        ss[169] = StringDecryptor.decrypt("ScKit-f1709f79496f60af2cd5cd1ae6df5bbd");
        ss[170] = StringDecryptor.decrypt("ScKit-4e05eddf33634f7712e33522e25132ca15e95dcc29870094555b726c30d4232a0012153342ffca64834c02b853bbdb5725c8dbba8614f93ed3771355fa75be5f56d378942cdac09070ffa74b046882a6");
        ss[171] = StringDecryptor.decrypt("ScKit-23d52cc69bc1623977c8df388d67afe7");
        ss[172] = StringDecryptor.decrypt("ScKit-75b8235f845f4a67e7e2db13c61a57b0");
        ss[173] = StringDecryptor.decrypt("ScKit-5e89658538a47847d28ddc70b9e4ce01");
        ss[174] = StringDecryptor.decrypt("ScKit-ee705e2bd9b2537a7565869d32fc0f76");
        ss[175] = StringDecryptor.decrypt("ScKit-d42baaa95cc5682a61d8d1f2ef32a2b7");
        ss[176] = StringDecryptor.decrypt("ScKit-7b93aa73336cc23da886625164365c19");
        ss[177] = StringDecryptor.decrypt("ScKit-f4ce6cd75fe72841275bb74d85f12b2e");
        ss[178] = StringDecryptor.decrypt("ScKit-a21661512c88a85bf8f736fbd2264b9e");
        ss[179] = StringDecryptor.decrypt("ScKit-e9d96fb898440cd76311f0614ee30a64e9b6e884dcf1db05f1d90777bb5cba79b6182c81e06a84309bd0beccd4ffe56b");
        ss[180] = StringDecryptor.decrypt("ScKit-96b82f6cfc16d39e6955cbf12b0933dcbfd4e6adef8e0f68e1fbaae91fd41158f225ff235c19456d969b20efc54e0e3f");
        ss[181] = StringDecryptor.decrypt("ScKit-96b82f6cfc16d39e6955cbf12b0933dc689a5bdfe2a92d297668cc14e82233804e39cbdce1ec0fab5691d00c7b6bd7c4");
        ss[182] = StringDecryptor.decrypt("ScKit-a7b284ff489a2444e09b1a4fc6b15ea4");
        ss[183] = StringDecryptor.decrypt("ScKit-1c0db684a1073898bd8ed07badbd0304");
        ss[184] = StringDecryptor.decrypt("ScKit-b8c07cfb2c82321f25ff153773c67fd44af6afc70ddca76afc1200bd7e3ceb17");
        ss[185] = StringDecryptor.decrypt("ScKit-4af6afc70ddca76afc1200bd7e3ceb17");
        ss[186] = StringDecryptor.decrypt("ScKit-3bfd55df265b50f3097545f0582dab962c2bdc4fc1b7badc546cdab9ddba321a");
        ss[187] = StringDecryptor.decrypt("ScKit-5b8a07fcde4292d5c2618d56940e8e26");
        ss[188] = StringDecryptor.decrypt("ScKit-38dc85fd756a6aebabc21917ab2a3c85");
        ss[189] = StringDecryptor.decrypt("ScKit-633eaeb60b8edf177800d2959e4926bde73115bb7bb043860479e17f94078c4d");
        ss[190] = StringDecryptor.decrypt("ScKit-043df4f9f0c66750dc38597ae662d4c8");
        ss[191] = StringDecryptor.decrypt("ScKit-6103e8078bbf6368864ec2eecc166678");
        ss[192] = StringDecryptor.decrypt("ScKit-766378a448200ff59137ef2af83fc6f5");
        ss[193] = StringDecryptor.decrypt("ScKit-a92588cff5ffdae99cc5bcfce3915b30");
        ss[194] = StringDecryptor.decrypt("ScKit-e70dfdfc26e3c474750eb36e087ee970");
        ss[195] = StringDecryptor.decrypt("ScKit-7c895316a48c523655f1b818f33cfa73");
        ss[196] = StringDecryptor.decrypt("ScKit-993483a65c391534a17c7f1fb1ac3e0f");
        ss[197] = StringDecryptor.decrypt("ScKit-adffaab3096689bb79adfd30f6e7cab4");
        ss[198] = StringDecryptor.decrypt("ScKit-f5b30b894eed4677617fd9272d7f07f9a8829282141920816e15c515972bc97e");
        ss[199] = StringDecryptor.decrypt("ScKit-aa2db19df0f6f06522e390fddad837d7");
        ss[200] = StringDecryptor.decrypt("ScKit-51eca1353e78717d9ba2f0d7d256d158");
        ss[201] = StringDecryptor.decrypt("ScKit-b9549a8f00147b1d655ad058ed6a2098");
        ss[202] = StringDecryptor.decrypt("ScKit-f8aedc5580d40ae12535331e69066643");
        ss[203] = StringDecryptor.decrypt("ScKit-52e1f67824405e4a723ac7bb00c28482");
        ss[204] = StringDecryptor.decrypt("ScKit-c40f40a6701ca2bea3d7f1794a69859f");
        ss[205] = StringDecryptor.decrypt("ScKit-c29f08cf3af46e090542b1294dd46a165e2cea2b0ce4b96447037d3a32cd73ea12b58bf98727b8c2c77718aaed57f37a7cf41b734b71cc317c3a369c286f74df");
        ss[206] = StringDecryptor.decrypt("ScKit-3b5c30f9fe05ed483a7a03ab3ffadd24730717648f3bf6960c0c208ad4bdfcf56d47de9215de7d2996b87533b8f28985");
        ss[207] = StringDecryptor.decrypt("ScKit-d9bbb89f1a697cf872ecdd89293d2077");
        ss[208] = StringDecryptor.decrypt("ScKit-c414f8a4cce8dca88b230f81ffffcf3d58eb62e9ab36ccdc3e2a756d66422cd9");
        ss[209] = StringDecryptor.decrypt("ScKit-a25629e7595fe3509791fef5386c56cd");
        ss[210] = StringDecryptor.decrypt("ScKit-087885d5aa483071e42a175e75f752d5abf87c27db39eac8996554cb7ea43fb3fd29e3fd0a295d6860e1e6d9c079c23d");
        ss[211] = StringDecryptor.decrypt("ScKit-ed4e266c3d3a979d3efc314e0a4285d9");
        ss[212] = StringDecryptor.decrypt("ScKit-d6516c62ba79b29306637a5252afbbbd");
        // The table is stored in the field only after every slot is filled.
        stringTable = ss;
        THEME = stringTable[0].toString();
        new CookieManager().setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        // Runs Methods.getBitmapSizeKb once, when the class is first initialized, so logoIcon
        // keeps that one result for the whole process.
        logoIcon = Methods.getBitmapSizeKb();
    }


    /**
     * Sets defaults before onCreate. streamKey, lastStreamKey and selectedStreamKey share entry 2,
     * the buffer starts at 50 s minimum and maximum with 2.5 s and 5 s thresholds, visible and
     * page rows are 7 with a maximum of 20, and both listeners get a reference to this activity.
     */
    public PlayStreamEPGActivity() {
        String s = Array.get(stringTable, 2).toString();
        streamKey = s;
        retryCount = 0;
        errorCount = 0;
        // onCreate replaces these four buffer values on the ExoPlayer path when entry 128 is
        // stored. Otherwise playStream uses them as set here.
        minBufferMs = 50000;
        currentTime = 50000;
        bufferForPlaybackMs = 2500;
        rebufferMs = 5000;
        streamFormat = Array.get(stringTable, 3).toString();
        // primaryServer and activeServer start out equal, both entry 4.
        activeServer = primaryServer = Array.get(stringTable, 4).toString();
        lastStreamKey = s;
        sortOrder = Array.get(stringTable, 5).toString();
        new ArrayList<>();
        epgMode = Array.get(stringTable, 6).toString();
        mediaPlayer = null;
        libVlc = null;
        firstLoad = false;
        selectedStreamKey = s;
        vlcReady = false;
        streamUrl = "";
        streamTitle = "";
        historyCount = 0;
        streamToken = "";
        channelId = "";
        epgId = "";
        categoryId = "";
        lockEnabled = false;
        isBuffering2 = false;
        nextProgramTitle = "";
        nextProgramTime = "";
        catchupEnabled = false;
        reconnectCount = 0;
        catchupUrl = "";
        showControls = true;
        serverUrl = "";
        username = "";
        password = "";
        streamId = "";
        streamName = "";
        streamIcon = "";
        categoryName = "";
        epgChannelId = "";
        focusIndex = 0;
        visibleRows = 7;
        pageRows = 7;
        maxRows = 20;
        controlsVisible = false;
        menuVisible = false;
        isBlocked = false;
        eventListener = new WebViewTouchListener(this, 4);
        lifecycleObserver = new PlaybackReceiver(this, 17);
    }


    /**
     * Closes the second player from startPlayback(boolean, boolean) and brings back the main one.
     * It unblocks keys, stops and releases favoritesAdapter, releases analyticsHelper, hides
     * playerView2 and the buffering layout, shows bottomPanel2, then plays the main player of the
     * stored type.
     */
    public static void resetPlayer(PlayStreamEPGActivity activity) {
        activity.isBlocked = false;
        ReadableStore store = activity.favoritesAdapter;
        if (store != null) {
            // Stops only while it is playing, but always releases. The field is then set to null,
            // so a second call skips this block.
            if (store.isPlaying()) {
                activity.favoritesAdapter.stop();
            }
            activity.favoritesAdapter.release();
            activity.favoritesAdapter = null;
        }
        AnalyticsHelper analytics = activity.analyticsHelper;
        // analyticsHelper exists only when onCreate found the analytics flag on.
        if (analytics != null) {
            analytics.release();
        }
        activity.playerView2.setVisibility(View.GONE);
        activity.bufferingLayout.setVisibility(View.GONE);
        activity.bottomPanel2.setVisibility(View.VISIBLE);
        d_2 cacheManager = d_2.getInstance();
        String key = Array.get(stringTable, 7).toString();
        String value = Array.get(stringTable, 8).toString();
        if (cacheManager.getString(key, value).equals(value)) {
            activity.exoPlayer.play();
        } else {
            String mode = Array.get(stringTable, 9).toString();
            // libVLC path. startPlayback(boolean, boolean) shrank the window to 1 by 1, so it goes
            // back to the full screen size before play.
            if (L0_2.storedEquals(key, mode, mode)) {
                activity.mediaPlayer.getVLCVout().setWindowSize(activity.screenWidth, activity.screenHeight);
                activity.applyAspectMode(true);
                // A scale of 0 tells libVLC to fit the video to the window.
                activity.mediaPlayer.setScale(0.0F);
                activity.mediaPlayer.play();
            }
        }
    }


    /**
     * Cancels the pending control task and auto-hide task, then posts task 8 on a fresh
     * main-looper handler 1.5 s out. Calling it again within 1.5 s moves task 8 further out.
     */
    public static void postDelayedRefresh(PlayStreamEPGActivity activity) {
        EpgProgressTask controlTask = activity.controlTask;
        if (controlTask != null) {
            activity.controlHandler.removeCallbacks(controlTask);
            // Passing null removes every callback and message on that handler, not only the task.
            activity.controlHandler.removeCallbacksAndMessages(null);
        }
        EpgProgressTask autoHideTask = activity.autoHideTask;
        if (autoHideTask != null) {
            activity.autoHideHandler2.removeCallbacks(autoHideTask);
            activity.autoHideHandler2.removeCallbacksAndMessages(null);
        }
        (activity.autoHideHandler2 = new Handler(Looper.getMainLooper())).postDelayed(activity.autoHideTask = new EpgProgressTask(activity, 8), 1500L);
    }


    /**
     * Shows a one-button dialog whose text is entry 11 followed by this.title. The button's
     * ActionClickListener (code 2) receives the dialog and data.
     */
    public static void showDialog(PlayStreamEPGActivity activity, String data) {
        PlayStreamEPGActivity dialogContext = activity.activity;
        View view = LayoutInflater.from(dialogContext).inflate(2131624250, null);
        AlertDialog dialog = new AlertDialog.Builder(dialogContext).create();
        ((TextView) L0_2.setUpDialog(dialog.getWindow(),
                new ColorDrawable(Color.parseColor(Array.get(stringTable, 10).toString())),
                dialog, view, 2131428767))
                .setText(new StringBuilder(Array.get(stringTable, 11).toString())
                .append(activity.title).toString());
        Button button = (Button) view.findViewById(2131427653);
        button.setText(Array.get(stringTable, 12).toString());
        button.setOnClickListener(new ActionClickListener(activity, dialog, data, 2));
        dialog.show();
    }


    /**
     * Called on control interactions. It clears autoRefresh, posts task 3 10 s out on a new
     * retryHandler, and replaces any pending task 2 with a new one due in 5 s, so task 2 runs 5 s
     * after the latest call.
     */
    public final void restartTimers() {
        autoRefresh = false;
        (retryHandler = new Handler(Looper.getMainLooper())).postDelayed(fallbackPlayer = new EpgProgressTask(this, 3), 10000L);
        Runnable hideTask = this.hideControlsTask;
        if (hideTask != null) {
            hideHandler2.removeCallbacks(hideTask);
            hideHandler2.removeCallbacksAndMessages(null);
        }
        (hideHandler2 = new Handler(Looper.getMainLooper())).postDelayed(this.hideControlsTask = new EpgProgressTask(this, 2), 5000L);
    }


    /**
     * Gives channelList focus, selects the current channel and redraws the guide adapter.
     * loadNextPage, loadPreviousPage and the layout methods rely on it to keep the selection after
     * a rebuild.
     */
    public final void refreshList() {
        channelList.clearFocus();
        channelList.requestFocus();
        channelList.setSelection(selectedIndex2);
        BaseAdapter adapter = channelAdapter;
        // channelAdapter stays null until the first guide build.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Moves to the next category page on server types 14 and 15 while the list is shown, and
     * reloads it with EpgLoadTask.
     */
    public final void loadNextPage() {
        String key = Array.get(stringTable, 13).toString();
        String value = Array.get(stringTable, 14).toString();
        // Accepts the default server type (entry 14) and the one at entry 15, the same pair that
        // playStream sets to repeat.
        if (L0_2.storedEquals(key, value, value) || L0_2.storedEquals(key, value, Array.get(stringTable, 15).toString())) {
            firstLoad = true;
            // channelIndex is kept within 0 to serverData.length() - 1; firstLoad is set even
            // when already at the last index and no load starts.
            if (currentCategory.equals(Array.get(stringTable, 16).toString()) && this.channelIndex < serverData.length() - 1) {
                this.channelIndex++;
                new EpgLoadTask(this, null).execute(new Void[0]);
            }
        }
    }


    /**
     * Pauses the ExoPlayer path. It does nothing while exoPlayer is null, as on the libVLC path.
     */
    public final void pausePlayer() {
        LevelController player = exoPlayer;
        if (player != null) {
            player.setPlayWhenReady(false);
            exoPlayer.pause();
        }
    }


    /**
     * Returns to the split layout. It shows channelList and hides the empty view and the guide.
     * When the flag at entry 19 is entry 0, it sizes the video, guide and list panels as fractions
     * of screenWidth. It always ends by refocusing the list.
     */
    public final void layoutViews() {
        Log.d(Array.get(stringTable, 17).toString(),
                Array.get(stringTable, 18).toString());
        sortOrder = Array.get(stringTable, 5).toString();
        channelList.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        epgLayout.setVisibility(View.GONE);
        isBuffering2 = false;
        String key = Array.get(stringTable, 19).toString();
        String value = Array.get(stringTable, 0).toString();
        if (L0_2.storedEquals(key, value, value)) {
            channelList.setVisibility(View.VISIBLE);
            leftPanel.setVisibility(View.VISIBLE);
            controlsPanel.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams bottomParams = (FrameLayout.LayoutParams) bottomPanel2.getLayoutParams();
            // Example with screenWidth 1920 and density 2: bottomPanel2 is 864 wide and 483 high
            // (864 * 0.56), with a left margin of 576 + 4 = 580, right of the 30% side panel.
            double screenWidthValue = screenWidth;
            double panelWidth = screenWidthValue * 0.45;
            bottomParams.width = (int) panelWidth;
            bottomParams.height = (int) (panelWidth * 0.56);
            bottomParams.gravity = 3;
            int margin = (int) (this.density * 2.0F);
            bottomParams.setMargins((int) (screenWidthValue * 0.3) + margin, margin, 0, 0);
            bottomPanel2.setLayoutParams(bottomParams);
            // centerPanel sits right of the video. With the same numbers it is 480 wide and 483
            // high, with a left margin of 576 + 864 + 12 = 1452.
            LinearLayout.LayoutParams centerParams = (LinearLayout.LayoutParams) centerPanel.getLayoutParams();
            double totalWidth = screenWidth;
            centerParams.width = (int) (0.25 * totalWidth);
            double scaledWidth = 0.45 * totalWidth;
            centerParams.height = (int) (0.56 * scaledWidth);
            float densityValue = this.density;
            int margin2 = (int) (densityValue * 2.0F);
            centerParams.setMargins((int) (totalWidth * 0.3) + (int) scaledWidth + (int) (6.0F * densityValue), margin2, margin2, 0);
            centerPanel.setLayoutParams(centerParams);
            // categoryList starts just past the 30% side panel, with a 2-unit gap on three sides.
            ViewGroup.MarginLayoutParams listParams = (LinearLayout.LayoutParams) categoryList.getLayoutParams();
            int leftMargin = (int) (screenWidth * 0.3);
            int gap = (int) (this.density * 2.0F);
            listParams.setMargins(leftMargin + gap, gap, gap, 0);
            categoryList.setLayoutParams(listParams);
            ViewGroup.MarginLayoutParams titleParams = (LinearLayout.LayoutParams) codecText.getLayoutParams();
            titleParams.setMargins((int) (screenWidth * 0.3), 0, 0, 0);
            codecText.setLayoutParams(titleParams);
            d_2 cacheManager = d_2.getInstance();
            String value2 = Array.get(stringTable, 8).toString();
            // On libVLC, the video window is resized to the split panel size by applyVideoSize.
            if (cacheManager.getString(Array.get(stringTable, 7).toString(), value2)
                    .equals(Array.get(stringTable, 9).toString())) {
                applyVideoSize();
            }
        }
        // Runs whatever the flag, so the list regains focus even when the panel sizes are left
        // alone.
        refreshList();
    }


    /**
     * Mirror of loadNextPage. channelIndex steps down by one while it is above 0 and EpgLoadTask
     * reloads the page. At index 0 only firstLoad is set.
     */
    public final void loadPreviousPage() {
        String key = Array.get(stringTable, 13).toString();
        String value = Array.get(stringTable, 14).toString();
        if (L0_2.storedEquals(key, value, value) || L0_2.storedEquals(key, value, Array.get(stringTable, 15).toString())) {
            firstLoad = true;
            if (currentCategory.equals(Array.get(stringTable, 16).toString())) {
                int index = this.channelIndex;
                if (index > 0) {
                    this.channelIndex = index - 1;
                    new EpgLoadTask(this, null).execute(new Void[0]);
                }
            }
        }
    }


    // Builds the programme list from the guide text; parsing stops after 16 matching entries.
    public final void parseEpgData(String data) {
        // The four map keys are entries 20 to 23, as in populateEpisodes. The patterns that strip
        // each field are also read from the table.
        String endKey = Array.get(stringTable, 20).toString();
        String startKey = Array.get(stringTable, 21).toString();
        String titleKey = Array.get(stringTable, 22).toString();
        String descriptionKey = Array.get(stringTable, 23).toString();
        String timeFormat = Array.get(stringTable, 24).toString();
        String dateFormat = Array.get(stringTable, 25).toString();
        String endTagPattern = Array.get(stringTable, 26).toString();
        String tagPattern = Array.get(stringTable, 27).toString();
        Context context = activity;
        // Labelled blocks take the place of nested structure. break parse skips the failure log
        // and goes straight to the placeholder check. break split, and any bare break in a catch,
        // leave the loop and log the caught exception.
        parse: {
            Exception failure;
            split: {
                String[] lines;
                int lineIndex;
                try {
                    // Tags are replaced first, then the text splits into one record per programme.
                    // The piece before the first separator is skipped because lineIndex starts at
                    // 1.
                    lines = data.replaceAll(tagPattern, Array.get(stringTable, 28).toString())
                            .split(Array.get(stringTable, 29).toString());
                    lineIndex = 1;
                } catch (Exception ex) {
                    failure = ex;
                    break split;
                }
                while (true) {
                    row: {
                        String[] fields;
                        String startTime;
                        String endTime;
                        int entryCount;
                        try {
                            if (lineIndex >= lines.length) {
                                break parse;
                            }
                            // Field 0 is the start time and field 1 the end time, each with its
                            // tag stripped and converted to local time. Fields 2 and 3 are text. A
                            // record with fewer fields throws ArrayIndexOutOfBoundsException,
                            // which stops the loop, is logged and keeps the rows already added.
                            fields = lines[lineIndex].split(Array.get(stringTable, 30).toString());
                            startTime = Methods.convertToLocalTime(fields[0].replaceAll(tagPattern, ""));
                            endTime = Methods.convertToLocalTime(fields[1].replaceAll(endTagPattern, ""));
                            // Records whose end time does not compare to channelFilter as entry 31
                            // leave the row block, and the index moves on.
                            if (!Methods.compareDateTimes(endTime, channelFilter)
                                    .equals(Array.get(stringTable, 31).toString())) {
                                break row;
                            }
                            entryCount = historyCount;
                            // requestAds resets historyCount to 0, so this limit counts only rows
                            // of the current request.
                            if (entryCount > 15) {
                                break parse;
                            }
                        } catch (Exception ex) {
                            failure = ex;
                            break;
                        }
                        String matchValue = Array.get(stringTable, 32).toString();
                        String firstKey = Array.get(stringTable, 33).toString();
                        String secondKey = Array.get(stringTable, 34).toString();
                        String titlePattern = Array.get(stringTable, 35).toString();
                        String descPattern = Array.get(stringTable, 36).toString();
                        String separator = Array.get(stringTable, 37).toString();
                        try {
                            // The first kept row fills the header: categoryId, infoView and
                            // streamToken as a start-to-end range. Entries 32 to 34 choose between
                            // reformatDate with the pattern at entry 25 and formatTimeOnly.
                            if (entryCount == 0) {
                                this.categoryId = fields[2].replaceAll(descPattern, "");
                                this.infoView.setText(fields[3].replaceAll(titlePattern, ""));
                                if (d_2.getInstance().getString(secondKey, firstKey).equals(matchValue)) {
                                    streamToken = Methods.reformatDate(context, startTime, dateFormat) + separator + Methods.reformatDate(context, endTime, dateFormat);
                                } else {
                                    streamToken = Methods.formatTimeOnly(startTime) + separator + Methods.formatTimeOnly(endTime);
                                }
                            }
                            // The second kept row gives the next programme. Its time range goes
                            // into channelId and its text into epgId, both later joined into
                            // descriptionView2.
                            if (historyCount == 1) {
                                if (d_2.getInstance().getString(secondKey, firstKey).equals(matchValue)) {
                                    channelId = Methods.reformatDate(context, fields[0].replaceAll(tagPattern, ""), timeFormat) + separator
                                            + Methods.reformatDate(context, fields[1].replaceAll(endTagPattern, ""), timeFormat);
                                } else {
                                    channelId = Methods.formatTimeOnly(Methods.convertToLocalTime(fields[0].replaceAll(tagPattern, ""))) + separator
                                            + Methods.formatTimeOnly(Methods.convertToLocalTime(fields[1].replaceAll(endTagPattern, "")));
                                }
                                epgId = fields[2].replaceAll(descPattern, "");
                            }
                            HashMap map = new HashMap<>();
                            map.put(descriptionKey, fields[2].replaceAll(descPattern, ""));
                            map.put(titleKey, fields[3].replaceAll(titlePattern, ""));
                            map.put(startKey, Methods.formatTimeOnly(Methods.convertToLocalTime(fields[0].replaceAll(tagPattern, ""))));
                            map.put(endKey, Methods.formatTimeOnly(Methods.convertToLocalTime(fields[1].replaceAll(endTagPattern, ""))));
                            epgEntries.add(map);
                            historyCount++;
                        } catch (Exception ex) {
                            failure = ex;
                            break;
                        }
                    }
                    try {
                        lineIndex++;
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                }
            }
            String failureText = String.valueOf(failure);
            Log.d(Array.get(stringTable, 17).toString(), failureText);
        }
        // When nothing was kept, one placeholder row with resource strings and a blank end is
        // added, so the list is never empty.
        if (historyCount == 0) {
            HashMap map = new HashMap<>();
            map.put(descriptionKey, context.getString(2132018085));
            map.put(titleKey, context.getString(2132018085));
            map.put(startKey, context.getString(2132018182));
            map.put(endKey, "");
            epgEntries.add(map);
        }
        TextView descView = this.descriptionView2;
        String streamLine = streamToken;
        String separatorOne = Array.get(stringTable, 38).toString();
        String categoryValue = this.categoryId;
        String separatorTwo = Array.get(stringTable, 39).toString();
        // The text goes through Html.fromHtml, so markup in the table entries is rendered rather
        // than shown.
        descView.setText(Html.fromHtml(streamLine + separatorOne + categoryValue + separatorTwo + channelId
                + Array.get(stringTable, 40).toString() + epgId + separatorTwo));
        titleView.setText(channelName);
        epgSubtitleView.setText(this.categoryId);
        descriptionView.setText(streamToken);
        // Glide loads the image at currentSeason into posterView2 and shows the placeholder until
        // it arrives or if it fails.
        Glide.with(context).load(currentSeason).fitCenter().placeholder(2131232926).into(posterView2);
        if (epgEntries.size() == 0) {
            titleView.setText(channelName);
            epgSubtitleView.setText(context.getString(2132018085));
            descriptionView.setText("");
            this.descriptionView2.setText(context.getString(2132018085));
            this.infoView.setVisibility(View.GONE);
        }
        // A new adapter is built for each guide build. Item clicks go to ItemClickListener code 1
        // here and code 0 in populateEpisodes.
        MediaItemAdapter adapter = channelAdapter = new MediaItemAdapter(2, this, epgEntries);
        categoryList.setAdapter(adapter);
        categoryList.setFocusable(false);
        categoryList.setOnItemClickListener(new ItemClickListener(this, 1));
        EpgProgressTask pendingTask = this.controlTask;
        if (pendingTask != null) {
            this.controlHandler.removeCallbacks(pendingTask);
            this.controlHandler.removeCallbacksAndMessages(null);
        }
        // After a page change, task 6 runs 10 s later instead of an immediate refresh, and
        // currentProgram takes the channel name for the next guide request.
        if (firstLoad) {
            firstLoad = false;
            currentProgram = channelName;
            EpgProgressTask pendingTask2 = this.controlTask;
            if (pendingTask2 != null) {
                this.controlHandler.removeCallbacks(pendingTask2);
                this.controlHandler.removeCallbacksAndMessages(null);
            }
            (this.controlHandler = new Handler(Looper.getMainLooper())).postDelayed(this.controlTask = new EpgProgressTask(this, 6), 10000L);
        } else {
            refreshList();
        }
    }


    /**
     * Frees the main player of the stored type, the second player and analytics. On ExoPlayer the
     * objects built with the player are set to null too, so the next playStream rebuilds all of
     * them.
     */
    public final void releasePlayers() {
        String key = Array.get(stringTable, 7).toString();
        String value = Array.get(stringTable, 8).toString();
        if (L0_2.storedEquals(key, value, value)) {
            if (exoPlayer != null) {
                Log.d(Array.get(stringTable, 17).toString(),
                        Array.get(stringTable, 41).toString());
                exoPlayer.release();
                exoPlayer = null;
                guideData = null;
                epgParser = null;
                bufferConfig = null;
                dataSourceFactory = null;
            }
        } else if (L0_2.storedEquals(key, value, Array.get(stringTable, 9).toString())) {
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                player.release();
            }
        }
        // The second player is released whichever player type is stored.
        LevelController favorites = favoritesAdapter;
        if (favorites != null) {
            favorites.release();
            favoritesAdapter = null;
        }
        AnalyticsHelper analytics = analyticsHelper;
        if (analytics != null) {
            analytics.release();
        }
    }


    /**
     * Cancels all pending Handler callbacks.
     */
    public final void clearPendingCallbacks() {
        // Each removal is guarded by its task, and every task is assigned together with its
        // handler, so a handler that was never created is not touched. uiHandler, autoHideHandler3
        // and hideHandler3 are cleared in onStop and onDestroy instead.
        if (hideRunnable != null) hideHandler.removeCallbacks(hideRunnable);
        if (autoHideRunnable != null) autoHideHandler.removeCallbacks(autoHideRunnable);
        if (hideControlsTask != null) hideHandler2.removeCallbacks(hideControlsTask);
        if (fallbackPlayer != null) retryHandler.removeCallbacks(fallbackPlayer);
        if (controlTask != null) controlHandler.removeCallbacks(controlTask);
        if (autoHideTask != null) autoHideHandler2.removeCallbacks(autoHideTask);
    }


    /**
     * Resets initialUrl to entry 2 and hides fpsText. While initialUrl equals entry 0, the
     * play/pause and stop keys call only this method. The seek methods call it when a jump would
     * pass either end of an ExoPlayer item.
     */
    public final void hideLabel() {
        initialUrl = stringTable[2];
        fpsText.setVisibility(View.GONE);
    }


    /**
     * Resume dialog with text from entry 42, a yes button (entry 43, SeekDialogClickListener 0)
     * and a no button (entry 44, code 1). playStream and startPlayback(String) show it only after
     * deleting the saved row and holding the player paused.
     */
    public final void showConfirmDialog() {
        PlayStreamEPGActivity context = activity;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View layout = layoutInflater.inflate(R.layout.zp_playstream_alert, null);

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        TextView infoText = (TextView) L0_2.setUpDialog(dialog.getWindow(),
                new ColorDrawable(Color.parseColor(stringTable[10])), dialog, layout, R.id.info_text);
        infoText.setText(stringTable[42]);

        Button yesButton = layout.findViewById(R.id.button_yes);
        yesButton.setText(stringTable[43]);

        yesButton.setOnClickListener(new SeekDialogClickListener(this, dialog, 0));
        Button noButton = layout.findViewById(R.id.button_no);
        noButton.setText(stringTable[44]);

        noButton.setOnClickListener(new SeekDialogClickListener(this, dialog, 1));

        dialog.show();
    }


    /**
     * Switches between full-screen video and the list layout. It always stretches bottomPanel2 to
     * the full screen first and brings up the control bar, and it keeps currentCategory and
     * currentMode equal.
     */
    public final void toggleSidePanel() {
        // Entry 45 marks the full-screen layout, so a later startPlayback(String) sizes the libVLC
        // window to the whole screen.
        sortOrder = stringTable[45];
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                screenWidth, screenHeight);
        bottomPanel2.setLayoutParams(layoutParams);
        String savedRatio2 = com.bumptech.glide.d_2.getInstance().getString(stringTable[7], stringTable[8]);
        if (savedRatio2.equals(stringTable[9])) {
            if (mediaPlayer != null) {
                mediaPlayer.getVLCVout().setWindowSize(screenWidth, screenHeight);
                applyAspectMode(true);
            }
        }
        // resizeControls shows the control bar and restarts the timers on every toggle, in either
        // direction.
        resizeControls();
        Rect offsetViewBounds = new Rect();
        refreshList();
        leftPanel.getLocalVisibleRect(offsetViewBounds);
        final String msgView3 = stringTable[46] + offsetViewBounds.left;
        Log.d(stringTable[17], msgView3);
        // Slide the side panel out when it is fully shown, else slide it back in
        if (offsetViewBounds.left == 0) {
            currentMode = currentCategory = stringTable[47];
            // Moving by 40% of the width takes the 30%-wide panel fully off screen. On a 1920 px
            // screen that is -768 px against a 576 px panel.
            leftPanel.animate()
                    .translationX(-(int) (screenWidth * 0.4))
                    .alpha(0f)
                    .setDuration(600)
                    .setListener(new VisibilityAnimatorListener(this, 0));
            controlsPanel.setVisibility(View.GONE);
        } else {
            currentMode = currentCategory = stringTable[16];
            leftPanel.animate()
                    .translationX(0)
                    .alpha(1f)
                    .setDuration(100)
                    .setListener(new VisibilityAnimatorListener(this, 1));
            // Runs right away, not after the 100 ms animation, so the split sizes are set while
            // the panel is still sliding in.
            layoutViews();
        }
    }


    /**
     * Pauses libVLC and brings up the second player with startPlayback(false, refresh). It calls
     * mediaPlayer with no null check, so the libVLC player must already exist. isBlocked is set
     * first so keys are ignored until resetPlayer.
     */
    public final void pausePlayback(boolean refresh) {
        isBlocked = true;
        mediaPlayer.pause();
        playerView2.setVisibility(View.VISIBLE);
        bufferingLayout.setVisibility(View.VISIBLE);
        startPlayback(false, refresh);
    }


    /**
     * Moves to the next channelsJson entry while the video is full screen (currentCategory entry
     * 47). It builds the URL, plays it with the stored player, then refreshes the guide: from the
     * database for guide types 62 and 63, or by network for 64.
     */
    public final void playNext() {
        String keyMode = stringTable[7];
        String spliter = stringTable[48];
        String urlToLoad = stringTable[49];
        String keyUrl = stringTable[8];
        String userName, password;
        // The stored user name and password are put into the fallback URL as read. playPrevious
        // URL-encodes them first.
        userName = L0_2.decryptStored(stringTable[50], "");
        password = L0_2.decryptStored(stringTable[51], "");
        // Play next channel
        if (selectedIndex2 < channelsJson.length() - 1 && currentCategory.equals(stringTable[47])) {
            selectedIndex2 = selectedIndex2 + 1;
            try {
                channelName = channelsJson.getJSONObject(selectedIndex2).getString(stringTable[52]);
                currentSeason = channelsJson.getJSONObject(selectedIndex2).getString(stringTable[53]);
                categoryName = channelsJson.getJSONObject(selectedIndex2).getString(stringTable[54]);
                channelsJson.getJSONObject(selectedIndex2).getString(stringTable[55]);
                String urlStream = channelsJson.getJSONObject(selectedIndex2).getString(urlToLoad);
                // An entry with an empty URL gets one built from the stored server (entry 56
                // through Encrypt.decrypt), the credentials, categoryName and the stored value at
                // entry 59.
                if (urlStream.equals("")) {
                    streamUrl = Encrypt.decrypt(com.bumptech.glide.d_2.getInstance().getString(stringTable[56], "")) + stringTable[57] +
                            userName + spliter + password + spliter + categoryName + stringTable[58] + prefs.getString(stringTable[59], null);

                } else {
                    streamUrl = channelsJson.getJSONObject(selectedIndex2).getString(urlToLoad);
                }
                // Same player choice as onCreate: entry 8 goes to playStream and entry 9 to
                // playStreamVlc. Any other stored value starts nothing.
                if (com.bumptech.glide.d_2.getInstance().getString(keyMode, keyUrl).equals(keyUrl)) {
                    playStream(streamUrl);
                } else if (com.bumptech.glide.d_2.getInstance().getString(keyMode, keyUrl).equals(stringTable[9])) {
                    playStreamVlc(streamUrl);
                }
                resizeControls();
                titleView.setText(channelName);
                subtitleView.setText(channelName);
                // channelId2 takes the id of the category page shown, from channelIndex, not the
                // id of the new channel.
                channelId2 = categoryIds[channelIndex];
            } catch (JSONException e) {
                Log.d(stringTable[17], stringTable[60]);
            }

            String type = stringTable[61];
            String epg = stringTable[62];
            if (L0_2.storedEquals(type, epg, epg) ||
                    L0_2.storedEquals(type, epg, stringTable[63])) {
                // The database guide is read only while the int stored at entry 65 is 0.
                if (com.bumptech.glide.d_2.getInstance().getInt(stringTable[65]) == 0) {
                    populateEpisodes(channelRepo.lookupNameLogged(categoryName), stringTable[2]);
                }
            } else if (L0_2.storedEquals(type, epg, stringTable[64])) {
                requestAds();
            }
        }
    }


    /**
     * Mirror of playNext for the entry above. It needs selectedIndex2 above 0 and URL-encodes the
     * credentials with the charset at entry 66 before building the fallback URL.
     */
    public final void playPrevious() {
        String preferenceID = stringTable[7];
        String spliter = stringTable[48];
        String urlToLoad = stringTable[49];
        String p = stringTable[66];
        String spliterUrl = stringTable[8];
        String userName = L0_2.decryptStored(stringTable[50], "");
        String password = L0_2.decryptStored(stringTable[51], "");

        try {
            userName = URLEncoder.encode(userName, p);
            password = URLEncoder.encode(password, p);
        } catch (UnsupportedEncodingException e) {
            // Fall back to the unencoded values
        }
        // Play previous channel
        if (selectedIndex2 > 0 && currentCategory.equals(stringTable[47])) {
            selectedIndex2 = selectedIndex2 - 1;
            try {
                channelName = channelsJson.getJSONObject(selectedIndex2).getString(stringTable[52]);
                currentSeason = channelsJson.getJSONObject(selectedIndex2).getString(stringTable[53]);
                categoryName = channelsJson.getJSONObject(selectedIndex2).getString(stringTable[54]);
                channelsJson.getJSONObject(selectedIndex2).getString(stringTable[55]);
                String urlStream = channelsJson.getJSONObject(selectedIndex2).getString(urlToLoad);
                if (urlStream.equals("")) {
                    streamUrl = Encrypt.decrypt(com.bumptech.glide.d_2.getInstance().getString(stringTable[56], "")) + stringTable[57] +
                            userName + spliter + password + spliter + categoryName + stringTable[58] + prefs.getString(stringTable[59], null);

                } else {
                    streamUrl = channelsJson.getJSONObject(selectedIndex2).getString(urlToLoad);
                }
                if (com.bumptech.glide.d_2.getInstance().getString(preferenceID, spliterUrl).equals(spliterUrl)) {
                    playStream(streamUrl);
                } else if (com.bumptech.glide.d_2.getInstance().getString(preferenceID, spliterUrl).equals(stringTable[9])) {
                    playStreamVlc(streamUrl);
                }

                resizeControls();
                titleView.setText(channelName);
                subtitleView.setText(channelName);
                channelId2 = categoryIds[channelIndex];
            } catch (JSONException e) {
                Log.d(stringTable[17], stringTable[60]);
            }

            String type = stringTable[61];
            String epg = stringTable[62];
            if (L0_2.storedEquals(type, epg, epg) ||
                    L0_2.storedEquals(type, epg, stringTable[63])) {
                if (com.bumptech.glide.d_2.getInstance().getInt(stringTable[65]) == 0) {
                    populateEpisodes(channelRepo.lookupNameLogged(categoryName), stringTable[2]);
                }
            } else if (L0_2.storedEquals(type, epg, stringTable[64])) {
                requestAds();
            }
        }
    }


    /**
     * Tags the track buttons with the renderer index of each track type
     * that has tracks.
     */
    public final void tagTrackButtons() {
        // guideData and exoPlayer are built together in playStream, so this method only tags
        // buttons on the ExoPlayer path.
        if (exoPlayer == null) return;
        FavoritesTaskListener trackGroups = guideData.mappedInfo;
        if (trackGroups == null) return;
        // Each renderer that has tracks stores its index in the tag of one button. The audio index
        // goes on ccButton and the text index on audioButton. A video renderer sets audioButton to
        // 0, so whichever of video and text comes later decides that tag.
        for (int i = 0; i < trackGroups.rendererCount; i++) {
            if (trackGroups.groups[i].length != 0) {
                final String msg = stringTable[67] + String.valueOf(i);
                Log.d(stringTable[17], msg);
                exoPlayer.verifyApplicationThread();
                int trackType = exoPlayer.renderers[i].trackType;
                if (trackType == 1) {//Audio
                    ccButton.setTag(i);
                } else if (trackType == 2) {//Video
                    aspectButton.setTag(i);
                    audioButton.setTag(0);
                } else if (trackType == 3) {//text
                    audioButton.setTag(i);
                }
            }
        }
    }


    @Override
    public final void onTaskStarted() {
    }


    /**
     * A failed guide request is only logged. No placeholder row is added and the list is not
     * rebuilt.
     */
    @Override
    public final void onTaskFailed(int code, String message, String tag) {
        Log.d(stringTable[17], stringTable[68]);
    }


    /**
     * A centre key-down that arrives as a long press is not dispatched to views. Its key-up still
     * arrives and reaches onKeyUp. Every other event goes through the normal dispatch.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (action == KeyEvent.ACTION_DOWN) {
                if (event.isLongPress()) {
                    return false;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * Only results tagged with entry 69, the tag requestAds gives its request, are parsed.
     * Exceptions from parseEpgData are logged, not rethrown.
     */
    @Override
    public final void onTaskResult(String result, String tag) {
        if (stringTable[69].equals(tag)) {
            try {
                final String shortEpg = result;
                parseEpgData(shortEpg);
            } catch (Exception e) {
                Log.d(stringTable[17], stringTable[70]);
            }
        }
    }


    /**
     * Saves or clears the resume position of the current title for the stored player type. The
     * onKeyUp volume steps call it.
     */
    public final void reportProgress() {
        StringBuilder keyBuilder = new StringBuilder();
        String keyPrefix = stringTable[71];
        String separator = stringTable[72];
        L0_2.appendStored(keyPrefix, "", keyBuilder, separator);
        // reportProgress, playStream and startPlayback(String) all build this key the same way, so
        // a change to it has to be made in all three.
        String key = keyBuilder.append(categoryName).toString();
        String keyId = stringTable[7];
        String keyUrl = stringTable[8];
        // Store the resume position, or drop it near the start or the end
        if (L0_2.storedEquals(keyId, keyUrl, keyUrl)) {
            if (exoPlayer != null) {
                String movie_cur_duration = String.valueOf(exoPlayer.getCurrentPosition());
                // Example for a 3600000 ms title. At 1800000 ms the position is stored. At 3540000
                // ms it is past 3480000, so the row is deleted and, on server type 73, added to
                // eventListener2. At 10000 ms it is under 15000, so the row is just deleted.
                if (Integer.parseInt(movie_cur_duration) > 15000 && exoPlayer.getCurrentPosition() < exoPlayer.getDuration() - 119000) {
                    // On server type 73 the row name is the stored prefix plus
                    // SeriesActivity.seriesTitle. On other types it is the channel name.
                    if (L0_2.storedEquals(stringTable[13], stringTable[14], stringTable[73])) {
                        StringBuilder categoriesBuilder = new StringBuilder();
                        L0_2.appendStored(keyPrefix, "", categoriesBuilder, separator);
                        String categories = categoriesBuilder.append(SeriesActivity.seriesTitle).toString();
                        channelRepo.upsertValue(categories, key, movie_cur_duration);
                    } else {
                        channelRepo.upsertValue(channelName, key, movie_cur_duration);
                    }
                } else if (exoPlayer.getCurrentPosition() > exoPlayer.getDuration() - 120000) {
                    channelRepo.deleteRow(key);
                    if (com.bumptech.glide.d_2.getInstance().getString(stringTable[13], stringTable[14]).equals(stringTable[73])) {
                        eventListener2.addIfAbsent(key);
                    }
                } else {
                    channelRepo.deleteRow(key);
                }
            }
        } else if (L0_2.storedEquals(keyId, keyUrl, stringTable[9])) {
            if (mediaPlayer != null) {
                // libVLC getTime and getLength are in milliseconds. Any exception here is logged
                // and ignored.
                try {
                    String movie_cur_duration = String.valueOf(mediaPlayer.getTime());
                    if (mediaPlayer.getTime() > 15000 && mediaPlayer.getTime() < mediaPlayer.getLength() - 119000) {
                        if (com.bumptech.glide.d_2.getInstance().getString(stringTable[13], stringTable[14]).equals(stringTable[73])) {
                            String categories = new StringBuilder().append(com.bumptech.glide.d_2.getInstance().getString(stringTable[71], "")).append(stringTable[72]).append(SeriesActivity.seriesTitle).toString();
                            channelRepo.upsertValue(categories, key, movie_cur_duration);
                        } else {
                            channelRepo.upsertValue(channelName, key, movie_cur_duration);
                        }
                    } else if (mediaPlayer.getTime() > mediaPlayer.getLength() - 120000) {
                        channelRepo.deleteRow(key);
                        if (com.bumptech.glide.d_2.getInstance().getString(stringTable[13], stringTable[14]).equals(stringTable[73])) {
                            eventListener2.addIfAbsent(key);
                        }
                    } else {
                        channelRepo.deleteRow(key);
                    }
                } catch (Exception e) {
                    Log.d(stringTable[17], stringTable[74]);
                }
            }
        }
    }


    /**
     * Builds a second ExoPlayer in playerView2 over the main player. With isSwitch, the URI prefix
     * is accessToken (type 75) or hdUrlAlt (type 73). Otherwise isAlt chooses hdUrl or
     * contentTitle on 75, and apiKey or hlsUrlAlt on 73. logoUrl is always appended.
     */
    public final void startPlayback(boolean isSwitch, boolean isAlt) {
        bottomPanel2.setVisibility(View.GONE);
        // On libVLC the main video window shrinks to 1 by 1 while the second player is up.
        // resetPlayer restores the full size.
        if (com.bumptech.glide.d_2.getInstance().getValue(stringTable[7], stringTable[9]).equals(stringTable[9])) {
            mediaPlayer.getVLCVout().setWindowSize(1, 1);
            applyAspectMode(true);
            mediaPlayer.setScale(0.0f);
        }
        // Keys stay blocked until resetPlayer clears this flag.
        isBlocked = true;
        final String string = stringTable[73];
        final String string2 = stringTable[75];
        final String string3 = stringTable[14];
        final String string4 = stringTable[13];
        // resumePlayback calls with isSwitch true. Setting hasPlayed here makes its next call play
        // the main player directly.
        if (isSwitch) {
            hasPlayed = true;
            if (L0_2.storedEquals(string4, string3, string2)) {
                this.cachedToken = this.accessToken + this.logoUrl;
            }
            else if (L0_2.storedEquals(string4, string3, string)) {
                this.cachedToken = this.hdUrlAlt + this.logoUrl;
            }
        }
        else {
            if (L0_2.storedEquals(string4, string3, string2)) {
                if (isAlt) {
                    this.cachedToken = this.hdUrl + this.logoUrl;
                }
                else {
                    this.cachedToken = this.contentTitle + this.logoUrl;
                }
            }
            else if (L0_2.storedEquals(string4, string3, string)) {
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
        // Fixed buffer here: 15 s minimum, 40 s maximum, 2.5 s before playback and 5 s after a
        // rebuffer. The stored values used by playStream do not apply.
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
        final AnalyticsHelper controls = this.analyticsHelper;
        final StreamPlayer attachedPlayer = this.favoritesAdapter;
        com.bumptech.glide.f_2.h(Looper.myLooper() == Looper.getMainLooper());
        com.bumptech.glide.f_2.h(attachedPlayer == null || attachedPlayer.applicationLooper == Looper.getMainLooper());
        controls.player = attachedPlayer;
        controls.playerAttached = true;
        final Uri parse = Uri.parse(this.cachedToken);
        final MediaItemBuilder itemBuilder = new MediaItemBuilder();
        itemBuilder.uri = Uri.parse("");
        final AppContextHolder appContextHolder = new AppContextHolder(parse);
        appContextHolder.adTagUri = parse;
        itemBuilder.adsConfig = new AdsConfig(appContextHolder);
        final WideViewHolder mediaItem = itemBuilder.build();
        final StreamPlayer favoritesAdapter = this.favoritesAdapter;
        final ArrayFixedList items = FixedList.of(mediaItem);
        // Each item becomes a media source through the player's own factory. setMediaSources then
        // replaces any earlier list, and the player prepares and plays when ready.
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
        // Volume defaults to 0.9. A stored percent at entry 76 overrides it, so "75" gives 0.75,
        // and a value that is not a number keeps 0.9.
        float n = 0.9f;
        if (prefs.contains(string5) && this.prefs.getString(string5, (String)null) != null) {
            try {
                n = (float)Integer.parseInt(this.prefs.getString(string5, (String)null)) / 100.0f;
            }
            catch (Exception ex) {
                // keep the default volume
            }
        }
        this.favoritesAdapter.setVolume(n);
        // PlayStreamPlayerListener code 1 is attached here. playStream attaches code 0 to the main
        // player.
        this.favoritesAdapter.listeners.add(new PlayStreamPlayerListener(this, 1));
    }


    /**
     * Starts a URL on ExoPlayer. It releases old players, builds a new track selector, data
     * source, load control and renderers, prepares the source from createMediaSource, then decides
     * by server type whether to offer resume, start at 0, or leave the player prepared.
     */
    public final void playStream(final String s) {
        this.releasePlayers();
        final FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
        final ArrayFixedList emptyList = ArrayFixedList.EMPTY;
        new HashMap<>();
        new HashSet<>();
        final ConfigBuilder configBuilder = new ConfigBuilder(activity);
        this.dataSourceFactory = new ConfigSource(configBuilder);
        this.epgParser = DataSourceFactories.create(activity, this.formatName);
        // bufferConfig and guideData are kept in fields because tagTrackButtons and releasePlayers
        // use them after this method returns.
        this.bufferConfig = new ConfigHolder(0, 0);
        (this.guideData = new StreamTrackSelector(activity, this.bufferConfig)).setParameters(this.dataSourceFactory);
        final LoadControlBuilder loadControlBuilder = new LoadControlBuilder();
        loadControlBuilder.setAllocator(new HLSLoadControl());
        loadControlBuilder.checkNotBuilt();
        // Argument order is minimum, maximum, buffer before playback, buffer after rebuffer. A
        // stored 20000 gives 20000, 20002, 2500 and 5000. A stored 0 gives 1, 2, 0 and 0.
        loadControlBuilder.setBufferDurationsMs(this.minBufferMs, this.currentTime, this.bufferForPlaybackMs, this.rebufferMs);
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
        playerBuilder.setTrackSelector(this.guideData);
        playerBuilder.setLoadControl(loadControl);
        this.exoPlayer = playerBuilder.build();
        this.exoPlayer.listeners.add(new PlayStreamPlayerListener(this, 0));
        final SharedPreferences prefs = this.prefs;
        final String string = stringTable[76];
        // int1 also sets the slider position. It stays 90 when the stored volume is missing or not
        // a number, and a valid number updates both the slider and the volume.
        int int1 = 90;
        float n = 0.9f;
        if (prefs.contains(string) && this.prefs.getString(string, (String)null) != null) {
            try {
                int1 = Integer.parseInt(this.prefs.getString(string, (String)null));
                n = int1 / 100.0f;
            }
            catch (Exception ex) {
                // keep the default volume
            }
        }
        this.playerView.setPlayer(this.exoPlayer);
        // aspectMode from onCreate (stored, else 3) becomes the view's resize mode.
        this.playerView.setResizeMode(this.aspectMode);
        this.exoPlayer.setVolume(n);
        final String string4 = stringTable[14];
        final String string5 = stringTable[13];
        final String string9 = stringTable[15];
        // Server types 14 and 15 get repeat mode 2.
        if (com.bumptech.glide.d_2.getInstance().getValue(string5, string4).equals(string4) || L0_2.storedEquals(string5, string4, string9)) {
            this.exoPlayer.setRepeatMode(2);
        }
        // brightnessSeekBar shows the volume percent, and the left and right keys in onKeyUp drive
        // it as a volume bar on list types.
        this.brightnessSeekBar.setProgress(int1);
        this.lastFormat = "";
        final String string2 = stringTable[73];
        final String string3 = stringTable[75];
        // The status line updates only when categoryName differs from the last one shown, which
        // lastError holds.
        if (!this.categoryName.equals(this.lastError)) {
            this.lastError = this.categoryName;
            if (L0_2.storedEquals(string5, string4, string3)) {
                this.descriptionView2.setText(this.defaultStatus);
            }
            if (L0_2.storedEquals(string5, string4, string2)) {
                this.descriptionView2.setText(this.defaultStatus);
                this.subtitleView.setText(this.channelName);
            }
        }
        // lastFormat was cleared above, so createMediaSource picks the URI's own kind. It throws
        // IllegalStateException for a type it has no case for.
        final StreamSource mediaSource = this.createMediaSource(Uri.parse(s), this.epgParser);
        this.exoPlayer.setMediaSource(mediaSource);
        this.exoPlayer.prepare();
        // Resolve the configured player layout to a mode index
        final String layout = com.bumptech.glide.d_2.getInstance().getValue(string5, string4);
        int n2 = -1;
        // Each case compares the hash code first and then confirms with equals. A stored value
        // that matches no case keeps n2 at -1, and the default branch does nothing more.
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
            // Mode 3 (entry 75) offers resume only when cacheKey is entry 2. Any other cacheKey
            // plays at once with hasPlayed set. postPlaybackCheck runs in every branch.
            case 3: {
                this.descriptionView2.setText(this.defaultStatus);
                if (this.cacheKey.equals(string8)) {
                    final StringBuilder builder = new StringBuilder();
                    L0_2.appendStored(string7, "", builder, string6);
                    this.historyCount = this.channelRepo.getIntValue(builder.append(this.categoryName).toString());
                    if (this.historyCount > 0) {
                        this.hasPlayed = true;
                        // With a saved position, the dialog is shown only when lastStatus is
                        // already entry 2. Otherwise lastStatus is set to entry 2 and playback
                        // resumes without asking, so the first saved title after launch does not
                        // prompt.
                        if (string8.equals(this.lastStatus)) {
                            // play followed by setPlayWhenReady(false) leaves the player prepared
                            // but held while the dialog is up.
                            this.exoPlayer.play();
                            this.exoPlayer.setPlayWhenReady(false);
                            final StringBuilder builder1 = new StringBuilder();
                            L0_2.appendStored(string7, "", builder1, string6);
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
            // Server types 14 and 15 always start from position 0.
            case 1:
            case 2: {
                this.exoPlayer.seekTo(0L);
                this.exoPlayer.play();
                break;
            }
            // Mode 0 (entry 73) uses the same resume steps as mode 3 but has no cacheKey check.
            case 0: {
                this.descriptionView2.setText(this.defaultStatus);
                // The history key is the prefix appended by L0_2.appendStored followed by categoryName; mode
                // 3 builds the same key, so both read and delete the same row.
                final StringBuilder builder = new StringBuilder();
                L0_2.appendStored(string7, "", builder, string6);
                this.historyCount = this.channelRepo.getIntValue(builder.append(this.categoryName).toString());
                if (this.historyCount > 0) {
                    this.hasPlayed = true;
                    if (string8.equals(this.lastStatus)) {
                        this.exoPlayer.play();
                        this.exoPlayer.setPlayWhenReady(false);
                        final StringBuilder builder1 = new StringBuilder();
                        L0_2.appendStored(string7, "", builder1, string6);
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



    /**
     * Reposts task 1 on a new main-looper handler 4 s out. Any task from an earlier call is
     * removed from the old handler first.
     */
    public final void scheduleAutoHide() {
        if (autoHideRunnable != null) {
            autoHideHandler.removeCallbacks(autoHideRunnable);
            autoHideHandler.removeCallbacks(null);
        }
        autoHideHandler = new Handler(Looper.getMainLooper());
        autoHideHandler.postDelayed(autoHideRunnable = new EpgProgressTask(this, 1), 4000);
    }


    /**
     * The texts become GONE and collapse, while the buttons become INVISIBLE and keep their space
     * in the row.
     */
    public final void hideControls() {
        progressSeekBar.setVisibility(View.GONE);
        nextProgramView.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
        backButton.setVisibility(View.INVISIBLE);
        pauseButton.setVisibility(View.INVISIBLE);
		nextButton.setVisibility(View.INVISIBLE);
    }


    /**
     * onCreate calls this on the single-item server types. On the list types it picks this or
     * hideControls from the value stored at entry 118.
     */
    public final void showControls() {
        progressSeekBar.setVisibility(View.VISIBLE);
        nextProgramView.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.VISIBLE);
		nextButton.setVisibility(View.VISIBLE);
    }


    /**
     * Starts the main player of the stored type. With analytics on, the first call goes through
     * startPlayback(true, false) and later calls play directly. Without analytics, libVLC also
     * posts PlaybackTask 0 and 1 when cacheKey and the flag at entry 77 both equal entry 2.
     */
    public final void resumePlayback() {
        if (Config.analyticsEnabled) {
            if (hasPlayed) {
                if (L0_2.storedEquals(stringTable[7], stringTable[8], stringTable[8])) {
                    exoPlayer.play();
                }
                else if (L0_2.storedEquals(stringTable[7], stringTable[9], stringTable[9])) {
                    mediaPlayer.play();
                }
            }
            else {
                startPlayback(true, false);
            }
        }
        else {
            if (L0_2.storedEquals(stringTable[7], stringTable[8], stringTable[8])) {
                exoPlayer.play();
            }
            else if (L0_2.storedEquals(stringTable[7], stringTable[9], stringTable[9])) {
                mediaPlayer.play();
                if (cacheKey.equals(stringTable[2]) && prefs.contains(stringTable[77]) && prefs.getString(stringTable[77], null).equals(stringTable[2])) {
                    // new Handler() binds to the looper of the calling thread.
                    uiHandler = new Handler();
                    uiHandler.postDelayed(new PlaybackTask(this, 0), 10000);
                    uiHandler.postDelayed(new PlaybackTask(this, 1), 11000);
                }
            }
        }
    }


    /**
     * Posts task 0 with no delay, so it runs after the current main-thread work, such as the rest
     * of playStream, has finished.
     */
    public final void postPlaybackCheck() {
        hideHandler = new Handler(Looper.getMainLooper());
        hideHandler.postDelayed(hideRunnable = new EpgProgressTask(this,0), 0);
    }


    /**
     * Shows the control bar. It hides the HUD and volume layouts, shows emptyView, sizes every
     * control button from one unit, restarts the timers, then sets focus and overlay visibility by
     * server type.
     */
    public final void resizeControls() {
        int padding;
        isBuffering2 = true;
        hudLayout.setVisibility(View.GONE);
		bottomLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // The unit is screenHeight / 8 when neither TV check matches, else 1/24 of the width. A
        // 1080 px height gives 135, and a 1920 px TV width gives 80.
        if (!Methods.isTelevisionDevice(activity) && !Methods.isModelMatched()) {
            padding = screenHeight / 8;
        } else {
            padding = (int) ((double) (screenWidth) * 0.5) / 12;
        }

        FrameLayout.LayoutParams backParams = (FrameLayout.LayoutParams) backButton.getLayoutParams();
        backParams.height = padding;
        backParams.width = padding;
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
        // With a unit of 135, the audio button is 135 wide and 119 high (135 - 135 / 8).
        audioParams.height = padding - padding / 8;
        audioParams.width = padding;
        audioParams.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        audioButton.setLayoutParams(audioParams);

        FrameLayout.LayoutParams closeParams = (FrameLayout.LayoutParams) closeButton.getLayoutParams();
        // With a unit of 135, close is 116 square (135 - 19) and has wider margins than the other
        // buttons.
        closeParams.width = closeParams.height = padding - padding / 7;
        closeParams.setMargins((int) (10 * density), 0, (int) (15 * density), 0);
        closeButton.setLayoutParams(closeParams);

        FrameLayout.LayoutParams recordParams = (FrameLayout.LayoutParams) recordButton.getLayoutParams();
        // Record, cc and fullscreen use the unit minus a fifth: 135 - 27 = 108.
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
        // The aspect button uses the unit minus a sixth: 135 - 22 = 113.
        aspectParams.width = aspectParams.height = padding - padding / 6;
        aspectParams.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        aspectButton.setLayoutParams(aspectParams);

        FrameLayout.LayoutParams fullscreenParams = (FrameLayout.LayoutParams) fullscreenButton.getLayoutParams();
        fullscreenParams.height = smallSize;
        fullscreenParams.width = smallSize;
        fullscreenParams.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        fullscreenButton.setLayoutParams(fullscreenParams);
        // Each showing restarts the 5 s task 2 and posts a new task 3.
        restartTimers();
        String layoutKey = stringTable[13];
        String defaultLayout = stringTable[14];
        String layout = com.bumptech.glide.d_2.getInstance().getValue(layoutKey, defaultLayout);
        // Resolve the configured player layout to a mode index
        int layoutMode = -1;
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
        // Type 73 hides the overlay and focuses back. Types 14 and 15 focus fullscreen and show
        // the guide only when neither TV check matches. Type 75 shows the overlay and focuses
        // back.
        switch (layoutMode) {
            case 0:
                overlayContainer.setVisibility(View.GONE);
                backButton.requestFocus();
                break;
            case 1:
            case 2:
                fullscreenButton.requestFocus();
                if (!Methods.isTelevisionDevice(activity) && !Methods.isModelMatched()) {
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


    /**
     * Fixes the font scale and orientation, reads metrics, opens the databases, binds views and
     * listeners, reads intent extras, configures by server and player type, starts playback and
     * schedules task 5. getIntent().getExtras() is used with no check, so the launch intent has to
     * carry extras.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Configuration config = getResources().getConfiguration();
        // A font scale of 1 keeps text sizes fixed whatever the system setting, and scaledDensity
        // is rebuilt from it before updateConfiguration.
        config.fontScale = 1.0f;

        DisplayMetrics metrics = new DisplayMetrics();
        // On API 30 and above the display comes from DisplayHelper. Below that, getMetrics runs
        // and then getRealMetrics, so the real size wins.
        if (Build.VERSION.SDK_INT >= 30) {
            DisplayHelper.getPlayerDisplay(this)
                    .getRealMetrics(metrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        metrics.scaledDensity = config.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(config, metrics);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_play_stream_epg);

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        prefs = activity.getSharedPreferences(Array.get(stringTable, 78).toString(), Context.MODE_PRIVATE);
        // Window attributes are adjusted on API 28 and above when entry 79 is not stored, or when
        // it is stored as entry 80.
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
        prefs = activity.getSharedPreferences(Array.get(stringTable, 78).toString(), Context.MODE_PRIVATE);
        // onKeyUp commits each volume change through this editor.
        prefsEditor = prefs.edit();
        DbHelper dbHelper = new DbHelper(this, 0);
        channelRepo = new DatabaseHelper2(this);
        eventListener2 = new ScKitDbHelper(this, 0);
        downloader = new DatabaseHelper(activity, 3);
        cacheManager = L0_2.findStoredConfig(Array.get(stringTable, 82).toString(), Array.get(stringTable, 81).toString(), dbHelper);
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
        isTvMode = Methods.isTelevisionDevice(activity);
        selectedIndex2 = 0;
        // currentGroup is parsed as minutes at the end of onCreate, and Integer.parseInt throws
        // NumberFormatException if the value is not a whole number.
        currentGroup = Array.get(stringTable, 16).toString();
        gestureDetector = new GestureDetector(this, new PlayerGestureListener(this, 2));
        epgTitleView = findViewById(R.id.txtChannelName);
        epgSubtitleView = findViewById(R.id.txtProgramName);
        descriptionView = findViewById(R.id.txtProgramDescription);
        codecText = findViewById(R.id.codecText);
        codecText.setVisibility(View.GONE);
        bitrateText = findViewById(R.id.bitrateText);
        bitrateText.setText(d_2.getInstance().getString(Array.get(stringTable, 83).toString(), "").toUpperCase());
        fpsText = findViewById(R.id.fpsText);
        fpsText.setVisibility(View.GONE);
        posterView = findViewById(R.id.playerPoster);
        posterView.setVisibility(View.GONE);
        loadingBar = findViewById(R.id.bufferingProgress);
        loadingBar.setVisibility(View.INVISIBLE);
        brightnessSeekBar = findViewById(R.id.brightnessSeek);
        brightnessSeekBar.setMax(100);
        volumeSeekBar = findViewById(R.id.volumeSeek);
        volumeSeekBar.setMax(100);
        bottomPanel2 = findViewById(R.id.bottomPanel);
        centerPanel = findViewById(R.id.centerPanel);
        controlsPanel = findViewById(R.id.controlsPanel);
        controlsPanel.setVisibility(View.GONE);
        leftPanel = findViewById(R.id.leftPanel);
        loadingOverlay = findViewById(R.id.bufferingOverlay);
        // Touches on the buffering overlay go to eventListener, WebViewTouchListener code 4.
        loadingOverlay.setOnTouchListener(eventListener);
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
        // authToken is entry 6 for the default profile, otherwise ChannelListActivity.themeName.
        if (Methods.hasDefaultProfile(activity)) {
            authToken = Array.get(stringTable, 6).toString();
        } else {
            authToken = ChannelListActivity.themeName;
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
        // seekBar and progressSeekBar name the same view. SeekDialogClickListener uses the first
        // name.
        seekBar = progressSeekBar = findViewById(2131428456);
        backButton.setBackgroundResource(2131232137);
        progressLayout.setVisibility(View.GONE);
        // The side panel takes 30% of the screen width and the full height
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) leftPanel.getLayoutParams();
        layoutParams.width = (int) (screenWidth * 0.3);
        layoutParams.height = screenHeight;
        leftPanel.setLayoutParams(layoutParams);

        // These three extras set channelName, streamUrl and categoryName before any player starts.
        // A missing one leaves its field null.
        channelName = getIntent().getExtras().getString(Array.get(stringTable, 52).toString());
        streamUrl = getIntent().getExtras().getString(Array.get(stringTable, 84).toString());
        categoryName = getIntent().getExtras().getString(Array.get(stringTable, 54).toString());
        getIntent().getExtras().getString(Array.get(stringTable, 49).toString());
        // The analytics setup runs only when entry 85 is stored as entry 0. It reads six stored
        // prefixes and three numbers. Integer.parseInt throws if any number is missing, since
        // getString then returns null.
        if (prefs.contains(Array.get(stringTable, 85).toString()) && prefs.getString(Array.get(stringTable, 85).toString(), null).equals(Array.get(stringTable, 0).toString())) {
            // Config.analyticsEnabled is static, so once set it stays on for other screens in the
            // same process.
            Config.analyticsEnabled = true;
            accessToken = prefs.getString(Array.get(stringTable, 86).toString(), null);
            contentTitle = prefs.getString(Array.get(stringTable, 87).toString(), null);
            hdUrl = prefs.getString(Array.get(stringTable, 88).toString(), null);
            hdUrlAlt = prefs.getString(Array.get(stringTable, 89).toString(), null);
            hlsUrlAlt = prefs.getString(Array.get(stringTable, 90).toString(), null);
            apiKey = prefs.getString(Array.get(stringTable, 91).toString(), null);
            maxVolume = Integer.parseInt(prefs.getString(Array.get(stringTable, 92).toString(), null));
            bitrate = Integer.parseInt(prefs.getString(Array.get(stringTable, 93).toString(), null));
            droppedFrames = Integer.parseInt(prefs.getString(Array.get(stringTable, 94).toString(), null));
            Context applicationContext = getApplicationContext();
            g_2 requestHandler = new g_2((Object) null);
            analyticsHelper = new AnalyticsHelper(applicationContext,
                    new AnalyticsConfig(10000L, -1, -1, true, true, -1), requestHandler);
            String encodedChannelName = "";
            try {
                // Encodes the error text with the charset at entry 66 and replaces matches of
                // entry 95 with entry 96. If encoding fails, the text stays empty.
                encodedChannelName = URLEncoder.encode(getString(R.string.errorText),
                                Array.get(stringTable, 66).toString())
                        .replaceAll(Array.get(stringTable, 95).toString(),
                                Array.get(stringTable, 96).toString());
            } catch (UnsupportedEncodingException e) {
            }
            WebView webView2 = new WebView(activity);
            webView2.getSettings().getUserAgentString();
            // logoUrl joins fixed pieces with the time in seconds, two stored values, the encoded
            // text and channelName. startPlayback(boolean, boolean) appends it to the prefix it
            // picks.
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
        // layoutViews runs before the server-type branch, so any toggleSidePanel call below starts
        // from the split layout.
        layoutViews();
        // Copies the value stored at entry 104 into d_2 under entry 61, the guide-type key that
        // playNext and playPrevious check.
        if (prefs.contains(Array.get(stringTable, 104).toString())) {
            d_2.getInstance().putString(Array.get(stringTable, 61).toString(), prefs.getString(Array.get(stringTable, 104).toString(), null));
        }

        // Set up the screen for the configured server type
        String serverType = d_2.getInstance().getString(Array.get(stringTable, 13).toString(), Array.get(stringTable, 14).toString());
        // Server type 73 gets a single-item view with a poster. The side panel is hidden,
        // SeriesActivity.currentIndex comes from the extra at entry 109, and entry 120 may set the
        // player type.
        if (serverType.equals(Array.get(stringTable, 73).toString())) {
            currentMode = currentCategory = Array.get(stringTable, 47).toString();
            toggleSidePanel();

            subtitleView.setText(channelName);
            defaultStatus = getIntent().getExtras().getString(Array.get(stringTable, 108).toString());
            leftPanel.setVisibility(View.GONE);
            infoView.setVisibility(View.GONE);
            recordButton.setVisibility(View.GONE);
            // Integer.parseInt throws if the extra at entry 109 is missing or not a number, and
            // the same extra is parsed again below for every type.
            SeriesActivity.currentIndex = Integer.parseInt(getIntent().getExtras().getString(Array.get(stringTable, 109).toString()));
            progressSeekBar.setFocusable(true);
            // When entry 120 is stored, it sets the player type: entry 8 chooses ExoPlayer and any
            // other value chooses libVLC.
            if (prefs.contains(Array.get(stringTable, 120).toString())) {
                if (prefs.getString(Array.get(stringTable, 120).toString(), null).equals(Array.get(stringTable, 8).toString())) {
                    d_2.getInstance().putString(Array.get(stringTable, 7).toString(), Array.get(stringTable, 8).toString());
                } else {
                    d_2.getInstance().putString(Array.get(stringTable, 7).toString(), Array.get(stringTable, 9).toString());
                }
            }
            showControls();
            String posterUrl = getIntent().getExtras().getString(Array.get(stringTable, 107).toString());
            Glide.with(activity).load(posterUrl).fitCenter().placeholder(R.drawable.default_placeholder).into(bannerImageView);
        } else if (serverType.equals(Array.get(stringTable, 14).toString())
                || serverType.equals(Array.get(stringTable, 15).toString())
                || serverType.equals(Array.get(stringTable, 106).toString())
                || serverType.equals(Array.get(stringTable, 105).toString())) {
            // The list server types (14, 15, 106, 105) load the channel list and server list, pick
            // the saved category page, choose the layout and start EpgLoadTask.
            selectedIndex2 = Integer.parseInt(getIntent().getExtras().getString(Array.get(stringTable, 109).toString()));
            progressSeekBar.setFocusable(false);
            if (prefs.contains(Array.get(stringTable, 112).toString())) {
                if (prefs.getString(Array.get(stringTable, 112).toString(), null).equals(Array.get(stringTable, 8).toString())) {
                    d_2.getInstance().putString(Array.get(stringTable, 7).toString(), Array.get(stringTable, 8).toString());
                } else {
                    d_2.getInstance().putString(Array.get(stringTable, 7).toString(), Array.get(stringTable, 9).toString());
                }
            }
            ArrayList channelItems = new ArrayList<>();
            String savedCategory = d_2.getInstance().getString(Array.get(stringTable, 83).toString(), "");
            channelItems = AppUtils.filterServersByFlag(activity, false,
                    Array.get(stringTable, 113).toString(), Array.get(stringTable, 6).toString(), savedCategory);
            channelsJson = new JSONArray(channelItems);
            ArrayList serverList = AppUtils.buildServerList(activity);
            episodeList = serverData = new JSONArray(serverList);
            categoryNames = new String[serverData.length()];
            categoryIds = new String[serverData.length()];
            // A server entry missing either key leaves its slots null. The JSONException is
            // swallowed, so nothing is logged.
            for (int i = 0; i < serverData.length(); i++) {
                try {
                    JSONObject serverItem = serverData.getJSONObject(i);
                    categoryIds[i] = serverItem.getString(Array.get(stringTable, 114).toString());
                    categoryNames[i] = serverItem.getString(Array.get(stringTable, 115).toString());
                } catch (JSONException e) {
                }
            }
            // A saved category that equals entry 116 once lowercased opens page 1 and fills
            // channelFavorites from Methods.loadStoredList.
            if (d_2.getInstance().getString(Array.get(stringTable, 83).toString(), "").toLowerCase().equals(Array.get(stringTable, 116).toString())) {
                channelIndex = 1;
                channelFavorites = Methods.loadStoredList(activity);
            } else {
                // This match is exact and case-sensitive, unlike the lowercased check just above.
                // A saved id that is not among categoryIds (or none saved) starts on the first one.
                channelIndex = Math.max(0, Arrays.asList(categoryIds).indexOf(d_2.getInstance().getString(Array.get(stringTable, 83).toString(), "")));
            }
            // The history branch fixes the index at 1, so categoryIds then needs at least two
            // entries.
            categoryId = categoryIds[channelIndex];
            // With the flag at entry 19 equal to entry 0, the list view stays up unless the
            // one-time flag at entry 117 asks for full screen. That flag is reset to false when
            // used. With the flag off, the screen always starts full screen.
            if (L0_2.storedEquals(Array.get(stringTable, 19).toString(), Array.get(stringTable, 0).toString(), Array.get(stringTable, 0).toString())) {
                currentMode = currentCategory = Array.get(stringTable, 16).toString();
                if (d_2.getInstance().getBoolean(Array.get(stringTable, 117).toString(), false)) {
                    d_2.getInstance().putBoolean(Array.get(stringTable, 117).toString(), false);
                    currentMode = currentCategory = Array.get(stringTable, 47).toString();
                    toggleSidePanel();
                }
            } else {
                currentMode = currentCategory = Array.get(stringTable, 47).toString();
                toggleSidePanel();
            }
            if (prefs.contains(Array.get(stringTable, 118).toString())) {
                if (prefs.getString(Array.get(stringTable, 118).toString(), null).equals(Array.get(stringTable, 119).toString())) {
                    hideControls();
                } else {
                    showControls();
                }
            } else {
                hideControls();
            }
            // EpgLoadTask loads the page for channelIndex, and the stream start below does not
            // wait for it.
            new EpgLoadTask(this, null).execute(new Void[0]);
        } else if (serverType.equals(Array.get(stringTable, 75).toString())) {
            currentMode = currentCategory = Array.get(stringTable, 47).toString();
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
                    d_2.getInstance().putString(Array.get(stringTable, 7).toString(), Array.get(stringTable, 8).toString());
                } else {
                    d_2.getInstance().putString(Array.get(stringTable, 7).toString(), Array.get(stringTable, 9).toString());
                }
            }
            showControls();
            String posterUrl = getIntent().getExtras().getString(Array.get(stringTable, 107).toString());
            Glide.with(activity).load(posterUrl).fitCenter().placeholder(R.drawable.default_placeholder).into(bannerImageView);
        }
        subtitleView.setText(channelName);
        // Read again for every server type, so the extra at entry 109 must be present on each
        // launch.
        selectedIndex2 = Integer.parseInt(getIntent().getExtras().getString(Array.get(stringTable, 109).toString()));
        playerView = findViewById(R.id.videoViewExoPlayer);
        playerView2 = findViewById(R.id.videoViewExoPlayer2);
        // playerView2 stays hidden until startPlayback(boolean, boolean) shows the second player.
        playerView2.setVisibility(View.GONE);
        playerView2.setUseController(false);
        playerView2.setFocusable(false);
        bufferingLayout = findViewById(2131427329);
        bufferingLayout.setVisibility(View.GONE);
        // Configure the controls for the selected player type
        String playerType = d_2.getInstance().getString(Array.get(stringTable, 7).toString(), Array.get(stringTable, 8).toString());
        // ExoPlayer setup: shows the track and aspect buttons, takes aspectMode from entry 127
        // (default 3) and the buffer sizes from entry 128.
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
                // A stored 0 selects the smallest buffer. Any other value becomes the minimum,
                // with the maximum 2 ms above it.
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
            if (prefs.contains(Array.get(stringTable, 121).toString())) {
                aspectMode = Integer.parseInt(prefs.getString(Array.get(stringTable, 121).toString(), null));
            } else {
                aspectMode = 4;
            }

            if (prefs.contains(Array.get(stringTable, 122).toString()) && prefs.getString(Array.get(stringTable, 122).toString(), null) != null) {
                cookieHeader = L0_2.appendPreference(prefs, Array.get(stringTable, 122).toString(), null, new StringBuilder(Array.get(stringTable, 123).toString()));
                groupTitle = new StringBuilder(Array.get(stringTable, 124).toString()).append(groupTitle)
                        .append(cookieHeader).toString();
                headerOptions = new StringBuilder(Array.get(stringTable, 125).toString()).append(headerOptions)
                        .append(cookieHeader)
                        .toString();
            }
            if (prefs.contains(Array.get(stringTable, 126).toString())) {
                if (prefs.getString(Array.get(stringTable, 126).toString(), null).equals(Array.get(stringTable, 0).toString())) {
                    recordButton.setVisibility(View.GONE);
                } else {
                    recordButton.setVisibility(View.VISIBLE);
                }
            }
            playerView.setVisibility(View.GONE);
        }
        // contentPanel starts fully transparent, and restoreSleepTimer makes it opaque when it
        // shows a marquee.
        contentPanel.setAlpha(0f);

        // Each button gets its own code, and one PlayerControlListener class serves codes 0 to 13
        // across onCreate.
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

        // Focus listener codes 0 to 9 follow the button order below. 10 is the progress bar and 11
        // the play button.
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

        // Seek-bar listener codes: 0 for progress, 1 for brightnessSeekBar, 2 for volumeSeekBar.
        progressSeekBar.setOnSeekBarChangeListener(new ProgressChangeListener(this, 0));
        brightnessSeekBar.setFocusable(true);
        brightnessSeekBar.setOnSeekBarChangeListener(new ProgressChangeListener(this, 1));
        volumeSeekBar.setOnSeekBarChangeListener(new ProgressChangeListener(this, 2));

        // formatName has to be set before the playback start below, which passes it to the data
        // source or the Media options.
        if (prefs.contains(Array.get(stringTable, 129).toString())) {
            if (prefs.getString(Array.get(stringTable, 129).toString(), null).equals(Array.get(stringTable, 130).toString())) {
                formatName = System.getProperty(Array.get(stringTable, 131).toString());
            } else {
                formatName = prefs.getString(Array.get(stringTable, 129).toString(), null);
            }
        }
        // The player type settled above picks the start. When the stored value matches neither
        // entry 8 nor entry 9, no stream starts.
        String playbackType = d_2.getInstance().getString(Array.get(stringTable, 7).toString(), Array.get(stringTable, 8).toString());
        if (playbackType.equals(Array.get(stringTable, 8).toString())) {
            playStream(streamUrl);
        } else if (playbackType.equals(Array.get(stringTable, 9).toString())) {
            startPlayback(streamUrl);
        }

        if (autoHideHandler3 != null) {
            autoHideHandler3.removeCallbacks(hideMenuTask);
        }
        autoHideHandler3 = new Handler(Looper.getMainLooper());
        hideMenuTask = new EpgProgressTask(this, 5);
        // The delay value is given in minutes
        long delay = Integer.parseInt(currentGroup) * 60000;
        // The delay is int arithmetic widened to long afterwards. "30" gives 1800000 ms, and
        // values above 35791 minutes overflow int before the widening.
        autoHideHandler3.postDelayed(hideMenuTask, delay);
    }


    /**
     * Clears the flags that onStart and onResume set, releases players and timers, and restores
     * sensor orientation. On server type 14 it also sets CategoriesActivity.initialized and saves
     * the value stored at entry 82 and the channel name.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Entry 132 is set true in onStart and onResume and false in onPause, onStop and
        // onDestroy. Entry 133 is set true both here and in onResume.
        com.bumptech.glide.d_2.getInstance().setBoolean(stringTable[132].toString(), false);
        com.bumptech.glide.d_2.getInstance().setBoolean(stringTable[133].toString(), true);
        // Entry 134 becomes entry 2 here and entry 0 in onResume.
        com.bumptech.glide.d_2.getInstance().setString(stringTable[134].toString(), stringTable[2].toString());
        String TAG1 = stringTable[17].toString();
        Log.v(TAG1, stringTable[135].toString());
        releasePlayers();
        clearPendingCallbacks();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        String key5 = stringTable[14].toString();
        if (com.bumptech.glide.d_2.getInstance().getString(stringTable[13].toString(), key5).equals(key5)) {
            CategoriesActivity.initialized = true;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(stringTable[136].toString(), com.bumptech.glide.d_2.getInstance().getString(stringTable[82].toString(), stringTable[81].toString()));
            editor.putString(stringTable[137].toString(), channelName);
            // commit after apply writes the same edits again and blocks until they are on disk.
            editor.apply();
            editor.commit();
        }
        BroadcastReceiver receiver = lifecycleObserver;
        // isOrderedBroadcast is false outside onReceive, so in practice the receiver is
        // unregistered here, matching the register call in onResume.
        if (!receiver.isOrderedBroadcast()) {
            LocalBroadcaster.getInstance(PlayStreamEPGActivity.this).unregister(receiver);
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Handles remote keys on release. Up and down change channel on list types and volume on
     * single-item types. Left and right page categories while the list is shown, otherwise change
     * volume on list types or seek 10 s on single-item types. Centre, play/pause and stop toggle,
     * and back closes layers or finishes.
     */
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        String TAG1 = stringTable[17].toString();
        Log.i(TAG1, stringTable[138].toString() + keyCode);
        String key1 = stringTable[19].toString();
        String key2 = stringTable[15].toString();
        String key3 = stringTable[0].toString();
        String key4 = stringTable[13].toString();
        String key5 = stringTable[14].toString();

        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP: {
                String key6 = stringTable[7].toString();
                String key7 = stringTable[8].toString();
                String key8 = stringTable[9].toString();
                String key13 = stringTable[142].toString();
                String key14 = stringTable[76].toString();
                String key15 = stringTable[73].toString();
                String key16 = stringTable[75].toString();

                if (!L0_2.storedEquals(key4, key5, key5) && !L0_2.storedEquals(key4, key5, key2)) {
                    if (L0_2.storedEquals(key4, key5, key16) || L0_2.storedEquals(key4, key5, key15)) {
                        if (L0_2.storedEquals(key6, key7, key7)) {
                            // A volume step runs only while neither buffering flag is set. The bar
                            // appears before the step, even when the level is already at its
                            // limit.
                            if (!isBuffering && !isBuffering2) {
                                exoPlayer.verifyThread();
                                currentLevel = exoPlayer.volume;
                                volumeSeekBar.setProgress((int) (currentLevel * 100));
                                bottomLayout.setVisibility(View.VISIBLE);
                                // ExoPlayer volume runs from 0 to 1 in steps of 0.1. The saved
                                // value at entry 76 is the percent after an int cast, so rounding
                                // error can save one point less.
                                if (currentLevel < 1.0f) {
                                    // reportProgress runs before each step, so every volume press
                                    // also saves or clears the resume position.
                                    reportProgress();
                                    currentLevel += 0.1f;
                                    exoPlayer.setVolume(currentLevel);
                                    volumeSeekBar.setProgress((int) (currentLevel * 100));
                                    prefsEditor.putString(key14, String.valueOf((int) (currentLevel * 100)));
                                    prefsEditor.commit();
                                }
                            }
                        } else if (L0_2.storedEquals(key6, key7, key8) && !Methods.isModelMatched() && !isBuffering && !isBuffering2) {
                            currentLevel = mediaPlayer.getVolume();
                            volumeSeekBar.setProgress((int) currentLevel);
                            bottomLayout.setVisibility(View.VISIBLE);
                            if (currentLevel < 100) {
                                reportProgress();
                                currentLevel += 10;
                                mediaPlayer.setVolume((int) currentLevel);
                                volumeSeekBar.setProgress((int) currentLevel);
                                prefsEditor.putString(key13, String.valueOf((int) currentLevel));
                                prefsEditor.commit();
                            }
                        }
                    }
                } else {
                    channelUp();
                }
                return true;
            }
            case KeyEvent.KEYCODE_DPAD_DOWN: {
                String key6 = stringTable[7].toString();
                String key7 = stringTable[8].toString();
                String key8 = stringTable[9].toString();
                String key13 = stringTable[142].toString();
                String key14 = stringTable[76].toString();
                String key15 = stringTable[73].toString();
                String key16 = stringTable[75].toString();

                if (!L0_2.storedEquals(key4, key5, key5) && !L0_2.storedEquals(key4, key5, key2)) {
                    if (L0_2.storedEquals(key4, key5, key16) || L0_2.storedEquals(key4, key5, key15)) {
                        if (L0_2.storedEquals(key6, key7, key7)) {
                            if (!isBuffering && !isBuffering2) {
                                exoPlayer.verifyThread();
                                currentLevel = exoPlayer.volume;
                                volumeSeekBar.setProgress((int) (currentLevel * 100));
                                bottomLayout.setVisibility(View.VISIBLE);
                                if (currentLevel > 0) {
                                    reportProgress();
                                    currentLevel -= 0.1f;
                                    exoPlayer.setVolume(currentLevel);
                                    volumeSeekBar.setProgress((int) (currentLevel * 100));
                                    prefsEditor.putString(key14, String.valueOf((int) (currentLevel * 100)));
                                    prefsEditor.commit();
                                }
                            }
                        } else if (L0_2.storedEquals(key6, key7, key8) && !Methods.isModelMatched() && !isBuffering && !isBuffering2) {
                            currentLevel = mediaPlayer.getVolume();
                            volumeSeekBar.setProgress((int) currentLevel);
                            bottomLayout.setVisibility(View.VISIBLE);
                            if (currentLevel > 0) {
                                reportProgress();
                                currentLevel -= 10;
                                mediaPlayer.setVolume((int) currentLevel);
                                volumeSeekBar.setProgress((int) currentLevel);
                                prefsEditor.putString(key13, String.valueOf((int) currentLevel));
                                prefsEditor.commit();
                            }
                        }
                    }
                } else {
                    channelDown();
                }
                return true;
            }
            case KeyEvent.KEYCODE_DPAD_LEFT: {
                String key6 = stringTable[7].toString();
                String key7 = stringTable[8].toString();
                String key8 = stringTable[9].toString();
                String key10 = stringTable[16].toString();
                String key13 = stringTable[142].toString();
                String key14 = stringTable[76].toString();
                String key15 = stringTable[73].toString();
                String key16 = stringTable[75].toString();

                Log.d(TAG1, stringTable[145].toString());
                // While the list is shown (entry 16), left moves to the previous category page
                // instead of changing volume.
                if (currentCategory.equals(key10)) {
                    loadPreviousPage();
                } else if (!emptyView.isShown()) {
                    if (!L0_2.storedEquals(key4, key5, key16) && !L0_2.storedEquals(key4, key5, key15)) {
                        if (L0_2.storedEquals(key6, key7, key7)) {
                            // On list types, left lowers the volume and shows it on
                            // brightnessSeekBar inside hudLayout, not on volumeSeekBar.
                            if (!isBuffering && !isBuffering2 && (L0_2.storedEquals(key4, key5, key5) || L0_2.storedEquals(key4, key5, key2))) {
                                exoPlayer.verifyThread();
                                currentLevel = exoPlayer.volume;
                                brightnessSeekBar.setProgress((int) (currentLevel * 100));
                                hudLayout.setVisibility(View.VISIBLE);
                                if (currentLevel > 0) {
                                    reportProgress();
                                    currentLevel -= 0.1f;
                                    exoPlayer.setVolume(currentLevel);
                                    brightnessSeekBar.setProgress((int) (currentLevel * 100));
                                    prefsEditor.putString(key14, String.valueOf((int) (currentLevel * 100)));
                                    prefsEditor.commit();
                                }
                            }
                        } else if (L0_2.storedEquals(key6, key7, key8) && !Methods.isModelMatched() && !isBuffering && !isBuffering2
                                && (L0_2.storedEquals(key4, key5, key5) || L0_2.storedEquals(key4, key5, key2))) {
                            currentLevel = mediaPlayer.getVolume();
                            brightnessSeekBar.setProgress((int) currentLevel);
                            hudLayout.setVisibility(View.VISIBLE);
                            if (currentLevel > 0) {
                                reportProgress();
                                currentLevel -= 10;
                                mediaPlayer.setVolume((int) currentLevel);
                                brightnessSeekBar.setProgress((int) currentLevel);
                                prefsEditor.putString(key13, String.valueOf((int) currentLevel));
                                prefsEditor.commit();
                            }
                        }
                    } else {
                        // Single-item types seek back 10 s. channelLogoView appears now and
                        // PlaybackTask 2 runs 2 s later on a fresh main-looper handler.
                        channelLogoView.setVisibility(View.VISIBLE);
                        seekBackward(10000);
                        new Handler(Looper.getMainLooper()).postDelayed(new PlaybackTask(PlayStreamEPGActivity.this, 2), 2000L);
                    }
                }
                return true;
            }
            case KeyEvent.KEYCODE_DPAD_RIGHT: {
                String key6 = stringTable[7].toString();
                String key7 = stringTable[8].toString();
                String key8 = stringTable[9].toString();
                String key10 = stringTable[16].toString();
                String key13 = stringTable[142].toString();
                String key14 = stringTable[76].toString();
                String key15 = stringTable[73].toString();
                String key16 = stringTable[75].toString();

                Log.d(TAG1, stringTable[143].toString());
                // Mirror of the left key: next category page, volume up on list types, or a 10 s
                // forward seek with backgroundImage and PlaybackTask 3.
                if (currentCategory.equals(key10)) {
                    loadNextPage();
                } else if (!emptyView.isShown()) {
                    if (!L0_2.storedEquals(key4, key5, key16) && !L0_2.storedEquals(key4, key5, key15)) {
                        if (L0_2.storedEquals(key6, key7, key7)) {
                            if (!isBuffering && !isBuffering2 && (L0_2.storedEquals(key4, key5, key5) || L0_2.storedEquals(key4, key5, key2))) {
                                exoPlayer.verifyThread();
                                currentLevel = exoPlayer.volume;
                                brightnessSeekBar.setProgress((int) (currentLevel * 100));
                                hudLayout.setVisibility(View.VISIBLE);
                                if (currentLevel < 1.0f) {
                                    reportProgress();
                                    currentLevel += 0.1f;
                                    exoPlayer.setVolume(currentLevel);
                                    brightnessSeekBar.setProgress((int) (currentLevel * 100));
                                    prefsEditor.putString(key14, String.valueOf((int) (currentLevel * 100)));
                                    prefsEditor.commit();
                                }
                                Log.d(TAG1, stringTable[46].toString() + currentLevel);
                            }
                        } else if (L0_2.storedEquals(key6, key7, key8) && !Methods.isModelMatched() && !isBuffering && !isBuffering2
                                && (L0_2.storedEquals(key4, key5, key5) || L0_2.storedEquals(key4, key5, key2))) {
                            currentLevel = mediaPlayer.getVolume();
                            Log.d(TAG1, stringTable[144].toString() + String.valueOf(currentLevel));
                            brightnessSeekBar.setProgress((int) currentLevel);
                            hudLayout.setVisibility(View.VISIBLE);
                            if (currentLevel < 100) {
                                reportProgress();
                                currentLevel += 10;
                                mediaPlayer.setVolume((int) currentLevel);
                                brightnessSeekBar.setProgress((int) currentLevel);
                                prefsEditor.putString(key13, String.valueOf((int) currentLevel));
                                prefsEditor.commit();
                            }
                        }
                    } else {
                        backgroundImage.setVisibility(View.VISIBLE);
                        seekForward(10000);
                        new Handler(Looper.getMainLooper()).postDelayed(new PlaybackTask(PlayStreamEPGActivity.this, 3), 2000L);
                    }
                }
                return true;
            }
            case KeyEvent.KEYCODE_DPAD_CENTER: {
                String key10 = stringTable[16].toString();

                // Ignored while the second player is up. With the flag at entry 19 equal to entry
                // 0, centre shows the control bar unless the list is shown. With the flag off, it
                // toggles the side panel.
                if (!isBlocked) {
                    if (L0_2.storedEquals(key1, key3, key3)) {
                        if (!currentCategory.equals(key10)) {
                            resizeControls();
                        }
                    } else {
                        toggleSidePanel();
                    }
                }
                return true;
            }
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE: {
                String key6 = stringTable[7].toString();
                String key7 = stringTable[8].toString();
                String key8 = stringTable[9].toString();
                String key9 = stringTable[141].toString();
                String key11 = stringTable[139].toString();
                String key12 = stringTable[140].toString();

                if (!isBlocked) {
                    Log.d(TAG1, key12);
                    // While initialUrl equals entry 0 the key only runs hideLabel, which resets
                    // initialUrl, so the next press toggles playback.
                    if (initialUrl.equals(key3)) {
                        hideLabel();
                    } else if (L0_2.storedEquals(key6, key7, key7)) {
                        // The back button's background shows the state: back_icon while playing
                        // and back_icon_focused while paused.
                        if (pageLabel.equals(key9)) {
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.startPlayback();
                            pageLabel = key11;
                            backButton.setBackgroundResource(R.drawable.back_icon);
                            restartTimers();
                        } else {
                            resizeControls();
                            hideGuide();
                            pageLabel = key9;
                            backButton.setBackgroundResource(R.drawable.back_icon_focused);
                        }
                    } else if (L0_2.storedEquals(key6, key7, key8)) {
                        // libVLC has its own playing state, so mediaPlayer.isPlaying is checked
                        // here instead of pageLabel.
                        if (mediaPlayer.isPlaying()) {
                            resizeControls();
                            mediaPlayer.pause();
                            backButton.setBackgroundResource(R.drawable.back_icon_focused);
                            backButton.requestFocus();
                        } else {
                            restartTimers();
                            mediaPlayer.play();
                            backButton.setBackgroundResource(R.drawable.back_icon);
                        }
                    }
                }
                return true;
            }
            // Stop works like play/pause. Pausing ExoPlayer here also focuses the back button, and
            // pausing libVLC does not bring up the control bar.
            case KeyEvent.KEYCODE_MEDIA_STOP: {
                String key6 = stringTable[7].toString();
                String key7 = stringTable[8].toString();
                String key8 = stringTable[9].toString();
                String key9 = stringTable[141].toString();
                String key11 = stringTable[139].toString();
                String key12 = stringTable[140].toString();

                if (!isBlocked) {
                    Log.d(TAG1, key12);
                    if (initialUrl.equals(key3)) {
                        hideLabel();
                    } else if (L0_2.storedEquals(key6, key7, key7)) {
                        if (pageLabel.equals(key9)) {
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.startPlayback();
                            pageLabel = key11;
                            backButton.setBackgroundResource(R.drawable.back_icon);
                            restartTimers();
                        } else {
                            resizeControls();
                            hideGuide();
                            pageLabel = key9;
                            backButton.setBackgroundResource(R.drawable.back_icon_focused);
                            backButton.requestFocus();
                        }
                    } else if (L0_2.storedEquals(key6, key7, key8)) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            backButton.setBackgroundResource(R.drawable.back_icon_focused);
                            backButton.requestFocus();
                        } else {
                            mediaPlayer.play();
                            backButton.setBackgroundResource(R.drawable.back_icon);
                            restartTimers();
                        }
                    }
                }
                return true;
            }
            // The media rewind and fast-forward keys seek 15 s, 5 s more than the d-pad seek.
            case KeyEvent.KEYCODE_MEDIA_REWIND: {
                if (!isBlocked) {
                    seekBackward(15000);
                }
                return true;
            }
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD: {
                if (!isBlocked) {
                    seekForward(15000);
                }
                return true;
            }
            // Back always hides the guide first. With the flag at entry 19 equal to entry 0, list
            // types go from full screen to the list and then exit. With the flag off, back from
            // the list goes to full screen and back from full screen exits. Single-item types
            // close the empty view first, then exit.
            case KeyEvent.KEYCODE_BACK: {
                epgLayout.setVisibility(View.GONE);
                boolean equals = com.bumptech.glide.d_2.getInstance().getString(key1, key3).equals(key3);
                String key17 = stringTable[47].toString();
                String key18 = stringTable[2].toString();
                if (equals) {
                    if (emptyView.isShown()) {
                        emptyView.setVisibility(View.GONE);
                    } else if (!L0_2.storedEquals(key4, key5, key5) && !L0_2.storedEquals(key4, key5, key2)) {
                        // State is persisted only when cacheKey matches key18. Pending
                        // callbacks are cleared before the players are released, so nothing queued
                        // can touch a released player.
                        if (key18.equals(cacheKey)) {
                            persistState();
                        }
                        clearPendingCallbacks();
                        releasePlayers();
                        finish();
                    } else if (currentCategory.equals(key17)) {
                        emptyView.setVisibility(View.GONE);
                        toggleSidePanel();
                    } else {
                        clearPendingCallbacks();
                        releasePlayers();
                        finish();
                    }
                } else if (!L0_2.storedEquals(key4, key5, key5) && !L0_2.storedEquals(key4, key5, key2)) {
                    if (emptyView.isShown()) {
                        emptyView.setVisibility(View.GONE);
                    } else {
                        if (key18.equals(cacheKey)) {
                            persistState();
                        }
                        clearPendingCallbacks();
                        releasePlayers();
                        finish();
                    }
                } else if (currentCategory.equals(key17)) {
                    clearPendingCallbacks();
                    releasePlayers();
                    finish();
                } else {
                    toggleSidePanel();
                }
                return true;
            }
            default:
                return super.onKeyUp(keyCode, event);
        }
    }


    /**
     * A new launch intent only releases the players and replaces the intent. Nothing restarts
     * here, so the new extras are read only when onCreate runs again.
     */
    @Override
    public final void onNewIntent(Intent intent7) {
        releasePlayers();
        setIntent(intent7);
    }


    /**
     * Clears the entry-132 flag before the superclass call.
     */
    @Override
    public final void onPause() {
        com.bumptech.glide.d_2.getInstance().setBoolean(stringTable[132].toString(), false);
        String TAG1 = stringTable[17].toString();
        Log.v(TAG1, stringTable[146].toString());
        super.onPause();
    }


    /**
     * Sets the entry-132 and entry-133 flags, resets the back button icon, registers the receiver
     * for the action at entry 147, and sets entry 134 to entry 0.
     */
    @Override
    public final void onResume() {
        super.onResume();
        com.bumptech.glide.d_2.getInstance().setBoolean(stringTable[132].toString(), true);
        String key6 = stringTable[7].toString();
        String key7 = stringTable[8].toString();
        if (!com.bumptech.glide.d_2.getInstance().getString(key6, key7).equals(key7)) {
            com.bumptech.glide.d_2.getInstance().getString(key6, key7).equals(stringTable[9].toString());
        }
        backButton.setBackgroundResource(R.drawable.back_icon);
        BroadcastReceiver receiver = lifecycleObserver;
        if (!receiver.isOrderedBroadcast()) {
            LocalBroadcaster.getInstance(PlayStreamEPGActivity.this).register(receiver, new IntentFilter(stringTable[147].toString()));
        }
        com.bumptech.glide.d_2.getInstance().setBoolean(stringTable[133].toString(), true);
        com.bumptech.glide.d_2.getInstance().setString(stringTable[134].toString(), stringTable[0].toString());
    }


    /**
     * Sets the entry-132 flag, which onStop clears again.
     */
    @Override
    public final void onStart() {
        super.onStart();
        com.bumptech.glide.d_2.getInstance().setBoolean(stringTable[132].toString(), true);

        String TAG1 = stringTable[17].toString();
        Log.v(TAG1, stringTable[148].toString());
    }


    /**
     * Leaving the foreground ends this screen. The marquee and task 5 timers are removed, players
     * released, the other callbacks cleared, and finish called, so returning to the app does not
     * resume this player.
     */
    @Override
    public final void onStop() {
        super.onStop();
        com.bumptech.glide.d_2.getInstance().setBoolean(stringTable[132].toString(), false);
        String TAG1 = stringTable[17].toString();
        Log.v(TAG1, stringTable[149].toString());
        backButton.setBackgroundResource(R.drawable.back_icon_focused);
        Log.v(TAG1, stringTable[135].toString());

        // hideOverlayTask and hideHandler3 are always assigned together in restoreSleepTimer, so
        // the task being non-null means the handler exists.
        if (hideOverlayTask != null)
            hideHandler3.removeCallbacks(hideOverlayTask);

        if (autoHideHandler3 != null)
            autoHideHandler3.removeCallbacks(hideMenuTask);
        releasePlayers();
        clearPendingCallbacks();
        finish();
    }


    /**
     * Each time the window regains focus, the status and navigation bars are hidden again, so they
     * do not stay visible after a dialog closes.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only on focus gain. Skipped only when Methods.isModelMatched() and Methods.isTelevisionDevice() are
        // both true.
        if (hasFocus && (!Methods.isModelMatched() || !Methods.isTelevisionDevice(activity))) {
            if (Build.VERSION.SDK_INT >= 30) {
                compat.WindowHelper.disableDecorFitting(getWindow());
                if (getWindow().getInsetsController() != null) {
                    getWindow().getInsetsController()
                            .hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    compat.WindowHelper.setTransientBars(getWindow().getInsetsController());
                }
            } else {
                // The second setSystemUiVisibility call replaces the flags set by the first.
                getWindow().getDecorView().setSystemUiVisibility(4098);
                getWindow().getDecorView().setSystemUiVisibility(3846);
            }
        }
    }


    /**
     * Sizes the libVLC window to the split-layout video panel: 45% of the screen width plus one
     * density unit, by 56% of that width. With 1920 px and density 2 that is 866 by 483. The
     * aspect ratio is entry 150, the same value as applyAspectMode mode 1.
     */
    public final void applyVideoSize() {
        if (mediaPlayer != null) {
            IVLCVout vlcVout = mediaPlayer.getVLCVout();
            float density = this.density;
            int screenWidthLocal = screenWidth;
            vlcVout.setWindowSize((int)(screenWidthLocal * 0.45) + (int)(1 * density), (int)((screenWidthLocal * 0.45) * 0.56));
            mediaPlayer.setAspectRatio(Array.get(stringTable, 150).toString());
            mediaPlayer.setScale(0);
        }
    }


    /**
     * Starts a URL on libVLC. It strips matches of entry 151, releases old players, builds LibVLC
     * with the option list, sets up the Media, attaches it to videoSurface and sizes the window.
     * It then offers resume on server types 75 and 73, or just plays on types 14 and 15.
     */
    public final void startPlayback(String urlPlay) {
        String urlPlay2, edgeIP;
        boolean alias = this.categoryName.equals(this.lastError);
        String str7 = Array.get(PlayStreamEPGActivity.stringTable, 73).toString();
        edgeIP = Array.get(PlayStreamEPGActivity.stringTable, 151).toString();
        if (!alias) {
            this.lastError = this.categoryName;
            if (L0_2.storedEquals(Array.get(PlayStreamEPGActivity.stringTable, 13).toString(), Array.get(PlayStreamEPGActivity.stringTable, 14).toString(), Array.get(PlayStreamEPGActivity.stringTable, 75).toString())) {
                this.descriptionView2.setText(this.defaultStatus);
            }
            if (L0_2.storedEquals(Array.get(PlayStreamEPGActivity.stringTable, 13).toString(), Array.get(PlayStreamEPGActivity.stringTable, 14).toString(), str7)) {
                this.descriptionView2.setText(this.defaultStatus);
                this.subtitleView.setText(this.channelName);
            }
        }
        // replaceAll treats entry 151 as a regex and removes every match from the URL, and
        // streamUrl keeps the stripped form.
        urlPlay2 = urlPlay.replaceAll(edgeIP, "");

        this.streamUrl = urlPlay2;

        releasePlayers();
        ArrayList<String> options = new ArrayList<>();
        options.add(Array.get(PlayStreamEPGActivity.stringTable, 152).toString());
        options.add(Array.get(PlayStreamEPGActivity.stringTable, 153).toString());
        options.add(Array.get(PlayStreamEPGActivity.stringTable, 154).toString());
        options.add(Array.get(PlayStreamEPGActivity.stringTable, 155).toString());
        // The audio-output option added depends on whether the device's audio path is OpenSL ES.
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
        // With caching on, the recording path is the stored folder (entry 166), a separator, the
        // channel name with matches of 165 and 151 removed, today's date and the ending at entry
        // 167. downloader records it and the Media gets an option that names it.
        if (this.cacheEnabled) {
            String cacheName = this.channelName.replaceAll(Array.get(PlayStreamEPGActivity.stringTable, 165).toString(), "").replaceAll(edgeIP, "");
            String cachePath = this.prefs.getString(Array.get(PlayStreamEPGActivity.stringTable, 166).toString(), null) + Array.get(PlayStreamEPGActivity.stringTable, 48).toString() + cacheName + Methods.getCurrentDate() + Array.get(PlayStreamEPGActivity.stringTable, 167).toString();
            Log.d(Array.get(PlayStreamEPGActivity.stringTable, 17).toString(), new StringBuilder(Array.get(PlayStreamEPGActivity.stringTable, 168).toString()).append(cachePath).toString());
            this.downloader.insertRecord(cachePath, this.channelName, this.streamUrl, Array.get(PlayStreamEPGActivity.stringTable, 169).toString(), Array.get(PlayStreamEPGActivity.stringTable, 47).toString(), Methods.getCurrentTime());
            media.addOption(new StringBuilder(Array.get(PlayStreamEPGActivity.stringTable, 170).toString()).append(cachePath).append(Array.get(PlayStreamEPGActivity.stringTable, 171).toString()).toString());
        }
        // Hardware decoding is on unless entry 172 is stored with a value other than entry 0.
        if (this.prefs.contains(Array.get(PlayStreamEPGActivity.stringTable, 172).toString())) {
            if (this.prefs.getString(Array.get(PlayStreamEPGActivity.stringTable, 172).toString(), null).equals(Array.get(PlayStreamEPGActivity.stringTable, 0).toString())) {
                media.setHWDecoderEnabled(true, false);
            } else {
                media.setHWDecoderEnabled(false, false);
            }
        } else {
            media.setHWDecoderEnabled(true, false);
        }
        this.mediaPlayer.setMedia(media);
        final IVLCVout vlcOut = this.mediaPlayer.getVLCVout();
        // The video view is set before attachViews, and only then is the window sized.
        vlcOut.setVideoView(this.videoSurface);
        vlcOut.attachViews();
        // sortOrder entry 5 means the split layout, so the window takes the panel size. Otherwise
        // it takes the full screen and the current aspect mode.
        if (this.sortOrder.equals(Array.get(PlayStreamEPGActivity.stringTable, 5).toString())) {
            applyVideoSize();
        } else if (this.mediaPlayer != null) {
            this.mediaPlayer.getVLCVout().setWindowSize(this.screenWidth, this.screenHeight);
            applyAspectMode(true);
        }

        this.mediaPlayer.setEventListener(new app.channels.PlayerEventListener(this));
        applyAspectMode(true);
        // Server types 14 and 15 just play. The others go through the resume checks below, each
        // ending in postPlaybackCheck.
        if (!com.bumptech.glide.d_2.getInstance().getString(Array.get(PlayStreamEPGActivity.stringTable, 13).toString(), Array.get(PlayStreamEPGActivity.stringTable, 14).toString()).equals(Array.get(PlayStreamEPGActivity.stringTable, 14).toString()) && !L0_2.storedEquals(Array.get(PlayStreamEPGActivity.stringTable, 13).toString(), Array.get(PlayStreamEPGActivity.stringTable, 14).toString(), Array.get(PlayStreamEPGActivity.stringTable, 15).toString())) {
            boolean alias7 = L0_2.storedEquals(Array.get(PlayStreamEPGActivity.stringTable, 13).toString(), Array.get(PlayStreamEPGActivity.stringTable, 14).toString(), Array.get(PlayStreamEPGActivity.stringTable, 75).toString());
            String str822 = Array.get(PlayStreamEPGActivity.stringTable, 72).toString();
            String str822b = Array.get(PlayStreamEPGActivity.stringTable, 71).toString();
            if (alias7) {
                this.descriptionView2.setText(this.defaultStatus);
                if (this.cacheKey.equals(Array.get(PlayStreamEPGActivity.stringTable, 2).toString())) {
                    DatabaseHelper2 dbHelper2 = this.channelRepo;
                    StringBuilder sb4 = new StringBuilder();
                    L0_2.appendStored(str822b, "", sb4, str822);
                    sb4.append(this.categoryName);
                    this.historyCount = dbHelper2.getIntValue(sb4.toString());
                    int i63 = this.historyCount;
                    if (i63 > 0) {
                        this.hasPlayed = true;
                        DatabaseHelper2 dbHelper2b = this.channelRepo;
                        StringBuilder sb7 = new StringBuilder();
                        L0_2.appendStored(str822b, "", sb7, str822);
                        sb7.append(this.categoryName);
                        dbHelper2b.deleteRow(sb7.toString());
                        // play and then pause opens the stream and holds it while the dialog is
                        // up. The saved row is already deleted, so leaving the dialog does not
                        // keep it until reportProgress writes again.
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
                postPlaybackCheck();
            } else if (L0_2.storedEquals(Array.get(PlayStreamEPGActivity.stringTable, 13).toString(), Array.get(PlayStreamEPGActivity.stringTable, 14).toString(), str7)) {
                this.descriptionView2.setText(this.defaultStatus);
                DatabaseHelper2 dbHelper2c = this.channelRepo;
                StringBuilder sb7 = new StringBuilder();
                L0_2.appendStored(str822b, "", sb7, str822);
                sb7.append(this.categoryName);
                this.historyCount = dbHelper2c.getIntValue(sb7.toString());
                int i64 = this.historyCount;
                if (i64 > 0) {
                    this.hasPlayed = true;
                    DatabaseHelper2 dbHelper2d = this.channelRepo;
                    StringBuilder sb9 = new StringBuilder();
                    L0_2.appendStored(str822b, "", sb9, str822);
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
     * Maps aspectMode to a libVLC ratio and scale. 0 gives no ratio at scale 0, 1 gives entry 150,
     * 2 gives entry 174, 3 gives no ratio at scale 1, and 4 joins the screen width and height with
     * entry 176. Other values change nothing and leave the mode name empty.
     */
    public final void applyAspectMode(boolean silent) {
        String mode = "";
        // With no player, only the toast can run, and it then names an empty mode.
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
        if (!silent) {
            Toast.makeText(this, Array.get(PlayStreamEPGActivity.stringTable, 178).toString().concat(mode), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * One-button dialog that shows message. The button text is entry 12, and DialogDismissListener
     * code 4 gets the dialog.
     */
    public final void showMessageDialog(final String message) {
        View dialog = LayoutInflater.from(this.activity).inflate(R.layout.alert_dialog, null);
        AlertDialog show = new AlertDialog.Builder(this.activity).create();
        final AlertDialog alertDialog = show;
        ((TextView) L0_2.setUpDialog(alertDialog.getWindow(), new ColorDrawable(Color.parseColor(Array.get(PlayStreamEPGActivity.stringTable, 10).toString())), alertDialog, dialog, R.id.title_msg)).setText(message);
        Button buttonInfo = (Button) dialog.findViewById(R.id.good_btn);
        buttonInfo.setText(Array.get(PlayStreamEPGActivity.stringTable, 12).toString());
        buttonInfo.setOnClickListener(new DialogDismissListener(alertDialog, 4));
        show.show();
    }




    /**
     * Builds the source for a URI by the type that PlatformUtil.inferContentType gets from the
     * last path segment: 0 DASH, 1 SmoothStreaming, 2 and 4 HLS or progressive. Any other type, or
     * a lastFormat that names neither kind, ends in IllegalStateException with the type in its
     * message.
     */
    public final BaseStreamSource createMediaSource(Uri uri, DataSourceProvider dataSourceFactory) {
        int type;
        Uri uri2 = uri;
        DataSourceProvider l2Var = dataSourceFactory;
        String statusStr = new StringBuilder(Array.get(PlayStreamEPGActivity.stringTable, 179).toString()).append(this.lastFormat).toString();
        String TAG = Array.get(PlayStreamEPGActivity.stringTable, 17).toString();
        Log.d(TAG, statusStr);
        ExtractorOptions extractorsFactory = new ExtractorOptions();
        synchronized (extractorsFactory) {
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
                return new BaseStreamSource(new DashMediaSource.Factory(l2Var).createMediaSource(WideViewHolder.fromUri(uri2).item));
            case 1:
                return new BaseStreamSource(new SsMediaSource.Factory(l2Var).createMediaSource(WideViewHolder.fromUri(uri2).item));
            case 2:
                if (this.lastFormat.equals("") || this.lastFormat.equals(hlsFormat)) {
                    this.lastFormat = hlsFormat;
                    Log.d(TAG, hlsLog);
                    HlsMediaSource.Factory hSSMediaSource = new HlsMediaSource.Factory(l2Var);
                    // Chunkless preparation lets HLS prepare from the playlist without first
                    // loading media chunks.
                    hSSMediaSource.setAllowChunklessPreparation(true);
                    hSSMediaSource.setExtractorFactory(new SegmentExtractorFactory(9, false));
                    return new BaseStreamSource(hSSMediaSource.createMediaSource(WideViewHolder.fromUri(uri2).item));
                } else if (this.lastFormat.equals(progressiveFormat)) {
                    Log.d(TAG, progressiveLog);
                    this.lastFormat = progressiveFormat;
                    ExtractorFactoryAdapter loadErrorHandlingPolicy = new ExtractorFactoryAdapter(extractorsFactory, 19);
                    Object lock = new Object();
                    ChannelRefreshTask handler = new ChannelRefreshTask();
                    WideViewHolder mediaItem = WideViewHolder.fromUri(uri2);
                    mediaItem.properties.getClass();
                    mediaItem.properties.getClass();
                    FocusChangeAction drmConfig = mediaItem.properties.drmConfig;
                    ChannelLongClickListener drmSessionManager;
                    // A DRM session manager is created only when the item has a DRM config and the
                    // platform is API 18 or later. Otherwise the disabled manager is used.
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

                    return new ProgressiveStreamSource(mediaItem, l2Var, loadErrorHandlingPolicy, drmSessionManager, handler, 1048576);
                } else {
                    break;
                }
            case 4:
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
                    HlsMediaSource.Factory hSSMediaSource2 = new HlsMediaSource.Factory(l2Var);
                    hSSMediaSource2.setAllowChunklessPreparation(true);
                    hSSMediaSource2.setExtractorFactory(new SegmentExtractorFactory(9, false));
                    return new BaseStreamSource(hSSMediaSource2.createMediaSource(WideViewHolder.fromUri(uri2).item));
                } else {
                    break;
                }
        }
        // playStream does not catch this, so an unsupported URI type stops the start there.
        throw new IllegalStateException(MapFactory.withSuffix(Array.get(PlayStreamEPGActivity.stringTable, 184).toString(), type));
    }


    /**
     * Moves to the next entry of SeriesActivity.tempJSONArray and starts it. The activity finishes
     * once the index passes the last entry.
     */
    public final void playNextEpisode() {
        // hasPlayed is reset, so resumePlayback on the analytics path goes through
        // startPlayback(true, false) again for the new item.
        hasPlayed = false;
        epgContainer.setVisibility(View.GONE);
        // currentIndex is static in SeriesActivity, so this also moves the position that the
        // series screen sees.
        SeriesActivity.currentIndex++;
        if (SeriesActivity.currentIndex < SeriesActivity.tempJSONArray.length()) {
            String labelSeparator = Array.get(stringTable, 185).toString();
            String urlKey = Array.get(stringTable, 49).toString();
            String pathSeparator = Array.get(stringTable, 48).toString();
            String serverKey = Array.get(stringTable, 186).toString();
            String charset = Array.get(stringTable, 66).toString();
            String defaultValue = Array.get(stringTable, 2).toString();
            // Credentials come from cacheManager through Encrypt.decrypt and are URL-encoded with
            // the charset at entry 66. If encoding fails, the decoded values are used as they are.
            String encodedUser = Encrypt.decrypt(cacheManager.username);
            String encodedPassword = Encrypt.decrypt(cacheManager.password);
            try {
                encodedUser = URLEncoder.encode(encodedUser, charset);
                encodedPassword = URLEncoder.encode(encodedPassword, charset);
            } catch (UnsupportedEncodingException ignored) {
            }
            try {
                JSONObject serie = SeriesActivity.tempJSONArray.getJSONObject(SeriesActivity.currentIndex);
                String pathPrefix = Array.get(stringTable, 187).toString();
                // A configured server overrides the stored one
                if (!com.bumptech.glide.d_2.getInstance().getString(serverKey, defaultValue).equals(defaultValue)) {
                    streamUrl = com.bumptech.glide.d_2.getInstance().getString(serverKey, defaultValue) + pathPrefix + encodedUser + pathSeparator + encodedPassword + pathSeparator;

                } else {
                    streamUrl = Encrypt.decrypt(cacheManager.serverUrl) + pathPrefix + encodedUser + pathSeparator + encodedPassword + pathSeparator;

                }
                boolean hasNoUrl = serie.getString(urlKey).equals("");
                String idKey = Array.get(stringTable, 188).toString();

                // An entry with an empty URL gets its id, entry 58 and the value at entry 189
                // appended to the base path.
                if (hasNoUrl) {
                    String ext = serie.getString(idKey) + Array.get(stringTable, 58).toString() + serie.getString(Array.get(stringTable, 189).toString());
                    streamUrl += ext;
                } else {
                    streamUrl = serie.getString(urlKey);
                }
                // defaultStatus becomes a line made from two resource strings and two entry
                // fields, which playStream shows in descriptionView2.
                defaultStatus = activity.getString(R.string.using_stalker_portal) + labelSeparator + serie.getString(Array.get(stringTable, 190).toString()) + Array.get(stringTable, 151).toString() + activity.getString(R.string.username) + labelSeparator + serie.getString(Array.get(stringTable, 191).toString());
                channelName = serie.getString(Array.get(stringTable, 23).toString());
                categoryName = serie.getString(idKey);
                subtitleView.setText(channelName);
            } catch (JSONException ignored) {
            }

            // On a JSON error the stream still starts with whatever streamUrl holds. Old players
            // and the pending task 0 are cleared first, and the buffering flags are reset.
            releasePlayers();
            if (hideRunnable != null) {
                hideHandler.removeCallbacks(hideRunnable);
            }
            isBuffering = false;
            isBusy = false;
            String key_player, default_player;
            key_player = Array.get(stringTable, 7).toString();
            default_player = Array.get(stringTable, 8).toString();
            String player = com.bumptech.glide.d_2.getInstance().getString(key_player, default_player);
            if (player.equals(default_player)) {
                playStream(streamUrl);
            } else if (player.equals(Array.get(stringTable, 9).toString())) {
                startPlayback(streamUrl);
            }
        } else {
            finish();
        }
    }


    /**
     * Seeks ahead by millis and restarts the timers. On ExoPlayer a jump past the end lands 2 s
     * before it, so 10 s from 3595000 ms of a 3600000 ms item seeks to 3598000. libVLC seeks only
     * while playing.
     */
    public final void seekForward(int millis) {
        restartTimers();
        String key_player, default_player;
        key_player = Array.get(stringTable, 7).toString();
        default_player = Array.get(stringTable, 8).toString();
        String str = com.bumptech.glide.d_2.getInstance().getString(key_player, default_player);
        if (str.equals(default_player)) {
            if (exoPlayer.getCurrentPosition() + millis > exoPlayer.getDuration()) {
                exoPlayer.seekTo(exoPlayer.getDuration() - 2000);
                hideLabel();
                progressSeekBar.setProgress(progressSeekBar.getProgress());
            } else {
                int milli_seconds = (int) (exoPlayer.getCurrentPosition() + millis);
                exoPlayer.seekTo(milli_seconds);
                // The progress bar counts seconds, so the position is divided by 1000.
                progressSeekBar.setProgress((int) (exoPlayer.getCurrentPosition() / 1000));
            }
        } else if (L0_2.storedEquals(key_player, default_player, Array.get(stringTable, 9).toString())) {
            if (mediaPlayer.isPlaying()) {
                if (mediaPlayer.getTime() + millis > mediaPlayer.getLength()) {
                    mediaPlayer.setTime(mediaPlayer.getTime() - millis);
                } else {
                    mediaPlayer.setTime(mediaPlayer.getTime() + millis);
                }
            }
        }
    }


    /**
     * Seeks back by millis. ExoPlayer goes to 1 ms and runs hideLabel when the jump would pass 0.
     * libVLC goes to 0, and only while playing.
     */
    public final void seekBackward(int millis) {
        restartTimers();
        String key_player, default_player;
        key_player = Array.get(stringTable, 7).toString();
        default_player = Array.get(stringTable, 8).toString();
        String str = com.bumptech.glide.d_2.getInstance().getString(key_player, default_player);
        if (str.equals(default_player)) {
            if (exoPlayer.getCurrentPosition() - millis < 0) {
                exoPlayer.seekTo(1);
                hideLabel();
            } else {
                int milli_seconds = (int) (exoPlayer.getCurrentPosition() - millis);
                exoPlayer.seekTo(milli_seconds);
                progressSeekBar.setProgress((int) (exoPlayer.getCurrentPosition() / 1000));
            }
        } else if (L0_2.storedEquals(key_player, default_player, Array.get(stringTable, 9).toString())) {
            if (mediaPlayer.isPlaying()) {
                if (mediaPlayer.getTime() < millis) {
                    mediaPlayer.setTime(0);
                } else {
                    mediaPlayer.setTime(mediaPlayer.getTime() - millis);
                }
            }
        }
    }


    /**
     * When a marquee message is stored at entry 192 and the mode at entry 193 equals entry 197, it
     * shows the message, makes contentPanel opaque and replaces task 7. It also refreshes
     * currentGroup and currentKey from preferences, with entry 16 as the default.
     */
    public final void restoreSleepTimer() {
        String messageKey, message, mode, fallback;
        messageKey = Array.get(stringTable, 192).toString();
        if (prefs.contains(messageKey)) {
            message = prefs.getString(messageKey, null);
            mode = prefs.getString(Array.get(stringTable, 193).toString(), null);
            prefs.getString(Array.get(stringTable, 194).toString(), null);
            fallback = Array.get(stringTable, 16).toString();
            currentGroup = prefs.getString(Array.get(stringTable, 195).toString(), fallback);
            currentKey = prefs.getString(Array.get(stringTable, 196).toString(), fallback);
            if (mode.equals(Array.get(stringTable, 197).toString())) {
                marqueeView.setSelected(true);
                marqueeView.setText("");
                marqueeView.setText(message);
                contentPanel.setAlpha(1f);
                if (hideOverlayTask != null) {
                    hideHandler3.removeCallbacks(hideOverlayTask);
                }
                // currentKey "5" schedules task 7 300000 ms later. A value that is not a number
                // throws NumberFormatException.
                hideHandler3 = new Handler(Looper.getMainLooper());
                hideOverlayTask = new EpgProgressTask(this, 7);
                // The stored value is a delay in minutes
                hideHandler3.postDelayed(hideOverlayTask, Integer.parseInt(currentKey) * 60000);
            }
        }
    }


    /**
     * Starts a network guide request. It resets the row list and counters, sets channelFilter to
     * today, builds the URL from the stored server, an account value, currentProgram and the year
     * and month, and passes it to os with tag entry 69, which onTaskResult checks.
     */
    public final void requestAds() {
        String accountSegment, accountKey, channelSegment, yearSegment;

        selectedIndex = 0;
        historyCount = 0;
        channelFilter = Methods.getCurrentDate();
        epgEntries = null;
        epgEntries = new ArrayList();

        accountSegment = Array.get(stringTable, 198).toString();
        accountKey = Array.get(stringTable, 199).toString();
        channelSegment = Array.get(stringTable, 200).toString();
        yearSegment = Array.get(stringTable, 201).toString();
        String monthSegment = Array.get(stringTable, 202).toString();
        String secondMonthSegment = Array.get(stringTable, 203).toString();
        String searchPattern = Array.get(stringTable, 151).toString();
        String replacement = Array.get(stringTable, 96).toString();
        String removedPattern = Array.get(stringTable, 204).toString();
        // The current month is appended twice, after entry 202 and after entry 203.
        String full_url = Encrypt.decrypt(cacheManager.serverUrl) +
                accountSegment +
                Encrypt.decrypt(prefs.getString(accountKey, null)) +
                channelSegment +
                currentProgram +
                yearSegment +
                Calendar.getInstance().get(Calendar.YEAR) +
                monthSegment +
                Methods.getCurrentMonth() +
                secondMonthSegment +
                Methods.getCurrentMonth();

        // Both replacements take regexes: matches of entry 151 become entry 96, and matches of
        // entry 204 are removed.
        String finalUrl = full_url.replaceAll(searchPattern, replacement).replaceAll(removedPattern, "");
        try {
            new os(this, this,
                    Array.get(stringTable, 69).toString(),
                    finalUrl);
        } catch (Exception ignored) {
            // Only a failure while building the request is caught here. The reply comes back
            // through onTaskResult or onTaskFailed.
            String logTag, logMessage;

            logTag = Array.get(stringTable, 17).toString();
            logMessage = Array.get(stringTable, 205).toString();

            Log.d(logTag, logMessage);
        }
    }


    /**
     * Builds the guide from the local database. It reads the stored range for series_id, takes the
     * entries in the window from Methods.computeTimeRange, sorts them with EntryComparator 6 and
     * fills the header from the first two rows. format_time equal to entry 2 also updates the
     * title views.
     */
    public final void populateEpisodes(String series_id, String format_time) {
        String message = new StringBuilder(Array.get(stringTable, 206).toString()).append(series_id)
                .toString();
        Log.d(Array.get(stringTable, 17).toString(), message);

        epgEntries = new ArrayList<>();
        Methods.getCurrentDate();
        Context context = activity;
        Glide.with(context).load(currentSeason).fitCenter().placeholder(R.drawable.logo).into(posterView2);
        DatabaseHelper databaseHelper = new DatabaseHelper(context, 1);
        String range = databaseHelper.getEpgRange(series_id);
        ArrayList epgList = new ArrayList<>();
        // A range text of four characters or fewer counts as no range, so the list stays empty and
        // the placeholder row is used.
        if (range.length() > 4) {
            String[] datetime = Methods.computeTimeRange(12, range);
            epgList.clear();
            epgList = databaseHelper.getEpgEntries(datetime[0],
                    datetime[1],
                    series_id);
        }
        int size = epgList.size();
        // Keys are entries 20 to 23 as in parseEpgData, so MediaItemAdapter type 2 can show both
        // lists.
        String descriptionKey = Array.get(stringTable, 22).toString();
        String titleKey = Array.get(stringTable, 23).toString();
        String endKey = Array.get(stringTable, 20).toString();
        String startKey = Array.get(stringTable, 21).toString();
        if (size > 0) {
            for (int i = 0; i < epgList.size(); i++) {
                String start_time = Methods.convertToLocalTime(((EpgEntry) epgList.get(i)).startTime);
                String end_time = Methods.convertToLocalTime(((EpgEntry) epgList.get(i)).endTime);
                HashMap hashMap = new HashMap<>();
                hashMap.put(titleKey, ((EpgEntry) epgList.get(i)).title);
                hashMap.put(descriptionKey, ((EpgEntry) epgList.get(i)).description);
                hashMap.put(startKey, start_time);
                hashMap.put(endKey, end_time);
                epgEntries.add(hashMap);
            }
        }
        if (epgEntries.size() > 0) {
            Collections.sort(epgEntries, new EntryComparator(6));
        }
        int count = epgEntries.size();
        String defaultValue = Array.get(stringTable, 2).toString();
        if (count == 0) {
            if (format_time.equals(defaultValue)) {
                titleView.setText(channelName.toUpperCase());
                epgSubtitleView.setText(context.getString(R.string.not_found));
                descriptionView.setText("");
                descriptionView2.setText(context.getString(R.string.not_found));
                infoView.setVisibility(View.GONE);
            }
            HashMap hashMap3 = new HashMap<>();
            hashMap3.put(titleKey, context.getString(R.string.not_found));
            hashMap3.put(descriptionKey, context.getString(R.string.not_found));
            hashMap3.put(startKey, context.getString(R.string.not_found_time));
            hashMap3.put(endKey, "");
            epgEntries.add(hashMap3);
        } else {
            // The header uses the title and time of row 0. The next-programme part uses row 1, or
            // blanks when there is only one row.
            String currentTitle = (String) ((HashMap) epgEntries.get(0)).get(titleKey);
            String formatKey = Array.get(stringTable, 34).toString();
            String formatDefault = Array.get(stringTable, 33).toString();
            String formatExpected = Array.get(stringTable, 32).toString();
            boolean useTimePattern = L0_2.storedEquals(formatKey, formatDefault, formatExpected);
            String timeSeparator = Array.get(stringTable, 37).toString();
            String timePattern = Array.get(stringTable, 25).toString();
            String currentTime;
            if (useTimePattern) {
                currentTime = Methods.reformatDate(context, (String) ((HashMap) epgEntries.get(0)).get(startKey), timePattern)
                        + timeSeparator
                        + Methods.reformatDate(context, (String) ((HashMap) epgEntries.get(0)).get(endKey), timePattern);
            } else {
                currentTime = Methods.formatTimeOnly((String) ((HashMap) epgEntries.get(0)).get(startKey))
                        + timeSeparator
                        + Methods.formatTimeOnly((String) ((HashMap) epgEntries.get(0)).get(endKey));
            }
            infoView.setText((CharSequence) ((HashMap) epgEntries.get(0))
                    .get(Array.get(stringTable, 207).toString()));
            String nextTitle;
            String nextTime;
            if (epgEntries.size() > 1) {
                nextTitle = (String) ((HashMap) epgEntries.get(1)).get(titleKey);
                nextTime = L0_2.storedEquals(formatKey, formatDefault, formatExpected)
                        ? Methods.reformatDate(context, (String) ((HashMap) epgEntries.get(1)).get(startKey), timePattern)
                        + timeSeparator
                        + Methods.reformatDate(context, (String) ((HashMap) epgEntries.get(1)).get(endKey), timePattern)
                        : Methods.formatTimeOnly((String) ((HashMap) epgEntries.get(1)).get(startKey))
                        + timeSeparator
                        + Methods.formatTimeOnly((String) ((HashMap) epgEntries.get(1)).get(endKey));
            } else {
                nextTitle = "";
                nextTime = "";
            }
            descriptionView2.setText(Html.fromHtml(StringBuilders.of(Array.get(stringTable, 208).toString(),
                    currentTitle, Array.get(stringTable, 209).toString(), currentTime,
                    Array.get(stringTable, 210).toString()).append(nextTitle)
                    .append(Array.get(stringTable, 211).toString()).append(nextTime)
                    .append(Array.get(stringTable, 212).toString()).toString()));

            if (format_time.equals(defaultValue)) {
                titleView.setText(channelName.toUpperCase());
                epgSubtitleView.setText(currentTitle);
                descriptionView.setText(currentTime);
            }
            infoView.setVisibility(View.VISIBLE);
        }

        channelAdapter = new MediaItemAdapter(2, PlayStreamEPGActivity.this, epgEntries);
        categoryList.setAdapter(channelAdapter);
        categoryList.setFocusable(false);

        categoryList.setOnItemClickListener(new ItemClickListener(PlayStreamEPGActivity.this, 0));

        // After a page change task 4 runs 12 s later, 2 s after the point where parseEpgData's
        // task 6 would run.
        if (firstLoad) {
            firstLoad = false;
            if (controlTask != null) {
                controlHandler.removeCallbacks(controlTask);
                controlHandler.removeCallbacksAndMessages(null);
            }
            controlHandler = new Handler(Looper.getMainLooper());
            controlTask = new EpgProgressTask(this, 4);
            controlHandler.postDelayed(controlTask, 12000);
        } else {
            refreshList();
        }
    }


    /**
     * Every long press is reported as handled, so the default long-press handling does not run.
     */
    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return true;
    }

    /**
     * D-pad up in the live modes of onKeyUp: the channel above in the list.
     */
    public final void channelUp() {
        playPrevious();
    }

    /**
     * D-pad down in the live modes of onKeyUp: the channel below in the list.
     */
    public final void channelDown() {
        playNext();
    }

    /**
     * The pause step of the play/pause key and button; their resume step calls
     * setPlayWhenReady(true) and startPlayback.
     */
    public final void hideGuide() {
        pausePlayer();
    }

    /**
     * The back key keeps the resume position before the players are released.
     */
    public final void persistState() {
        reportProgress();
    }

    /**
     * Channel switches on the libVLC player start it the way onCreate does.
     */
    public final void playStreamVlc(String url) {
        startPlayback(url);
    }

    /**
     * A tap on the video while the side panel is shown, or in the modes without the panel, toggles
     * the panel, as the centre key does.
     */
    public final void showPrimaryControls() {
        toggleSidePanel();
    }

    /**
     * A tap on the full-screen video brings up the control bar.
     */
    public final void showSecondaryControls() {
        resizeControls();
    }

    /**
     * The resume dialog has moved the player to the saved position or the start; playback, held
     * while the dialog was up, goes on from there.
     */
    public final void updateSeekBar() {
        resumePlayback();
    }
}
