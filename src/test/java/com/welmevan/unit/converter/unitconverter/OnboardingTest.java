/*
 * Checks the onboarding pager through its views: the page count, which indicator dot is active,
 * when skip and get-started show, and whether an ad banner is requested. activeDot finds the
 * active page by the drawable resource each dot was created from, so it follows the activity's own
 * dot updates rather than the pager state. The premium case sets the flag before the activity is
 * created, so onCreate already sees it.
 */
package com.welmevan.unit.converter.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;
import com.welmevan.unit.converter.unitconverter.OnboardingScreen.OnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import premium.PremiumManager;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * Returns the index of the first dot whose drawable came from indicator_active, or -1 when
     * none does, which would fail every index assertion.
     */
    private static int activeDot(OnBoardingActivity activity) {
        for (int i = 0; i < activity.indicatorsLayout.getChildCount(); i++) {
            ImageView dot = (ImageView) activity.indicatorsLayout.getChildAt(i);
            if (shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.indicator_active) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void fourPagesWithDotsAndSkipGoesToTheLastPage() {
        OnBoardingActivity activity = Robolectric.setupActivity(OnBoardingActivity.class);
        assertEquals(4, activity.indicatorsLayout.getChildCount());
        assertEquals(0, activeDot(activity));
        assertEquals(View.INVISIBLE, activity.binding.getStartedButton.getVisibility());

        activity.binding.nextButton.performClick();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals(1, activeDot(activity));

        // Skip jumps from page 1 straight to the last page, index 3 of 4, not to the next one.
        activity.binding.skipButton.performClick();
        assertEquals(3, activity.binding.viewPager.getCurrentItem());
        assertEquals(3, activeDot(activity));
        assertEquals(View.INVISIBLE, activity.binding.skipButton.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.getStartedButton.getVisibility());
        // Non-premium: the banner is asked for and, with no ad to be had, its container is hidden.
        assertEquals(View.GONE, activity.binding.adContainer.getVisibility());
    }

    @Test
    public void premiumUserGetsNoAdsAndGoesStraightToTheMainScreen() {
        // Premium state is written before setupActivity so onCreate reads it; with it set, no ad
        // view is added to the container.
        new PremiumManager(RuntimeEnvironment.getApplication()).setPremium(true);
        OnBoardingActivity activity = Robolectric.setupActivity(OnBoardingActivity.class);
        assertEquals(0, activity.binding.adContainer.getChildCount());

        // Skip reaches the last page, where get started is shown, before that button is pressed.
        activity.binding.skipButton.performClick();
        activity.binding.getStartedButton.performClick();
        assertEquals(MainScreenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Get started both launches the main screen and finishes onboarding, so the onboarding
        // screen is not left on the back stack.
        assertTrue(activity.isFinishing());
    }
}
