/*
 * Supplies whatever payload the shared ValueHolder holds at the moment get is called, not at
 * construction time, and fails through Preconditions.checkNotNull while it is null.
 */
package com.google.android.gms.internal.ads;

public final class ValueSupplier implements Supplier {
    public final ValueHolder holder;

    public ValueSupplier(ValueHolder valueHolder) {
        this.holder = valueHolder;
    }

    @Override
    public final Object get() {
        Payload payload = this.holder.payload;
        Preconditions.checkNotNull(payload);
        return payload;
    }
}
