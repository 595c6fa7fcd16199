/*
 * Serves one of three owners, chosen by mode: modes 0 and 1 cast the owner to
 * PlayStreamEPGActivity, and any other mode casts it to PlaybackMonitor. Mode 0 toggles the
 * loading bar and page label on state changes. On an error that triggers a retry, mode 0 also
 * flips the activity's stream format and rebuilds and restarts the media source. Mode 1 resets the
 * activity's player when playback reaches state 4 or an error arrives. The monitor mode retries
 * the monitor on loading, discontinuity, repeat-mode and non-empty timeline events, resetting it
 * first for the last two; most other callbacks are empty.
 */
package app.channels;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.synolix.worldwidemedia.PlayStreamEPGActivity;

import java.lang.reflect.Array;
import java.util.List;

import obfuscation.StringDecoder;

public final class PlayStreamPlayerListener implements player.PlayerListener {
   /**
    * Filled once at class load. Index 0 is the log tag, 1, 2 and 5 are log messages, 3 and 4 are
    * page labels, 6 and 7 are values compared with lastFormat, and 8 to 10 are a setting key, its
    * default and a comparison value.
    */
   private static String[] playerStrings;
   /**
    * Not final, unlike owner, because the single-argument constructor assigns it again after
    * delegating.
    */
   public int mode;
   public final Object owner;

   static {
      String[] encoded = new String[]{
         "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
         "ScKit-d54a9d7251bc634f3013df5ecabba0f6c2d823ef62415c10ea37368172be746c4b61b812d1966cc2198d1fbce0dddb0d",
         "ScKit-6ee718dfa9947c431e8157fab0942143c77425d0119ef654fd3a18835620a92bb49a97ba510787467628dacded4ebc99",
         "ScKit-374739a54be4f51b118810abdeb13cbf",
         "ScKit-4abec6dbf719b5fb84da63f681bf3e59",
         "ScKit-d54a9d7251bc634f3013df5ecabba0f6ad7fd968b47ad751bddf1e451bd62f919bfdcf728320264a50d2c52227e3519e",
         "ScKit-a7b284ff489a2444e09b1a4fc6b15ea4",
         "ScKit-1c0db684a1073898bd8ed07badbd0304",
         "ScKit-7f72115a77981f3cc59058e1038f77e1",
         "ScKit-4a8cdf5815187d060500068d2eab3519",
         "ScKit-67fb022edcad9744b1c6e55ab2bf1817"
      };
      String[] decoded = new String[11];
      String entrySeven = encoded[7];
      decoded[7] = StringDecoder.decode(entrySeven);
      String entryFour = encoded[4];
      decoded[4] = StringDecoder.decode(entryFour);
      String entrySix = encoded[6];
      decoded[6] = StringDecoder.decode(entrySix);
      String entryTwo = encoded[2];
      decoded[2] = StringDecoder.decode(entryTwo);
      String entryNine = encoded[9];
      decoded[9] = StringDecoder.decode(entryNine);
      String entryTen = encoded[10];
      decoded[10] = StringDecoder.decode(entryTen);
      String entryOne = encoded[1];
      decoded[1] = StringDecoder.decode(entryOne);
      String entryFive = encoded[5];
      decoded[5] = StringDecoder.decode(entryFive);
      String entryZero = encoded[0];
      decoded[0] = StringDecoder.decode(entryZero);
      String entryThree = encoded[3];
      decoded[3] = StringDecoder.decode(entryThree);
      String entryEight = encoded[8];
      decoded[8] = StringDecoder.decode(entryEight);
      playerStrings = decoded;
   }

   public PlayStreamPlayerListener(monitor.PlaybackMonitor playbackMonitor) {
      // Delegates with mode 2; any mode other than 0 and 1 selects the monitor behaviour.
      this(playbackMonitor, 2);
      this.mode = 2;
   }

