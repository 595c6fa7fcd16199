package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import org.videolan.libvlc.interfaces.AbstractVLCEvent;
import org.videolan.libvlc.interfaces.IVLCVout;

/**
 * Stand-in for libVLC's MediaPlayer. It decodes nothing: it keeps the player's
 * state (media, playing / paused / stopped, a playback clock for the time, volume, scale, aspect
 * ratio, the chosen tracks and the video output) and sends the events the app's listeners handle,
 * Opening, Buffering, Playing, Paused and Stopped, posted on the looper of the thread that made
 * the player, as libVLC does. A released player sends nothing more. The length of a medium is
 * not known without decoding it, so it reads 0, and a medium has no tracks to list.
 */
public class MediaPlayer {

    /**
     * The events a player sends; type holds one of the codes below.
     */
    public static class Event extends AbstractVLCEvent {
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;

        protected Event(int type, float argf1) {
            super(type, argf1);
        }

        /**
         * Percent buffered, for a Buffering event.
         */
        public float getBuffering() {
            return argf1;
        }
    }

    public interface EventListener {
        void onEvent(AbstractVLCEvent event);
    }

    /**
     * One audio, video or subtitle track of the medium.
     */
    public static class TrackDescription {
        public final int id;
        public final String name;

        public TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private static final TrackDescription[] NO_TRACKS = new TrackDescription[0];

    public final LibVLC libVLC;
    private final Handler handler;
    private final VideoOutput videoOutput = new VideoOutput();
    private EventListener listener;
    private Media media;
    private boolean playing;
    private boolean paused;
    private boolean released;
    /** Time at the last start, seek or pause, in ms. */
    private long baseTime;
    /** Uptime when the clock last started running. */
    private long runningSince;
    private int volume = 100;
    private float scale;
    private String aspectRatio;
    private boolean audioDigitalOutput;
    private int videoTrack = -1;
    private int audioTrack = -1;
    private int spuTrack = -1;

    public MediaPlayer(LibVLC libVLC) {
        this.libVLC = libVLC;
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void setMedia(Media media) {
        if (playing || paused) {
            stop();
        }
        this.media = media;
        baseTime = 0;
    }

    public IVLCVout getVLCVout() {
        return videoOutput;
    }

    public void play() {
        if (released || media == null || playing) {
            return;
        }
        if (!paused) {
            send(Event.Opening, 0f);
            send(Event.Buffering, 100f);
        }
        paused = false;
        playing = true;
        runningSince = SystemClock.uptimeMillis();
        send(Event.Playing, 0f);
    }

    public void pause() {
        if (!playing) {
            return;
        }
        baseTime = getTime();
        playing = false;
        paused = true;
        send(Event.Paused, 0f);
    }

    public void stop() {
        if (!playing && !paused) {
            return;
        }
        playing = false;
        paused = false;
        baseTime = 0;
        send(Event.Stopped, 0f);
    }

    public void release() {
        listener = null;
        playing = false;
        paused = false;
        released = true;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * With no medium this reads 0 here, while libVLC's player time is -1 when there is no media.
     */
    public long getTime() {
        return playing ? baseTime + SystemClock.uptimeMillis() - runningSince : baseTime;
    }

    public void setTime(long time) {
        baseTime = Math.max(0, time);
        runningSince = SystemClock.uptimeMillis();
    }

    /**
     * -1 without a medium; 0 (not known) with one, since nothing reads its duration.
     */
    public long getLength() {
        return media == null ? -1 : 0;
    }

    public int getVolume() {
        return volume;
    }

    public int setVolume(int volume) {
        if (volume < 0) {
            return -1;
        }
        this.volume = volume;
        return 0;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public boolean setAudioDigitalOutputEnabled(boolean enabled) {
        audioDigitalOutput = enabled;
        return true;
    }

    public int getVideoTracksCount() {
        return 0;
    }

    public TrackDescription[] getVideoTracks() {
        return NO_TRACKS;
    }

    public int getAudioTracksCount() {
        return 0;
    }

    public TrackDescription[] getAudioTracks() {
        return NO_TRACKS;
    }

    public int getSpuTracksCount() {
        return 0;
    }

    public TrackDescription[] getSpuTracks() {
        return NO_TRACKS;
    }

    public int getSpuTrack() {
        return spuTrack;
    }

    /**
     * Only -1 (no track) can be chosen: the medium lists no tracks.
     */
    public boolean setSpuTrack(int id) {
        if (id != -1) {
            return false;
        }
        spuTrack = id;
        return true;
    }

    public boolean setAudioTrack(int id) {
        if (id != -1) {
            return false;
        }
        audioTrack = id;
        return true;
    }

    public boolean setVideoTrack(int id) {
        if (id != -1) {
            return false;
        }
        videoTrack = id;
        return true;
    }

    private void send(int type, float argf1) {
        final Event event = new Event(type, argf1);
        handler.post(new Runnable() {
            @Override
            public void run() {
                EventListener current = listener;
                if (current != null && !released) {
                    current.onEvent(event);
                }
            }
        });
    }

    /**
     * The video output: the view the picture would be drawn in and its window size.
     */
    private static final class VideoOutput implements IVLCVout {
        SurfaceView videoView;
        boolean attached;
        int width;
        int height;

        @Override
        public void setVideoView(SurfaceView videoView) {
            this.videoView = videoView;
        }

        @Override
        public void attachViews() {
            // With no view set this only leaves attached false, while libVLC's own video output
            // throws IllegalStateException when attachViews runs before a video surface is set.
            attached = videoView != null;
        }

        @Override
        public void setWindowSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
