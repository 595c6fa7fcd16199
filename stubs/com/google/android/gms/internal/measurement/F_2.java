package com.google.android.gms.internal.measurement;

import static com.google.android.gms.internal.measurement.G_2.*;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// The case table of a command group in the dispatcher's switch.
public final class F_2 {
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$G_2 = G_2.cases(I, T, null, null, b0, k0, m0, null, z0, H0, L0, M0, N0);

    private F_2() {
    }
}
