/*
 * Hosts a HomeFragment in the content container, placed there by a single replace transaction in
 * onCreate.
 */
package com.synolix.worldwidemedia;

import android.os.Bundle;
import android.widget.FrameLayout;


import androidx.fragment.app.FragmentTransaction;
import ui.BaseActivity;

import app.channels.HomeFragment;

public class SearchActivity extends BaseActivity {
    public FrameLayout contentContainer;
    public FragmentTransaction transaction;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        contentContainer = findViewById(R.id.content_container);


        transaction = getSupportFragmentManager().beginTransaction();
        // Replace rather than add: if the activity is recreated and the manager restores the old
        // fragment, this swaps in a fresh one instead of stacking a second.
        transaction.replace(R.id.content_container, new HomeFragment());
        transaction.commit();
    }

    @Override
    public final void onResume() {
        super.onResume();

    }
}
