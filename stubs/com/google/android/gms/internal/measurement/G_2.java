package com.google.android.gms.internal.measurement;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// The script command names that the command dispatcher names; a command is called by its constant's name.
public enum G_2 {
    F, G, H, I, J, K, L, M, N, O, P, R, T, Y, Z, b0, d0, e0, f0, g0, h0, i0, j0, k0, m0, r0, u0, v0, w0,
    x0, z0, A0, G0, H0, I0, J0, K0, L0, M0, N0, O0;

    // A switch table: the command at position i (from 0) selects case i + 1; null leaves a case
    // that no named command selects.
    static int[] cases(G_2... commands) {
        int[] table = new int[values().length];
        for (int i = 0; i < commands.length; i++) {
            if (commands[i] != null && table[commands[i].ordinal()] == 0) {
                table[commands[i].ordinal()] = i + 1;
            }
        }
        return table;
    }
}
