/*
 * Ends onboarding by either showing the app-open ad and handing navigation to its callback, or
 * navigating at once. The callback is attached before show, so every outcome of the ad reaches the
 * same startActivity-then-finish pair.
 */
package onboarding;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.welmevan.unit.converter.unitconverter.OnboardingScreen.OnBoardingActivity;

/**
 * Shows the loaded app-open ad and opens the intent's screen once it is dismissed or fails to
 * show; without an ad the screen opens at once. Onboarding finishes either way.
 */
public class StartActivityRunnable implements Runnable {
    public final OnBoardingActivity activity;
    public final Intent intent;

    public StartActivityRunnable(OnBoardingActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        if (activity.appOpenAd != null) {
            activity.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // The next screen is started before this activity finishes, while the activity
                    // is still live.
                    activity.startActivity(intent);
                    activity.finish();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    activity.startActivity(intent);
                    activity.finish();
                }
            });
            // show must come after setFullScreenContentCallback; otherwise dismissing the ad would
            // not lead on to the intent.
            activity.appOpenAd.show(activity);
        } else {
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
