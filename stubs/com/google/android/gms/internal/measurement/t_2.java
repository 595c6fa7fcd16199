package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.List;

import script.Scope;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// The undefined value.
public class t_2 implements n_2 {
    @Override
    public boolean zzd() {
        return false;
    }

    @Override
    public Double zze() {
        return Double.NaN;
    }

    @Override
    public String zzf() {
        return "undefined";
    }

    @Override
    public Iterator zzh() {
        return null;
    }

    @Override
    public n_2 h(String name, Scope scope, List arguments) {
        throw new IllegalArgumentException(name + " is not a method of " + zzf());
    }

    // The null value.
    static final class Null implements n_2 {
        @Override
        public boolean zzd() {
            return false;
        }

        @Override
        public Double zze() {
            return 0.0;
        }

        @Override
        public String zzf() {
            return "null";
        }

        @Override
        public Iterator zzh() {
            return null;
        }

        @Override
        public n_2 h(String name, Scope scope, List arguments) {
            throw new IllegalArgumentException(name + " is not a method of null");
        }
    }
}
