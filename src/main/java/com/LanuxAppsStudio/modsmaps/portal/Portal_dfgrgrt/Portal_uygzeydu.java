/*
 * Shows the title and description of the item it was opened with, reading both once in onCreate;
 * the intent must carry the nested Bundle that the list's tap builds.
 */
package com.LanuxAppsStudio.modsmaps.portal.Portal_dfgrgrt;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.mapdata.ModMapItem;

import com.LanuxAppsStudio.modsmaps.portal.R;

/**
 * The details screen of one item, which the list passes as a ModMapItem inside a Bundle under
 * "details_map_mod", inside the intent under the same key.
 */
public class Portal_uygzeydu extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.portal_details);
        // With no "details_map_mod" extra, getBundleExtra returns null and the screen fails here,
        // so it can't be opened on its own.
        ModMapItem item = getIntent().getBundleExtra("details_map_mod").getParcelable("details_map_mod");
        ((TextView) findViewById(R.id.textTitle)).setText(item.getTitle());
        ((TextView) findViewById(R.id.textDescription)).setText(item.getDescription());
    }
}
