package com.synolix.worldwidemedia;

import config.ConfigHolder;

import player.LevelController;
import player.PlayerOptions;
import source.SourceFactory;
import source.SourceTracker;

import events.PlayerEventListener;
import epg.EpgParser;

import analytics.AnalyticsHelper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.synolix.worldwidemedia.util.PlaybackControlListener;

import receiver.PlaybackReceiver;

import widget.WebViewTouchListener;
import java.lang.reflect.Array;
import java.util.ArrayList;

import org.json.JSONArray;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;
import app.channels.EpgProgressTask;
import app.channels.MediaItemAdapter;

import app.db.DatabaseHelper;
import data.DataRepository;
import app.db.ScKitDbHelper;

import worker.TaskRunner;

/**
 * Implements both listener interfaces, so one instance can be passed wherever either callback type
 * is expected.
 */
public class PlayStreamEPGActivity extends Activity implements PlaybackControlListener, PlayerEventListener {
    private static String[] stringTable;
    public static String THEME;
    /**
     * Being static final with no initializer, this must be assigned exactly once in a static
     * initializer before the class is first used.
     */
    public static final String logoIcon;
    public int selectedPosition;
    public int channelPosition;
    public SeekBar volumeSeekBar;
    public SeekBar brightnessSeekBar;
    public SharedPreferences prefs;
    public StyledPlayerView playerView;
    public AnalyticsHelper analyticsHelper;
    public SharedPreferences.Editor prefsEditor;
    public LevelController exoPlayer;
    public MediaItemAdapter channelAdapter;
    public ImageView channelLogoView;
    public String streamUrl;
    public EpgParser epgParser;
    public TextView titleView;
    public ImageView posterView;
    public SourceFactory sourceFactory;
    public TextView subtitleView;
    public String channelName;
    public ConfigHolder cacheManager;
    public TextView infoView;
    public String streamId;
    public PlayerOptions playerOptions;
    public String categoryId;
    public SourceTracker sourceTracker;
    public String logoUrl;
    public StyledPlayerView secondPlayerView;
    public String epgId;
    public LevelController secondPlayer;
    public ImageButton closeButton;
    public String categoryName;
    public FrameLayout loadingContainer;
    public SurfaceView videoSurface;
    public JSONArray categoriesJson;
    public ImageButton backButton;
    public JSONArray channelsJson;
    public ImageButton settingsButton;
    public Handler controlsHandler;
    public ListView categoryList;
    public ImageButton recordButton;
    public ListView channelList;
    public ImageButton aspectButton;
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
    public String currentGroup;
    public FrameLayout epgLayout;
    public FrameLayout hudLayout;
    public FrameLayout contentPanel;
    public TextView nextProgramView;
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
    public DataRepository dataRepository;
    public Runnable hideControlsTask;
    public ImageView posterView2;
    public ScKitDbHelper scKitDbHelper;
    public EpgProgressTask channelTask;
    public String currentProgram;
    public DatabaseHelper databaseHelper;
    public Handler autoHideHandler;
    public TaskRunner taskRunner;
    public EpgProgressTask categoryTask;
    /**
     * Raw ArrayList, so element types are not checked when adding, and readers must cast what they
     * take out.
     */
    public ArrayList history;
    public int retryCount;
    public String headerOptions;
    public GestureDetector gestureDetector;
    public float currentLevel;
    public Handler epgHandler;
    public Handler clockHandler;
    public Handler marqueeHandler;
    public ArrayList epgEntries;
    public Handler infoHandler;
    public ArrayList pendingRequests;
    public EpgProgressTask loadTask;
    public EpgProgressTask refreshTask;
    public EpgProgressTask searchTask;
    public EpgProgressTask favoritesTask;
    /**
     * Final and set to this, so it always refers to this same instance.
     */
    public final PlayStreamEPGActivity activity = this;
    /**
     * Starts as an empty string rather than null, so string calls on it are safe before any
     * category is chosen.
     */
    public String currentCategoryId = "";
    /**
     * Both flags are on until something turns them off.
     */
    public boolean autoAdvance = true;
    public boolean autoRefresh = true;
    /**
     * Evaluated during construction, before onCreate runs, because instance initializers run in
     * textual order right after the superclass constructor. The static table must already hold at
     * least two elements with a non-null entry at index 1, or creating the activity throws.
     */
    public String defaultStatus = Array.get(PlayStreamEPGActivity.stringTable, 1).toString();
    public int currentIndex = 0;
    public int reconnectCount = 0;
    /**
     * The only list created at construction, so it is never null right after the object is built;
     * the other ArrayList fields stay null until assigned.
     */
    public ArrayList channelFavorites = new ArrayList<>();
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
    public MediaPlayer mediaPlayer;
    public LibVLC libVlc;
    public boolean isPlaying;
    public String currentUrl;
    public boolean isBuffering;
    public String currentRewindTime;
    public String currentForwardTime;
    public int currentTime;
    public String channelLeft;
    public String channelRight;
    public String lastAudio;
    public String lastBitrate;
    public boolean hasPlayed;
    public boolean hasLoadedStream;
    public String accessToken;
    public String authToken;
    public boolean isBlocked;
    public int aspectMode;
    public String cookieHeader;
    /**
     * Final with no initializer, so every constructor path has to assign it exactly once; it
     * cannot change afterwards.
     */
    public final boolean isTvMode;
    public String lastFormat;
    public String lastError;
    public String lastSubtitle;
    public String lastEpisode;
    public String lastStatus;
    public String lastEpgTime;
    public String groupTitle;
    public String isGroup;
    public int brightness;
    public int historyCount;
    public int bufferForPlaybackMs;
    public int defSubTitle;
    public boolean isWatching;
    public boolean isBusy;
    public boolean cacheEnabled;
    /**
     * Same rule as the other blank finals: set once per constructor path and never reassigned.
     */
    public final WebViewTouchListener eventListener;
    public final PlaybackReceiver lifecycleObserver;
}
