package androidx.fragment.app;

/** The fragment manager under its shrunk name: holds the activity's androidx FragmentManager. */
public final class I_2 {
    public final FragmentManager manager;

    public I_2(FragmentManager manager) {
        this.manager = manager;
    }
}
