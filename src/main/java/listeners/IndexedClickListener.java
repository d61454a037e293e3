package listeners;

import android.view.View;

import com.welmevan.unit.converter.unitconverter.OnboardingScreen.OnBoardingActivity;

/**
 * One click handler for several owners' buttons, told apart by index: 2 is onboarding's skip,
 * which jumps to the last page, where get started leads on.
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
        if (index == 2) {
            OnBoardingActivity activity = (OnBoardingActivity) owner;
            activity.binding.viewPager.setCurrentItem(activity.pagerAdapter.getItemCount() - 1);
        }
    }
}
