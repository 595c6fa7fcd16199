package concurrent;

import java.util.concurrent.Future;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
// A value that may come later.
public interface LazyValue extends Future {
}
