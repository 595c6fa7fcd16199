package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The fragment base under its shrunk name: an androidx Fragment whose lifecycle calls hand on to
 * the short names the app's fragments override (A = onCreateView, G = onResume, F = onPause,
 * J = onStop, D = onDestroyView, B = onDestroy). The other members are the Fragment calls under
 * the names the app uses for them.
 */
public class r_2 extends Fragment {
    /** Set by the overrides where the lifecycle's "super was called" flag was set. */
    public boolean g0;

    public View A(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void B() {
    }

    public void D() {
    }

    public void F() {
    }

    public void G() {
    }

    public void J() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return A(inflater, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        G();
    }

    @Override
    public void onPause() {
        super.onPause();
        F();
    }

    @Override
    public void onStop() {
        super.onStop();
        J();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        D();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        B();
    }

    public final FragmentActivity k() {
        return requireActivity();
    }

    public final Context m() {
        return requireContext();
    }

    public final Context getHostContext() {
        return getContext();
    }

    public final Context getAppContext() {
        return requireContext();
    }

    public final FragmentActivity getHostActivity() {
        return getActivity();
    }

    public final Resources getHostResources() {
        return getResources();
    }

    public final void launchActivity(Intent intent) {
        startActivity(intent);
    }

    public final void openIntent(Intent intent) {
        startActivity(intent);
    }

    /** Called where the context must be there; throws when the fragment is detached. */
    public final void update() {
        requireContext();
    }
}
