package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.List;

import script.Scope;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// A boolean.
public class f_2 implements n_2 {
    private final Boolean value;

    public f_2(Boolean value) {
        this.value = value;
    }

    @Override
    public boolean zzd() {
        return value;
    }

    @Override
    public Double zze() {
        return value ? 1.0 : 0.0;
    }

    @Override
    public String zzf() {
        return value.toString();
    }

    @Override
    public Iterator zzh() {
        return null;
    }

    @Override
    public n_2 h(String name, Scope scope, List arguments) {
        throw new IllegalArgumentException(name + " is not a method of " + zzf());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && value.equals(((f_2) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
