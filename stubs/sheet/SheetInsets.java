package sheet;

// Stand-in for a Material bottom-sheet class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
// The sheet behaviour the insets are for, and whether gesture insets count.
public class SheetInsets {
    public Object behavior;
    public boolean fitsGestureInsets;
}
