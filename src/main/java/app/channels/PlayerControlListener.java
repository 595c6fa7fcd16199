/*
 * Handles clicks on the player screen's controls, running one behaviour per instance chosen by the
 * action code given at construction. Actions 1 to 7 ignore clicks while Config.lockEnabled and
 * activity.isBlocked are both true. Several of them then call restartTimers and choose between the
 * exoPlayer path and the libVLC mediaPlayer path by comparing the string fetched for prefKey with
 * primaryValue. Track and input actions open AlertDialogs whose buttons get listeners of their
 * own, while resize, seek and play/pause change the activity's fields and views directly. Text
 * labels, log strings, preference keys and a colour come from a static table filled once when the
 * class loads.
 */
package app.channels;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.synolix.worldwidemedia.PlayStreamEPGActivity;
import com.synolix.worldwidemedia.exo.CustomTrackSelectionView;
import com.synolix.worldwidemedia.util.Config;

import java.lang.reflect.Array;

import org.videolan.libvlc.MediaPlayer;

import player.MappedTracks;
import player.PlayerTrackSelector;
import obfuscation.StringDecoder;

/**
 * One instance is bound per control, and the fixed action code picks the branch of onClick; codes
 * outside 0 to 12 fall to the default branch.
 */
public final class PlayerControlListener implements View.OnClickListener {
    public final int action;
    /**
     * Every branch reads and mutates this screen. Its own activity field serves as the Context for
     * the inflater and for the dialog builders.
     */
    public final PlayStreamEPGActivity activity;

