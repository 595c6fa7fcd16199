package com.synolix.worldwidemedia;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.I_2;
import androidx.fragment.app.a_2;

import ui.BaseActivity;

import app.channels.HomeFragment;

public class SearchActivity extends BaseActivity {
    public FrameLayout contentContainer;
    public a_2 transaction;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        contentContainer = findViewById(R.id.content_container);


        I_2 fragmentManager = fragmentHost.getSupportFragmentManager();

        // Each onCreate creates a new HomeFragment for content_container, including when the
        // activity is recreated.
        transaction = new a_2(fragmentManager);
        transaction.h(R.id.content_container, new HomeFragment());
        transaction.d(false);
    }

    @Override
    public final void onResume() {
        super.onResume();

    }
}
