package device;

import com.bumptech.glide.manager.g_2;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
// The device helper for one range of API levels.
public class DisplayInfoProvider extends g_2 {
}
