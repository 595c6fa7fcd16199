package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import script.Scope;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// A function defined in a script: E is its name (null when it has none).
public class o_2 implements j_2 {
    public final String E;
    private final List<String> parameters;
    private final e_2 body;
    private final Scope closure;

    public o_2(String name, List<String> parameters, e_2 body, Scope closure) {
        this.E = name;
        this.parameters = parameters;
        this.body = body;
        this.closure = closure;
    }

    // The operands are evaluated in the caller's scope and bound to the parameters in a child of
    // the defining scope; missing ones are undefined. A return gives its value, else undefined.
    @Override
    public n_2 b(Scope scope, List operands) {
        List<n_2> values = new ArrayList<>();
        for (Object operand : operands) {
            values.add(scope.evaluate((n_2) operand));
        }
        Scope local = closure.child();
        for (int i = 0; i < parameters.size(); i++) {
            local.define(parameters.get(i), i < values.size() ? values.get(i) : n_2.p);
        }
        n_2 result = local.evaluateBlock(body);
        if (result instanceof h_2 && "return".equals(((h_2) result).F)) {
            return ((h_2) result).value;
        }
        return n_2.p;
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
        return "function " + (E == null ? "" : E) + "()";
    }

    @Override
    public Iterator zzh() {
        return null;
    }

    @Override
    public n_2 h(String name, Scope scope, List arguments) {
        throw new IllegalArgumentException(name + " is not a method of a function");
    }
}
