package com.google.android.gms.internal.measurement;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// A handler of a group of script commands.
public abstract class u_2 {
}
