package c.e.b.a.a.c0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's rewarded ad, with no network and no UI: a load always succeeds; show
 * uses the ad up and reports the reward, then the close, on the main looper after it returns.
 */
public class b {
    public final Ad a = new Ad();
    private final Handler main = new Handler(Looper.getMainLooper());

    public b(Context context) {
    }

    public void load(final Callback callback) {
        main.post(() -> {
            a.loaded = true;
            callback.onLoaded();
        });
    }

    public class Ad {
        private boolean loaded;

        /** isLoaded */
        public boolean a() {
            return loaded;
        }

        /** show */
        public void a(Activity activity, final Callback callback) {
            loaded = false;
            main.post(() -> {
                callback.onEarnedReward();
                callback.onClosed();
            });
        }
    }

    /** The ad's events; each does nothing unless overridden. */
    public abstract static class Callback {
        public void onLoaded() {
        }

        public void onFailedToLoad(int error) {
        }

        public void onEarnedReward() {
        }

        public void onClosed() {
        }

        public void onFailedToShow(int error) {
        }
    }
}
