package geometry;

// Stand-in for an AndroidX core window-insets class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
// Insets on the four sides.
public class Edges {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
