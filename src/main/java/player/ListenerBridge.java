/*
 * Adapts ExoPlayer's Player.Listener callbacks to exactly one app listener, chosen at
 * construction. One field is always null, and each callback tries listener first and otherwise
 * uses eventListener. Each value is wrapped in a fresh app object per call, while ints, booleans,
 * floats and the plain cue list pass through unchanged. Some callbacks reach one side only:
 * tracks, playlist metadata and play-when-ready go only to PlayerListener, while media metadata,
 * selection parameters, the combined state callback, skip silence and the first frame go only to
 * PlayerEventListener.
 */
package player;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.util.List;

import captions.CaptionGroup;
import cues.CueGroup;
import imaging.ImageHeaderResult;
import metadata.MetadataBundle;
import selection.SelectionParameters;
import tracks.TrackGroups;
import video.VideoDimensions;
import video.VideoSize;

/**
 * Hands an ExoPlayer's events (Player.Listener) on to one of the app's listeners, a PlayerListener
 * or a PlayerEventListener, wrapping each value in the app's type for it.
 */
public final class ListenerBridge implements Player.Listener {
    /**
     * Set once and never changed; a null argument leaves both fields null, and the two-sided
     * callbacks then fail with a NullPointerException in their else branch.
     */
    private final PlayerListener listener;
    private final PlayerEventListener eventListener;

    public ListenerBridge(PlayerListener listener) {
        this.listener = listener;
        this.eventListener = null;
    }

    public ListenerBridge(PlayerEventListener eventListener) {
        this.listener = null;
        this.eventListener = eventListener;
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        if (listener != null) {
            // Both sides receive the same kind of wrapper here, a new PlayerEvents around the
            // event set.
            listener.onPlayerEvents(new PlayerEvents(events));
        } else {
            eventListener.onEvents(new PlayerEvents(events));
        }
    }

    @Override
    public void onTimelineChanged(com.google.android.exoplayer2.Timeline timeline, int reason) {
        if (listener != null) {
            // PlayerListener gets a Timeline wrapper and PlayerEventListener a MediaTimeline;
            // reason stays ExoPlayer's int code.
            listener.onTimelineChanged(new Timeline(timeline), reason);
        } else {
            eventListener.onTimelineChanged(new MediaTimeline(timeline), reason);
        }
    }

    @Override
    public void onMediaItemTransition(com.google.android.exoplayer2.MediaItem mediaItem, int reason) {
        if (listener != null) {
            // PlayerListener hears of each transition twice, first with the reason and then
            // without it; ExoPlayer may pass a null item, which goes to the wrappers as is.
            listener.onMediaItemChanged(new MediaItemChange(mediaItem), reason);
            listener.onMediaItemTransition(new MediaItem(mediaItem));
        } else {
            eventListener.onEntryTransition(new PlaylistEntry(mediaItem), reason);
        }
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        if (listener != null) {
            listener.onTracksChanged(new TrackGroups(tracks));
        }
    }

    @Override
    public void onMediaMetadataChanged(com.google.android.exoplayer2.MediaMetadata mediaMetadata) {
        if (eventListener != null) {
            eventListener.onEntryDetailsChanged(new EntryDetails(mediaMetadata));
        }
    }

