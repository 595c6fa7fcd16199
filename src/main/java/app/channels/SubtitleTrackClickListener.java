/*
 * Handles a click on a track button in PlayStreamEPGActivity. A blocked activity only logs the
 * click. Otherwise the activity's timers restart, and a stored setting selects one of two paths.
 * If the setting equals its default, it opens a CustomTrackSelectionView dialog for the renderer
 * named by the view's tag. If it matches a second value and the libVLC player is playing, it lists
 * the SPU tracks in a single-choice dialog and passes the choice, the track ids and a preferences
 * editor to ChoiceClickListener.
 */
package app.channels;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.google.android.gms.internal.measurement.L0_2;
import com.synolix.worldwidemedia.PlayStreamEPGActivity;
import com.synolix.worldwidemedia.exo.CustomTrackSelectionView;
import com.synolix.worldwidemedia.util.Config;

import java.lang.reflect.Array;

import org.videolan.libvlc.MediaPlayer;

import obfuscation.StringDecoder;

import app.tracks.GuideData;
import app.tracks.TrackInfo;

public final class SubtitleTrackClickListener implements View.OnClickListener {
  /**
   * The click reads or writes these activity fields: exoPlayer, guideData, dataSourceFactory,
   * trackInfo via guideData, mediaPlayer and prefs.
   */
  public final PlayStreamEPGActivity activity;
  public SubtitleTrackClickListener(PlayStreamEPGActivity activity) {
    this.activity = activity;

  }
  
