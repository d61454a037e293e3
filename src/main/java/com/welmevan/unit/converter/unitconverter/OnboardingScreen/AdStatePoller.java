/*
 * Runnable that checks the onboarding activity's adState every 300 ms through the owner's handler.
 * State 0 with a loaded app-open ad launches MainScreenActivity via launchOnUiThread, state 1
 * starts it and finishes the activity, and state 4 reposts this same instance.
 */
package com.welmevan.unit.converter.unitconverter.OnboardingScreen;

import android.content.Intent;

import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;

public class AdStatePoller implements Runnable {
    public final NextClickListener owner;

    public AdStatePoller(NextClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // With state 0 and no ad, nothing launches, and because the state is not 4 the polling
        // also stops.
        if (this.owner.activity.adState == 0) {
            if (this.owner.activity.appOpenAd != null) {
                Intent intent = new Intent(this.owner.activity, MainScreenActivity.class);
                OnBoardingActivity.launchOnUiThread(this.owner.activity, intent);
            }
        } else if (this.owner.activity.adState == 1) {
            this.owner.activity.startActivity(new Intent(this.owner.activity, MainScreenActivity.class));
            this.owner.activity.finish();
        }

        // Keep polling while the app-open ad is still loading
        if (this.owner.activity.adState == 4) {
            this.owner.handler.postDelayed(this, 300L);
        }
    }
}
