/*
 * Launcher activity whose whole content is one MapListFragment; the list name passes from the
 * intent extra into the fragment's arguments.
 */
package com.LanuxAppsStudio.modsmaps.portal.Portal_dfgrgrt;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.mapslist.MapListFragment;

/**
 * The launcher: shows MapListFragment for the list named by the intent's "name" extra, or
 * "maps" without one.
 */
public class Portal_uzegzu extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second list.
        if (savedInstanceState == null) {
            String name = getIntent().getStringExtra("name");
            Bundle arguments = new Bundle();
            arguments.putString("name", name != null ? name : "maps");
            MapListFragment fragment = new MapListFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
