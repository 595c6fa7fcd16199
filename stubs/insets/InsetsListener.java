package insets;

import android.view.View;

// Stand-in for an AndroidX core window-insets class (R8-renamed) that the merged library file ValueHolder uses; only the members it calls.
// Hears a view's window insets and gives the ones left over.
public interface InsetsListener {
    InsetsState onApplyWindowInsets(View view, InsetsState insets);
}
