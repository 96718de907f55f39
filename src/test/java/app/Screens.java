/*
 * Helpers shared by the app's tests: items builds list JSON, launch stores it and opens the
 * launcher, and list and row reach the RecyclerView and its bound rows. Each step idles the main
 * looper, so posted work such as the ads' loads and the list's binding has run before a test
 * looks.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.mapslist.MapListFragment.MapViewHolder;

import com.LanuxAppsStudio.modsmaps.portal.Portal_dfgrgrt.Portal_uzegzu;

import java.util.StringJoiner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Opens the app's screens as a user does, on a list stored where the app reads it. */
public class Screens {
    /** A JSON list of count items: id "id"+i, title "Title "+i, description "Description "+i. */
    public static String items(int count) {
        StringJoiner json = new StringJoiner(",", "[", "]");
        for (int i = 0; i < count; i++) {
            // %1$d reuses the one argument i in every field; for i = 2 this gives images
            // ["image2.png"], title "Title 2", files ["file2.zip"] and id "id2".
            json.add(String.format("{\"images\":[\"image%1$d.png\"],\"title\":\"Title %1$d\",\"description\":"
                    + "\"Description %1$d\",\"files\":[\"file%1$d.zip\"],\"id\":\"id%1$d\"}", i));
        }
        return json.toString();
    }

    /** Stores json under name in the "mapFrag" preferences, then opens the launcher on that name. */
    public static Portal_uzegzu launch(String name, String json) {
        // commit writes synchronously before the activity reads; a null json removes the name,
        // which is how a list is left unstored.
        RuntimeEnvironment.getApplication().getSharedPreferences("mapFrag", Context.MODE_PRIVATE)
                .edit().putString(name, json).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Portal_uzegzu.class).putExtra("name", name);
        // setup takes the activity through create, start and resume and makes it visible, so the
        // fragment is added and laid out.
        Portal_uzegzu activity = Robolectric.buildActivity(Portal_uzegzu.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static RecyclerView list(Portal_uzegzu activity) {
        // Relies on the fragment's view, a RecyclerView, being the only child of the content frame
        // the launcher adds it to.
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The row at position, scrolled into view. */
    public static MapViewHolder row(Portal_uzegzu activity, int position) {
        RecyclerView list = list(activity);
        // RecyclerView binds only the rows in view, so it scrolls and idles first;
        // findViewHolderForAdapterPosition returns null for a row still off screen.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (MapViewHolder) list.findViewHolderForAdapterPosition(position);
    }
}
