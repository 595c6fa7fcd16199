package com.synolix.worldwidemedia;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.Methods;
import com.synolix.worldwidemedia.util.PlaybackControlListener;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.MediaPlayer;
import app.channels.ItemClickListener;
import app.channels.EpgProgressTask;
import channels.ChannelAdapter;

import config.AppConfig;
import db.DatabaseHelper;
import app.epg.EpgEntry;
import listeners.PlayerEventListener;
import playback.LevelController;
import sort.EntryComparator;
import text.StringHelper;

/**
 * Playback screen with an EPG overlay. The stored player preference picks the engine:
 * LevelController (exoPlayer) for the default value, libVLC MediaPlayer for the value at index 9.
 */
public class PlayStreamEPGActivity extends Activity implements PlaybackControlListener, PlayerEventListener {

    // Encoded string table shared by the whole class
    private static String[] stringTable;

    public final PlayStreamEPGActivity activity = this;
    public AppConfig cacheManager;

    public SharedPreferences prefs;

    public boolean firstLoad;
    public boolean isBuffering;
    public boolean isBusy = false;
    public boolean hasPlayed = false;

    public String streamUrl;
    public String defaultStatus;
    public String channelName;
    public String categoryName;
    public String bannerUrl;
    public String currentKey;
    public String channelFilter;
    public String currentSeason;
    public int channelIndex = 0;

    public String channelId2;
    public String currentProgram = "";
    public String currentGroup;
    public String contentTitle;

    public EpgProgressTask hideRunnable;

    public TextView subtitleView;
    public TextView infoView;
    public TextView descriptionView2;
    public TextView descriptionView;
    public TextView epgSubtitleView;
    public TextView titleView;
    public TextView marqueeView;
    public FrameLayout contentPanel;

    public SeekBar progressSeekBar;
    public EpgProgressTask controlTask;
    public Handler controlHandler;
    public EpgProgressTask hideOverlayTask;
    public MediaPlayer mediaPlayer;

    public LevelController exoPlayer;
    public ListView categoryList;
    public ImageView posterView2;
    public FrameLayout epgContainer;
    public ArrayList epgEntries;
    public ChannelAdapter channelAdapter;
    public int selectedIndex;

    public Handler hideHandler;
    public Handler hideHandler3;

