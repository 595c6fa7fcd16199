/*
 * Declares callbacks for changes in player state, media, tracks, captions, device and errors, each
 * taking app wrapper types such as PlaybackSettings or PlaybackPosition instead of ExoPlayer's
 * own. Every method is a default with an empty body, so an implementation overrides only the
 * events it needs. StreamPlayer.Listeners.add wraps an implementation before adding it to the
 * ExoPlayer.
 */
package player;

import java.util.List;

import captions.CaptionGroup;
import metadata.MetadataBundle;
import selection.SelectionParameters;
import video.VideoDimensions;

/**
 * A listener of player events (ExoPlayer's Player.Listener under the catch-up player's names);
 * ListenerBridge hands a player's events on to it. Every method does nothing unless overridden.
 */
public interface PlayerEventListener {
    default void onCommandsChanged(PlayerCommands commands) {
    }

    default void onSelectionParametersChanged(SelectionParameters parameters) {
    }

    default void onMetadata(MetadataBundle metadata) {
    }

    default void onLoadingChanged(boolean isLoading) {
    }

    /**
     * Width and height arrive as plain ints, unlike the video size, which comes wrapped in
     * VideoDimensions.
     */
    default void onSurfaceSizeChanged(int width, int height) {
    }

    default void onTimelineChanged(MediaTimeline timeline, int reason) {
    }

    default void onErrorChanged(PlaybackError error) {
    }

    default void onShuffleModeChanged(boolean enabled) {
    }

    default void onPlaybackStateChanged(int state) {
    }

    default void onPlaybackSettingsChanged(PlaybackSettings parameters) {
    }

    default void onCaptions(CaptionGroup cues) {
    }

    default void onVideoSizeChanged(VideoDimensions dimensions) {
    }

    default void onEvents(PlayerEvents events) {
    }

    default void onDeviceChanged(DeviceDetails device) {
    }

    default void onSilenceSkippingChanged(boolean enabled) {
    }

    default void onFirstFrameRendered() {
    }

    default void onPlayingChanged(boolean isPlaying) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    /**
     * Takes a raw List, so element types go unchecked by the compiler; onCaptions takes a
     * CaptionGroup instead.
     */
    default void onCaptionList(List cues) {
    }

    default void onVolumeStateChanged(int volume, boolean muted) {
    }

    /**
     * Delivers the playback state together with the play-when-ready flag in one call, apart from
     * onPlaybackStateChanged, which carries the state alone.
     */
    default void onPlayStateChanged(int playbackState, boolean playWhenReady) {
    }

    default void onVolumeChanged(float volume) {
    }

    default void onPositionJump(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
    }

    default void onSuppressionReasonChanged(int reason) {
    }

    default void onEntryTransition(PlaylistEntry mediaItem, int reason) {
    }

    default void onEntryDetailsChanged(EntryDetails details) {
    }

    /** Not sent by ListenerBridge: the speed comes with onPlaybackSettingsChanged. */
    default void onPlaybackRateChanged(PlaybackRate rate) {
    }

    default void onError(PlaybackError error) {
    }
}
