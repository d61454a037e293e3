/*
 * Hands each click to onClickLisenerForNumberOfSimpleCalculator on the owning
 * AdvancedCalculatorFragment, passing the clicked view through unchanged and doing nothing more.
 */
package app.ui.listeners2;

import android.view.View;

public class SimpleCalcNumberEighthClickListener implements View.OnClickListener {
    public final AdvancedCalculatorFragment owner;

    public SimpleCalcNumberEighthClickListener(final AdvancedCalculatorFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(final View view) {
        this.owner.onClickLisenerForNumberOfSimpleCalculator(view);
    }
}
