package androidx.fragment.app;

/**
 * A fragment transaction under its shrunk name, opened on a manager: h = replace, d = commit
 * (d(true) allows state loss).
 */
public final class a_2 {
    public final FragmentTransaction transaction;

    public a_2(I_2 manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    public final a_2 h(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public final int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
