/*
 * pieces walks the source's ranges in iteration order on every call and appends the mapper's text
 * for each, so the list has one entry per range, in the same order.
 */
package pipeline;

import collect.RangeMapper;
import java.util.ArrayList;
import java.util.List;
import strings.ServerListSource;

/** The pieces of the source's text, each range mapped to its text. */
public final class ServerListPipeline {
    public final ServerListSource source;
    public final RangeMapper mapper;

    public ServerListPipeline(ServerListSource source, RangeMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    public List<String> pieces() {
        List<String> out = new ArrayList<>();
        for (int[] range : source) {
            out.add(mapper.map(range));
        }
        return out;
    }
}
