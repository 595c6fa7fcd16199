/*
 * Filters programme rows as a Predicate: test reads the row's start value and tries each hour
 * prefix in order, passing at the first match.
 */
package app.serverupdate;

import java.util.HashMap;
import java.util.function.Predicate;

import obfuscation.StringDecoder;

/**
 * Keeps the programmes that start in one of the given hours: a row passes when its start time
 * (under the same hidden key AppStartup stores it with) begins with one of the hour strings.
 */
public final class TimeRangeFilter implements Predicate<HashMap<String, String>> {
    private static final String startKey = StringDecoder.decode("ScKit-fe98a4c9a3bfd03b10f4b6a9ae1af6a7");

    private final String[] hours;

    public TimeRangeFilter(String... hours) {
        this.hours = hours;
    }

    @Override
    public boolean test(HashMap<String, String> row) {
        String start = row.get(startKey);
        // Rows without a start value never pass.
        if (start == null) {
            return false;
        }
        // Null hours are skipped, and with no hours at all nothing passes; for example, hours
        // {"20", "21"} and start "21:30" fail the first prefix and pass on the second.
        for (String hour : hours) {
            if (hour != null && start.startsWith(hour)) {
                return true;
            }
        }
        return false;
    }
}
