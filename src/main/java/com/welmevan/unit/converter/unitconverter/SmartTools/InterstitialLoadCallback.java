/*
 * Receives the interstitial load result for a ProtractorActivity: a failed load sets the
 * activity's interstitialAd to null, so back handling finishes instead of showing an ad, while a
 * successful load changes nothing.
 */
package com.welmevan.unit.converter.unitconverter.SmartTools;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final ProtractorActivity activity;

    public InterstitialLoadCallback(ProtractorActivity activity) {
        this.activity = activity;
    }

    public void onAdLoaded(InterstitialAd interstitialAd) {

    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.activity.interstitialAd = null;
    }
}
