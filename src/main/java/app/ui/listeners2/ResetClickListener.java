package app.ui.listeners2;

import android.view.View;

/**
 * Every click calls owner.clearInput(); the clicked view itself is ignored.
 */
public class ResetClickListener implements View.OnClickListener {
    public final AdvancedCalculatorFragment owner;

    public ResetClickListener(final AdvancedCalculatorFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(final View view) {
        owner.clearInput();
    }
}
