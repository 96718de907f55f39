/*
 * Robolectric tests of what a row tap does: it opens the details screen with the tapped item, does
 * nothing on a locked row, and picks the ad by the "boolean" setting. They also round-trip the two
 * Parcelable data classes. Lists come from Screens, so rows carry the numbered titles and
 * descriptions of Screens.items.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import app.ads.RewardAdHelper;
import app.mapdata.MapFavorite;
import app.mapdata.ModMapItem;

import com.LanuxAppsStudio.modsmaps.portal.Portal_dfgrgrt.Portal_uygzeydu;
import com.LanuxAppsStudio.modsmaps.portal.Portal_dfgrgrt.Portal_uzegzu;
import com.LanuxAppsStudio.modsmaps.portal.Portal_uyzgeuyzg.Portal_ygdzdzuezdz;
import com.LanuxAppsStudio.modsmaps.portal.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /** Taps the row at position itself and returns what that started, or null. */
    static Intent tapRow(Portal_uzegzu activity, int position) {
        Screens.row(activity, position).itemView.performClick();
        // Robolectric's getNextStartedActivity also removes the intent it returns, so each tap's
        // result is read once and an earlier tap can't leak into a later check.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tappingARowOpensItsDetails() {
        Portal_uzegzu activity = Screens.launch("maps", Screens.items(5));
        // Two rows, so the second check proves that the details follow the tapped position and are
        // not a fixed item.
        for (int i = 0; i < 2; i++) {
            Intent started = tapRow(activity, i);
            assertEquals(Portal_uygzeydu.class.getName(), started.getComponent().getClassName());
            // Builds the details screen from the very intent the tap produced, so the
            // Bundle-inside-extra packing is tested too.
            Portal_uygzeydu details = Robolectric.buildActivity(Portal_uygzeydu.class, started).setup().get();
            assertEquals("Title " + i, ((TextView) details.findViewById(R.id.textTitle)).getText().toString());
            assertEquals("Description " + i, ((TextView) details.findViewById(R.id.textDescription)).getText().toString());
        }
    }

    @Test
    public void lockedRowIgnoresTapsAndTheSettingPicksTheAd() {
        Portal_uzegzu activity = Screens.launch("maps", Screens.items(5));
        // Among five rows, position 3 is the locked one, so a tap there starts nothing and the
        // result is null.
        assertNull(tapRow(activity, 3));
        // nothing stored under "boolean": the Unity video, and the interstitial stays unshown
        tapRow(activity, 0);
        // The application's interstitial load was posted to the main looper and Screens.launch
        // idled it, so a() is true; a show would have cleared it.
        assertTrue(RewardAdHelper.interstitialAd.a());
        // commit writes synchronously, so the very next tap already sees "true".
        Portal_ygdzdzuezdz.preferences.edit().putString("boolean", "true").commit();
        tapRow(activity, 0);
        // k.show clears the flag, and the reload after it only posts to the main looper, which has
        // not been idled since the click, so a() reads false.
        assertFalse(RewardAdHelper.interstitialAd.a());
    }

    static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds so the creator reads from the start of what writeToParcel wrote.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void dataClassesComeBackFromAParcel() {
        // Every field is compared, so a change to the order in only one of writeToParcel or
        // CREATOR fails here.
        ModMapItem item = roundTrip(new ModMapItem(new ArrayList<>(List.of("a.png", "b.png")), "Title",
                "Description", new String[] {"a.zip", "b.zip"}, "id"), ModMapItem.CREATOR);
        assertEquals(List.of("a.png", "b.png"), item.images);
        assertEquals("Title", item.title);
        assertEquals("Description", item.description);
        assertArrayEquals(new String[] {"a.zip", "b.zip"}, item.files);
        assertEquals("id", item.id);
        MapFavorite favorite = roundTrip(new MapFavorite("name", "path", "id"), MapFavorite.CREATOR);
        assertEquals("name", favorite.name);
        assertEquals("path", favorite.path);
        assertEquals("id", favorite.id);
    }
}
