/*
 * onClick casts owner without a check. Indices 0 and 1 need an Upgrade_to_pro, index 2 needs an
 * OnBoardingActivity, and any other index does nothing.
 */
package listeners;

import android.view.View;

import com.welmevan.unit.converter.unitconverter.Activities.Upgrade_to_pro;
import com.welmevan.unit.converter.unitconverter.OnboardingScreen.OnBoardingActivity;

/**
 * One click handler for several owners' buttons, told apart by index: 0 is Upgrade to Pro's month
 * card (selects the month plan), 1 its back arrow, 2 onboarding's skip, which jumps to the last
 * page, where get started leads on.
 */
public class IndexedClickListener implements View.OnClickListener {
    public final Object owner;
    public final int index;

    public IndexedClickListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            ((Upgrade_to_pro) owner).selectPlan(1);
        } else if (index == 1) {
            ((Upgrade_to_pro) owner).onBackPressed();
        } else if (index == 2) {
            OnBoardingActivity activity = (OnBoardingActivity) owner;
            // The last page is getItemCount() - 1, so a three-page pager jumps to index 2.
            activity.binding.viewPager.setCurrentItem(activity.pagerAdapter.getItemCount() - 1);
        }
    }
}
