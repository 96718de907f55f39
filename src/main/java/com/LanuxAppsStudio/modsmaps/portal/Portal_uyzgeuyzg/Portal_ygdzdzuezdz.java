/*
 * Application object that fills static state before any activity runs: the default preferences in
 * preferences and both ads in RewardAdHelper.
 */
package com.LanuxAppsStudio.modsmaps.portal.Portal_uyzgeuyzg;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.ads.RewardAdHelper;

import c.e.b.a.a.k;

/**
 * The application: opens the settings before any screen shows and starts loading the ads.
 */
public class Portal_ygdzdzuezdz extends Application {
    public static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // With a null callback, a failed load at start is only recorded in canShowReward; the
        // application context is kept for later reloads.
        RewardAdHelper.createRewardedAd(this, null);
        RewardAdHelper.interstitialAd = new k(this);
        RewardAdHelper.interstitialAd.load();
    }
}
