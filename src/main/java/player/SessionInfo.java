/*
 * Holds the ExoPlayer DeviceInfo passed in, unchanged, for PlayerListener.onSessionEnded.
 */
package player;

import com.google.android.exoplayer2.DeviceInfo;

/**
 * The playback device (ExoPlayer's DeviceInfo), as the app's player listeners receive it.
 */
public class SessionInfo {
    public final DeviceInfo deviceInfo;

    public SessionInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
