/*
 * Boxes the index into an immutable one-element list; adding to it or removing from it throws.
 */
package lists;

import java.util.Collections;
import java.util.List;

/** A one-element list of a track index, for a track override. */
public final class AntismashSite {
    private AntismashSite() {
    }

    public static List<Integer> listOf(int index) {
        return Collections.singletonList(index);
    }
}
