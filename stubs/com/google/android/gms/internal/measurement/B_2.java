package com.google.android.gms.internal.measurement;

import script.Scope;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// Binds a loop variable: kind 1 assigns it in the scope itself, kind 0 defines it as a constant in
// a new child scope.
public class B_2 implements D_2 {
    private final Scope scope;
    private final String name;
    private final int kind;

    public B_2(Scope scope, String name, int kind) {
        this.scope = scope;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Scope c(n_2 value) {
        if (kind == 0) {
            Scope child = scope.child();
            child.define(name, value);
            child.constants.put(name, Boolean.TRUE);
            return child;
        }
        scope.assign(name, value);
        return scope;
    }
}
