package com.google.android.gms.internal.measurement;

import script.Scope;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// Binds a loop variable to a value and gives the scope the loop body runs in.
public interface D_2 {
    Scope c(n_2 value);
}
