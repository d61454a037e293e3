/*
 * Ad listener for the onboarding banner that overrides only load failure. A successful load leaves
 * the container as the layout set it.
 */
package onboarding;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.welmevan.unit.converter.unitconverter.OnboardingScreen.OnBoardingActivity;

/**
 * Hides the onboarding banner's container when no banner could be loaded.
 */
public class BannerAdListener extends AdListener {
    public final OnBoardingActivity activity;

    public BannerAdListener(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // GONE rather than INVISIBLE, so the empty container takes no layout space.
        this.activity.binding.adContainer.setVisibility(View.GONE);
    }
}
