package insets;

import geometry.Edges;

// Stand-in for an AndroidX core window-insets class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
// A window's insets.
public class InsetsState {
    // The system bars' type mask.
    private static final int SYSTEM_BARS = 7;

    public final InsetsImpl impl;

    public InsetsState(InsetsImpl impl) {
        this.impl = impl;
    }

    // The bottom inset of the system bars.
    public int bottomInset() {
        Edges edges = impl.getInsets(SYSTEM_BARS);
        return edges.bottom;
    }
}