   public PlayStreamPlayerListener(Object owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void onCaptionsChanged(List captions) {
   }

   @Override
   public final void onCuesChanged(cues.CueGroup cueGroup) {
   }

   @Override
   public final void onDeviceVolumeChanged(int volume, boolean muted) {
   }

   @Override
   public final void onIsPlayingChanged(boolean isPlaying) {
   }

   @Override
   public final void onLoadingChanged(boolean isLoading) {
      switch(this.mode) {
         case 0:
         case 1:
            break;
         default:
            Object target = this.owner;
            // The static retry runs on every loading change in this mode, whether loading started
            // or stopped.
            monitor.PlaybackMonitor.retry((monitor.PlaybackMonitor)target);
      }
   }

   @Override
   public final void onMediaItemChanged(player.MediaItemChange change, int reason) {
   }

   @Override
   public final void onMediaItemTransition(player.MediaItem mediaItem) {
   }

   @Override
   public final void onMetadataChanged(imaging.ImageHeaderResult headerResult) {
   }

   @Override
   public final void onAvailableCommandsChanged(int value, boolean flag) {
   }

   @Override
   public final void onPlaybackParametersChanged(player.PlaybackParams params) {
   }

   @Override
   public final void onPlaybackSpeedChanged(int i, int i1) {
   }

   @Override
   public final void onPlaybackStateChanged(int since) {
      int mode = this.mode;
      Object owner = this.owner;
      // This switch has no default, so the monitor mode ignores playback state changes.
      switch(mode) {
         case 0:
            if (since == 2) {
               PlayStreamEPGActivity activity = (PlayStreamEPGActivity)owner;
               // The if has no braces, so only the visibility depends on isTvMode; pageLabel is
               // set on every state-2 event. Any other state hides the bar regardless of mode.
               if(activity.isTvMode)
                  activity.loadingBar.setVisibility(View.VISIBLE);
               activity.pageLabel = (Array.get(playerStrings, 3)).toString();
            } else {
               PlayStreamEPGActivity activity = (PlayStreamEPGActivity)owner;
               activity.loadingBar.setVisibility(View.INVISIBLE);
               activity.pageLabel = Array.get(playerStrings, 4).toString();
            }
            break;
         case 1:
            // Mode 1 reacts only to state 4; every other state passes through untouched.
            if (since == 4) {
               PlayStreamEPGActivity activity = (PlayStreamEPGActivity)owner;
               PlayStreamEPGActivity.resetPlayer(activity);
            }
            break;
      }
   }

   @Override
   public final void onPlayWhenReadyChanged(boolean playWhenReady) {
   }

   @Override
   public final void onPlaybackSuppressionReasonChanged(int reason) {
   }

   @Override
   public final void onPlayerErrorDetails(player.PlaybackError error) {
      // Mode 0 only logs the error, mode 1 resets the player, and the monitor mode does nothing.
      switch(this.mode) {
         case 0:
            String tag = Array.get(playerStrings, 0).toString();
            String message = Array.get(playerStrings, 1).toString();
            Log.d(tag, message);
            break;
         case 1:
            Object target = this.owner;
            PlayStreamEPGActivity.resetPlayer((PlayStreamEPGActivity)target);
      }
   }

   @Override
   public final void onPlayerEvents(player.PlayerEvents playerEvents) {
   }

   @Override
   public final void onPlayerStateChanged(player.PlayerState playerState) {
   }

   @Override
   public final void onPlaylistMetadataChanged(player.MediaMetadata mediaMetadata) {
   }

   @Override
   public final void onPositionDiscontinuity(int reason, player.PositionInfo positionInfo, player.PositionInfo positionInfo1) {
      switch(this.mode) {
         case 0:
         case 1:
            break;
         default:
            Object target = this.owner;
            int count = monitor.PlaybackMonitor.count;
            monitor.PlaybackMonitor playbackMonitor = (monitor.PlaybackMonitor)target;
            // The monitor is reset before retry is called on it.
            playbackMonitor.reset();
            monitor.PlaybackMonitor.retry((monitor.PlaybackMonitor)target);
      }
   }

   @Override
   public final void onRepeatModeChanged(int repeatMode) {
      switch(this.mode) {
         case 0:
            String tag = Array.get(playerStrings, 0).toString();
            String message = Array.get(playerStrings, 2).toString();
            // There is no break after logging, so mode 0 falls into case 1 and stops there; it
            // never reaches the monitor retry.
            Log.d(tag, message);
         case 1:
            break;
         default:
            Object target = this.owner;
            monitor.PlaybackMonitor.retry((monitor.PlaybackMonitor)target);
      }
   }

   @Override
   public final void onSeekProcessed() {
   }

   @Override
   public final void onSessionEnded(player.SessionInfo sessionInfo) {
   }

   @Override
   public final void onShuffleModeChanged(boolean shuffleEnabled) {
   }

   @Override
   public final void onTimelineChanged(player.Timeline timeline, int reason) {
      switch(this.mode) {
         case 0:
         case 1:
            break;
         default:
            // An empty timeline leaves the monitor untouched; only a non-empty one resets it and
            // retries.
            if (timeline.isEmpty()) {
               break;
            }
            Object target = this.owner;
            int count = monitor.PlaybackMonitor.count;
            monitor.PlaybackMonitor playbackMonitor = (monitor.PlaybackMonitor)target;
            playbackMonitor.reset();
            monitor.PlaybackMonitor.retry((monitor.PlaybackMonitor)target);
      }
   }

   @Override
   public final void onTracksChanged(tracks.TrackGroups trackGroups) {
   }

   @Override
   public final void onVideoSizeChanged(video.VideoSize videoSize) {
   }

   @Override
   public final void onVolumeChanged(float v) {
   }

   @Override
   public final void retryAfterError(player.PlaybackError error) {
      int mode = this.mode;
      Object owner = this.owner;
      switch(mode) {
         case 0:
            String tag = Array.get(playerStrings, 0).toString();
            String message = Array.get(playerStrings, 5).toString();
            Log.d(tag, message);
            PlayStreamEPGActivity activity = (PlayStreamEPGActivity)owner;
            String format = activity.lastFormat;
            format.hashCode();
            String alternateFormat = Array.get(playerStrings, 6).toString();
            String defaultFormat = Array.get(playerStrings, 7).toString();
            byte matched = -1;
            // Matches lastFormat by hash code and then by equals, so each case constant must equal
            // the hashCode of the value it tests; changing a compared string without its constant
            // makes that case unreachable.
            switch(format.hashCode()) {
               case 0:
                  if (format.equals("")) {
                     matched = 0;
                  }
                  break;
               case 103407:
                  if (format.equals(Array.get(playerStrings, 7).toString())) {
                     matched = 1;
                  }
                  break;
               case 106069776:
                  if (format.equals(Array.get(playerStrings, 6).toString())) {
                     matched = 2;
                  }
                  break;
            }

            // Match 1 (the index-7 value) switches to the index-6 value, and matches 0 and 2 set
            // the index-7 value. Unmatched formats stay as they are, so repeated errors alternate
            // between the two known values.
            switch(matched) {
               case 0:
                  activity.lastFormat = defaultFormat;
                  break;
               case 1:
                  activity.lastFormat = alternateFormat;
                  break;
               case 2:
                  activity.lastFormat = defaultFormat;
            }

            // The player is stopped before the rebuilt source for streamUrl is attached, and it is
            // prepared and set to play only afterwards.
            activity.exoPlayer.stop();
            Uri streamUri = Uri.parse(activity.streamUrl);
            source.MediaSource mediaSource = activity.createMediaSource(streamUri, activity.epgParser);
            activity.exoPlayer.setMediaSource(mediaSource);
            com.bumptech.glide.d_2 cacheManager = com.bumptech.glide.d_2.getInstance();
            String settingKey = Array.get(playerStrings, 8).toString();
            String defaultValue = Array.get(playerStrings, 9).toString();
            String storedValue = cacheManager.lookup(settingKey, defaultValue);
            String extraValue = Array.get(playerStrings, 10).toString();
            // The seek to 2 runs when the stored setting equals its default or when storedEquals
            // accepts the key, default and index-10 value; either way it happens before prepare.
            if (storedValue.equals(defaultValue) || com.google.android.gms.internal.measurement.L0_2.storedEquals(settingKey, defaultValue, extraValue)) {
               activity.exoPlayer.seekTo(2);
            }

            activity.exoPlayer.prepare();
            activity.exoPlayer.setPlayWhenReady(true);
            break;
         case 1:
            Object target = this.owner;
            // Mode 1 only resets the player; the monitor mode ignores errors that would trigger a
            // retry.
            PlayStreamEPGActivity.resetPlayer((PlayStreamEPGActivity)target);
      }
   }
}
