/*
 * Builds one library factory from the two given durations plus the library's default retention
 * time and bandwidth fraction, then hands every createTrackSelections call to it.
 */
package tracks;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * The factory of adaptive track selections the track selector uses (ExoPlayer's
 * AdaptiveTrackSelection.Factory): the two values are how long, in ms, the buffer must hold
 * before the quality goes up and at most before it goes down.
 */
public class ConfigHolder implements ExoTrackSelection.Factory {
    private final AdaptiveTrackSelection.Factory factory;

    public ConfigHolder(int minDurationForQualityIncreaseMs, int maxDurationForQualityDecreaseMs) {
        // With 10000 and 25000, for example, quality rises only once 10 s is buffered, and it
        // drops only while less than 25 s is buffered; the last two arguments stay at library
        // defaults.
        factory = new AdaptiveTrackSelection.Factory(minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs,
                AdaptiveTrackSelection.DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS,
                AdaptiveTrackSelection.DEFAULT_BANDWIDTH_FRACTION);
    }

    @Override
    public ExoTrackSelection[] createTrackSelections(ExoTrackSelection.Definition[] definitions,
            BandwidthMeter bandwidthMeter, MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline) {
        return factory.createTrackSelections(definitions, bandwidthMeter, mediaPeriodId, timeline);
    }
}
