/*
 * Declares the app's player callbacks with its own parameter types, such as MediaItemChange,
 * PositionInfo, Timeline and SessionInfo, instead of ExoPlayer's. Every method is an empty
 * default, so implementations override only what they use.
 */
package player;

import java.util.List;

import cues.CueGroup;
import imaging.ImageHeaderResult;
import tracks.TrackGroups;
import video.VideoSize;

/**
 * The app's listener of player events (ExoPlayer's Player.Listener under the app's names); added
 * through StreamPlayer.listeners, which hands the player's events on through ListenerBridge.
 * Every method does nothing unless overridden.
 */
public interface PlayerListener {
    /**
     * Takes a raw List, so element types go unchecked by the compiler; onCuesChanged receives a
     * typed CueGroup.
     */
    default void onCaptionsChanged(List captions) {
    }

    default void onCuesChanged(CueGroup cueGroup) {
    }

    /**
     * Volume and mute state come together in one call; onVolumeChanged receives the float volume
     * on its own.
     */
    default void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onLoadingChanged(boolean isLoading) {
    }

    /**
     * Carries the item wrapped in MediaItemChange together with an int reason, whereas
     * onMediaItemTransition takes a MediaItem wrapper alone.
     */
    default void onMediaItemChanged(MediaItemChange change, int reason) {
    }

    default void onMediaItemTransition(MediaItem mediaItem) {
    }

    default void onMetadataChanged(ImageHeaderResult headerResult) {
    }

    /** Not sent by ListenerBridge: the player has no event of this form. */
    default void onAvailableCommandsChanged(int value, boolean flag) {
    }

    default void onPlaybackParametersChanged(PlaybackParams params) {
    }

    /** The size of the surface the video is drawn on. */
    default void onPlaybackSpeedChanged(int width, int height) {
    }

    default void onPlaybackStateChanged(int state) {
    }

    default void onPlayWhenReadyChanged(boolean playWhenReady) {
    }

    default void onPlaybackSuppressionReasonChanged(int reason) {
    }

    /** The player's error changed (a new error, or none). */
    default void onPlayerErrorDetails(PlaybackError error) {
    }

    default void onPlayerEvents(PlayerEvents playerEvents) {
    }

    /** The commands the player takes changed. */
    default void onPlayerStateChanged(PlayerState playerState) {
    }

    default void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    /**
     * Both positions come as PositionInfo wrappers, and the reason is passed as a plain int code.
     */
    default void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    /** Not sent by ListenerBridge: the player has no such event. */
    default void onSeekProcessed() {
    }

    /** The playback device changed. */
    default void onSessionEnded(SessionInfo sessionInfo) {
    }

    default void onShuffleModeChanged(boolean shuffleEnabled) {
    }

    /**
     * Receives the app's Timeline wrapper, whose isEmpty lets a listener test for an empty
     * playlist without unwrapping it.
     */
    default void onTimelineChanged(Timeline timeline, int reason) {
    }

    default void onTracksChanged(TrackGroups trackGroups) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onVolumeChanged(float volume) {
    }

    /** Playback stopped on an error. */
    default void retryAfterError(PlaybackError error) {
    }
}
