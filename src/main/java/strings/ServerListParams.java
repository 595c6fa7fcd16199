/*
 * Searches for each delimiter in turn from the start position and keeps the earliest hit;
 * ServerListSource calls it again and again to cut a text into pieces.
 */
package strings;

import java.util.List;

/** Finds the next of the given delimiters in a text (the earliest; at the same place the first listed). */
public final class ServerListParams {
    public final int kind;
    public final List delimiters;
    public final boolean ignoreCase;

    public ServerListParams(int kind, List delimiters, boolean ignoreCase) {
        this.kind = kind;
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    /** Index and length of the next delimiter at or after from, or null when none is left. */
    public int[] next(CharSequence text, int from) {
        int[] best = null;
        for (Object item : delimiters) {
            String delimiter = (String) item;
            for (int i = from; i + delimiter.length() <= text.length(); i++) {
                if (text.toString().regionMatches(ignoreCase, i, delimiter, 0, delimiter.length())) {
                    // Strict less-than keeps the delimiter listed earlier when two tie. For a text
                    // a,b;c with delimiters ; then , from 0, ; hits at 3, then , hits at 1 and
                    // wins, giving index 1 and length 1.
                    if (best == null || i < best[0]) {
                        best = new int[]{i, delimiter.length()};
                    }
                    // Only the first hit of each delimiter matters, so the scan for that delimiter
                    // stops there.
                    break;
                }
            }
        }
        return best;
    }
}
