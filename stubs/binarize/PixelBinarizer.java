package binarize;

import decode.DecodeException;
import matrix.BitGrid;

// Stand-in for a ZXing class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
// Turns an image into a black-and-white grid.
public abstract class PixelBinarizer {
    public abstract BitGrid getGrid() throws DecodeException;
}
