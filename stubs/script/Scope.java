package script;

import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.n_2;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

// Stand-in for a Google Analytics measurement internal that R8 moved to this package; only the members the merged library files call.
// The variables of a measurement script, nested: a name is looked up here, then in the enclosing
// scopes. Commands are evaluated by the dispatcher the root scope is made with.
public class Scope {
    private final Scope parent;
    private final BiFunction<Scope, n_2, n_2> dispatcher;
    private final Map<String, n_2> values = new HashMap<>();
    // The names defined as constants here.
    public final Map<String, Boolean> constants = new HashMap<>();

    public Scope(BiFunction<Scope, n_2, n_2> dispatcher) {
        this(null, dispatcher);
    }

    private Scope(Scope parent, BiFunction<Scope, n_2, n_2> dispatcher) {
        this.parent = parent;
        this.dispatcher = dispatcher;
    }

    public Scope child() {
        return new Scope(this, dispatcher);
    }

    public void define(String name, n_2 value) {
        values.put(name, value);
    }

    // Sets the nearest binding of name, or defines it here when there is none; a constant can't be set.
    public void assign(String name, n_2 value) {
        Scope owner = find(name);
        if (owner == null) {
            owner = this;
        }
        if (owner.constants.containsKey(name)) {
            throw new IllegalStateException("Attempting to modify a constant value " + name);
        }
        owner.values.put(name, value);
    }

    public n_2 lookup(String name) {
        Scope owner = find(name);
        if (owner == null) {
            throw new IllegalArgumentException(name + " is not defined");
        }
        return owner.values.get(name);
    }

    public boolean has(String name) {
        return find(name) != null;
    }

    private Scope find(String name) {
        for (Scope scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                return scope;
            }
        }
        return null;
    }

    public n_2 evaluate(n_2 node) {
        return dispatcher.apply(this, node);
    }

    // Runs the commands of block in order. A control value (break, continue, return) stops it and
    // is the result; otherwise the last command's value is, or undefined for an empty block.
    public n_2 evaluateBlock(e_2 block) {
        n_2 result = n_2.p;
        for (Object command : block.t()) {
            result = evaluate((n_2) command);
            if (result instanceof h_2) {
                return result;
            }
        }
        return result;
    }
}
