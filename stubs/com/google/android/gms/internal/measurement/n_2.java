package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.List;

import script.Scope;

// Stand-in for an R8-renamed Google Analytics measurement internal that the merged library files call; only the members they use.
// A value of the measurement script language.
public interface n_2 {
    // undefined
    n_2 p = new t_2();
    // null
    n_2 q = new t_2.Null();
    // the control values of continue, break and a bare return
    n_2 r = new h_2("continue", p);
    n_2 s = new h_2("break", p);
    n_2 t = new h_2("return", p);
    // true and false
    n_2 u = new f_2(true);
    n_2 v = new f_2(false);

    // As a condition.
    boolean zzd();

    // As a number.
    Double zze();

    // As text.
    String zzf();

    // Its members, for a loop over them; null when it has none.
    Iterator zzh();

    // Calls its method of the given name.
    n_2 h(String name, Scope scope, List arguments);
}
