/*
 * Forwards each click to onClickLisenerForNumberOfSimpleCalculator on the owning
 * AdvancedCalculatorFragment, passing the clicked view along and adding no work of its own.
 */
package app.ui.listeners2;

import android.view.View;

public class SimpleCalcNumberSeventhClickListener implements View.OnClickListener {
    public final AdvancedCalculatorFragment owner;

    public SimpleCalcNumberSeventhClickListener(final AdvancedCalculatorFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(final View view) {
        this.owner.onClickLisenerForNumberOfSimpleCalculator(view);
    }
}
