/*
 * Passes every HLS segment extractor request to one DefaultHlsExtractorFactory built with the
 * constructor's flags and caption setting. All segments loaded through this factory therefore
 * share those settings. createExtractor forwards its arguments unchanged and returns whatever
 * extractor the delegate chooses.
 */
package hls;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * The extractors of HLS segments (ExoPlayer's DefaultHlsExtractorFactory) with the given TS
 * payload reader flags, and whether CEA-608 captions are exposed when the playlist declares none.
 */
public class SegmentExtractorFactory implements HlsExtractorFactory {
    /**
     * Built once in the constructor and reused for every segment.
     */
    private final DefaultHlsExtractorFactory factory;

    public SegmentExtractorFactory(int payloadReaderFactoryFlags, boolean exposeCea608WhenMissingDeclarations) {
        // The flags go to the TS payload reader factory. The boolean decides whether CEA-608
        // captions are exposed when the playlist declares no caption formats.
        factory = new DefaultHlsExtractorFactory(payloadReaderFactoryFlags, exposeCea608WhenMissingDeclarations);
    }

    @Override
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List<Format> muxedCaptionFormats,
            TimestampAdjuster timestampAdjuster, Map<String, List<String>> responseHeaders, ExtractorInput sniffingExtractorInput,
            PlayerId playerId) throws IOException {
        // Any IOException thrown while the delegate sniffs the input reaches the caller unchanged.
        return factory.createExtractor(uri, format, muxedCaptionFormats, timestampAdjuster, responseHeaders,
                sniffingExtractorInput, playerId);
    }
}
