package availability;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for Google Play services' availability check (R8 renamed it): 0 when the services
 * package is installed at least at the given version, 1 (missing) otherwise.
 */
public final class ServiceAvailability {
    public static final ServiceAvailability INSTANCE = new ServiceAvailability();
    public static final ServiceAvailability checker = INSTANCE;
    public static final int VERSION = 0;
    public static final int minimumVersion = VERSION;

    private static final String SERVICES_PACKAGE = "com.google.android.gms";

    private ServiceAvailability() {
    }

    @SuppressWarnings("deprecation")
    public int check(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(SERVICES_PACKAGE, 0);
            // An installed but too old package gives 1 here, where Google Play services' check
            // gives 2 (update required).
            return info.versionCode >= minVersion ? 0 : 1;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
