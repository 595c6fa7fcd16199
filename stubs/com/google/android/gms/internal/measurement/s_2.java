package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import script.Scope;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// A handler of command group b; a lists the commands of the group.
public class s_2 extends u_2 {
    public final ArrayList<G_2> a = new ArrayList<>();
    public final int b;

    public s_2(int group) {
        this.b = group;
        int[] table = table(group);
        if (table != null) {
            for (G_2 command : G_2.values()) {
                if (table[command.ordinal()] != 0) {
                    a.add(command);
                }
            }
        }
    }

    private static int[] table(int group) {
        switch (group) {
            case 0:
                return v_2.$SwitchMap$com$google$android$gms$internal$measurement$G_2;
            case 1:
                return x_2.$SwitchMap$com$google$android$gms$internal$measurement$G_2;
            case 2:
                return y_2.$SwitchMap$com$google$android$gms$internal$measurement$G_2;
            case 3:
                return A_2.$SwitchMap$com$google$android$gms$internal$measurement$G_2;
            case 4:
                return C_2.$SwitchMap$com$google$android$gms$internal$measurement$G_2;
            case 5:
                return E_2.$SwitchMap$com$google$android$gms$internal$measurement$G_2;
            case 7:
                return F_2.$SwitchMap$com$google$android$gms$internal$measurement$G_2;
            default:
                return null;
        }
    }

    // Rejects a command this group doesn't run.
    public final void a(String command) {
        throw new IllegalArgumentException("Command not supported: " + command);
    }

    // Loose equality: undefined equals null, a number equals text or a boolean of that value.
    public static boolean d(n_2 left, n_2 right) {
        if (left.getClass() == right.getClass()) {
            return U1_2.y(left, right);
        }
        boolean leftEmpty = left instanceof t_2 || left == n_2.q;
        boolean rightEmpty = right instanceof t_2 || right == n_2.q;
        if (leftEmpty || rightEmpty) {
            return leftEmpty && rightEmpty;
        }
        if (isPlain(left) && isPlain(right)) {
            return left.zze().equals(right.zze()) && !left.zze().isNaN();
        }
        return false;
    }

    private static boolean isPlain(n_2 value) {
        return value instanceof g_2 || value instanceof p_2 || value instanceof f_2;
    }

    // left < right: text compares as text, everything else as numbers.
    public static boolean f(n_2 left, n_2 right) {
        if (left instanceof p_2 && right instanceof p_2) {
            return left.zzf().compareTo(right.zzf()) < 0;
        }
        return left.zze() < right.zze();
    }

    // left <= right, the same way.
    public static boolean g(n_2 left, n_2 right) {
        if (left instanceof p_2 && right instanceof p_2) {
            return left.zzf().compareTo(right.zzf()) <= 0;
        }
        return left.zze() <= right.zze();
    }

    // Defines a function from [name,] parameters, body: the parameters are a list of names and
    // the body a list of commands.
    public static o_2 c(Scope scope, List operands) {
        int size = operands.size();
        String name = size > 2 ? scope.evaluate((n_2) operands.get(0)).zzf() : null;
        n_2 parameters = scope.evaluate((n_2) operands.get(size - 2));
        n_2 body = scope.evaluate((n_2) operands.get(size - 1));
        if (!(parameters instanceof e_2) || !(body instanceof e_2)) {
            throw new IllegalArgumentException("FN requires a parameter list and a body");
        }
        List<String> names = new ArrayList<>();
        for (Object parameter : ((e_2) parameters).t()) {
            names.add(((n_2) parameter).zzf());
        }
        return new o_2(name, names, (e_2) body, scope);
    }

    // Runs the body once for each value, each time in the scope the binder gives. break ends the
    // loop, return leaves it with its value, continue goes on.
    public static n_2 b(D_2 binder, Iterator values, n_2 body) {
        if (values != null) {
            while (values.hasNext()) {
                n_2 result = binder.c((n_2) values.next()).evaluateBlock((e_2) body);
                if (result instanceof h_2) {
                    String control = ((h_2) result).F;
                    if ("break".equals(control)) {
                        break;
                    }
                    if ("return".equals(control)) {
                        return result;
                    }
                }
            }
        }
        return n_2.p;
    }

    // The same over the elements of an array or the characters of a string.
    public static n_2 e(D_2 binder, n_2 iterable, n_2 body) {
        List<n_2> values = new ArrayList<>();
        if (iterable instanceof e_2) {
            for (Object item : ((e_2) iterable).t()) {
                values.add((n_2) item);
            }
        } else if (iterable instanceof p_2) {
            for (char c : iterable.zzf().toCharArray()) {
                values.add(new p_2(String.valueOf(c)));
            }
        } else {
            throw new IllegalArgumentException("Non-iterable type in for...of loop.");
        }
        return b(binder, values.iterator(), body);
    }
}