    public PlayerControlListener(PlayStreamEPGActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Slots 0 to 6 are read on every click, whichever branch runs. The static initializer
        // assigns every slot from 0 to 22, so none of these reads finds an unassigned slot.
        String cancelLabel = Array.get(strings, 0).toString();
        String logTag = Array.get(strings, 1).toString();
        String idSeparator = Array.get(strings, 2).toString();
        String trackLogPrefix = Array.get(strings, 3).toString();
        String secondaryValue = Array.get(strings, 4).toString();
        String primaryValue = Array.get(strings, 5).toString();
        String prefKey = Array.get(strings, 6).toString();
        PlayStreamEPGActivity activity = this.activity;

        switch (action) {
            case 0: {
                // Input dialog
                PlayStreamEPGActivity pActivity = activity.activity;
                // The layout and widget IDs here are literal resource integers rather than named
                // references.
                View dialogView = LayoutInflater.from(pActivity).inflate(2131624263, null);
                AlertDialog dialog = new AlertDialog.Builder(pActivity).create();
                // setUpDialog receives the window, a background parsed with Color.parseColor from
                // slot 22, the dialog and its view, and returns the view that is cast to EditText.
                // A slot-22 value that parseColor rejects throws IllegalArgumentException before
                // the dialog is shown.
                EditText dialogEditText = (EditText) com.google.android.gms.internal.measurement.L0_2.setUpDialog(dialog.getWindow(), new ColorDrawable(Color.parseColor(Array.get(strings, 22).toString())), dialog, dialogView, 2131427766);

                Button cancelButton = dialogView.findViewById(2131427499);
                Button clearButton = dialogView.findViewById(2131427498);

                // The clear button gets both the EditText and the dialog through
                // ActionClickListener with code 1, while the cancel button only gets the dialog,
                // with code 2.
                clearButton.setOnClickListener(new ActionClickListener((Activity) activity, (Object) dialogEditText, dialog, 1));

                cancelButton.setOnClickListener(new DialogDismissListener(dialog, 2));

                dialog.show();
                return;
            }
            case 1: {
                // Video track selection
                if (!Config.lockEnabled || !activity.isBlocked) {
                    activity.restartTimers();
                    // A fetched value other than primaryValue selects the mediaPlayer branch. That
                    // branch also needs the storedEquals check to pass and playback to be running;
                    // if either fails, the click ends without a dialog.
                    if (!com.bumptech.glide.d_2.getInstance().getString(prefKey, primaryValue).equals(primaryValue)) {
                        if (com.google.android.gms.internal.measurement.L0_2.storedEquals(prefKey, primaryValue, secondaryValue) && activity.mediaPlayer.isPlaying()) {
                            // With zero tracks, the message from slot 20 is shown instead of an
                            // empty choice list.
                            if (activity.mediaPlayer.getVideoTracksCount() == 0) {
                                activity.showMessageDialog(Array.get(strings, 20).toString());
                                return;
                            }
                            MediaPlayer.TrackDescription[] videoTracks = activity.mediaPlayer.getVideoTracks();
                            // The ids and names are parallel arrays, so row i of the list maps
                            // back to trackIds[i]. For example, tracks with ids 5 and 7 give
                            // trackIds ["5", "7"] beside their two names.
                            String[] trackIds = new String[videoTracks.length];
                            String[] trackNames = new String[videoTracks.length];
                            for (int index = 0; index < videoTracks.length; index++) {
                                MediaPlayer.TrackDescription trackDescription = videoTracks[index];
                                Log.i(logTag, trackLogPrefix + trackDescription.name + idSeparator + trackDescription.id);
                                trackIds[index] = String.valueOf(trackDescription.id);
                                trackNames[index] = trackDescription.name;
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
                            builder.setTitle(Array.get(strings, 21).toString());
                            // Row 0 is preselected whichever track is currently active. The
                            // listener gets mode 0 here and mode 1 in the audio branch.
                            builder.setSingleChoiceItems(trackNames, 0, new TrackSelectListener(activity, trackIds, 0));
                            // With a null listener, the negative button only dismisses the dialog.
                            builder.setNegativeButton(cancelLabel, null);
                            builder.create().show();
                            return;
                        }
                        return;
                    } else if (activity.exoPlayer != null) {
                        PlayerTrackSelector trackSelector = activity.guideData;
                        if (trackSelector != null) {
                            // The settings are refreshed from guideData before tagTrackButtons
                            // runs, and the mapped tracks are read after it.
                            activity.dataSourceFactory = trackSelector.getSettings();
                        }
                        activity.tagTrackButtons();
                        MappedTracks mappedTracks = activity.guideData.mappedTracks;
                        if (mappedTracks != null) {
                            // The clicked view's tag must be an Integer renderer index. Any other
                            // tag fails the cast, and an index outside rendererTypes throws on the
                            // lookup.
                            int rendererIndex = ((Integer) view.getTag()).intValue();
                            int rendererType = mappedTracks.rendererTypes[rendererIndex];
                            // Adaptive selection is allowed for renderer type 2, or for type 1
                            // only when getTrackSupport returns 0. For example, type 1 with
                            // support 0 gives true, type 1 with support 2 gives false, and type 3
                            // gives false.
                            boolean allowAdaptive = rendererType == 2 || (rendererType == 1 && mappedTracks.getTrackSupport() == 0);
                            // getDialog returns the dialog as first and its track view as second.
                            // Both view settings are applied before the dialog is shown.
                            Pair dialogPair = CustomTrackSelectionView.getDialog(activity, activity.channelName, activity.guideData, rendererIndex);
                            ((CustomTrackSelectionView) dialogPair.second).setShowDisableOption(true);
                            ((CustomTrackSelectionView) dialogPair.second).setAllowAdaptiveSelections(allowAdaptive);
                            ((AlertDialog) dialogPair.first).show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                // Audio track selection
                if (!Config.lockEnabled || !activity.isBlocked) {
                    activity.restartTimers();
                    // Same flow as the video branch, but with audio track counts, message and
                    // title slots 18 and 19, and TrackSelectListener mode 1.
                    if (!com.bumptech.glide.d_2.getInstance().getString(prefKey, primaryValue).equals(primaryValue)) {
                        if (com.google.android.gms.internal.measurement.L0_2.storedEquals(prefKey, primaryValue, secondaryValue) && activity.mediaPlayer.isPlaying()) {
                            if (activity.mediaPlayer.getAudioTracksCount() == 0) {
                                activity.showMessageDialog(Array.get(strings, 18).toString());
                                return;
                            }
                            MediaPlayer.TrackDescription[] audioTracks = activity.mediaPlayer.getAudioTracks();
                            String[] audioTrackIds = new String[audioTracks.length];
                            String[] audioTrackNames = new String[audioTracks.length];
                            for (int index = 0; index < audioTracks.length; index++) {
                                MediaPlayer.TrackDescription audioTrack = audioTracks[index];
                                Log.i(logTag, trackLogPrefix + audioTrack.name + idSeparator + audioTrack.id);
                                audioTrackIds[index] = String.valueOf(audioTrack.id);
                                audioTrackNames[index] = audioTrack.name;
                            }
                            AlertDialog.Builder audioBuilder = new AlertDialog.Builder(activity.activity);
                            audioBuilder.setTitle(Array.get(strings, 19).toString());
                            audioBuilder.setSingleChoiceItems(audioTrackNames, 0, new TrackSelectListener(activity, audioTrackIds, 1));
                            audioBuilder.setNegativeButton(cancelLabel, null);
                            audioBuilder.create().show();
                            return;
                        }
                        return;
                    } else if (activity.exoPlayer != null) {
                        PlayerTrackSelector audioTrackSelector = activity.guideData;
                        if (audioTrackSelector != null) {
                            activity.dataSourceFactory = audioTrackSelector.getSettings();
                        }
                        activity.tagTrackButtons();
                        MappedTracks audioMappedTracks = activity.guideData.mappedTracks;
                        if (audioMappedTracks != null) {
                            // The clicked view's tag carries the same Integer renderer-index
                            // requirement as in the video branch.
                            int audioRendererIndex = ((Integer) view.getTag()).intValue();
                            int audioRendererType = audioMappedTracks.rendererTypes[audioRendererIndex];
                            boolean audioAllowAdaptive = audioRendererType == 2 || (audioRendererType == 1 && audioMappedTracks.getTrackSupport() == 0);
                            Pair audioDialogPair = CustomTrackSelectionView.getDialog(activity, activity.channelName, activity.guideData, audioRendererIndex);
                            ((CustomTrackSelectionView) audioDialogPair.second).setShowDisableOption(true);
                            ((CustomTrackSelectionView) audioDialogPair.second).setAllowAdaptiveSelections(audioAllowAdaptive);
                            ((AlertDialog) audioDialogPair.first).show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                // Cycle the resize mode
                String resizeLabel = "";
                if (!Config.lockEnabled || !activity.isBlocked) {
                    activity.restartTimers();
                    if (com.bumptech.glide.d_2.getInstance().getString(prefKey, primaryValue).equals(primaryValue)) {
                        // Values above 4 are pulled back to 3 before advancing, so 7 becomes 3 and
                        // then 4. In the normal cycle 4 wraps to -1 and then to 0, while 2 moves
                        // to 3.
                        if (activity.aspectMode > 4) {
                            activity.aspectMode = 3;
                        }
                        int currentMode = activity.aspectMode;
                        // A negative aspectMode skips the whole step, so the mode is saved
                        // unchanged.
                        if (currentMode >= 0 && currentMode < 5) {
                            if (currentMode == 4) {
                                activity.aspectMode = -1;
                            }
                            int nextMode = activity.aspectMode + 1;
                            activity.aspectMode = nextMode;
                            // Modes 0 to 4 map one-to-one onto the setResizeMode argument and onto
                            // the label slots 10 to 14.
                            if (nextMode == 0) {
                                activity.playerView.setResizeMode(0);
                                resizeLabel = Array.get(strings, 10).toString();
                            } else if (nextMode == 1) {
                                activity.playerView.setResizeMode(1);
                                resizeLabel = Array.get(strings, 11).toString();
                            } else if (nextMode == 2) {
                                activity.playerView.setResizeMode(2);
                                resizeLabel = Array.get(strings, 12).toString();
                            } else if (nextMode == 3) {
                                activity.playerView.setResizeMode(3);
                                resizeLabel = Array.get(strings, 13).toString();
                            } else if (nextMode == 4) {
                                activity.playerView.setResizeMode(4);
                                resizeLabel = Array.get(strings, 14).toString();
                            }
                        }
                        Toast.makeText(activity, Array.get(strings, 15).toString().concat(resizeLabel), Toast.LENGTH_SHORT).show();
                        SharedPreferences.Editor editor = activity.prefs.edit();
                        // The mode is stored as a string under the key in slot 16, separate from
                        // the slot-17 key used by the mediaPlayer path.
                        editor.putString(Array.get(strings, 16).toString(), String.valueOf(activity.aspectMode));
                        // apply queues an asynchronous write, and the commit that follows writes
                        // the same edits synchronously on this thread.
                        editor.apply();
                        editor.commit();
                    }
                    // This check is not an else of the one above, so it is tested on its own; if
                    // both held, aspectMode would advance twice in one click.
                    if (com.google.android.gms.internal.measurement.L0_2.storedEquals(prefKey, primaryValue, secondaryValue)) {
                        // Here values above 4 are clamped to 4, which then wraps to 0, so 9 ends
                        // as 0 and 1 becomes 2. Because of the clamp, the upper bound of 5 below
                        // is never reached.
                        if (activity.aspectMode > 4) {
                            activity.aspectMode = 4;
                        }
                        int vlcMode = activity.aspectMode;
                        if (vlcMode >= 0 && vlcMode <= 5) {
                            if (vlcMode == 4) {
                                activity.aspectMode = -1;
                            }
                            activity.aspectMode++;
                            // applyAspectMode reads the updated aspectMode field and receives
                            // false as its argument.
                            activity.applyAspectMode(false);
                        }
                        SharedPreferences.Editor vlcEditor = activity.prefs.edit();
                        vlcEditor.putString(Array.get(strings, 17).toString(), String.valueOf(activity.aspectMode));
                        vlcEditor.apply();
                        vlcEditor.commit();
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                if (!Config.lockEnabled || !activity.isBlocked) {
                    // The value 15000 is passed unchanged to seekForward here and to seekBackward
                    // in the next case; neither case restarts timers.
                    activity.seekForward(15000);
                    return;
                }
                return;
            }
            case 5: {
                if (!Config.lockEnabled || !activity.isBlocked) {
                    activity.seekBackward(15000);
                    return;
                }
                return;
            }
            case 6: {
                // Play/pause toggle
                if (Config.lockEnabled && activity.isBlocked) {
                    return;
                }
                // When initialUrl matches slot 7, the click only hides the label, with no timer
                // restart and no focus request.
                if (activity.initialUrl.equals(Array.get(strings, 7).toString())) {
                    activity.hideLabel();
                } else {
                    activity.restartTimers();
                    if (com.bumptech.glide.d_2.getInstance().getString(prefKey, primaryValue).equals(primaryValue)) {
                        // pageLabel acts as the play state on this path. When it equals slot 8,
                        // playback starts, pageLabel becomes slot 9 and the button gets icon
                        // 2131232137. Otherwise the guide is hidden, pageLabel returns to slot 8
                        // and the icon becomes 2131232138.
                        if (activity.pageLabel.equals(Array.get(strings, 8).toString())) {
                            activity.exoPlayer.setPlaying(true);
                            activity.exoPlayer.start();
                            activity.pageLabel = Array.get(strings, 9).toString();
                            activity.backButton.setBackgroundResource(2131232137);
                        } else {
                            activity.hideGuide();
                            activity.pageLabel = Array.get(strings, 8).toString();
                            activity.backButton.setBackgroundResource(2131232138);
                        }
                    } else if (com.google.android.gms.internal.measurement.L0_2.storedEquals(prefKey, primaryValue, secondaryValue) && activity.mediaPlayer != null) {
                        if (activity.mediaPlayer.isPlaying()) {
                            activity.mediaPlayer.pause();
                            activity.backButton.setBackgroundResource(2131232138);
                        } else {
                            activity.mediaPlayer.play();
                            activity.backButton.setBackgroundResource(2131232137);
                        }
                    }
                    // Focus returns to backButton on both player paths, and also when neither
                    // path's condition held.
                    activity.backButton.requestFocus();
                }
                return;
            }
            case 7: {
                // Toggle the poster view and restart playback
                if (!Config.lockEnabled || !activity.isBlocked) {
                    // Both branches differ only in poster visibility and
                    // the cacheEnabled flag. Each then stops, releases and restarts the same
                    // streamUrl in that order.
                    if (!activity.cacheEnabled) {
                        activity.posterView.setVisibility(View.VISIBLE);
                        activity.cacheEnabled = true;
                        activity.mediaPlayer.stop();
                        activity.releasePlayers();
                        activity.startPlayback(activity.streamUrl);
                    } else {
                        activity.posterView.setVisibility(View.GONE);
                        activity.cacheEnabled = false;
                        activity.mediaPlayer.stop();
                        activity.releasePlayers();
                        activity.startPlayback(activity.streamUrl);
                    }
                    return;
                }
                return;
            }
            // Actions 8 to 12 and the default branch skip the lock check and delegate straight to
            // the activity.
            case 8: {
                activity.finish();
                return;
            }
            case 9: {
                activity.playNextEpisode();
                return;
            }
            case 10: {
                activity.playPrevious();
                return;
            }
            case 11: {
                activity.playNext();
                return;
            }
            case 12: {
                activity.loadPreviousPage();
                return;
            }
            // Any action outside 0 to 12, for example 13 or -1, ends up loading the next page.
            default: {
                activity.loadNextPage();
                return;
            }
        }

    }
    /**
     * Slot use by index: 0 is the cancel label, 1 to 3 are log parts, 4 to 6 are the player-choice
     * values and key, 7 to 9 are play-state markers, and 10 to 15 are resize labels plus the toast
     * prefix. Slots 16 and 17 are the aspect-mode preference keys, 18 to 21 are the track messages
     * and titles, and 22 is the dialog colour.
     */
    private static String[] strings;
    static {
        // The 23 slots are filled out of order, but each index from 0 to 22 is assigned exactly
        // once, and only the index matters to readers.
        String[] decodedStrings = new String[23];
        decodedStrings[18] = StringDecoder.decode("ScKit-1baa0b2808c40220121d681797d639aae1b5dd088112fb900b5fcf6850720ce4");
        decodedStrings[8] = StringDecoder.decode("ScKit-417a8302aa511ecec82c0bc51b362c23");
        decodedStrings[5] = StringDecoder.decode("ScKit-610b3da0a6bd92226fdabb8ede09abb7");
        decodedStrings[2] = StringDecoder.decode("ScKit-44344f978f79daedcb07f9e8c053422c");
        decodedStrings[15] = StringDecoder.decode("ScKit-a21661512c88a85bf8f736fbd2264b9e");
        decodedStrings[17] = StringDecoder.decode("ScKit-1e4f5a358c1a19f52377684ffd8156127cf41b734b71cc317c3a369c286f74df");
        decodedStrings[10] = StringDecoder.decode("ScKit-52508f5eedb7ff910fbad9cc22ff80c9");
        decodedStrings[1] = StringDecoder.decode("ScKit-b316a92d2eb5fac379d6284f578eb2b2");
        decodedStrings[16] = StringDecoder.decode("ScKit-b666f49abd3340bd5de77406e59a11e07cf41b734b71cc317c3a369c286f74df");
        decodedStrings[9] = StringDecoder.decode("ScKit-4abec6dbf719b5fb84da63f681bf3e59");
        decodedStrings[13] = StringDecoder.decode("ScKit-f4ce6cd75fe72841275bb74d85f12b2e");
        decodedStrings[3] = StringDecoder.decode("ScKit-bebcc9e25ef2be709a0246c80cc1a68d");
        decodedStrings[6] = StringDecoder.decode("ScKit-1cdf5fe763c573f251b7aab78b69ffc57cf41b734b71cc317c3a369c286f74df");
        decodedStrings[4] = StringDecoder.decode("ScKit-450e8711ac36d7899ef48de727550e14");
        decodedStrings[22] = StringDecoder.decode("ScKit-711d53908705aa169e62492a8cb62aaa");
        decodedStrings[21] = StringDecoder.decode("ScKit-e18454a9db126b7f9c887073f6d0511c1f053327177b5b0310d1f226492c6dbb");
        decodedStrings[11] = StringDecoder.decode("ScKit-a95784af42b64f7d9faf7b5c741c94c5");
        decodedStrings[0] = StringDecoder.decode("ScKit-64f5262cf13ddb7e720b10a410b2a656");
        decodedStrings[12] = StringDecoder.decode("ScKit-88707384ed2e78ee22d336dabe52f2b4");
        decodedStrings[14] = StringDecoder.decode("ScKit-f62d7baed570b122dcd181e2db9b0530");
        decodedStrings[19] = StringDecoder.decode("ScKit-5bd30cb986072002d820a327ccda8c8d1f053327177b5b0310d1f226492c6dbb");
        decodedStrings[7] = StringDecoder.decode("ScKit-993e73569a9353f59a97940b24098f40");
        decodedStrings[20] = StringDecoder.decode("ScKit-effecc9271a83a4a899bce7555311355231341c7de8b24ddebcb5aebec796c1b");
        // The table is published only after every slot has been assigned.
        strings = decodedStrings;
    }
}
