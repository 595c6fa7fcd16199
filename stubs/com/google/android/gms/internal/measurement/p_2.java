package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import script.Scope;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// A string.
public class p_2 implements n_2 {
    private final String value;

    public p_2(String value) {
        this.value = value;
    }

    @Override
    public boolean zzd() {
        return !value.isEmpty();
    }

    // Text that isn't a number gives NaN; empty text gives 0.
    @Override
    public Double zze() {
        if (value.trim().isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public String zzf() {
        return value;
    }

    // The character positions, as numbers.
    @Override
    public Iterator zzh() {
        List<n_2> positions = new ArrayList<>();
        for (int i = 0; i < value.length(); i++) {
            positions.add(new g_2((double) i));
        }
        return positions.iterator();
    }

    @Override
    public n_2 h(String name, Scope scope, List arguments) {
        throw new IllegalArgumentException(name + " is not a method of " + zzf());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && value.equals(((p_2) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
