package wakeful;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

// Stand-in for the AndroidX legacy wakeful broadcast receiver (R8-renamed) that the merged library files call; only the members they use.
// A receiver that starts services holding wake locks: the locks by id, and the next id.
public abstract class ProgressTag extends BroadcastReceiver {
    public static final SparseArray activeWakeLocks = new SparseArray();
    public static int nextId = 1;
}
