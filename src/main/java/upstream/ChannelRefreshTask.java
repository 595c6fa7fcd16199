package upstream;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

/**
 * The load error policy of progressive sources (ExoPlayer's DefaultLoadErrorHandlingPolicy).
 */
public class ChannelRefreshTask extends DefaultLoadErrorHandlingPolicy {
}