    @Override
    public void onPlaylistMetadataChanged(com.google.android.exoplayer2.MediaMetadata mediaMetadata) {
        if (listener != null) {
            // MediaMetadata here is the app's wrapper type in this package, unlike the ExoPlayer
            // type in the signature.
            listener.onPlaylistMetadataChanged(new MediaMetadata(mediaMetadata));
        }
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        if (listener != null) {
            // ExoPlayer's isLoading arrives under the name onLoadingChanged on both sides.
            listener.onLoadingChanged(isLoading);
        } else {
            eventListener.onLoadingChanged(isLoading);
        }
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
        if (listener != null) {
            // The available commands reach PlayerListener as onPlayerStateChanged with a
            // PlayerState, not as a playback state; PlayerEventListener gets onCommandsChanged.
            listener.onPlayerStateChanged(new PlayerState(availableCommands));
        } else {
            eventListener.onCommandsChanged(new PlayerCommands(availableCommands));
        }
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        if (eventListener != null) {
            eventListener.onSelectionParametersChanged(new SelectionParameters(parameters));
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (eventListener != null) {
            // The argument order is swapped: playback state first, then playWhenReady.
            eventListener.onPlayStateChanged(playbackState, playWhenReady);
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (listener != null) {
            // The state arrives unwrapped, as ExoPlayer's int constant, for example
            // Player.STATE_READY.
            listener.onPlaybackStateChanged(playbackState);
        } else {
            eventListener.onPlaybackStateChanged(playbackState);
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        if (listener != null) {
            // The change reason is dropped; only the new flag goes on.
            listener.onPlayWhenReadyChanged(playWhenReady);
        }
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        // PlayerEventListener receives this as onSuppressionReasonChanged.
        if (listener != null) {
            listener.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
        } else {
            eventListener.onSuppressionReasonChanged(playbackSuppressionReason);
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (listener != null) {
            listener.onIsPlayingChanged(isPlaying);
        } else {
            // isPlaying is passed on to a PlayerEventListener under the name onPlayingChanged.
            eventListener.onPlayingChanged(isPlaying);
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        if (listener != null) {
            listener.onRepeatModeChanged(repeatMode);
        } else {
            eventListener.onRepeatModeChanged(repeatMode);
        }
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        if (listener != null) {
            // Both sides receive this as onShuffleModeChanged.
            listener.onShuffleModeChanged(shuffleModeEnabled);
        } else {
            eventListener.onShuffleModeChanged(shuffleModeEnabled);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        if (listener != null) {
            // A fatal error reaches PlayerListener as retryAfterError and PlayerEventListener as
            // onError, each with its own new PlaybackError.
            listener.retryAfterError(new PlaybackError(error));
        } else {
            eventListener.onError(new PlaybackError(error));
        }
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
        if (listener != null) {
            // ExoPlayer passes null here when the error clears; a PlaybackError is still built
            // around it and sent on.
            listener.onPlayerErrorDetails(new PlaybackError(error));
        } else {
            eventListener.onErrorChanged(new PlaybackError(error));
        }
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        if (listener != null) {
            // The order changes: reason comes first, then the old and new positions, each in its
            // own new wrapper.
            listener.onPositionDiscontinuity(reason, new PositionInfo(oldPosition), new PositionInfo(newPosition));
        } else {
            eventListener.onPositionJump(reason, new PlaybackPosition(oldPosition), new PlaybackPosition(newPosition));
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        if (listener != null) {
            // The speed and pitch reach PlayerListener as PlaybackParams and PlayerEventListener
            // as PlaybackSettings.
            listener.onPlaybackParametersChanged(new PlaybackParams(playbackParameters));
        } else {
            eventListener.onPlaybackSettingsChanged(new PlaybackSettings(playbackParameters));
        }
    }

    @Override
    public void onVolumeChanged(float volume) {
        if (listener != null) {
            // The player's volume as a float from 0 to 1, unwrapped.
            listener.onVolumeChanged(volume);
        } else {
            eventListener.onVolumeChanged(volume);
        }
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        if (eventListener != null) {
            eventListener.onSilenceSkippingChanged(skipSilenceEnabled);
        }
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        if (listener != null) {
            // Device info reaches PlayerListener as onSessionEnded with a SessionInfo, and
            // PlayerEventListener as onDeviceChanged with a DeviceDetails.
            listener.onSessionEnded(new SessionInfo(deviceInfo));
        } else {
            eventListener.onDeviceChanged(new DeviceDetails(deviceInfo));
        }
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        if (listener != null) {
            // The device's volume level and mute flag go on unwrapped, under a different method
            // name for PlayerEventListener.
            listener.onDeviceVolumeChanged(volume, muted);
        } else {
            eventListener.onVolumeStateChanged(volume, muted);
        }
    }

    @Override
    public void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize videoSize) {
        if (listener != null) {
            // VideoSize here is the app's type from the video package, not ExoPlayer's; the other
            // side gets a VideoDimensions.
            listener.onVideoSizeChanged(new VideoSize(videoSize));
        } else {
            eventListener.onVideoSizeChanged(new VideoDimensions(videoSize));
        }
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        if (listener != null) {
            // PlayerListener receives the surface width and height in pixels through its
            // onPlaybackSpeedChanged method.
            listener.onPlaybackSpeedChanged(width, height);
        } else {
            eventListener.onSurfaceSizeChanged(width, height);
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        if (eventListener != null) {
            eventListener.onFirstFrameRendered();
        }
    }

    @Override
    public void onCues(List<Cue> cues) {
        if (listener != null) {
            // The list form is passed through unwrapped, as ExoPlayer Cue objects.
            listener.onCaptionsChanged(cues);
        } else {
            eventListener.onCaptionList(cues);
        }
    }

    @Override
    public void onCues(com.google.android.exoplayer2.text.CueGroup cueGroup) {
        if (listener != null) {
            // The grouped form is wrapped: CueGroup for PlayerListener and CaptionGroup for
            // PlayerEventListener.
            listener.onCuesChanged(new CueGroup(cueGroup));
        } else {
            eventListener.onCaptions(new CaptionGroup(cueGroup));
        }
    }

    @Override
    public void onMetadata(Metadata metadata) {
        if (listener != null) {
            // The same stream metadata is wrapped as an ImageHeaderResult for PlayerListener and
            // as a MetadataBundle for PlayerEventListener.
            listener.onMetadataChanged(new ImageHeaderResult(metadata));
        } else {
            eventListener.onMetadata(new MetadataBundle(metadata));
        }
    }
}
