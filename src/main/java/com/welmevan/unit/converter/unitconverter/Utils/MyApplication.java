/*
 * Application start-up sets up the Mobile Ads SDK and creates a PremiumManager. It then attaches
 * an AppOpenManager only when the user is not premium.
 */
package com.welmevan.unit.converter.unitconverter.Utils;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import premium.PremiumManager;

public class MyApplication extends Application {
    public PremiumManager premiumChecker;

    @Override
    public void onCreate() {
        super.onCreate();
        premiumChecker = new PremiumManager(this);
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        if(!premiumChecker.isPremium()) {
            // No reference is kept; the manager stays reachable through its own registration with
            // the application and ProcessLifecycleOwner.
            new AppOpenManager(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        }
    }
}
