package c.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's interstitial ad, with no network and no UI: a load always succeeds and
 * is reported on the main looper; show uses the loaded ad up.
 */
public class k {
    private boolean loaded;

    public k(Context context) {
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    /** isLoaded */
    public boolean a() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
