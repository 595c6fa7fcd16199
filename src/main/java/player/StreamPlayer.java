/*
 * Builds on LevelController with a given ExoPlayer and captures, once at construction, values the
 * screens read often: the application looper, and one Renderer entry per renderer recording its
 * track type. Media sources from the app's own source package are unwrapped to ExoPlayer sources
 * before they are set. Listeners are wrapped in ListenerBridge before they are added to the
 * ExoPlayer.
 */
package player;

import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

import source.MediaSource;
import source.StreamSourceFactory;

/**
 * The player PlayerBuilder makes: ExoPlayer 2.19.1 with the parts the player screen reaches into,
 * its listener list, its media source factory, its thread's looper and its renderers' track types.
 */
public class StreamPlayer extends LevelController {

    /**
     * The track type (C.TRACK_TYPE_*) of one renderer.
     */
    public static final class Renderer {
        public final int trackType;

        Renderer(int trackType) {
            this.trackType = trackType;
        }
    }

    /**
     * Adds the app's listeners to the player.
     */
    public final class Listeners {
        public void add(PlayerListener listener) {
            // No reference to the bridge is kept, so a listener added here cannot be removed
            // through this class.
            exoPlayer.addListener(new ListenerBridge(listener));
        }

        public void add(PlayerEventListener listener) {
            exoPlayer.addListener(new ListenerBridge(listener));
        }
    }

    public final Listeners listeners = new Listeners();
    public final StreamSourceFactory mediaSourceFactory;
    public final Looper applicationLooper;
    public final Renderer[] renderers;

    public StreamPlayer(ExoPlayer exoPlayer, StreamSourceFactory mediaSourceFactory) {
        super(exoPlayer);
        this.mediaSourceFactory = mediaSourceFactory;
        applicationLooper = exoPlayer.getApplicationLooper();
        // Read once at construction; entry i matches the player's renderer i and stores
        // getRendererType(i).
        renderers = new Renderer[exoPlayer.getRendererCount()];
        for (int i = 0; i < renderers.length; i++) {
            renderers[i] = new Renderer(exoPlayer.getRendererType(i));
        }
    }

    public void verifyApplicationThread() {
        verifyThread();
    }

    public void setMediaSource(MediaSource mediaSource) {
        exoPlayer.setMediaSource(mediaSource.source);
    }

    public void setMediaSources(List<? extends MediaSource> mediaSources) {
        // Unwraps each app-level source, in list order, into a fresh list, so the player's
        // playlist follows the argument's order; an empty argument sets an empty playlist.
        List<com.google.android.exoplayer2.source.MediaSource> sources = new ArrayList<>();
        for (MediaSource mediaSource : mediaSources) {
            sources.add(mediaSource.source);
        }
        exoPlayer.setMediaSources(sources);
    }

    public void setAutoPlay(boolean autoPlay) {
        setPlayWhenReady(autoPlay);
    }

    /**
     * The step the catch-up controls run after setAutoPlay: reads the playback state, which
     * setAutoPlay has already put in force.
     */
    public int refresh() {
        return getPlaybackState();
    }
}
