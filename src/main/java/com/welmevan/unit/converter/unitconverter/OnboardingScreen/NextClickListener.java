/*
 * Handles the get-started button. Before the last page it advances the pager, and on the last page
 * premium users go straight to MainScreenActivity. Other users see the loading animation with the
 * button and indicators hidden. The code then launches through launchOnUiThread when an app-open
 * ad is already loaded, starts an AdStatePoller when a network is active, or goes to the main
 * screen at once when offline.
 */
package com.welmevan.unit.converter.unitconverter.OnboardingScreen;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.view.View;

import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;

public class NextClickListener implements View.OnClickListener {
    public final OnBoardingActivity activity;
    public final Handler handler;

    public NextClickListener(OnBoardingActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // With four pages, for example, page 2 gives 3 < 4, so the pager moves to 3. On page 3, 4
        // < 4 fails and the end-of-onboarding branches run.
        if (this.activity.binding.viewPager.getCurrentItem() + 1 < this.activity.pagerAdapter.getItemCount()) {
            this.activity.binding.viewPager.setCurrentItem(this.activity.binding.viewPager.getCurrentItem() + 1);
        } else if (!this.activity.premiumManager.isPremium()) {
            this.activity.binding.loadingAnimation.playAnimation();
            this.activity.binding.getStartedButton.setVisibility(View.INVISIBLE);
            this.activity.indicatorsLayout.setVisibility(View.INVISIBLE);
            if (this.activity.appOpenAd != null) {
                intent = new Intent(this.activity, MainScreenActivity.class);
                OnBoardingActivity.launchOnUiThread(this.activity, intent);
            } else {
                // "connectivity" is the Context.CONNECTIVITY_SERVICE name. A null active
                // NetworkInfo means no network, so there is no point waiting for an ad.
                ConnectivityManager connectivityManager = (ConnectivityManager) this.activity.getSystemService("connectivity");
                if (connectivityManager.getActiveNetworkInfo() != null) {
                    // The poller reads this listener's activity and handler, which lets it repost
                    // itself on the same handler.
                    Runnable statePoller = new AdStatePoller(this);
                    this.handler.postDelayed(statePoller, 300L);
                } else {
                    this.activity.startActivity(new Intent(this.activity, MainScreenActivity.class));
                    this.activity.finish();
                }
            }
        } else {
            this.activity.startActivity(new Intent(this.activity, MainScreenActivity.class));
            this.activity.finish();
        }

    }
}
