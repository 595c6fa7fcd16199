/*
 * Compares the two start values as text, so the order follows time only when every value has one
 * fixed-width layout with the largest unit first.
 */
package sort;

import java.util.Comparator;
import java.util.Map;

import obfuscation.StringDecoder;

/**
 * Orders the player's programme maps by their start time, earliest first, so the current
 * programme comes before the next. The mode names the comparison; the app uses only 6, this one.
 */
public final class EntryComparator implements Comparator<Map<String, String>> {

    /** The start-time key of the programme maps, as PlayStreamEPGActivity fills them. */
    private static final String START_KEY = StringDecoder.decode("ScKit-fe98a4c9a3bfd03b10f4b6a9ae1af6a7");

    public final int mode;

    public EntryComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Map<String, String> a, Map<String, String> b) {
        // String.valueOf turns a missing start into the text null, which then sorts as that word
        // instead of failing.
        return String.valueOf(a.get(START_KEY)).compareTo(String.valueOf(b.get(START_KEY)));
    }
}
