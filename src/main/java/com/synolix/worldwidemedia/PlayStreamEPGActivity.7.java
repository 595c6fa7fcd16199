package com.synolix.worldwidemedia;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import broadcast.LocalBroadcastHub;

import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.util.Methods;
import com.synolix.worldwidemedia.util.PlaybackControlListener;

import engine.LevelController;

import events.PlayerEventListener;

import org.videolan.libvlc.MediaPlayer;

import receiver.PlaybackReceiver;

import app.channels.EpgProgressTask;
import app.channels.PlaybackTask;

/**
 * Full-screen player screen that drives one of two players, exoPlayer or the VLC mediaPlayer, from
 * remote-control keys and keeps shared flags in step with its own lifecycle.
 */
public class PlayStreamEPGActivity extends Activity implements PlaybackControlListener, PlayerEventListener {

    /**
     * Must be filled before any instance is built, because the pageLabel initializer below reads
     * entry 1 during construction.
     */
    private static String[] stringTable;

    public SeekBar brightnessSeekBar;
    public SeekBar volumeSeekBar;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public LevelController exoPlayer;
    public ImageView channelLogoView;
    public String channelName;
    public ImageView backgroundImage;
    public String streamUrl;
    public String currentCategory;
    public String streamType;
    public String categoryName;
    public ImageButton backButton;
    public Handler uiHandler;
    public FrameLayout emptyView;
    public TextView codecText;
    public FrameLayout hudLayout;
    public FrameLayout bottomLayout;
    public FrameLayout epgLayout;
    /**
     * Holds a level on two scales: 0.0 to 1.0 when read from exoPlayer, and 0 to 100 when read
     * from mediaPlayer. Every branch reloads it from the player before stepping, so a value left
     * over from the other scale is never reused.
     */
    public float currentLevel;
    public Handler hideHandler3;
    public Handler autoHideHandler3;
    public EpgProgressTask hideOverlayTask;
    public EpgProgressTask hideMenuTask;
    public String title = "";
    /**
     * Tracks the play/pause state of the exoPlayer path. The play/pause and stop keys flip it
     * between the strings at entries 139 and 141.
     */
    public String pageLabel = stringTable[1].toString();
    public String initialUrl;
    public MediaPlayer mediaPlayer;
    public String persistOnExit;
    public boolean isBuffering2;
    public boolean isBuffering;
    /**
     * When set, the centre, play/pause, stop, rewind and fast-forward keys are swallowed without
     * effect.
     */
    public boolean isBlocked;
    /**
     * Registered in onResume and unregistered in onDestroy, both through LocalBroadcastHub, so it
     * only receives local broadcasts.
     */
    public final PlaybackReceiver lifecycleObserver;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        com.bumptech.glide.d_2.g().setBoolean(stringTable[132].toString(), false);
        com.bumptech.glide.d_2.g().setBoolean(stringTable[133].toString(), true);
        com.bumptech.glide.d_2.g().setString(stringTable[134].toString(), stringTable[2].toString());
        String TAG1 = stringTable[17].toString();
        Log.v(TAG1, stringTable[135].toString());
        releasePlayers();
        clearPendingCallbacks();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        String key5 = stringTable[14].toString();
        // getString falls back to key5 itself, so a missing entry is treated the same as one
        // stored as key5.
        if (com.bumptech.glide.d_2.g().getString(stringTable[13].toString(), key5).equals(key5)) {
            CategoriesActivity.initialized = true;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(stringTable[136].toString(), com.bumptech.glide.d_2.g().getString(stringTable[82].toString(), stringTable[81].toString()));
            editor.putString(stringTable[137].toString(), channelName);
            editor.apply();
            editor.commit();
        }
        BroadcastReceiver receiver = lifecycleObserver;
        if (receiver.isOrderedBroadcast()) {
            LocalBroadcastHub.getInstance(PlayStreamEPGActivity.this).unregister(receiver);
        }
        if (uiHandler != null) {
            // A null token removes every pending callback and message on this handler, not just
            // the known tasks.
            uiHandler.removeCallbacksAndMessages(null);
        }
    }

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

                // Up and down adjust volume only in the modes tested at 129. In the modes excluded
                // here they change channel instead.
                if (!L0_2.B(key4, key5, key5) && !L0_2.B(key4, key5, key2)) {
                    if (L0_2.B(key4, key5, key16) || L0_2.B(key4, key5, key15)) {
                        if (L0_2.B(key6, key7, key7)) {
                            // Volume keys are ignored while either buffering flag is set.
                            if (!isBuffering && !isBuffering2) {
                                exoPlayer.verifyThread();
                                // exoPlayer volume is a float from 0 to 1, shown and saved as a
                                // whole percent. For example, 0.5 steps to 0.6 and the bar shows
                                // 60. The cast truncates, so a float that lands just under a tenth
                                // is stored one percent lower.
                                currentLevel = exoPlayer.volume;
                                volumeSeekBar.setProgress((int) (currentLevel * 100));
                                bottomLayout.setVisibility(View.VISIBLE);
                                if (currentLevel < 1.0f) {
                                    reportProgress();
                                    currentLevel += 0.1f;
                                    exoPlayer.setVolume(currentLevel);
                                    volumeSeekBar.setProgress((int) (currentLevel * 100));
                                    prefsEditor.putString(key14, String.valueOf((int) (currentLevel * 100)));
                                    prefsEditor.commit();
                                }
                            }
                        } else if (L0_2.B(key6, key7, key8) && !Methods.isEmulatorDevice() && !isBuffering && !isBuffering2) {
                            // mediaPlayer volume is already on a 0 to 100 scale and moves in steps
                            // of 10. For example, 50 steps to 60, and 60 is both shown and saved.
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

                // Mirror of the up-key logic, stepping down instead and guarded by a lower bound
                // of 0.
                if (!L0_2.B(key4, key5, key5) && !L0_2.B(key4, key5, key2)) {
                    if (L0_2.B(key4, key5, key16) || L0_2.B(key4, key5, key15)) {
                        if (L0_2.B(key6, key7, key7)) {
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
                        } else if (L0_2.B(key6, key7, key8) && !Methods.isEmulatorDevice() && !isBuffering && !isBuffering2) {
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
                // In this category left and right page through content, and the player is left
                // untouched.
                if (currentCategory.equals(key10)) {
                    loadPreviousPage();
                } else if (!emptyView.isShown()) {
                    // The side keys are inverted relative to up and down. In the modes that allow
                    // volume on up and down, they seek instead, and in the other modes they step
                    // the level shown on brightnessSeekBar.
                    if (!L0_2.B(key4, key5, key16) && !L0_2.B(key4, key5, key15)) {
                        if (L0_2.B(key6, key7, key7)) {
                            if (!isBuffering && !isBuffering2 && (L0_2.B(key4, key5, key5) || L0_2.B(key4, key5, key2))) {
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
                        } else if (L0_2.B(key6, key7, key8) && !Methods.isEmulatorDevice() && !isBuffering && !isBuffering2
                                && (L0_2.B(key4, key5, key5) || L0_2.B(key4, key5, key2))) {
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
                        channelLogoView.setVisibility(View.VISIBLE);
                        // Seeks back by 10000, then posts PlaybackTask mode 2 on the main looper
                        // two seconds later.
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
                // Same structure as the left key: paging in this category, otherwise a step up or
                // a forward seek.
                if (currentCategory.equals(key10)) {
                    loadNextPage();
                } else if (!emptyView.isShown()) {
                    if (!L0_2.B(key4, key5, key16) && !L0_2.B(key4, key5, key15)) {
                        if (L0_2.B(key6, key7, key7)) {
                            if (!isBuffering && !isBuffering2 && (L0_2.B(key4, key5, key5) || L0_2.B(key4, key5, key2))) {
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
                        } else if (L0_2.B(key6, key7, key8) && !Methods.isEmulatorDevice() && !isBuffering && !isBuffering2
                                && (L0_2.B(key4, key5, key5) || L0_2.B(key4, key5, key2))) {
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
                        // Seeks forward by 10000, then posts PlaybackTask mode 3 two seconds
                        // later.
                        seekForward(10000);
                        new Handler(Looper.getMainLooper()).postDelayed(new PlaybackTask(PlayStreamEPGActivity.this, 3), 2000L);
                    }
                }
                return true;
            }
            case KeyEvent.KEYCODE_DPAD_CENTER: {
                String key10 = stringTable[16].toString();

                if (!isBlocked) {
                    // Layout is only resized outside the paging category. In the other mode the
                    // centre key toggles the side panel instead.
                    if (L0_2.B(key1, key3, key3)) {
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
                    // When initialUrl matches key3, the key only calls hideLabel and playback
                    // state is not touched.
                    if (initialUrl.equals(key3)) {
                        hideLabel();
                    } else if (L0_2.B(key6, key7, key7)) {
                        // pageLabel equal to key9 marks the exoPlayer path as paused. Resuming
                        // restarts the timers, while pausing resizes the controls and hides the
                        // guide.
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
                    } else if (L0_2.B(key6, key7, key8)) {
                        // The VLC path reads the live playing state instead of pageLabel, so it
                        // cannot drift out of step with the player.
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
            case KeyEvent.KEYCODE_MEDIA_STOP: {
                String key6 = stringTable[7].toString();
                String key7 = stringTable[8].toString();
                String key8 = stringTable[9].toString();
                String key9 = stringTable[141].toString();
                String key11 = stringTable[139].toString();
                String key12 = stringTable[140].toString();

                if (!isBlocked) {
                    Log.d(TAG1, key12);
                    // Stop behaves like play/pause, with two differences: it moves focus to
                    // backButton when pausing the exoPlayer path, and it does not resize the
                    // controls when pausing the VLC path.
                    if (initialUrl.equals(key3)) {
                        hideLabel();
                    } else if (L0_2.B(key6, key7, key7)) {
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
                    } else if (L0_2.B(key6, key7, key8)) {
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
            case KeyEvent.KEYCODE_MEDIA_REWIND: {
                if (!isBlocked) {
                    // Media keys seek 15000, a larger step than the 10000 used by the side keys.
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
            case KeyEvent.KEYCODE_BACK: {
                // The EPG layout is hidden on every BACK press, whatever happens next.
                epgLayout.setVisibility(View.GONE);
                boolean equals = com.bumptech.glide.d_2.g().getString(key1, key3).equals(key3);
                String key17 = stringTable[47].toString();
                String key18 = stringTable[2].toString();
                if (equals) {
                    // A visible emptyView absorbs the first BACK press. Only a later press can
                    // close the screen.
                    if (emptyView.isShown()) {
                        emptyView.setVisibility(View.GONE);
                    } else if (!L0_2.B(key4, key5, key5) && !L0_2.B(key4, key5, key2)) {
                        // State is persisted only when persistOnExit matches key18. Pending
                        // callbacks are cleared before the players are released, so nothing queued
                        // can touch a released player.
                        if (persistOnExit.equals(key18)) {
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
                } else if (!L0_2.B(key4, key5, key5) && !L0_2.B(key4, key5, key2)) {
                    if (emptyView.isShown()) {
                        emptyView.setVisibility(View.GONE);
                    } else {
                        if (persistOnExit.equals(key18)) {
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

    @Override
    public final void onNewIntent(Intent intent7) {
        // The current players are released before the new intent replaces the old one, so later
        // getIntent() calls see intent7.
        releasePlayers();
        setIntent(intent7);
    }

    @Override
    public final void onPause() {
        // The flag at entry 132 is true only between onStart/onResume and onPause/onStop. It is
        // cleared before super.onPause().
        com.bumptech.glide.d_2.g().setBoolean(stringTable[132].toString(), false);
        String TAG1 = stringTable[17].toString();
        Log.v(TAG1, stringTable[146].toString());
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is set after super.onResume(), so it is only true once the activity has
        // resumed.
        com.bumptech.glide.d_2.g().setBoolean(stringTable[132].toString(), true);
        String key6 = stringTable[7].toString();
        String key7 = stringTable[8].toString();
        if (!com.bumptech.glide.d_2.g().getString(key6, key7).equals(key7)) {
            // The result of this comparison is discarded and has no effect.
            com.bumptech.glide.d_2.g().getString(key6, key7).equals(stringTable[9].toString());
        }
        backButton.setBackgroundResource(R.drawable.back_icon);
        BroadcastReceiver receiver = lifecycleObserver;
        if (!receiver.isOrderedBroadcast()) {
            // The receiver listens only for the action at entry 147 on the local hub.
            LocalBroadcastHub.getInstance(PlayStreamEPGActivity.this).register(receiver, new IntentFilter(stringTable[147].toString()));
        }
        // Entry 134 is set to entry 0 here and to entry 2 in onDestroy, so it reflects whether
        // this screen is active or gone.
        com.bumptech.glide.d_2.g().setBoolean(stringTable[133].toString(), true);
        com.bumptech.glide.d_2.g().setString(stringTable[134].toString(), stringTable[0].toString());
    }

    @Override
    public final void onStart() {
        super.onStart();
        com.bumptech.glide.d_2.g().setBoolean(stringTable[132].toString(), true);

        String TAG1 = stringTable[17].toString();
        Log.v(TAG1, stringTable[148].toString());
    }

    @Override
    public final void onStop() {
        super.onStop();
        com.bumptech.glide.d_2.g().setBoolean(stringTable[132].toString(), false);
        String TAG1 = stringTable[17].toString();
        Log.v(TAG1, stringTable[149].toString());
        // The back button is shown focused while stopped, and onResume restores the normal icon.
        backButton.setBackgroundResource(R.drawable.back_icon_focused);
        Log.v(TAG1, stringTable[135].toString());

        // The removeCallbacks calls are guarded by null checks on the task fields only, not on the
        // handlers.
        if (hideOverlayTask != null)
            hideHandler3.removeCallbacks(hideOverlayTask);

        if (autoHideHandler3 != null)
            autoHideHandler3.removeCallbacks(hideMenuTask);
        releasePlayers();
        clearPendingCallbacks();
        // Leaving the foreground ends the activity, so returning to it always creates a fresh
        // instance instead of resuming this one.
        finish();
    }
}
