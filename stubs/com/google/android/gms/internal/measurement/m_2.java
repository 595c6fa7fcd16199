package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import script.Scope;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// An object: properties in the order they were first set.
public class m_2 implements i_2 {
    private final Map<String, n_2> properties = new LinkedHashMap<>();

    // A missing property gives undefined.
    @Override
    public n_2 a(String name) {
        n_2 value = properties.get(name);
        return value == null ? n_2.p : value;
    }

    @Override
    public void c(String name, n_2 value) {
        properties.put(name, value);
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
        return "[object Object]";
    }

    // The property names.
    @Override
    public Iterator zzh() {
        List<n_2> names = new ArrayList<>();
        for (String name : properties.keySet()) {
            names.add(new p_2(name));
        }
        return names.iterator();
    }

    @Override
    public n_2 h(String name, Scope scope, List arguments) {
        throw new IllegalArgumentException(name + " is not a method of an object");
    }
}
