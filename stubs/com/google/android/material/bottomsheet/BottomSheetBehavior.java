package com.google.android.material.bottomsheet;

// Stand-in for Material's BottomSheetBehavior, which the merged library file ValueHolder reaches by
// its R8-renamed fields; Material isn't on the class path. Only the members it uses.
public class BottomSheetBehavior {
    // The top inset of the system bars.
    public int w;
    // The bottom inset.
    public int v;
    // The bottom gesture inset.
    public int m;
    // Which insets the sheet takes: bottom as padding, left and right as padding, left, right and
    // top as margins.
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;

    // Lays the sheet out again with the new insets; the stand-in has no sheet to lay out.
    public void I() {
    }
}
