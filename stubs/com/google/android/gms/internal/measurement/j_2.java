package com.google.android.gms.internal.measurement;

import java.util.List;

import script.Scope;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// A value that can be called with a command's operands.
public interface j_2 extends n_2 {
    n_2 b(Scope scope, List operands);
}
