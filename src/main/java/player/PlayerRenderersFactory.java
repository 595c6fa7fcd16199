/*
 * Extends ExoPlayer's DefaultRenderersFactory so that two settings reach the parent only at
 * renderer creation. createRenderers copies the public fields into the parent's setters and then
 * lets the parent build the renderers. A field change therefore takes effect at the next renderer
 * creation, not when it is assigned.
 */
package player;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

/**
 * ExoPlayer's DefaultRenderersFactory with its decoder fallback and extension renderer mode as
 * fields the caller sets; they apply when the player creates its renderers.
 */
public class PlayerRenderersFactory extends DefaultRenderersFactory {
    /**
     * Defaults to false, so decoder fallback stays off unless a caller sets it before the
     * renderers are created.
     */
    public boolean decoderFallbackEnabled;
    public int extensionRendererMode;

    public PlayerRenderersFactory(Context context) {
        super(context);
    }

    @Override
    public Renderer[] createRenderers(Handler eventHandler, VideoRendererEventListener videoRendererEventListener,
            AudioRendererEventListener audioRendererEventListener, TextOutput textRendererOutput,
            MetadataOutput metadataRendererOutput) {
        // Applied on every call, overwriting anything set directly on the parent in between.
        setEnableDecoderFallback(decoderFallbackEnabled);
        setExtensionRendererMode(extensionRendererMode);
        return super.createRenderers(eventHandler, videoRendererEventListener, audioRendererEventListener,
                textRendererOutput, metadataRendererOutput);
    }
}
