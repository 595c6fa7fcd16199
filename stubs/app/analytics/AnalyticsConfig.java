package app.analytics;

/**
 * Stand-in for the ad loader's settings (the IMA extension's configuration, R8 renamed): the
 * preload timeout, the two load timeouts, the two flags and the media bitrate the player passes.
 */
public final class AnalyticsConfig {
    public final long preloadTimeoutMs;
    public final int loadTimeoutMs;
    public final int mediaTimeoutMs;
    public final boolean focusSkipButton;
    public final boolean playAdBeforeStart;
    public final int mediaBitrate;

    public AnalyticsConfig(long preloadTimeoutMs, int loadTimeoutMs, int mediaTimeoutMs, boolean focusSkipButton,
            boolean playAdBeforeStart, int mediaBitrate) {
        this.preloadTimeoutMs = preloadTimeoutMs;
        this.loadTimeoutMs = loadTimeoutMs;
        this.mediaTimeoutMs = mediaTimeoutMs;
        this.focusSkipButton = focusSkipButton;
        this.playAdBeforeStart = playAdBeforeStart;
        this.mediaBitrate = mediaBitrate;
    }
}
