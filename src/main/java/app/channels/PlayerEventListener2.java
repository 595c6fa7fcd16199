/*
 * Receives player callbacks for a CatchupPlayerActivity, and only two of them act. onEvents writes
 * a verbose log line, and onError logs, stops the activity's exoPlayer, builds a new media source
 * from the stored url with the activity's dataSourceFactory, sets it and prepares again. The
 * activity and url are fixed at construction, so every recovery replays the same address. All
 * other callbacks are empty.
 */
package app.channels;

import android.net.Uri;
import android.util.Log;

import com.synolix.worldwidemedia.CatchupPlayerActivity;

import java.lang.reflect.Array;
import java.util.List;

import captions.CaptionGroup;
import metadata.MetadataBundle;
import player.DeviceDetails;
import player.EntryDetails;
import player.MediaTimeline;
import player.PlaybackError;
import player.PlaybackPosition;
import player.PlaybackRate;
import player.PlaybackSettings;
import player.PlayerCommands;
import player.PlayerEventListener;
import player.PlayerEvents;
import player.PlaylistEntry;
import obfuscation.StringDecoder3;
import selection.SelectionParameters;
import source.MediaSource;
import video.VideoDimensions;

public final class PlayerEventListener2 implements PlayerEventListener {
    public final CatchupPlayerActivity activity;
    /**
     * Parsed again on each error, so a malformed value fails on every retry.
     */
    public final String url;

    private static String[] encodedStrings = new String[]{
        StringDecoder3.decode("ScKit-b316a92d2eb5fac379d6284f578eb2b2"),
        StringDecoder3.decode("ScKit-08068cc39ca535c9bb911f289dcdf87d938310dd4318b4c6c4a5474c7ac96ce7003631c2448d30ba2cc0960a96247d28"),
        StringDecoder3.decode("ScKit-ff38ffbb1150e36102a60900f9aaa0089ddb58229c5e3b57a061a96511f4ceab")
    };

    public PlayerEventListener2(CatchupPlayerActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onCommandsChanged(PlayerCommands commands) {

    }

    @Override
    public final void onSelectionParametersChanged(SelectionParameters parameters) {

    }

    @Override
    public final void onMetadata(MetadataBundle metadata) {

    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {

    }

    @Override
    public final void onTimelineChanged(MediaTimeline timeline, int reason) {

    }

    @Override
    public final void onErrorChanged(PlaybackError error) {

    }

    @Override
    public final void onShuffleModeChanged(boolean enabled) {

    }

    @Override
    public final void onPlaybackStateChanged(int state) {

    }

    @Override
    public final void onPlaybackSettingsChanged(PlaybackSettings parameters) {

    }

    @Override
    public final void onCaptions(CaptionGroup cues) {

    }

    @Override
    public final void onVideoSizeChanged(VideoDimensions dimensions) {

    }

    /**
     * Logs the same fixed tag and message on every call, whatever events the batch contains, so
     * this fires for each change the player reports.
     */
    @Override
    public final void onEvents(PlayerEvents events) {
        String tag = Array.get(encodedStrings, 0).toString();
        String message = Array.get(encodedStrings, 1).toString();

        Log.v(tag, message);
    }

    @Override
    public final void onDeviceChanged(DeviceDetails device) {

    }

    @Override
    public final void onSilenceSkippingChanged(boolean enabled) {

    }

    @Override
    public final void onFirstFrameRendered() {

    }

    @Override
    public final void onPlayingChanged(boolean isPlaying) {

    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public final void onCaptionList(List cues) {

    }

    @Override
    public final void onVolumeStateChanged(int volume, boolean muted) {

    }

    @Override
    public final void onPlayStateChanged(int playbackState, boolean playWhenReady) {

    }

    @Override
    public final void onVolumeChanged(float volume) {

    }

    @Override
    public final void onPositionJump(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {

    }

    @Override
    public final void onSuppressionReasonChanged(int reason) {

    }

    @Override
    public final void onEntryTransition(PlaylistEntry mediaItem, int reason) {

    }

    @Override
    public final void onEntryDetailsChanged(EntryDetails details) {

    }

    @Override
    public final void onPlaybackRateChanged(PlaybackRate rate) {

    }

    /**
     * Restarts playback in place: stop, then a new source for the same url, then prepare. The
     * order matters because setMediaSource replaces the old source only after stop, and prepare
     * loads it. No retry count is kept here, so each later error starts the same restart again.
     */
    @Override
    public final void onError(PlaybackError error) {
        String tag = Array.get(encodedStrings, 0).toString();
        String message = Array.get(encodedStrings, 2).toString();

        Log.v(tag, message);

        CatchupPlayerActivity act = this.activity;

        // Stop the player and restart it with a fresh source for the same URL.
        act.exoPlayer.stop();

        Uri videoUri = Uri.parse(this.url);
        // buildMediaSource is static and takes everything it needs from its arguments, the parsed
        // uri and the activity's current dataSourceFactory.
        MediaSource newMediaSource = CatchupPlayerActivity.buildMediaSource(videoUri, act.dataSourceFactory);

        act.exoPlayer.setMediaSource(newMediaSource);
        act.exoPlayer.prepare();
    }
}
