package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import concurrent.LazyValue;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
public final class Aw {
    private Aw() {
    }

    // A value that is already there.
    public static LazyValue a2(Object value) {
        return new Done(value);
    }

    // Waits for the value on the executor and hands any failure to the callback.
    public static void s2(LazyValue value, K_2 callback, Executor executor) {
        executor.execute(() -> {
            try {
                value.get();
            } catch (ExecutionException e) {
                callback.a(e.getCause());
            } catch (InterruptedException | CancellationException e) {
                callback.a(e);
            }
        });
    }

    // Whether the view is laid out right to left.
    public static boolean J(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    static final class Done implements LazyValue {
        private final Object value;

        Done(Object value) {
            this.value = value;
        }

        @Override
        public boolean cancel(boolean mayInterrupt) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public Object get() {
            return value;
        }

        @Override
        public Object get(long timeout, java.util.concurrent.TimeUnit unit) {
            return value;
        }
    }
}
