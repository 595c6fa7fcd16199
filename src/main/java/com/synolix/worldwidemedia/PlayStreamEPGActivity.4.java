package com.synolix.worldwidemedia;

import player.LevelController;
import tracks.TrackSelectionState;
import tracks.FavoritesTaskListener;

import listeners.ItemLongClickListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.util.PlaybackControlListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.videolan.libvlc.MediaPlayer;
import app.channels.EpgProgressTask;
import app.channels.SeekDialogClickListener;
import app.channels.VisibilityAnimatorListener;
import app.db.DatabaseHelper2;
import app.db.ScKitDbHelper;

public class PlayStreamEPGActivity extends Activity implements PlaybackControlListener, ItemLongClickListener {

    private static String[] stringTable;

    //VIEW
    public StyledPlayerView playerView2;
    public TextView titleView, subtitleView, fpsText;

    //Layouts
    public FrameLayout bottomPanel2, bufferingLayout, controlsPanel;

    public ImageButton ccButton, audioButton, aspectButton;
    public TrackSelectionState trackInfo;

    public Handler hideHandler, hideHandler2, autoHideHandler, autoHideHandler2;
    public EpgProgressTask hideRunnable, fallbackPlayer, autoHideRunnable, autoHideTask;

    public Runnable hideControlsTask;
    public LevelController exoPlayer;
    public String channelName, streamUrl, initialUrl, categoryName, title, currentKey, currentCategory, currentSeason;
    public JSONArray channelsJson;
    public DatabaseHelper2 channelRepo;
    //Handler
    public Handler retryHandler;
    public ScKitDbHelper eventListener2;
    public int screenWidth, screenHeight, selectedIndex2, channelIndex = 0;
    public String channelId2;
    public String[] categoryIds;
    public FrameLayout leftPanel;
    public MediaPlayer mediaPlayer;
    public Handler controlHandler;
    public EpgProgressTask controlTask;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public String categoryName2;
    public boolean isBlocked;
    public String sortOrder;
    public String currentProgram = "";
    public boolean autoAdvance = true;
    public final PlayStreamEPGActivity activity = this;

    /**
     * Cancels all pending Handler callbacks.
     */
    public final void clearPendingCallbacks() {
        // Each removal runs only if its task was created. The matching handler must be set
        // whenever the task is, or this throws.
        if (hideRunnable != null) hideHandler.removeCallbacks(hideRunnable);
        if (autoHideRunnable != null) autoHideHandler.removeCallbacks(autoHideRunnable);
        if (hideControlsTask != null) hideHandler2.removeCallbacks(hideControlsTask);
        if (fallbackPlayer != null) retryHandler.removeCallbacks(fallbackPlayer);
        if (controlTask != null) controlHandler.removeCallbacks(controlTask);
        if (autoHideTask != null) autoHideHandler2.removeCallbacks(autoHideTask);
    }

    public final void hideLabel() {
        initialUrl = stringTable[2];
        fpsText.setVisibility(View.GONE);
    }

    public final void showConfirmDialog() {
        PlayStreamEPGActivity context = activity;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View layout = layoutInflater.inflate(R.layout.zp_playstream_alert, null);

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        TextView infoText = (TextView) L0_2.j(dialog.getWindow(),
                new ColorDrawable(Color.parseColor(stringTable[10])), dialog, layout, R.id.info_text);
        infoText.setText(stringTable[42]);

        Button yesButton = layout.findViewById(R.id.button_yes);
        yesButton.setText(stringTable[43]);

        // Both buttons share one listener type and differ only in the trailing index: 0 for yes, 1
        // for no.
        yesButton.setOnClickListener(new SeekDialogClickListener(this, dialog, 0));
        Button noButton = layout.findViewById(R.id.button_no);
        noButton.setText(stringTable[44]);

        noButton.setOnClickListener(new SeekDialogClickListener(this, dialog, 1));

        dialog.show();
    }

    public final void toggleSidePanel() {
        sortOrder = stringTable[45];
        // The bottom panel is set to full screen size before the side panel moves. The VLC output
        // window is resized to match only when VLC is the active mode and a player exists.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                screenWidth, screenHeight);
        bottomPanel2.setLayoutParams(layoutParams);
        String savedRatio2 = com.bumptech.glide.d_2.g().c(stringTable[7], stringTable[8]);
        if (savedRatio2.equals(stringTable[9])) {
            if (mediaPlayer != null) {
                mediaPlayer.getVLCVout().setWindowSize(screenWidth, screenHeight);
                applyAspectMode(true);
            }
        }
        resizeControls();
        Rect offsetViewBounds = new Rect();
        refreshList();
        leftPanel.getLocalVisibleRect(offsetViewBounds);
        final String msgView3 = stringTable[46] + offsetViewBounds.left;
        Log.d(stringTable[17], msgView3);
        // Slide the side panel out when it is fully shown, else slide it back in
        if (offsetViewBounds.left == 0) {
            currentCategory = stringTable[47];
            // It slides left by 40% of the screen width, e.g. 768 px when screenWidth is 1920, and
            // fades out over 600 ms. Sliding back in takes 100 ms.
            leftPanel.animate()
                    .translationX(-(int) (screenWidth * 0.4))
                    .alpha(0f)
                    .setDuration(600)
                    .setListener(new VisibilityAnimatorListener(this, 0));
            controlsPanel.setVisibility(View.GONE);
        } else {
            currentCategory = stringTable[16];
            leftPanel.animate()
                    .translationX(0)
                    .alpha(1f)
                    .setDuration(100)
                    .setListener(new VisibilityAnimatorListener(this, 1));
            layoutViews();
        }
    }

