package callback;

import java.util.concurrent.Callable;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
// Works out a value for its owner in the background: the click signer of an ad view. No signal
// service runs here, so there is no signer and the value is null.
public class ValueSupplier implements Callable {
    public final Object owner;
    public final int kind;

    public ValueSupplier(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
