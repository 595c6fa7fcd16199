package layout;

// Stand-in for a Material bottom-sheet class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
// A view's padding at the start, end and bottom.
public class Padding {
    public int start;
    public int end;
    public int bottom;
}
