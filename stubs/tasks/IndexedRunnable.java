package tasks;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
// A task of one kind for its owner. The signal setup it would finish needs the ads signal
// service, which isn't rebuilt here, so it does nothing.
public class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final boolean flag;

    public IndexedRunnable(int kind, Object owner, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public void run() {
    }
}
