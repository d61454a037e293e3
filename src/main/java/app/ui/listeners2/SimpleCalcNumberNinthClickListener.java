/*
 * Routes every click to the owner's onClickLisenerForNumberOfSimpleCalculator on
 * AdvancedCalculatorFragment, giving it the view that was clicked and nothing else.
 */
package app.ui.listeners2;

import android.view.View;

public class SimpleCalcNumberNinthClickListener implements View.OnClickListener {
    public final AdvancedCalculatorFragment owner;

    public SimpleCalcNumberNinthClickListener(final AdvancedCalculatorFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(final View view) {
        this.owner.onClickLisenerForNumberOfSimpleCalculator(view);
    }
}