    public final void pausePlayback(boolean refresh) {
        // isBlocked is set before the VLC player pauses and playback restarts with false plus the
        // caller's refresh flag.
        isBlocked = true;
        mediaPlayer.pause();
        playerView2.setVisibility(View.VISIBLE);
        bufferingLayout.setVisibility(View.VISIBLE);
        startPlayback(false, refresh);
    }

    public final void playNext() {
        String keyMode = stringTable[7];
        String spliter = stringTable[48];
        String urlToLoad = stringTable[49];
        String keyUrl = stringTable[8];
        String userName, password;
        userName = L0_2.p(stringTable[50], "");
        password = L0_2.p(stringTable[51], "");
        // Play next channel
        if (selectedIndex2 < channelsJson.length() - 1 && currentCategory.equals(stringTable[47])) {
            // The index moves before the JSON reads. If a read below throws, it stays advanced
            // while channelName and streamUrl may still hold the earlier channel's values.
            selectedIndex2 = selectedIndex2 + 1;
            try {
                channelName = channelsJson.getJSONObject(selectedIndex2).getString(stringTable[52]);
                currentSeason = channelsJson.getJSONObject(selectedIndex2).getString(stringTable[53]);
                categoryName = channelsJson.getJSONObject(selectedIndex2).getString(stringTable[54]);
                channelsJson.getJSONObject(selectedIndex2).getString(stringTable[55]);
                String urlStream = channelsJson.getJSONObject(selectedIndex2).getString(urlToLoad);
                // An empty URL field means the stream address is built from the stored base plus
                // user, password and category, joined by the separator.
                if (urlStream.equals("")) {
                    streamUrl = Encrypt.decrypt(com.bumptech.glide.d_2.g().c(stringTable[56], "")) + stringTable[57] +
                            userName + spliter + password + spliter + categoryName + stringTable[58] + prefs.getString(stringTable[59], null);

                } else {
                    streamUrl = channelsJson.getJSONObject(selectedIndex2).getString(urlToLoad);
                }
                // The stored mode picks the player. If it matches neither value, nothing is
                // started, but the titles below are still updated.
                if (com.bumptech.glide.d_2.g().c(keyMode, keyUrl).equals(keyUrl)) {
                    playStream(streamUrl);
                } else if (com.bumptech.glide.d_2.g().c(keyMode, keyUrl).equals(stringTable[9])) {
                    playStreamVlc(streamUrl);
                }
                resizeControls();
                titleView.setText(channelName);
                subtitleView.setText(channelName);
                // Indexed by channelIndex, which this method never changes, not by selectedIndex2.
                channelId2 = categoryIds[channelIndex];
            } catch (JSONException e) {
                Log.d(stringTable[17], stringTable[60]);
            }

            // Runs even when the JSON reads above failed, so it then works from whatever
            // categoryName already held.
            String type = stringTable[61];
            String epg = stringTable[62];
            if (L0_2.B(type, epg, epg) ||
                    L0_2.B(type, epg, stringTable[63])) {
                if (com.bumptech.glide.d_2.g().b(stringTable[65]) == 0) {
                    populateEpisodes(channelRepo.lookupNameLogged(categoryName), stringTable[2]);
                }
            } else if (L0_2.B(type, epg, stringTable[64])) {
                requestAds();
            }
        }
    }

