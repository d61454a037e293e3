/*
 * Shows app-open ads to users who are not premium whenever the app process returns to the
 * foreground. The constructor registers the object for per-activity callbacks and for process-wide
 * lifecycle events. The activity callbacks track the latest started or resumed activity in
 * currentActivity, and the process ON_START event drives onStart, which either shows a held ad on
 * that activity's UI thread or asks for a new one. Premium status from PremiumManager gates both
 * loading and showing. isShowingAd and adUnitId are static, so every instance shares them.
 */
package com.welmevan.unit.converter.unitconverter.Utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import premium.PremiumManager;

import ads.ShowAdRunnable;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public Application application;
    public AppOpenAd appOpenAd = null;
    public static boolean isShowingAd = false;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    public static String adUnitId;
    public PremiumManager premiumChecker;
    /**
     * Both registrations are needed: the ProcessLifecycleOwner observer is what delivers onStart,
     * while the activity callbacks supply the activity an ad is shown on.
     */
    public AppOpenManager(Application application, String adUnitId) {
        this.adUnitId = adUnitId;
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        premiumChecker=new PremiumManager(application);
    }

    /**
     * Sends a request only for users who are not premium and only while no ad is held; any
     * exception thrown while building or starting the request is printed and swallowed.
     */
    public void loadAd() {
        if(!premiumChecker.isPremium()) {
            if (appOpenAd != null) {
                return;
            }
            try {
                loadCallback =
                        new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public void onAdLoaded(AppOpenAd ad) {

                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                            }
                        };
                AdRequest request = new AdRequest.Builder().build();

                // The request asks for a portrait ad, and its outcome is delivered to
                // loadCallback.
                AppOpenAd.load(this.application, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }



    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any activity being destroyed clears both fields, not just the tracked one, so the next
        // onStart loads again instead of showing.
        currentActivity = null;
        appOpenAd=null;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }
    @Override
    public void onActivityStopped(Activity activity) {

    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }



    @Override
    public void onActivityResumed(Activity currentActivity) {
        // Both resumed and started overwrite the field, so the most recent foreground activity is
        // the one used to show an ad.
        this.currentActivity=currentActivity;
    }

    @Override
    public void onActivityStarted(Activity currentActivity) {
        this.currentActivity=currentActivity;

    }

    /**
     * If isShowingAd is true while an ad is held, the else branch calls loadAd, which then returns
     * at once because appOpenAd is non-null; nothing happens until the state changes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if(!premiumChecker.isPremium()) {
            if (!isShowingAd && appOpenAd != null) {
                currentActivity.runOnUiThread(new ShowAdRunnable(this));
            } else {
                loadAd();
            }
        }
    }

}
