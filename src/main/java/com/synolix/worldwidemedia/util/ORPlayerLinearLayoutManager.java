/*
 * A LinearLayoutManager built without a context and never reversed, so callers vary only the
 * orientation.
 */
package com.synolix.worldwidemedia.util;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The app's linear layout manager for the nested rows, built from the orientation alone. */
public class ORPlayerLinearLayoutManager extends LinearLayoutManager {
    public ORPlayerLinearLayoutManager(int orientation) {
        // false lays items out from start to end.
        super(null, orientation, false);
    }
}
