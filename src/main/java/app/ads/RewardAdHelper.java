/*
 * Keeps both ads in static fields that every screen shares. The application creates and loads them
 * at start, canShowReward tells whether the rewarded ad has loaded, and each close or show loads a
 * fresh ad right away so one is ready for the next tap.
 */
package app.ads;

import android.content.Context;

import c.e.b.a.a.c0.b;
import c.e.b.a.a.k;

/**
 * Holds the app's ads: the rewarded ad that unlocks items and the interstitial shown after a
 * row opens.
 */
public class RewardAdHelper {
    /**
     * True only after the latest load succeeded; a new load leaves the old value in place until it
     * finishes or fails.
     */
    public static boolean canShowReward;
    public static b rewardedAd;
    public static k interstitialAd;
    // Hears the rewarded ad's events; the list sets it on each tap of a lock.
    public static RewardCallback rewardCallback;
    private static Context adContext;

    public interface RewardCallback {
        void onRewarded();

        void onAdClosed();

        void onAdFailed();
    }

    // Handed to the rewarded ad's show: passes its events on to whatever rewardCallback holds then.
    public static b.Callback rewardedAdCallback = new b.Callback() {
        @Override
        public void onEarnedReward() {
            rewardCallback.onRewarded();
        }

        @Override
        public void onClosed() {
            rewardCallback.onAdClosed();
            // Reloads right after the close, with the saved context and whatever rewardCallback
            // holds then.
            loadRewardedAd();
        }

        @Override
        public void onFailedToShow(int error) {
            rewardCallback.onAdFailed();
        }
    };

    /**
     * Replaces rewardedAd with a new ad and starts its load. callback hears only a failed load,
     * and may be null, as the application passes at start.
     */
    public static void createRewardedAd(Context context, final RewardCallback callback) {
        // Saved so loadRewardedAd can rebuild the ad later with no context of its own.
        adContext = context;
        rewardedAd = new b(context);
        rewardedAd.load(new b.Callback() {
            @Override
            public void onLoaded() {
                canShowReward = true;
            }

            @Override
            public void onFailedToLoad(int error) {
                canShowReward = false;
                if (callback != null) {
                    callback.onAdFailed();
                }
            }
        });
    }

    public static void loadRewardedAd() {
        createRewardedAd(adContext, rewardCallback);
    }

    public static void showInterstitialAd(Context context) {
        // Needs interstitialAd set by the application first; loading straight after show readies
        // the next one.
        interstitialAd.show();
        interstitialAd.load();
    }
}
