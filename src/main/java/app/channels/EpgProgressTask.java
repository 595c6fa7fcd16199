/*
 * Runs one of several screen updates on a PlayStreamEPGActivity, chosen by the action code given
 * at construction, and keeps all of its state in that activity's fields. Action 0 is a timed tick.
 * It fixes the programme length once, runs the pause checks based on minutes played, moves the
 * seek bar and elapsed-time text, shows a countdown near the end and calls playNextEpisode, then
 * posts hideRunnable again after 1000 ms. Actions 4 and 6 find the current category among the
 * filtered server list, set channelIndex and start an EpgLoadTask. The other actions hide panels,
 * set flags, restore the sleep timer or request ads. Because it touches views, it must run on the
 * thread that owns the activity's views.
 */
package app.channels;

import android.text.Html;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.PlayStreamEPGActivity;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.util.Config;
import com.synolix.worldwidemedia.util.Methods;

import app.util.AppUtils;
import player.LevelController;

import java.lang.reflect.Array;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.StringDecoder;

public final class EpgProgressTask implements Runnable {
    /**
     * Lookup table shared by every instance, filled once by the static initializer; run reads its
     * entries by fixed index.
     */
    private static String[] strings;

    static {
        // Each entry is decoded into the same index it came from, and all 19 indices are filled
        // exactly once, although not in order.
        String[] encoded = {"ScKit-b8dff86ccd04412b2c9cbd297ad390b3", "ScKit-3fe95e73f38b41824dd0aee881331feb",
                "ScKit-f4857528277ed4a6bc77948a74bd2d59", "ScKit-335097c758b46a42d3da22b27d435c6b",
                "ScKit-017b4ff36b1b7aad75d5c2bd2df525d0", "ScKit-450e8711ac36d7899ef48de727550e14",
                "ScKit-c2ef53b1259991f3a9cbc045f644c8e2", "ScKit-6b5ebc3d93cf1719dd5015322a8a5db6",
                "ScKit-1cdf5fe763c573f251b7aab78b69ffc57cf41b734b71cc317c3a369c286f74df",
                "ScKit-610b3da0a6bd92226fdabb8ede09abb7", "ScKit-1e1f04b24de2cdafca67df94f9c3fa67",
                "ScKit-f0e3e1d1de10c3e331197dac82ff7e0a",
                "ScKit-5b37cd48ee34b66cb7a0c8230d045c70ca6280303c95faa7c9f83d41fc463f3ce0c97d1a12c826059a45f833dfea4133",
                "ScKit-3dd4de32ab74b8dff8a4d503003f603c", "ScKit-8f0043f7363cfebb6871a86b067f02ac",
                "ScKit-b314e1927068a8babf6fc4688e180226", "ScKit-4a8cdf5815187d060500068d2eab3519",
                "ScKit-7f72115a77981f3cc59058e1038f77e1", "ScKit-b316a92d2eb5fac379d6284f578eb2b2"};
        // Sized to match the encoded list, so each later Array.get(...).toString() finds a
        // non-null entry.
        String[] decoded = new String[19];
        decoded[9] = StringDecoder.decode(encoded[9]);
        decoded[1] = StringDecoder.decode(encoded[1]);
        decoded[16] = StringDecoder.decode(encoded[16]);
        decoded[5] = StringDecoder.decode(encoded[5]);
        decoded[0] = StringDecoder.decode(encoded[0]);
        decoded[6] = StringDecoder.decode(encoded[6]);
        decoded[13] = StringDecoder.decode(encoded[13]);
        decoded[2] = StringDecoder.decode(encoded[2]);
        decoded[15] = StringDecoder.decode(encoded[15]);
        decoded[17] = StringDecoder.decode(encoded[17]);
        decoded[3] = StringDecoder.decode(encoded[3]);
        decoded[14] = StringDecoder.decode(encoded[14]);
        decoded[4] = StringDecoder.decode(encoded[4]);
        decoded[12] = StringDecoder.decode(encoded[12]);
        decoded[11] = StringDecoder.decode(encoded[11]);
        decoded[8] = StringDecoder.decode(encoded[8]);
        decoded[7] = StringDecoder.decode(encoded[7]);
        decoded[10] = StringDecoder.decode(encoded[10]);
        decoded[18] = StringDecoder.decode(encoded[18]);
        strings = decoded;
    }

