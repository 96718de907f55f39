/*
 * Robolectric tests of the list screen: rows built from the stored JSON, with their images fetched
 * over HTTP; the lock on every fourth row and its stored unlock; and what odd list names or broken
 * JSON do. Images come from a local server that paints each path its own colour, so a pixel read
 * back proves which address a row loaded.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import app.mapslist.MapListFragment.MapViewHolder;

import com.LanuxAppsStudio.modsmaps.portal.Portal_dfgrgrt.Portal_uzegzu;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListScreenTest {
    /** Each image path gets its own solid colour. */
    static int colour(String path) {
        // Color(int) on the server keeps only the low 24 bits, and getPixel returns alpha 0xff, so
        // forcing the top byte makes both sides compare equal.
        return 0xff000000 | path.hashCode();
    }

    @Test
    public void launcherShowsStoredRowsWithTheirImages() throws Exception {
        // surefire points the app's image address at this server
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
        // Answers every path under /dir/modsmaps/ with a 96×64 PNG filled in that path's colour.
        server.createContext("/dir/modsmaps/", exchange -> {
            BufferedImage image = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
            Graphics graphics = image.getGraphics();
            graphics.setColor(new Color(colour(exchange.getRequestURI().getPath())));
            graphics.fillRect(0, 0, 96, 64);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            // The PNG is fully encoded first, so the header can give its exact length.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            Portal_uzegzu activity = Screens.launch("maps", Screens.items(5));
            assertEquals(5, Screens.list(activity).getAdapter().getItemCount());
            for (int i = 0; i < 5; i++) {
                MapViewHolder row = Screens.row(activity, i);
                assertEquals("Title " + i, row.titleView.getText().toString());
                assertEquals("Description " + i, row.descriptionView.getText().toString());
                // Images arrive asynchronously: up to 100 waits of 50 ms, about 5 s, each idling
                // the main looper so a posted result can reach the view.
                for (int wait = 0; wait < 100 && row.imageView.getDrawable() == null; wait++) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // (10, 10) lies inside the solid fill, so the colour holds even if the bitmap was
                // scaled.
                int shown = ((BitmapDrawable) row.imageView.getDrawable()).getBitmap().getPixel(10, 10);
                // The app joins the item's id and first image under the server's path; for row 2
                // that is /dir/modsmaps/id2/image2.png.
                assertEquals(colour("/dir/modsmaps/id" + i + "/image" + i + ".png"), shown);
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void everyFourthRowIsLockedUntilUnlocked() {
        Portal_uzegzu activity = Screens.launch("maps", Screens.items(5));
        for (int i = 0; i < 5; i++) {
            // Of five rows, only position 3 shows the lock, the fourth counting from one.
            assertEquals(i == 3 ? View.VISIBLE : View.INVISIBLE, Screens.row(activity, i).closedIcon.getVisibility());
        }
        // The unlock key is "POSITION" plus the item's id, here id3, in the "COINS" preferences;
        // the test relaunches so the rows are bound again after the write.
        RuntimeEnvironment.getApplication().getSharedPreferences("COINS", Context.MODE_PRIVATE)
                .edit().putBoolean("POSITIONid3", true).commit();
        activity = Screens.launch("maps", Screens.items(5));
        assertEquals(View.INVISIBLE, Screens.row(activity, 3).closedIcon.getVisibility());

        // "OLDER" and a name with no stored list load nothing, and a list followed by stray text
        // fails the load as malformed JSON
        assertEquals(0, Screens.list(Screens.launch("OLDER", Screens.items(5))).getAdapter().getItemCount());
        assertEquals(0, Screens.list(Screens.launch("unstored", null)).getAdapter().getItemCount());
        // The error reaches the test through launch itself, so the parse runs on the test's thread
        // during setup or its idle.
        JsonSyntaxException error = assertThrows(JsonSyntaxException.class,
                () -> Screens.launch("maps", Screens.items(5) + " x"));
        assertTrue(error.getCause() instanceof MalformedJsonException);
    }
}
