/*
 * Click listener for the lifetime card. It passes 2 to selectPlan, where the month card
 * (IndexedClickListener index 0) passes 1.
 */
package listeners;

import android.view.View;

import com.welmevan.unit.converter.unitconverter.Activities.Upgrade_to_pro;

/**
 * Upgrade to Pro's lifetime card: selects the lifetime plan.
 */
public class LifeBuyClickListener implements View.OnClickListener {
    public final Upgrade_to_pro activity;

    public LifeBuyClickListener(Upgrade_to_pro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectPlan(2);
    }
}
