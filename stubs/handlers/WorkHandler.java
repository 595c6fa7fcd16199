package handlers;

import android.os.Handler;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
// The handler of an ads work thread.
public class WorkHandler extends Handler {
}