    /**
     * Moves to the next entry of SeriesActivity.episodeArray and starts it. The activity finishes
     * once the index passes the last entry.
     */
    public final void playNextEpisode() {
        hasPlayed = false;
        epgContainer.setVisibility(View.GONE);
        SeriesActivity.currentIndex++;
        // The index is raised before this check, so the new index is tested. With 3 episodes and
        // index 2, it becomes 3, fails 3 < 3, and the activity finishes.
        if (SeriesActivity.currentIndex < SeriesActivity.episodeArray.length()) {
            String labelSeparator = Array.get(stringTable, 185).toString();
            String urlKey = Array.get(stringTable, 49).toString();
            String pathSeparator = Array.get(stringTable, 48).toString();
            String serverKey = Array.get(stringTable, 186).toString();
            String charset = Array.get(stringTable, 66).toString();
            String defaultValue = Array.get(stringTable, 2).toString();
            String encodedUser = Encrypt.decrypt(cacheManager.userName);
            String encodedPassword = Encrypt.decrypt(cacheManager.password);
            // Credentials are URL-encoded so reserved characters cannot split path segments. If
            // encoding throws, the decrypted values are used as they are.
            try {
                encodedUser = URLEncoder.encode(encodedUser, charset);
                encodedPassword = URLEncoder.encode(encodedPassword, charset);
            } catch (UnsupportedEncodingException ignored) {
            }
            try {
                JSONObject serie = SeriesActivity.episodeArray.getJSONObject(SeriesActivity.currentIndex);
                String pathPrefix = Array.get(stringTable, 187).toString();
                // A configured server overrides the stored one
                if (!com.bumptech.glide.d_2.g().getString(serverKey, defaultValue).equals(defaultValue)) {
                    streamUrl = com.bumptech.glide.d_2.g().getString(serverKey, defaultValue) + pathPrefix + encodedUser + pathSeparator + encodedPassword + pathSeparator;

                } else {
                    streamUrl = Encrypt.decrypt(cacheManager.serverUrl) + pathPrefix + encodedUser + pathSeparator + encodedPassword + pathSeparator;

                }
                // An empty URL field means the URL is built from the base plus the id and the
                // field at index 189. Otherwise the entry's own URL replaces the base entirely.
                boolean hasNoUrl = serie.getString(urlKey).equals("");
                String idKey = Array.get(stringTable, 188).toString();

                if (hasNoUrl) {
                    String ext = serie.getString(idKey) + Array.get(stringTable, 58).toString() + serie.getString(Array.get(stringTable, 189).toString());
                    streamUrl += ext;
                } else {
                    streamUrl = serie.getString(urlKey);
                }
                defaultStatus = activity.getString(R.string.using_stalker_portal) + labelSeparator + serie.getString(Array.get(stringTable, 190).toString()) + Array.get(stringTable, 151).toString() + activity.getString(R.string.username) + labelSeparator + serie.getString(Array.get(stringTable, 191).toString());
                channelName = serie.getString(Array.get(stringTable, 23).toString());
                categoryName = serie.getString(idKey);
                subtitleView.setText(channelName);
            } catch (JSONException ignored) {
            }

            // Players are released and the pending hide task is cancelled before the new stream
            // starts, so nothing left over acts on the new playback.
            releasePlayers();
            if (hideRunnable != null) {
                hideHandler.removeCallbacks(hideRunnable);
            }
            isBuffering = false;
            isBusy = false;
            String key_player, default_player;
            key_player = Array.get(stringTable, 7).toString();
            default_player = Array.get(stringTable, 8).toString();
            String player = com.bumptech.glide.d_2.g().getString(key_player, default_player);
            // A preference matching neither engine value starts no playback.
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
     * Moves forward by millis. restartTimers runs first on both engines.
     */
    public final void seekForward(int millis) {
        restartTimers();
        String key_player, default_player;
        key_player = Array.get(stringTable, 7).toString();
        default_player = Array.get(stringTable, 8).toString();
        String str = com.bumptech.glide.d_2.g().getString(key_player, default_player);
        if (str.equals(default_player)) {
            // Past the end, the default engine stops 2 seconds before the duration. With duration
            // 600000, position 590000 and millis 30000, it seeks to 598000.
            if (exoPlayer.getCurrentPosition() + millis > exoPlayer.getDuration()) {
                exoPlayer.seekTo(5, exoPlayer.getDuration() - 2000);
                hideLabel();
                progressSeekBar.setProgress(progressSeekBar.getProgress());
            } else {
                // The int cast holds positions up to Integer.MAX_VALUE ms, about 24.8 days.
                int milli_seconds = (int) (exoPlayer.getCurrentPosition() + millis);
                exoPlayer.seekTo(5, milli_seconds);
                // The SeekBar counts seconds, so 95000 ms shows as 95.
                progressSeekBar.setProgress((int) (exoPlayer.getCurrentPosition() / 1000));
            }
        } else if (L0_2.B(key_player, default_player, Array.get(stringTable, 9).toString())) {
            // The VLC branch only seeks while playing. A step that would pass the length moves
            // back by millis instead.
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
     * Moves back by millis. The default engine stops at 1 ms and VLC stops at 0.
     */
    public final void seekBackward(int millis) {
        restartTimers();
        String key_player, default_player;
        key_player = Array.get(stringTable, 7).toString();
        default_player = Array.get(stringTable, 8).toString();
        String str = com.bumptech.glide.d_2.g().getString(key_player, default_player);
        if (str.equals(default_player)) {
            // With position 5000 and millis 10000, the default engine seeks to 1.
            if (exoPlayer.getCurrentPosition() - millis < 0) {
                exoPlayer.seekTo(5, 1);
                hideLabel();
            } else {
                int milli_seconds = (int) (exoPlayer.getCurrentPosition() - millis);
                exoPlayer.seekTo(5, milli_seconds);
                progressSeekBar.setProgress((int) (exoPlayer.getCurrentPosition() / 1000));
            }
        } else if (L0_2.B(key_player, default_player, Array.get(stringTable, 9).toString())) {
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
     * Runs only when the message key exists in prefs. The overlay text is shown and the hide task
     * is armed only when the stored mode equals the value at index 197.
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
            // Without a stored delay, the value at index 16 is used. parseInt at the postDelayed
            // call throws if the value is not numeric.
            currentKey = prefs.getString(Array.get(stringTable, 196).toString(), fallback);
            if (mode.equals(Array.get(stringTable, 197).toString())) {
                marqueeView.setSelected(true);
                marqueeView.setText("");
                marqueeView.setText(message);
                contentPanel.setAlpha(1f);
                // The old task is removed from the old hideHandler3 before the handler is
                // replaced. This keeps a single hide task pending.
                if (hideOverlayTask != null) {
                    hideHandler3.removeCallbacks(hideOverlayTask);
                }
                hideHandler3 = new Handler(Looper.getMainLooper());
                hideOverlayTask = new EpgProgressTask(this, 7);
                // The stored value is a delay in minutes
                hideHandler3.postDelayed(hideOverlayTask, Integer.parseInt(currentKey) * 60000);
            }
        }
    }

    /**
     * Resets selectedIndex and epgEntries, then builds a request URL from the server, the
     * decrypted account, currentProgram, the current year and the current month, which is appended
     * twice.
     */
    public final void requestAds() {
        String accountSegment, accountKey, channelSegment, yearSegment;

        selectedIndex = 0;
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

        // replaceAll treats both table entries as regular expressions, not literal text.
        String finalUrl = full_url.replaceAll(searchPattern, replacement).replaceAll(removedPattern, "");
        try {
            // Constructing os starts the request. Any exception is only logged and epgEntries
            // stays empty.
            new os(this, this,
                    Array.get(stringTable, 69).toString(),
                    finalUrl);
        } catch (Exception ignored) {
            String logTag, logMessage;

            logTag = Array.get(stringTable, 17).toString();
            logMessage = Array.get(stringTable, 205).toString();

            Log.d(logTag, logMessage);
        }
    }

    /**
     * Fills the EPG list for series_id from the local database, sorts it, and shows the current
     * and next program.
     */
    public final void populateEpisodes(String series_id, String format_time) {
        String message = new StringBuilder(Array.get(stringTable, 206).toString()).append(series_id)
                .toString();
        Log.d(Array.get(stringTable, 17).toString(), message);

        epgEntries = new ArrayList<>();
        Methods.getCurrentDate();
        Context context = activity;
        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(currentSeason).g()).f(R.drawable.logo)).into(posterView2);
        DatabaseHelper databaseHelper = new DatabaseHelper(context, 1);
        String range = databaseHelper.getEpgRange(series_id);
        ArrayList epgList = new ArrayList<>();
        // Ranges of 4 characters or fewer skip the query, so the list gets only the not-found row.
        if (range.length() > 4) {
            // computeTimeRange returns two bounds, used as the start and end of the query.
            String[] datetime = Methods.computeTimeRange(12, range);
            epgList.clear();
            epgList = databaseHelper.getEpgEntries(datetime[0],
                    datetime[1],
                    series_id);
        }
        int size = epgList.size();
        String descriptionKey = Array.get(stringTable, 22).toString();
        String titleKey = Array.get(stringTable, 23).toString();
        String endKey = Array.get(stringTable, 20).toString();
        String startKey = Array.get(stringTable, 21).toString();
        if (size > 0) {
            for (int i = 0; i < epgList.size(); i++) {
                String start_time = Methods.convertToLocalTime(((EpgEntry) epgList.get(i)).start);
                String end_time = Methods.convertToLocalTime(((EpgEntry) epgList.get(i)).stop);
                HashMap hashMap = new HashMap<>();
                hashMap.put(titleKey, ((EpgEntry) epgList.get(i)).title);
                hashMap.put(descriptionKey, ((EpgEntry) epgList.get(i)).description);
                hashMap.put(startKey, start_time);
                hashMap.put(endKey, end_time);
                epgEntries.add(hashMap);
            }
        }
        if (epgEntries.size() > 0) {
            // Sorting puts the entry shown as current at index 0 and the next one at index 1.
            Collections.sort(epgEntries, new EntryComparator(6));
        }
        int count = epgEntries.size();
        String defaultValue = Array.get(stringTable, 2).toString();
        // With no entries, a placeholder row keeps the list non-empty. The header views change
        // only when format_time equals the default value.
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
            String currentTitle = (String) ((HashMap) epgEntries.get(0)).get(titleKey);
            String formatKey = Array.get(stringTable, 34).toString();
            String formatDefault = Array.get(stringTable, 33).toString();
            String formatExpected = Array.get(stringTable, 32).toString();
            boolean useTimePattern = L0_2.B(formatKey, formatDefault, formatExpected);
            String timeSeparator = Array.get(stringTable, 37).toString();
            String timePattern = Array.get(stringTable, 25).toString();
            String currentTime;
            // The format preference chooses between reformatDate with the table pattern and
            // formatTimeOnly. Next-entry times use the same choice.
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
            // A next program is shown only when a second entry exists. Otherwise its title and
            // time are empty.
            if (epgEntries.size() > 1) {
                nextTitle = (String) ((HashMap) epgEntries.get(1)).get(titleKey);
                nextTime = L0_2.B(formatKey, formatDefault, formatExpected)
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
            // Html.fromHtml renders the markup in the table fragments around the titles and times.
            descriptionView2.setText(Html.fromHtml(StringHelper.concat(Array.get(stringTable, 208).toString(),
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

        channelAdapter = new ChannelAdapter(2, PlayStreamEPGActivity.this, epgEntries);
        categoryList.setAdapter(channelAdapter);
        categoryList.setFocusable(false);

        // The list is not focusable, but clicks are still handled.
        categoryList.setOnItemClickListener(new ItemClickListener(PlayStreamEPGActivity.this, 0));

        // The first call schedules task 4 after 12000 ms instead of refreshing. Later calls
        // refresh at once.
        if (firstLoad) {
            firstLoad = false;
            // Pending callbacks are cleared on the old handler before it is replaced, so two tasks
            // never run together.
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
     * Returning true consumes every long press, so the default long-press handling never runs.
     */
    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return true;
    }
}
