/*
 * Implementations append text for the calendar's time to the builder and return nothing.
 */
package datetime;

import java.util.Calendar;

/** One rule of a date printer: appends its part of the given time. */
public interface PrintElement {
    void appendTo(StringBuilder out, Calendar calendar);
}
