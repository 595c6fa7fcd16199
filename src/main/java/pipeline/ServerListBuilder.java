/*
 * A raw-typed shortcut for pieces(); every call maps the source again into a new list.
 */
package pipeline;

import java.util.List;

/** Collects a pipeline's pieces into a list. */
public final class ServerListBuilder {
    private ServerListBuilder() {
    }

    public static List toList(ServerListPipeline pipeline) {
        return pipeline.pieces();
    }
}
