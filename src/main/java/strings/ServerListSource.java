/*
 * Builds the whole list of ranges on each iterator call, asking ServerListParams for the next
 * delimiter from where the last piece ended.
 */
package strings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The ranges (start, end) of the pieces of a text between the delimiters that params finds; limit 0 means no limit. */
public final class ServerListSource implements Iterable<int[]> {
    public final CharSequence text;
    public final int start;
    public final int limit;
    public final ServerListParams params;

    public ServerListSource(CharSequence text, int start, int limit, ServerListParams params) {
        this.text = text;
        this.start = start;
        this.limit = limit;
        this.params = params;
    }

    @Override
    public Iterator<int[]> iterator() {
        List<int[]> ranges = new ArrayList<>();
        int from = start;
        // A positive limit allows limit minus one cuts, so at most limit pieces. For a,b,c split
        // on a comma with limit 2, the ranges are 0 to 1 and 2 to 5.
        while (limit <= 0 || ranges.size() < limit - 1) {
            int[] match = params.next(text, from);
            if (match == null) {
                break;
            }
            ranges.add(new int[]{from, match[0]});
            from = match[0] + match[1];
        }
        // The last piece always runs to the end, so a text with no delimiter gives one range from
        // start to its length.
        ranges.add(new int[]{from, text.length()});
        return ranges.iterator();
    }
}
