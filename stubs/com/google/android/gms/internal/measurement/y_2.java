package com.google.android.gms.internal.measurement;

import static com.google.android.gms.internal.measurement.G_2.*;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// The case table of a command group in the dispatcher's switch.
public final class y_2 {
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$G_2 = G_2.cases(H, null, R, null, null, R, Y, null, r0, null, G0, J0, K0);

    private y_2() {
    }
}
