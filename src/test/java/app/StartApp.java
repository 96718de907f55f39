/*
 * Prints the list the app would show for a chosen JSON file, one line per row as title |
 * description, with "| locked" where the lock icon shows. It goes through Screens.launch like the
 * tests, so the file is stored under the list name before the launcher opens.
 */
package app;

import android.view.View;

import app.mapslist.MapListFragment.MapViewHolder;

import com.LanuxAppsStudio.modsmaps.portal.Portal_dfgrgrt.Portal_uzegzu;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (see the README): stores the JSON file -Djson under the list name -Dlist, opens
 * the launcher on that list and prints each row it shows. mvn test alone does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Defaults to list "maps" and the file stubs/maps.json, a path relative to the working
        // directory.
        Portal_uzegzu activity = Screens.launch(System.getProperty("list", "maps"),
                Files.readString(Path.of(System.getProperty("json", "stubs/maps.json"))));
        int rows = Screens.list(activity).getAdapter().getItemCount();
        for (int i = 0; i < rows; i++) {
            // row scrolls each position into view first, since only rows on screen have a holder.
            MapViewHolder row = Screens.row(activity, i);
            System.out.println(row.titleView.getText() + " | " + row.descriptionView.getText()
                    + (row.closedIcon.getVisibility() == View.VISIBLE ? " | locked" : ""));
        }
    }
}
