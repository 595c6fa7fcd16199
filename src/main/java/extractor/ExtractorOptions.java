/*
 * Makes progressive-stream extractors from a fresh DefaultExtractorsFactory on each call, with the
 * current TS mode and the flags added so far. addFlags and createExtractors both lock on the
 * instance, so a flag update is never read half done.
 */
package extractor;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

/**
 * The extractors of progressive streams (ExoPlayer's DefaultExtractorsFactory) with the MPEG-TS
 * extractor's mode and payload reader flags as the caller sets them; they apply to the
 * extractors made after the change.
 */
public class ExtractorOptions implements ExtractorsFactory {
    /** TsExtractor mode (TsExtractor.MODE_*). */
    public int mode;
    /**
     * Flags only build up: addFlags ORs bits in and nothing here clears them.
     */
    private int flags;

    /**
     * Adds DefaultTsPayloadReaderFactory flags (FLAG_*) to the TS extractor's.
     */
    public synchronized void addFlags(int flags) {
        this.flags |= flags;
    }

    @Override
    public synchronized Extractor[] createExtractors() {
        // A new default factory is made on each call, so a change reaches only later extractors.
        // For example, with flags 0, a call to addFlags(x) gives x to the next call only.
        return new DefaultExtractorsFactory().setTsExtractorMode(mode).setTsExtractorFlags(flags).createExtractors();
    }
}
