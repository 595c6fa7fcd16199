/*
 * A single static joiner: each item goes through AppUtils.appendTo with the transform, a separator
 * comes before every item after the first, and the builder is returned for chaining.
 */
package collect;

import app.util.AppUtils;
import functions.ReceiverFunction;
import java.io.IOException;

/** Joins items into a builder with separator, prefix and postfix; past limit items (when not negative) only the truncated mark follows. */
public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    public static StringBuilder joinTo(Iterable items, StringBuilder builder, String separator, String prefix, String postfix,
            int limit, String truncated, ReceiverFunction transform) {
        builder.append(prefix);
        int count = 0;
        try {
            for (Object item : items) {
                if (++count > 1) {
                    builder.append(separator);
                }
                // The separator is already written when the limit trips. With items a, b, c, limit
                // 2, separator ", ", prefix "[", postfix "]" and truncated "...", the result is
                // "[a, b, ...]". Limit 0 gives only the mark, and no items give just prefix then
                // postfix.
                if (limit >= 0 && count > limit) {
                    builder.append(truncated);
                    break;
                }
                AppUtils.appendTo(builder, item, transform);
            }
        } catch (IOException e) {
            // The checked IOException from appendTo is rethrown as an unchecked exception.
            throw new IllegalStateException(e);
        }
        builder.append(postfix);
        return builder;
    }
}
