/*
 * Robolectric tests of unlocking a locked row. The lock opens a dialog whose positive button plays
 * the rewarded ad; on reward the app stores the unlock in the "COINS" preferences and opens the
 * item. b reports the reward and the close on the main looper, so each test idles it after the
 * click before checking.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import app.ads.RewardAdHelper;
import app.mapdata.ModMapItem;

import com.LanuxAppsStudio.modsmaps.portal.Portal_dfgrgrt.Portal_uygzeydu;
import com.LanuxAppsStudio.modsmaps.portal.Portal_dfgrgrt.Portal_uzegzu;
import com.LanuxAppsStudio.modsmaps.portal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnlockTest {
    static SharedPreferences coins() {
        // The unlock store: "POSITION" plus an item's id maps to true.
        return RuntimeEnvironment.getApplication().getSharedPreferences("COINS", Context.MODE_PRIVATE);
    }

    /** Taps the lock of the row at position and returns the dialog it opens. */
    static AlertDialog tapLock(Portal_uzegzu activity, int position) {
        Screens.row(activity, position).closedIcon.performClick();
        // This is the newest dialog from any source, so each call must come right after the tap
        // that opened it.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void watchingTheVideoUnlocksTheItemAndOpensIt() {
        // Eight items give two locked rows, 3 and 7, so the check after unlocking can show that
        // only the tapped one changed.
        Portal_uzegzu activity = Screens.launch("maps", Screens.items(8));
        AlertDialog dialog = tapLock(activity, 3);
        // Texts are compared with the string resources, not literals, so a change of wording
        // doesn't break the test.
        assertEquals(activity.getString(R.string.vbzezerze), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.jhbzerarrrrrrrr), shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(R.string.uyghh), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        Button watch = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.jhvzeeeeeeeeeee), watch.getText().toString());
        watch.performClick();
        // Runs the onEarnedReward and onClosed that b posted; before this nothing is stored.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(coins().getBoolean("POSITIONid3", false));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Portal_uygzeydu.class.getName(), started.getComponent().getClassName());
        ModMapItem item = started.getBundleExtra("details_map_mod").getParcelable("details_map_mod");
        assertEquals("id3", item.id);

        // A fresh launch binds the rows again and reads the stored unlock.
        activity = Screens.launch("maps", Screens.items(8));
        assertEquals(View.INVISIBLE, Screens.row(activity, 3).closedIcon.getVisibility());
        assertEquals(View.VISIBLE, Screens.row(activity, 7).closedIcon.getVisibility());
    }

    @Test
    public void cancelOrNoVideoLeavesTheItemLocked() {
        Portal_uzegzu activity = Screens.launch("maps", Screens.items(8));
        AlertDialog dialog = tapLock(activity, 7);
        // The negative button only dismisses; the empty COINS check below shows it stored nothing.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        RewardAdHelper.canShowReward = false;
        tapLock(activity, 3).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no loaded ad, the positive button only shows the zekdjzkef string as a toast.
        assertEquals(activity.getString(R.string.zekdjzkef), ShadowToast.getTextOfLatestToast());
        // An empty COINS covers both taps: neither the cancel on row 7 nor the missing video on
        // row 3 stored an unlock.
        assertTrue(coins().getAll().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