    /**
     * Selects the branch in run: 0 to 7 each have their own case, and any other value falls
     * through to requestAds.
     */
    public final int action;
    public final PlayStreamEPGActivity activity;

    public EpgProgressTask(PlayStreamEPGActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Entries 0 to 3 are read for every action, but only the server-list lookups in actions 4
        // and 6 use them.
        String matchKey = Array.get(strings, 0).toString();
        String listFilter = Array.get(strings, 1).toString();
        String listArgument = Array.get(strings, 2).toString();
        String idKey = Array.get(strings, 3).toString();

        PlayStreamEPGActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // Action 0 is the periodic progress tick.
                String alternateSetting = Array.get(strings, 5).toString();
                String secondPart = Array.get(strings, 6).toString();
                String firstPart = Array.get(strings, 7).toString();
                String settingKey = Array.get(strings, 8).toString();
                String defaultSetting = Array.get(strings, 9).toString();
                // The length is read only until isPlaying is set, which needs more than 1000 ms.
                // For example, a duration of 5,400,000 ms shows formatSeconds(5400) and sets
                // isPlaying, so later ticks skip this block. A zero or short length is read again
                // on each tick.
                if (!activity.isPlaying) {
                    StringBuilder builder = new StringBuilder();
                    L0_2.appendStored(firstPart, "", builder, secondPart);
                    // bannerUrl is kept on the activity so that the end-of-programme block in the
                    // exo branch can reuse it.
                    activity.bannerUrl = builder.append(activity.categoryName).toString();
                    // The L0_2.storedEquals result decides which player supplies the length; the
                    // exo player is read only once it reports ready.
                    if (L0_2.storedEquals(settingKey, defaultSetting, defaultSetting)
                            && activity.exoPlayer.isReady()) {
                        activity.retryCount2 = (int) activity.exoPlayer.getDuration();
                    }
                    if (L0_2.storedEquals(settingKey, defaultSetting, alternateSetting)) {
                        activity.retryCount2 = (int) activity.mediaPlayer.getLength();
                    }
                    activity.nextProgramView.setText(Methods.formatSeconds(activity.retryCount2 / 1000));
                    if (activity.retryCount2 > 1000) {
                        activity.isPlaying = true;
                    }
                }
                // This value picks the exo branch or the media-player branch. If it matches
                // neither, no progress is updated, but the tick is still rescheduled below.
                String playerSetting = d_2.getInstance().getString(settingKey, defaultSetting);
                String countdownFormat = Array.get(strings, 10).toString();
                String countdownSuffix = Array.get(strings, 11).toString();
                String countdownPrefix = Array.get(strings, 12).toString();
                String firstMode = Array.get(strings, 13).toString();
                String expectedCacheKey = Array.get(strings, 14).toString();
                String secondMode = Array.get(strings, 15).toString();
                String modeDefault = Array.get(strings, 16).toString();
                String modeKey = Array.get(strings, 17).toString();
                if (playerSetting.equals(defaultSetting)) {
                    // Pause checks run only when cacheKey equals the expected key and
                    // Config.pauseCheckEnabled is on.
                    if (activity.cacheKey.equals(expectedCacheKey) && Config.pauseCheckEnabled) {
                        if (L0_2.storedEquals(modeKey, modeDefault, firstMode)) {
                            // v is whole minutes played, and bitrate is the interval here, so it
                            // must be non-zero. For example, 1,830,000 ms gives v = 30, and with
                            // bitrate 15 this fires. Storing v in videoWidth stops the same minute
                            // from firing again on the next ticks.
                            int v = (int) (activity.exoPlayer.getPosition() / 1000 / 60);
                            if (v % activity.bitrate == 0 && activity.videoWidth != v) {
                                activity.videoWidth = v;
                                activity.isBlocked = true;
                                LevelController exoPlayer = activity.exoPlayer;
                                exoPlayer.setPlaying(false);
                                activity.loadingOverlay.setVisibility(View.VISIBLE);
                                activity.bufferingLayout.setVisibility(View.VISIBLE);
                                activity.startPlayback(false, false);
                            }
                            // maxVolume is an offset in ms before the end, and the value 14400000
                            // turns this check off. For example, with a length of 3,600,000 and
                            // maxVolume 300,000, this fires once the position passes 3,300,000;
                            // isBusy keeps it from repeating.
                            if (!activity.isBusy && activity.maxVolume != 14400000
                                    && ((int) activity.exoPlayer.getPosition()) > activity.retryCount2 - activity.maxVolume) {
                                activity.isBusy = true;
                                activity.pausePlayback(true);
                            }
                        } else if (L0_2.storedEquals(modeKey, modeDefault, secondMode)) {
                            // Same check as the first mode, but droppedFrames is the minute
                            // interval.
                            int v = (int) (activity.exoPlayer.getPosition() / 1000 / 60);
                            if (v % activity.droppedFrames == 0 && activity.videoWidth != v) {
                                activity.videoWidth = v;
                                activity.isBlocked = true;
                                LevelController exoPlayer = activity.exoPlayer;
                                exoPlayer.setPlaying(false);
                                activity.loadingOverlay.setVisibility(View.VISIBLE);
                                activity.bufferingLayout.setVisibility(View.VISIBLE);
                                activity.startPlayback(false, false);
                            }
                            if (!activity.isBusy && activity.maxVolume != 14400000
                                    && ((int) activity.exoPlayer.getPosition()) > activity.retryCount2 - activity.maxVolume) {
                                activity.isBusy = true;
                                activity.pausePlayback(true);
                            }
                        }
                    }
                    // Progress is updated only while the player is ready and the position is still
                    // before the stored length.
                    if (activity.exoPlayer.isReady() && activity.exoPlayer.getPosition() < activity.retryCount2) {
                        Log.d(Array.get(strings, 18).toString(), String.valueOf(0));
                        // The seek bar works in seconds, so a length of 3,600,000 ms gives a
                        // maximum of 3600.
                        int i12 = activity.retryCount2 / 1000;
                        int v11 = (int) (activity.exoPlayer.getPosition() / 1000);
                        activity.progressSeekBar.setMax(i12);
                        // While the bar has focus it is not moved, so user seeking is not
                        // overwritten, and key presses step by 30. Otherwise it gains 1 per tick
                        // and, when autoRefresh is set, snaps to the real position.
                        if (activity.progressSeekBar.isFocused()) {
                            activity.progressSeekBar.setKeyProgressIncrement(30);
                        } else {
                            activity.progressSeekBar.incrementProgressBy(1);
                            if (activity.autoRefresh) {
                                activity.progressSeekBar.setProgress(v11);
                            }
                        }
                        activity.errorText.setText(Methods.formatSeconds((int) (activity.exoPlayer.getPosition() / 1000)));
                        // In the last 16 seconds, and only in the second mode, the EPG container
                        // and focused retryButton show a countdown. addIfAbsent keeps repeated
                        // ticks from adding the banner twice.
                        if (activity.exoPlayer.getPosition() > activity.retryCount2 - 16000
                                && L0_2.storedEquals(modeKey, modeDefault, secondMode)) {
                            activity.emptyView.setVisibility(View.GONE);
                            activity.epgContainer.setVisibility(View.VISIBLE);
                            activity.retryButton.setFocusable(true);
                            activity.retryButton.requestFocus();
                            String str19 = activity.bannerUrl;
                            activity.eventListener2.addIfAbsent(str19);
                            activity.isBuffering = true;
                            // The remaining seconds are (length − position) / 1000 % 60. For
                            // example, 3,600,000 − 3,590,500 = 9500, which gives 9.
                            String i13 = String.format(countdownFormat,
                                    Integer.valueOf((int) (activity.retryCount2 - activity.exoPlayer.getPosition()) / 1000 % 60));
                            activity.retryButton.setText(Html.fromHtml(countdownPrefix +
                                    i13 + countdownSuffix));

                            // Inside the final second the next episode is started.
                            if (activity.exoPlayer.getPosition() > activity.retryCount2 - 1000) {
                                activity.playNextEpisode();
                            }
                        }
                    }
                } else if (playerSetting.equals(alternateSetting)) {
                    // The media-player branch applies the same rules, but a minute-interval stop
                    // is done through pausePlayback(false) instead of the overlay and
                    // startPlayback sequence.
                    if (activity.cacheKey.equals(expectedCacheKey) && Config.pauseCheckEnabled) {
                        if (L0_2.storedEquals(modeKey, modeDefault, firstMode)) {
                            int v = (int) (activity.mediaPlayer.getTime() / 1000 / 60);
                            if (v % activity.bitrate == 0 && activity.videoWidth != v) {
                                activity.videoWidth = v;
                                activity.pausePlayback(false);
                            }
                            if (!activity.isBusy && activity.maxVolume != 14400000
                                    && ((int) activity.mediaPlayer.getTime()) > activity.retryCount2 - activity.maxVolume) {
                                activity.isBusy = true;
                                activity.pausePlayback(true);
                            }
                        } else if (L0_2.storedEquals(modeKey, modeDefault, secondMode)) {
                            int v = (int) (activity.mediaPlayer.getTime() / 1000 / 60);
                            if (v % activity.droppedFrames == 0 && activity.videoWidth != v) {
                                activity.videoWidth = v;
                                activity.pausePlayback(false);
                            }
                            if (!activity.isBusy && activity.maxVolume != 14400000
                                    && ((int) activity.mediaPlayer.getTime()) > activity.retryCount2 - activity.maxVolume) {
                                activity.isBusy = true;
                                activity.pausePlayback(true);
                            }
                        }
                    }
                    // Here the position is cast to int before it is compared with the length, and
                    // the whole seconds v11 feed both the seek bar and the elapsed text.
                    int i12 = activity.retryCount2 / 1000;
                    if ((int) activity.mediaPlayer.getTime() < activity.retryCount2) {
                        activity.progressSeekBar.setMax(i12);
                        int v11 = (int) (activity.mediaPlayer.getTime() / 1000);
                        if (activity.progressSeekBar.isFocused()) {
                            activity.progressSeekBar.setKeyProgressIncrement(30);
                        } else {
                            activity.progressSeekBar.incrementProgressBy(1);
                            if (activity.autoRefresh) {
                                activity.progressSeekBar.setProgress(v11);
                            }
                        }
                        activity.errorText.setText(Methods.formatSeconds(v11));
                        if (activity.mediaPlayer.getTime() > activity.retryCount2 - 16000
                                && L0_2.storedEquals(modeKey, modeDefault, secondMode)) {
                            activity.emptyView.setVisibility(View.GONE);
                            activity.epgContainer.setVisibility(View.VISIBLE);
                            activity.retryButton.setFocusable(true);
                            activity.retryButton.requestFocus();
                            // The banner string is rebuilt locally here rather than read from
                            // bannerUrl.
                            StringBuilder builder = new StringBuilder();
                            L0_2.appendStored(firstPart, "", builder, secondPart);
                            String str19 = builder.append(activity.categoryName).toString();
                            activity.eventListener2.addIfAbsent(str19);
                            activity.isBuffering = true;
                            String i13 = String.format(countdownFormat,
                                    Integer.valueOf((activity.retryCount2 - (int) activity.mediaPlayer.getTime()) / 1000 % 60));
                            activity.retryButton.setText(Html.fromHtml(countdownPrefix +
                                    i13 + countdownSuffix));

                            if (activity.mediaPlayer.getTime() > activity.retryCount2 - 1000) {
                                activity.playNextEpisode();
                            }
                        }
                    }
                }
                // The tick is rescheduled after 1000 ms whichever branch ran, including when
                // neither branch matched.
                activity.hideHandler.postDelayed(activity.hideRunnable, 1000);
                break;
            case 1:
                // Action 1 hides the HUD and bottom bars.
                activity.hudLayout.setVisibility(View.GONE);
                activity.bottomLayout.setVisibility(View.GONE);
                break;
            case 2:
                // Action 2 hides the EPG overlay views and clears isBuffering2.
                activity.closeButton.setVisibility(View.GONE);
                activity.emptyView.setVisibility(View.GONE);
                activity.epgLayout.setVisibility(View.GONE);
                activity.isBuffering2 = false;
                break;
            case 3:
                // Action 3 turns on the seek-bar snapping used by the action 0 tick.
                activity.autoRefresh = true;
                break;
            case 4:
                String THEME = PlayStreamEPGActivity.THEME;
                try {
                    new ArrayList<>();
                    // Action 4 checks two shortcuts before searching. If channelId2 equals the
                    // streamid resource, index 0 is used; if its lowercase form equals table entry
                    // 4, index 1 is used.
                    ArrayList filteredServers = AppUtils.filterServersByFlag(activity.activity, false,
                            listArgument, activity.authToken, listFilter);
                    if (activity.channelId2.equals(activity.activity.getString(R.string.streamid))) {
                        activity.channelIndex = 0;
                        new EpgLoadTask(activity, null).execute();
                    } else if (activity.channelId2.toLowerCase().toLowerCase().equals(Array.get(strings, 4).toString())) {
                        activity.channelIndex = 1;
                        new EpgLoadTask(activity, null).execute();
                    } else {
                        // Each server whose matchKey value equals categoryName is matched by idKey
                        // against episodeList. Every match sets channelIndex and starts its own
                        // EpgLoadTask, so duplicates start several loads and channelIndex ends at
                        // the last match.
                        JSONArray sortedStreams = new JSONArray(filteredServers);
                        for (int i15 = 0; i15 < sortedStreams.length(); i15++) {
                            JSONObject jsonObject = sortedStreams.getJSONObject(i15);
                            String nameStr = jsonObject.getString(matchKey);
                            if (nameStr.equals(activity.categoryName)) {
                                String streamIdStr = jsonObject.getString(idKey);
                                for (int i16 = 0; i16 < activity.episodeList.length(); i16++) {
                                    String streamIdStr2 = activity.episodeList.getJSONObject(i16).getString(idKey);
                                    if (streamIdStr.equals(streamIdStr2)) {
                                        activity.channelIndex = i16;
                                        new EpgLoadTask(activity, null).execute();
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e13) {
                }
                break;
            case 5:
                THEME = PlayStreamEPGActivity.THEME;
                // Action 5 only restores the sleep timer.
                activity.restoreSleepTimer();
                break;
            case 6:
                THEME = PlayStreamEPGActivity.THEME;
                // Action 6 runs the same category search as action 4, without the two channelId2
                // shortcuts.
                try {
                    new ArrayList<>();
                    ArrayList filteredServers = AppUtils.filterServersByFlag(activity.activity, false, listArgument, activity.authToken, listFilter);
                    JSONArray sortedStreams = new JSONArray(filteredServers);
                    for (int i14 = 0; i14 < sortedStreams.length(); i14++) {
                        JSONObject jsonObject = sortedStreams.getJSONObject(i14);
                        String nameStr = jsonObject.getString(matchKey);
                        if (nameStr.equals(activity.categoryName)) {
                            String streamIdStr = jsonObject.getString(idKey);
                            for (int i16 = 0; i16 < activity.episodeList.length(); i16++) {
                                String streamIdStr2 = activity.episodeList.getJSONObject(i16).getString(idKey);
                                if (streamIdStr.equals(streamIdStr2)) {
                                    activity.channelIndex = i16;
                                    new EpgLoadTask(activity, null).execute();
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                }
                break;
            case 7:
                // Alpha 0 hides the panel but keeps its layout space and leaves it in the view
                // tree.
                activity.contentPanel.setAlpha(0.0F);
                break;
            default:
                THEME = PlayStreamEPGActivity.THEME;
                // Any action code not listed above requests ads.
                activity.requestAds();
                break;
        }
    }
}
