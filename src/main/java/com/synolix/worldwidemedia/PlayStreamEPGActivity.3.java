package com.synolix.worldwidemedia;

import config.ConfigHolder;

import playback.LevelController;
import playback.PlayerDataSource;
import playback.ReadableStore;
import guide.GuideData;

import events.PlayerEventListener;
import parser.EpgParser;

import analytics.AnalyticsHelper;

import cache.CacheManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.d_2;
import com.bumptech.glide.n_2;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.util.Methods;
import com.synolix.worldwidemedia.util.PlaybackControlListener;

import callbacks.PlaybackReceiver;

import listeners.WebViewTouchListener;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;
import app.channels.ActionClickListener;
import app.channels.EpgLoadTask;
import app.channels.EpgProgressTask;
import app.channels.ItemClickListener;
import app.channels.MediaItemAdapter;

/**
 * Playback screen with a channel list, guide panel and two player paths (ExoPlayer view or
 * libVLC), chosen from stored settings. All timers post on main-looper handlers, and each is
 * replaced by a new handler on restart.
 */
public class PlayStreamEPGActivity extends Activity
        implements
        PlaybackControlListener,
        PlayerEventListener {
    private static String[] stringTable;
    public int screenHeight;
    public int screenWidth;
    public SharedPreferences preferences;
    public AnalyticsHelper analyticsHelper;
    public SharedPreferences.Editor preferencesEditor;
    public LevelController exoPlayer;
    public MediaItemAdapter channelAdapter;
    public String channelName;
    public EpgParser epgParser;
    public TextView titleView;
    public GuideData guideData;
    public TextView epgSubtitleView;
    public ConfigHolder bandwidthMeter;
    public TextView descriptionView;
    public String currentCategory;
    public PlayerDataSource dataSource;
    public StyledPlayerView playerView2;
    public LevelController favoritesAdapter;
    public String title;
    public FrameLayout bufferingLayout;
    public JSONArray channelArray;
    public ListView channelList;
    public ListView categoryList;
    public FrameLayout leftPanel;
    public FrameLayout centerPanel;
    public FrameLayout controlsPanel;
    public String channelFilter;
    public FrameLayout emptyView;
    public float density;
    public TextView descriptionView2;
    public Button actionButton;
    public TextView infoView;
    public FrameLayout overlayLayout;
    public TextView codecText;
    public Handler uiHandler;
    public Handler hideHandler2;
    public FrameLayout epgLayout;
    public FrameLayout bottomPanel2;
    public EpgProgressTask refreshTask;
    public Runnable hideControlsTask;
    public ImageView posterView2;
    public String currentSeason;
    public Handler controlHandler;
    public EpgProgressTask controlTask;
    public int selectedIndex2;
    public Handler retryHandler;
    public Handler autoHideHandler2;
    public ArrayList epgEntries;
    public EpgProgressTask fallbackPlayer;
    public EpgProgressTask autoHideTask;
    /**
     * Used as the Context for dialogs, string lookups and image loading.
     */
    public final PlayStreamEPGActivity activity = this;
    public String currentProgram = "";
    public boolean autoRefresh = true;
    public int channelrole = 0;
    public String streamKey;
    public int retryCount;
    public int errorCount;
    public int minBufferMs;
    public int maxBufferMs;
    public int bufferForPlaybackMs;
    public int bufferAfterRebufferMs;
    public String streamFormat;
    public String primaryServer;
    public String activeServer;
    public String lastStreamKey;
    public String sortOrder;
    public String epgMode;
    public MediaPlayer mediaPlayer;
    public LibVLC libVlc;
    public boolean firstLoad;
    public String selectedStreamKey;
    public boolean vlcReady;
    public String streamUrl;
    public String streamTitle;
    public int historyCount;
    public String streamToken;
    public String channelId;
    public String epgId;
    public String categoryId;
    public boolean lockEnabled;
    public boolean isBuffering2;
    public String nextProgramTitle;
    public String nextProgramTime;
    public boolean catchupEnabled;
    public int reconnectCount;
    public String catchupUrl;
    public final boolean showControls;
    public String serverUrl;
    public String username;
    public String password;
    public String streamId;
    public String streamName;
    public String streamIcon;
    public String categoryName;
    public String epgChannelId;
    public int focusIndex;
    public int visibleRows;
    public int pageRows;
    public int maxRows;
    public boolean controlsVisible;
    public boolean menuVisible;
    public boolean isBlocked;
    public final WebViewTouchListener eventListener;
    public final PlaybackReceiver lifecycleObserver;

    /**
     * stringTable must be filled before any instance is made; Array.get on a null array throws
     * NullPointerException.
     */
    public PlayStreamEPGActivity() {
        String s = Array.get(stringTable, 2).toString();
        streamKey = s;
        retryCount = 0;
        errorCount = 0;
        // Buffer values are in milliseconds by their names; 50000/50000/2500/5000 match ExoPlayer
        // DefaultLoadControl defaults.
        minBufferMs = 50000;
        maxBufferMs = 50000;
        bufferForPlaybackMs = 2500;
        bufferAfterRebufferMs = 5000;
        streamFormat = Array.get(stringTable, 3).toString();
        activeServer = primaryServer = Array.get(stringTable, 4).toString();
        // streamKey, lastStreamKey and selectedStreamKey all start with the same value.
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
        // visibleRows and pageRows start at 7 and maxRows at 20.
        visibleRows = 7;
        pageRows = 7;
        maxRows = 20;
        controlsVisible = false;
        menuVisible = false;
        isBlocked = false;
        // Both objects receive this activity while it is still being constructed, so they must not
        // use fields set after this point.
        eventListener = new WebViewTouchListener(this, 4);
        lifecycleObserver = new PlaybackReceiver(this, 17);
    }

    public static void resetPlayer(PlayStreamEPGActivity activity) {
        activity.isBlocked = false;
        ReadableStore store = activity.favoritesAdapter;
        if (store != null) {
            // stop() is called only while playing, but release() and clearing the field always
            // happen, so later calls see no second player.
            if (store.isPlaying()) {
                activity.favoritesAdapter.stop();
            }
            activity.favoritesAdapter.release();
            activity.favoritesAdapter = null;
        }
        AnalyticsHelper analytics = activity.analyticsHelper;
        if (analytics != null) {
            analytics.release();
        }
        activity.playerView2.setVisibility(8);
        activity.bufferingLayout.setVisibility(8);
        activity.bottomPanel2.setVisibility(0);
        CacheManager cacheManager = d_2.g();
        String key = Array.get(stringTable, 7).toString();
        String value = Array.get(stringTable, 8).toString();
        // A stored setting equal to its own default resumes exoPlayer; otherwise the VLC player
        // resumes only when the setting matches entry 9.
        if (cacheManager.getString(key, value).equals(value)) {
            activity.exoPlayer.play();
        } else {
            String mode = Array.get(stringTable, 9).toString();
            if (L0_2.B(key, mode, mode)) {
                // The window size and aspect mode are set before play; setScale(0) makes libVLC
                // fit the video to the surface.
                activity.mediaPlayer.getVLCVout().setWindowSize(activity.screenWidth, activity.screenHeight);
                activity.applyAspectMode(true);
                activity.mediaPlayer.setScale(0.0F);
                activity.mediaPlayer.play();
            }
        }
    }

    public static void postDelayedRefresh(PlayStreamEPGActivity activity) {
        EpgProgressTask controlTask = activity.controlTask;
        if (controlTask != null) {
            activity.controlHandler.removeCallbacks(controlTask);
            activity.controlHandler.removeCallbacksAndMessages(null);
        }
        EpgProgressTask autoHideTask = activity.autoHideTask;
        if (autoHideTask != null) {
            activity.autoHideHandler2.removeCallbacks(autoHideTask);
            activity.autoHideHandler2.removeCallbacksAndMessages(null);
        }
        (activity.autoHideHandler2 = new Handler(Looper.getMainLooper())).postDelayed(activity.autoHideTask = new EpgProgressTask(activity, 8), 1500L);
    }

    public static void showDialog(PlayStreamEPGActivity activity, String data) {
        PlayStreamEPGActivity dialogContext = activity.activity;
        // The title text is prefixed and the button's click goes to ActionClickListener, which is
        // given the dialog and data.
        View view = LayoutInflater.from(dialogContext).inflate(2131624250, null);
        AlertDialog dialog = new AlertDialog.Builder(dialogContext).create();
        ((TextView) L0_2.j(dialog.getWindow(),
                new ColorDrawable(Color.parseColor(Array.get(stringTable, 10).toString())),
                dialog, view, 2131428767))
                .setText(new StringBuilder(Array.get(stringTable, 11).toString())
                .append(activity.title).toString());
        Button button = (Button) view.findViewById(2131427653);
        button.setText(Array.get(stringTable, 12).toString());
        button.setOnClickListener(new ActionClickListener(activity, dialog, data, 2));
        dialog.show();
    }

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

    public final void refreshList() {
        // Clearing focus first makes requestFocus move focus back to the list before the saved row
        // is selected.
        channelList.clearFocus();
        channelList.requestFocus();
        channelList.setSelection(selectedIndex2);
        BaseAdapter adapter = channelAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void loadNextPage() {
        String key = Array.get(stringTable, 13).toString();
        String value = Array.get(stringTable, 14).toString();
        if (L0_2.B(key, value, value) || L0_2.B(key, value, Array.get(stringTable, 15).toString())) {
            firstLoad = true;
            // channelrole is kept within 0 to channelArray.length() - 1; firstLoad is set even
            // when already at the last index and no load starts.
            if (currentCategory.equals(Array.get(stringTable, 16).toString()) && this.channelrole < channelArray.length() - 1) {
                this.channelrole++;
                new EpgLoadTask(this, null).execute(new Void[0]);
            }
        }
    }

    /**
     * Does nothing after releasePlayers has cleared exoPlayer.
     */
    public final void pausePlayer() {
        LevelController player = exoPlayer;
        if (player != null) {
            player.setPlayWhenReady(false);
            exoPlayer.pause();
        }
    }

    public final void layoutViews() {
        Log.d(Array.get(stringTable, 17).toString(),
                Array.get(stringTable, 18).toString());
        sortOrder = Array.get(stringTable, 5).toString();
        channelList.setVisibility(0);
        emptyView.setVisibility(8);
        epgLayout.setVisibility(8);
        isBuffering2 = false;
        String key = Array.get(stringTable, 19).toString();
        String value = Array.get(stringTable, 0).toString();
        if (L0_2.B(key, value, value)) {
            channelList.setVisibility(0);
            leftPanel.setVisibility(0);
            controlsPanel.setVisibility(0);
            FrameLayout.LayoutParams bottomParams = (FrameLayout.LayoutParams) bottomPanel2.getLayoutParams();
            // Worked example for screenWidth 1920 and density 2: the panel is 864 x 483 (864 *
            // 0.56 = 483.84, truncated), margin 4, left margin 576 + 4 = 580. Gravity 3 is
            // Gravity.LEFT.
            double screenWidthValue = screenWidth;
            double panelWidth = screenWidthValue * 0.45;
            bottomParams.width = (int) panelWidth;
            bottomParams.height = (int) (panelWidth * 0.56);
            bottomParams.gravity = 3;
            int margin = (int) (this.density * 2.0F);
            bottomParams.setMargins((int) (screenWidthValue * 0.3) + margin, margin, 0, 0);
            bottomPanel2.setLayoutParams(bottomParams);
            // Same width, 480 x 483 with a left margin of 576 + 864 + 12 = 1452, which places it
            // right of bottomPanel2 plus a 6 dp gap.
            LinearLayout.LayoutParams centerParams = (LinearLayout.LayoutParams) centerPanel.getLayoutParams();
            double totalWidth = screenWidth;
            centerParams.width = (int) (0.25 * totalWidth);
            double scaledWidth = 0.45 * totalWidth;
            centerParams.height = (int) (0.56 * scaledWidth);
            float densityValue = this.density;
            int margin2 = (int) (densityValue * 2.0F);
            centerParams.setMargins((int) (totalWidth * 0.3) + (int) scaledWidth + (int) (6.0F * densityValue), margin2, margin2, 0);
            centerPanel.setLayoutParams(centerParams);
            ViewGroup.MarginLayoutParams listParams = (LinearLayout.LayoutParams) categoryList.getLayoutParams();
            // The list and codecText start at 30 % of the screen width, the same edge bottomPanel2
            // uses.
            int leftMargin = (int) (screenWidth * 0.3);
            int gap = (int) (this.density * 2.0F);
            listParams.setMargins(leftMargin + gap, gap, gap, 0);
            categoryList.setLayoutParams(listParams);
            ViewGroup.MarginLayoutParams titleParams = (LinearLayout.LayoutParams) codecText.getLayoutParams();
            titleParams.setMargins((int) (screenWidth * 0.3), 0, 0, 0);
            codecText.setLayoutParams(titleParams);
            CacheManager cacheManager = d_2.g();
            String value2 = Array.get(stringTable, 8).toString();
            // Only for the stored player choice that matches entry 9, the same value resetPlayer
            // and releasePlayers use for the VLC path.
            if (cacheManager.getString(Array.get(stringTable, 7).toString(), value2)
                    .equals(Array.get(stringTable, 9).toString())) {
                applyVideoSize();
            }
        }
        refreshList();
    }

    public final void loadPreviousPage() {
        String key = Array.get(stringTable, 13).toString();
        String value = Array.get(stringTable, 14).toString();
        if (L0_2.B(key, value, value) || L0_2.B(key, value, Array.get(stringTable, 15).toString())) {
            firstLoad = true;
            // Stops at index 0; as with the next page, firstLoad is set even when no load starts.
            if (currentCategory.equals(Array.get(stringTable, 16).toString())) {
                int index = this.channelrole;
                if (index > 0) {
                    this.channelrole = index - 1;
                    new EpgLoadTask(this, null).execute(new Void[0]);
                }
            }
        }
    }

    // Builds the programme list from the guide text; parsing stops after 16 matching entries.
    public final void parseEpgData(String data) {
        String endKey = Array.get(stringTable, 20).toString();
        String startKey = Array.get(stringTable, 21).toString();
        String titleKey = Array.get(stringTable, 22).toString();
        String descriptionKey = Array.get(stringTable, 23).toString();
        String timeFormat = Array.get(stringTable, 24).toString();
        String dateFormat = Array.get(stringTable, 25).toString();
        String endTagPattern = Array.get(stringTable, 26).toString();
        String tagPattern = Array.get(stringTable, 27).toString();
        Context context = activity;
        parse: {
            Exception failure;
            split: {
                String[] lines;
                int lineIndex;
                try {
                    lines = data.replaceAll(tagPattern, Array.get(stringTable, 28).toString())
                            .split(Array.get(stringTable, 29).toString());
                    lineIndex = 1;
                } catch (Exception ex) {
                    failure = ex;
                    break split;
                }
                // Starts at segment 1, so anything before the first split separator is never read
                // as an entry. Any exception, including a line with fewer than four fields, ends
                // the loop; entries added before it stay in epgEntries and the exception is only
                // logged.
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
                            fields = lines[lineIndex].split(Array.get(stringTable, 30).toString());
                            startTime = Methods.toLocalTime(fields[0].replaceAll(tagPattern, ""));
                            endTime = Methods.toLocalTime(fields[1].replaceAll(endTagPattern, ""));
                            // Entries whose end time does not give the expected comparison result
                            // against channelFilter are skipped and do not count toward the cap.
                            if (!Methods.compareTimes(endTime, channelFilter)
                                    .equals(Array.get(stringTable, 31).toString())) {
                                break row;
                            }
                            entryCount = historyCount;
                            // Checked before adding, so at most 16 entries (counts 0 to 15) are
                            // stored; reaching the cap ends parsing without logging.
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
                            // The first kept entry fills categoryId, infoView and streamToken; the
                            // second fills channelId and epgId. The header text built below
                            // combines both, so with only one entry channelId and epgId keep their
                            // earlier values.
                            if (entryCount == 0) {
                                this.categoryId = fields[2].replaceAll(descPattern, "");
                                this.infoView.setText(fields[3].replaceAll(titlePattern, ""));
                                // The same stored setting picks the format for both the first and
                                // second entries: dates formatted with the context, or plain
                                // times.
                                if (d_2.g().getString(secondKey, firstKey).equals(matchValue)) {
                                    streamToken = Methods.formatDate(context, startTime, dateFormat) + separator + Methods.formatDate(context, endTime, dateFormat);
                                } else {
                                    streamToken = Methods.formatTime(startTime) + separator + Methods.formatTime(endTime);
                                }
                            }
                            if (historyCount == 1) {
                                if (d_2.g().getString(secondKey, firstKey).equals(matchValue)) {
                                    channelId = Methods.formatDate(context, fields[0].replaceAll(tagPattern, ""), timeFormat) + separator
                                            + Methods.formatDate(context, fields[1].replaceAll(endTagPattern, ""), timeFormat);
                                } else {
                                    channelId = Methods.formatTime(Methods.toLocalTime(fields[0].replaceAll(tagPattern, ""))) + separator
                                            + Methods.formatTime(Methods.toLocalTime(fields[1].replaceAll(endTagPattern, "")));
                                }
                                epgId = fields[2].replaceAll(descPattern, "");
                            }
                            HashMap map = new HashMap<>();
                            map.put(descriptionKey, fields[2].replaceAll(descPattern, ""));
                            map.put(titleKey, fields[3].replaceAll(titlePattern, ""));
                            map.put(startKey, Methods.formatTime(Methods.toLocalTime(fields[0].replaceAll(tagPattern, ""))));
                            map.put(endKey, Methods.formatTime(Methods.toLocalTime(fields[1].replaceAll(endTagPattern, ""))));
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
        // With no entry kept, one placeholder row keeps the list from being empty; its end field
        // is an empty string.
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
        descView.setText(Html.fromHtml(streamLine + separatorOne + categoryValue + separatorTwo + channelId
                + Array.get(stringTable, 40).toString() + epgId + separatorTwo));
        titleView.setText(channelName);
        epgSubtitleView.setText(this.categoryId);
        descriptionView.setText(streamToken);
        ((n_2) ((n_2) b_2.e(context).m(currentSeason).g()).f(2131232926)).A(posterView2);
        if (epgEntries.size() == 0) {
            titleView.setText(channelName);
            epgSubtitleView.setText(context.getString(2132018085));
            descriptionView.setText("");
            this.descriptionView2.setText(context.getString(2132018085));
            this.infoView.setVisibility(8);
        }
        MediaItemAdapter adapter = channelAdapter = new MediaItemAdapter(2, this, epgEntries);
        categoryList.setAdapter(adapter);
        categoryList.setFocusable(false);
        categoryList.setOnItemClickListener(new ItemClickListener(this, 1));
        // The old controlTask must be removed from the handler it was posted on before the handler
        // is replaced, since a task left on the old handler would still run.
        EpgProgressTask pendingTask = this.controlTask;
        if (pendingTask != null) {
            this.controlHandler.removeCallbacks(pendingTask);
            this.controlHandler.removeCallbacksAndMessages(null);
        }
        // Set by page changes, so after a channel switch the control task runs 10 s later instead
        // of the list being refocused now.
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

    public final void releasePlayers() {
        String key = Array.get(stringTable, 7).toString();
        String value = Array.get(stringTable, 8).toString();
        if (L0_2.B(key, value, value)) {
            // The player and its helpers are cleared together, so pausePlayer and other null
            // checks treat the player as gone.
            if (exoPlayer != null) {
                Log.d(Array.get(stringTable, 17).toString(),
                        Array.get(stringTable, 41).toString());
                exoPlayer.release();
                exoPlayer = null;
                guideData = null;
                epgParser = null;
                bandwidthMeter = null;
                dataSource = null;
            }
        } else if (L0_2.B(key, value, Array.get(stringTable, 9).toString())) {
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                player.release();
            }
        }
        // The second player and analytics are released no matter which main player path ran.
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
}
