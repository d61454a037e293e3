/*
 * Passes each click, with the clicked view, to the owning fragment's number handler for the simple
 * calculator.
 */
package app.ui.listeners2;

import android.view.View;

public class SimpleCalcNumberListener3 implements View.OnClickListener {
    public final AdvancedCalculatorFragment owner;

    public SimpleCalcNumberListener3(AdvancedCalculatorFragment acf) {
        owner = acf;
    }

    @Override
    public void onClick(View view) {
        owner.onClickLisenerForNumberOfSimpleCalculator(view);
    }
}
