package matrix;

// Stand-in for a ZXing class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
// A grid of black and white cells.
public class BitGrid {
}