  @Override
  public final void onClick(View view) {
    String tag = Array.get(decodedStrings, 0).toString();
    // When both flags are set, the click returns before the timers are restarted.
    if (Config.blockingEnabled && activity.isBlocked) {
      Log.d(tag, Array.get(decodedStrings, 1).toString());
      return;
    }
    String theme = PlayStreamEPGActivity.THEME;
    // This restart runs on every click past the block check, even when no dialog opens afterwards.
    activity.restartTimers();
    String settingKey = Array.get(decodedStrings, 2).toString();
    String settingDefault = Array.get(decodedStrings, 3).toString();
    // The check is an exact, case-sensitive equals against the same default that getString
    // receives.
    boolean usesDefaultPlayer = com.bumptech.glide.d_2.getInstance().getString(settingKey, settingDefault).equals(settingDefault);
    String noTracksMessage = Array.get(decodedStrings, 4).toString();
    if (usesDefaultPlayer) {
      // Without an ExoPlayer instance, the click stops after the timer restart.
      if (activity.exoPlayer == null) {
        return;
      }
      GuideData guideData;
      if ((guideData = activity.guideData) != null) {
        activity.dataSourceFactory = guideData.getDataSourceFactory();
      }
      activity.tagTrackButtons();
      // guideData is read again after tagTrackButtons. If it or its trackInfo is null, the click
      // ends with no dialog.
      guideData = activity.guideData;
      TrackInfo trackInfo;
      if (guideData != null && (trackInfo = guideData.trackInfo) != null) {
        // The tag must be an Integer. A null tag throws NullPointerException on unboxing, and any
        // other type throws ClassCastException.
        int trackIndex = ((Integer) view.getTag());
        if (trackIndex == 0) {
          Log.d(tag, Array.get(decodedStrings, 5).toString());
          activity.showMessageDialog(noTracksMessage);
        } else {
          // trackIndex also indexes rendererTypes, so it has to be below that array's length.
          int trackType = trackInfo.rendererTypes[trackIndex];
          boolean allowAdaptive;
          // && binds tighter than ||, so this means type 2, or type 1 with nothing selected. For
          // example, type 1 with selectedCount 1 gives false, and type 2 gives true whatever the
          // count.
          if (trackType == 2 || trackType == 1 && trackInfo.selectedCount() == 0) {
            allowAdaptive = true;
          } else {
            allowAdaptive = false;
          }

          Pair<AlertDialog, CustomTrackSelectionView> dialog =
              CustomTrackSelectionView.createDialog(activity, activity.channelName, guideData, trackIndex);
          // The disable option is shown for every renderer type.
          dialog.second.setShowDisableOption(true);
          CustomTrackSelectionView selectionView = dialog.second;
          selectionView.setAllowAdaptiveSelections(allowAdaptive);
          dialog.first.show();
        }
      }
    } else if (L0_2.storedEquals(settingKey, settingDefault, Array.get(decodedStrings, 6).toString()) && activity.mediaPlayer.isPlaying()) {
      if (activity.mediaPlayer.getSpuTracksCount() == 0) {
        activity.showMessageDialog(noTracksMessage);
      } else {
        MediaPlayer.TrackDescription[] spuTracks = activity.mediaPlayer.getSpuTracks();
        String[] trackIds = new String[spuTracks.length];
        String[] trackNames = new String[spuTracks.length];
        // This stays 0, so the first entry is checked, when no track id equals the current SPU
        // track.
        int selectedIndex = 0;

        for (int i = 0; i < spuTracks.length; ++i) {
          MediaPlayer.TrackDescription description = spuTracks[i];
          Log.d(tag, (new StringBuilder(Array.get(decodedStrings, 7).toString())).append(description.name).append(Array.get(decodedStrings, 8).toString()).append(description.id).toString());
          // For ids -1, 3 and 5 with current track 3, selectedIndex becomes 1.
          if (activity.mediaPlayer.getSpuTrack() == description.id) {
            selectedIndex = i;
          }

          // trackIds[i] and trackNames[i] describe the same track, which keeps the dialog
          // positions aligned with the ids handed to ChoiceClickListener.
          trackIds[i] = String.valueOf(description.id);
          trackNames[i] = description.name;
        }

        // The editor is created here and passed to the listener; nothing in this method commits
        // it.
        SharedPreferences.Editor editor = activity.prefs.edit();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
        builder.setTitle(Array.get(decodedStrings, 9).toString());
        builder.setSingleChoiceItems(trackNames, selectedIndex, new ChoiceClickListener(this, trackIds, editor));
        // A null listener means the button only dismisses the dialog.
        builder.setNegativeButton(Array.get(decodedStrings, 10).toString(), null);
        builder.create().show();
      }
    }
  }
  /**
   * This is filled once in the static initializer, before any onClick reads it.
   */
  private static String[] decodedStrings;

static {
    String[] encodedStrings = new String[11];
    encodedStrings[0] = "ScKit-b316a92d2eb5fac379d6284f578eb2b2";
    encodedStrings[1] = "ScKit-a3c7835df0380577c56ee55c2518c374fff2b62f188419ee6a7a6e98ec558dac";
    encodedStrings[2] = "ScKit-1cdf5fe763c573f251b7aab78b69ffc57cf41b734b71cc317c3a369c286f74df";
    encodedStrings[3] = "ScKit-610b3da0a6bd92226fdabb8ede09abb7";
    encodedStrings[4] = "ScKit-effecc9271a83a4a899bce7555311355231341c7de8b24ddebcb5aebec796c1b";
    encodedStrings[5] = "ScKit-f63c9c8ea0264df2d68125a7e55c99ad1d2115f344c35cb4ad71ff44d7333ce2";
    encodedStrings[6] = "ScKit-450e8711ac36d7899ef48de727550e14";
    encodedStrings[7] = "ScKit-95f01a6a6e902b92c66d358951cf3ab88a6628df5d747a6fa28381ebcd62ea7e1659c1d9dd350d0da63be94a0867eb1a";
    encodedStrings[8] = "ScKit-44344f978f79daedcb07f9e8c053422c";
    encodedStrings[9] = "ScKit-ea54a660f653022e321fc837d145bfb187bd50c53d4d48efd7ba21fc3b564dc6";
    encodedStrings[10] = "ScKit-64f5262cf13ddb7e720b10a410b2a656";
    // Each of the eleven slots is decoded once, and the order does not matter.
    decodedStrings = new String[encodedStrings.length];
    decodedStrings[2] = StringDecoder.decode(encodedStrings[2]);
    decodedStrings[10] = StringDecoder.decode(encodedStrings[10]);
    decodedStrings[1] = StringDecoder.decode(encodedStrings[1]);
    decodedStrings[7] = StringDecoder.decode(encodedStrings[7]);
    decodedStrings[4] = StringDecoder.decode(encodedStrings[4]);
    decodedStrings[6] = StringDecoder.decode(encodedStrings[6]);
    decodedStrings[8] = StringDecoder.decode(encodedStrings[8]);
    decodedStrings[9] = StringDecoder.decode(encodedStrings[9]);
    decodedStrings[0] = StringDecoder.decode(encodedStrings[0]);
    decodedStrings[3] = StringDecoder.decode(encodedStrings[3]);
    decodedStrings[5] = StringDecoder.decode(encodedStrings[5]);
}

}
