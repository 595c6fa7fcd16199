package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.List;

import script.Scope;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// A control value: F names it (break, continue, return) and it carries a value.
public class h_2 implements n_2 {
    public final String F;
    public final n_2 value;

    public h_2(String F, n_2 value) {
        this.F = F;
        this.value = value;
    }

    @Override
    public boolean zzd() {
        return value.zzd();
    }

    @Override
    public Double zze() {
        return value.zze();
    }

    @Override
    public String zzf() {
        return value.zzf();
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
