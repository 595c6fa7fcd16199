package decode;

// Stand-in for a ZXing class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
// Thrown when no code is found.
public class DecodeException extends Exception {
}
