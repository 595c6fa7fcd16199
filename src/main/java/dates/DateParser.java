/*
 * Pairs a SimpleDateFormat for parsing with a FormatterConfig for printing, both for one pattern
 * and locale. The static factories all go to Cache.getInstance with the default locale. Cache
 * builds a new DateParser on every call, so callers share no instance unless they keep one.
 */
package dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import datetime.FormatterConfig;

/**
 * A date format for one pattern in the default zone: parse reads a date, printer (and formatter)
 * write one. The files get instances by pattern (forPattern, getInstance, ofPattern, or
 * cache.getInstance with a locale).
 */
public final class DateParser {
    public static final Cache cache = new Cache();

    public final String pattern;
    public final FormatterConfig printer;
    public final SimpleDateFormat formatter;

    public DateParser(String pattern, Locale locale) {
        this.pattern = pattern;
        // The default time zone is read once here, so a later change of the default does not
        // affect this printer.
        this.printer = new FormatterConfig(pattern, TimeZone.getDefault(), locale);
        this.formatter = new SimpleDateFormat(pattern, locale);
    }

    public static DateParser forPattern(String pattern) {
        return cache.getInstance(pattern, Locale.getDefault());
    }

    public static DateParser getInstance(String pattern) {
        return forPattern(pattern);
    }

    public static DateParser ofPattern(String pattern) {
        return forPattern(pattern);
    }

    /**
     * Throws ParseException when the start of text does not match. SimpleDateFormat is lenient by
     * default, so a month of 13 rolls over into the next year.
     */
    public Date parse(String text) throws ParseException {
        // SimpleDateFormat keeps mutable parse state, and locking on it lets threads share one
        // DateParser for parsing.
        synchronized (formatter) {
            return formatter.parse(text);
        }
    }

    /** Hands out DateParser instances by pattern and locale. */
    public static final class Cache {
        /**
         * Returns a new instance on every call, even for the same pattern and locale.
         */
        public DateParser getInstance(String pattern, Locale locale) {
            return new DateParser(pattern, locale);
        }
    }
}
