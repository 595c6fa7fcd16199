package scan;

// Stand-in for a barcode scanner view class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
// A scanned barcode.
public class ScanResult {
}
