/*
 * Prints dates with a new SimpleDateFormat on every call, set to the stored zone and locale. Both
 * format and the single rule go through newFormat, so threads share no mutable formatter.
 */
package datetime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** A date printer for one pattern, zone and locale: its rules print a time, format prints a date. */
public final class FormatterConfig {
    public final String pattern;
    public final TimeZone timeZone;
    public final Locale locale;
    public final int maxLengthEstimate;
    public final PrintElement[] rules;

    public FormatterConfig(String pattern, TimeZone timeZone, Locale locale) {
        this.pattern = pattern;
        this.timeZone = timeZone;
        this.locale = locale;
        // Pattern length plus 16. For example, the ten-character "yyyy-MM-dd" gives 26.
        this.maxLengthEstimate = pattern.length() + 16;
        // The one rule appends the calendar's instant formatted in timeZone, whatever zone the
        // calendar itself uses.
        this.rules = new PrintElement[]{(out, calendar) -> out.append(newFormat().format(calendar.getTime()))};
    }

    public String format(Date date) {
        return newFormat().format(date);
    }

    private SimpleDateFormat newFormat() {
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(timeZone);
        return format;
    }
}
