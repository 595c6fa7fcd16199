package com.google.android.gms.internal.measurement;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// The case table of a command group in the dispatcher's switch.
// The comparison group: none of its commands is named, so none selects a case.
public final class x_2 {
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$G_2 = G_2.cases();

    private x_2() {
    }
}
