package com.unity3d.ads;

import android.app.Activity;

/**
 * Stand-in for the Unity Ads service, with no network and no UI: a video is always ready, and
 * show returns at once.
 */
public final class UnityAds {
    /**
     * placementId is ignored and the answer is always true; Unity Ads answers for that placement
     * and gives false until its video has loaded.
     */
    public static boolean isReady(String placementId) {
        return true;
    }

    public static void show(Activity activity) {
    }
}
