/*
 * Filters programme rows as a Predicate, rejecting a row that is null, has no keys, or holds any
 * null value.
 */
package app.serverupdate;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

/** Keeps the programme rows that FeedParser filled completely: no key without a value. */
public final class ValidEntryFilter implements Predicate<HashMap<String, String>> {
    @Override
    public boolean test(HashMap<String, String> row) {
        if (row == null || row.isEmpty()) {
            return false;
        }
        for (Map.Entry<String, String> entry : row.entrySet()) {
            // A single null value rejects the whole row; any non-null value passes, whatever its
            // content.
            if (entry.getValue() == null) {
                return false;
            }
        }
        return true;
    }
}
