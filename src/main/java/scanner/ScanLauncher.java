/*
 * Holds the scan settings as public fields that callers fill in before starting a scan; only the
 * activity is fixed at construction.
 */
package scanner;

import android.app.Activity;

import com.google.zxing.integration.android.IntentIntegrator;

import java.util.HashMap;
import java.util.List;

/**
 * The settings of a barcode scan started from an activity: the capture screen, the formats, the
 * extra intent values and the request code the result comes back with.
 */
public final class ScanLauncher {
    public final Activity activity;
    public Class<?> captureActivity;
    public List<String> desiredFormats;
    /**
     * The extras map is final, so callers add entries to it rather than replace it.
     */
    public final HashMap<String, Object> moreExtras = new HashMap<>();
    /**
     * Starts at the scanner library's default request code, so the result check must use that
     * value unless a caller changes it.
     */
    public int requestCode = IntentIntegrator.REQUEST_CODE;

    public ScanLauncher(Activity activity) {
        this.activity = activity;
    }
}
