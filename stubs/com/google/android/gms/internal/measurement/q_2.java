package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import script.Scope;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// A command: E names it and F holds its operands.
public class q_2 implements n_2 {
    public final String E;
    public final ArrayList F;

    public q_2(String E, ArrayList F) {
        this.E = E;
        this.F = F;
    }

    @Override
    public boolean zzd() {
        return true;
    }

    @Override
    public Double zze() {
        return Double.NaN;
    }

    @Override
    public String zzf() {
        return E;
    }

    @Override
    public Iterator zzh() {
        return null;
    }

    @Override
    public n_2 h(String name, Scope scope, List arguments) {
        throw new IllegalArgumentException(name + " is not a method of " + zzf());
    }
}
