package insets;

import geometry.Edges;

// Stand-in for an AndroidX core window-insets class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
// Window insets by type mask.
public abstract class InsetsImpl {
    public abstract Edges getInsets(int typeMask);
}
