package scan;

import java.util.List;

// Stand-in for a barcode scanner view class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
// Hears scan results and the points found on the way.
public interface ScanListener {
    void onEvent(ScanResult result);

    void addResults(List points);
}
