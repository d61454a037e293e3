/*
 * Load callback that writes its outcome straight into OnBoardingActivity's public fields for other
 * code to read.
 */
package onboarding;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.welmevan.unit.converter.unitconverter.OnboardingScreen.OnBoardingActivity;

/**
 * Reports the onboarding app-open ad load to the activity: adState 0 with the ad when it loads,
 * 1 when it fails, which AdStatePoller waits on.
 */
public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final OnBoardingActivity activity;

    public AppOpenLoadCallback(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        // The ad is stored before adState changes, so any code that reacts to adState 0 already
        // finds appOpenAd set.
        this.activity.appOpenAd = appOpenAd;
        this.activity.adState = 0;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure appOpenAd is left untouched. Only adState records the outcome.
        this.activity.adState = 1;
    }
}