    public final void playPrevious() {
        String preferenceID = stringTable[7];
        String spliter = stringTable[48];
        String urlToLoad = stringTable[49];
        String p = stringTable[66];
        String spliterUrl = stringTable[8];
        String userName = L0_2.p(stringTable[50], "");
        String password = L0_2.p(stringTable[51], "");

        // Only this path URL-encodes the credentials. If the charset is unsupported, the raw
        // values are kept.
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
                    streamUrl = Encrypt.decrypt(com.bumptech.glide.d_2.g().c(stringTable[56], "")) + stringTable[57] +
                            userName + spliter + password + spliter + categoryName + stringTable[58] + prefs.getString(stringTable[59], null);

                } else {
                    streamUrl = channelsJson.getJSONObject(selectedIndex2).getString(urlToLoad);
                }
                if (com.bumptech.glide.d_2.g().c(preferenceID, spliterUrl).equals(spliterUrl)) {
                    playStream(streamUrl);
                } else if (com.bumptech.glide.d_2.g().c(preferenceID, spliterUrl).equals(stringTable[9])) {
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
            if (L0_2.B(type, epg, epg) ||
                    L0_2.B(type, epg, stringTable[63])) {
                if (com.bumptech.glide.d_2.g().b(stringTable[65]) == 0) {
                    populateEpisodes(channelRepo.lookupNameLogged(categoryName), stringTable[2]);
                }
            } else if (L0_2.B(type, epg, stringTable[64])) {
                requestAds();
            }
        }
    }

    /**
     * Tags the track buttons with the renderer index of each track type
     * that has tracks.
     */
    public final void tagTrackButtons() {
        if (exoPlayer == null) return;
        FavoritesTaskListener trackGroups = trackInfo.mappedInfo;
        if (trackGroups == null) return;
        // Only renderers that have track groups set a tag. If two renderers share a type, the
        // later index overwrites the earlier tag.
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
                    // A video renderer resets the audioButton tag to 0. A text renderer with a
                    // higher index then replaces it.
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

    @Override
    public final void onTaskFailed(int code, String message, String tag) {
        Log.d(stringTable[17], stringTable[68]);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        // The repeated long-press down event of the center key is dropped without reaching the
        // views. The first press and the release still go to super.
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (action == KeyEvent.ACTION_DOWN) {
                if (event.isLongPress()) {
                    return false;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onTaskResult(String result, String tag) {
        // Results with any other tag are ignored. Any parse failure is logged and swallowed, so no
        // EPG update happens.
        if (stringTable[69].equals(tag)) {
            try {
                final String shortEpg = result;
                parseEpgData(shortEpg);
            } catch (Exception e) {
                Log.d(stringTable[17], stringTable[70]);
            }
        }
    }

    public final void reportProgress() {
        StringBuilder keyBuilder = new StringBuilder();
        String keyPrefix = stringTable[71];
        String separator = stringTable[72];
        L0_2.z(keyPrefix, "", keyBuilder, separator);
        String key = keyBuilder.append(categoryName).toString();
        String keyId = stringTable[7];
        String keyUrl = stringTable[8];
        // Store the resume position, or drop it near the start or the end
        if (L0_2.B(keyId, keyUrl, keyUrl)) {
            if (exoPlayer != null) {
                String movie_cur_duration = String.valueOf(exoPlayer.getCurrentPosition());
                // Times are in milliseconds. With a one-hour item (3,600,000), a position from
                // 15,001 up to 3,480,999 is saved. This test runs first, so it wins over the
                // near-end test for positions between 3,480,001 and 3,480,999.
                if (Integer.parseInt(movie_cur_duration) > 15000 && exoPlayer.getCurrentPosition() < exoPlayer.getDuration() - 119000) {
                    if (L0_2.B(stringTable[13], stringTable[14], stringTable[73])) {
                        StringBuilder categoriesBuilder = new StringBuilder();
                        L0_2.z(keyPrefix, "", categoriesBuilder, separator);
                        String categories = categoriesBuilder.append(SeriesActivity.seriesTitle).toString();
                        channelRepo.upsertValue(categories, key, movie_cur_duration);
                    } else {
                        channelRepo.upsertValue(channelName, key, movie_cur_duration);
                    }
                } else if (exoPlayer.getCurrentPosition() > exoPlayer.getDuration() - 120000) {
                    channelRepo.deleteRow(key);
                    if (com.bumptech.glide.d_2.g().c(stringTable[13], stringTable[14]).equals(stringTable[73])) {
                        eventListener2.addIfAbsent(key);
                    }
                } else {
                    channelRepo.deleteRow(key);
                }
            }
        } else if (L0_2.B(keyId, keyUrl, stringTable[9])) {
            if (mediaPlayer != null) {
                // Only the VLC path guards against exceptions. Any failure is logged and the
                // stored position is left as it was.
                try {
                    String movie_cur_duration = String.valueOf(mediaPlayer.getTime());
                    if (mediaPlayer.getTime() > 15000 && mediaPlayer.getTime() < mediaPlayer.getLength() - 119000) {
                        if (com.bumptech.glide.d_2.g().c(stringTable[13], stringTable[14]).equals(stringTable[73])) {
                            String categories = new StringBuilder().append(com.bumptech.glide.d_2.g().c(stringTable[71], "")).append(stringTable[72]).append(SeriesActivity.seriesTitle).toString();
                            channelRepo.upsertValue(categories, key, movie_cur_duration);
                        } else {
                            channelRepo.upsertValue(channelName, key, movie_cur_duration);
                        }
                    } else if (mediaPlayer.getTime() > mediaPlayer.getLength() - 120000) {
                        channelRepo.deleteRow(key);
                        if (com.bumptech.glide.d_2.g().c(stringTable[13], stringTable[14]).equals(stringTable[73])) {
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

}
