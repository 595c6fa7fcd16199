package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * A Glide request under its shrunk name, holding a RequestBuilder: m/l = load (URL / resource),
 * b = centerCrop, g = fitCenter, f = placeholder, k = error, j = override(width, height),
 * D = transition, A = into.
 */
public final class n_2 {
    private RequestBuilder<Drawable> request;

    n_2(RequestBuilder<Drawable> request) {
        this.request = request;
    }

    public final n_2 m(String url) {
        request = request.load(url);
        return this;
    }

    public final n_2 l(Integer resourceId) {
        request = request.load(resourceId);
        return this;
    }

    public final n_2 b() {
        request = request.centerCrop();
        return this;
    }

    public final n_2 g() {
        request = request.fitCenter();
        return this;
    }

    public final n_2 f(int resourceId) {
        request = request.placeholder(resourceId);
        return this;
    }

    public final n_2 k(int resourceId) {
        request = request.error(resourceId);
        return this;
    }

    public final n_2 j(int width, int height) {
        request = request.override(width, height);
        return this;
    }

    public final n_2 D(DrawableTransitionOptions options) {
        request = request.transition(options);
        return this;
    }

    public final void A(ImageView view) {
        request.into(view);
    }
}
