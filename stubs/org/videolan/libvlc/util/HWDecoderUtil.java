package org.videolan.libvlc.util;

/**
 * Stand-in for libVLC's device audio-output lookup. There is no list of
 * devices with audio quirks here, so every device is one that takes any output.
 */
public class HWDecoderUtil {
    public enum AudioOutput {
        OPENSLES, AUDIOTRACK, ALL
    }

    private HWDecoderUtil() {
    }

    public static AudioOutput getAudioOutputFromDevice() {
        return AudioOutput.ALL;
    }
}
