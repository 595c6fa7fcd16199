package com.bumptech.glide;

import android.content.Context;

/** Glide's entry under its shrunk name: e(context) opens a drawable request for the context. */
public final class b_2 {
    private b_2() {
    }

    public static n_2 e(Context context) {
        return new n_2(Glide.with(context).asDrawable());
    }
}
