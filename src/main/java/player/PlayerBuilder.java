/*
 * Forwards each configured part to one ExoPlayer.Builder. On build, it hands the resulting player,
 * together with the media source factory, to the StreamPlayer constructor.
 */
package player;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import source.StreamSourceFactory;

/**
 * Builds a StreamPlayer from its parts through ExoPlayer.Builder (ExoPlayer 2.19.1).
 */
public class PlayerBuilder {
    private final ExoPlayer.Builder builder;
    /**
     * Kept as well as being given to the ExoPlayer builder, because StreamPlayer exposes it; it
     * stays null if setMediaSourceFactory is never called.
     */
    private StreamSourceFactory mediaSourceFactory;

    public PlayerBuilder(Context context) {
        builder = new ExoPlayer.Builder(context);
    }

    public void setRenderersFactory(PlayerRenderersFactory renderersFactory) {
        builder.setRenderersFactory(renderersFactory);
    }

    public void setMediaSourceFactory(StreamSourceFactory mediaSourceFactory) {
        this.mediaSourceFactory = mediaSourceFactory;
        builder.setMediaSourceFactory(mediaSourceFactory);
    }

    public void setTrackSelector(TrackSelector trackSelector) {
        builder.setTrackSelector(trackSelector);
    }

    /**
     * Only the ExoPlayer LoadControl wrapped inside the BufferLoadControl reaches the builder.
     */
    public void setLoadControl(BufferLoadControl loadControl) {
        builder.setLoadControl(loadControl.loadControl);
    }

    public StreamPlayer build() {
        return new StreamPlayer(builder.build(), mediaSourceFactory);
    }
}
