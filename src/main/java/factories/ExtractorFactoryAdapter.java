/*
 * Gives each progressive media source a new BundledExtractorsAdapter over the shared
 * ExtractorOptions, so the extractors it picks follow the current mode and flags of those options.
 */
package factories;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;

import extractor.ExtractorOptions;

/**
 * Gives a progressive media source its extractor: ExoPlayer's BundledExtractorsAdapter over the
 * extractor options. The second argument is the kind of adapter asked for; 19 is this one.
 */
public class ExtractorFactoryAdapter implements ProgressiveMediaExtractor.Factory {
    private final ExtractorOptions extractors;
    public final int kind;

    public ExtractorFactoryAdapter(ExtractorOptions extractors, int kind) {
        this.extractors = extractors;
        this.kind = kind;
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // The adapter asks the options for their extractors when it sniffs the stream; playerId is
        // not passed on.
        return new BundledExtractorsAdapter(extractors);
    }
}
