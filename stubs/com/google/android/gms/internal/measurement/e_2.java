package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import script.Scope;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// An array.
public class e_2 implements n_2 {
    private final List<n_2> items;

    public e_2() {
        this.items = new ArrayList<>();
    }

    public e_2(List items) {
        this.items = new ArrayList<>(items);
    }

    public List t() {
        return items;
    }

    public int n() {
        return items.size();
    }

    // An index outside the array gives undefined.
    public n_2 l(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : n_2.p;
    }

    // Writing past the end fills the gap with undefined.
    public void q(int index, n_2 value) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("Out of bounds index: " + index);
        }
        while (items.size() <= index) {
            items.add(n_2.p);
        }
        items.set(index, value);
    }

    @Override
    public boolean zzd() {
        return true;
    }

    @Override
    public Double zze() {
        return items.size() == 1 ? items.get(0).zze() : items.isEmpty() ? 0.0 : Double.NaN;
    }

    @Override
    public String zzf() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                text.append(',');
            }
            n_2 item = items.get(i);
            if (!(item instanceof t_2) && item != n_2.q) {
                text.append(item.zzf());
            }
        }
        return text.toString();
    }

    // The indices, as numbers.
    @Override
    public Iterator zzh() {
        List<n_2> indices = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            indices.add(new g_2((double) i));
        }
        return indices.iterator();
    }

    @Override
    public n_2 h(String name, Scope scope, List arguments) {
        throw new IllegalArgumentException(name + " is not a method of an array");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && items.equals(((e_2) other).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
