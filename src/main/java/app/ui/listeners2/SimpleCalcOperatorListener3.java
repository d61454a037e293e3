/*
 * Passes each click on its view straight through, with that view, to the owning fragment's
 * onClickLisenerForOprationOfSimpleCalculator method.
 */
package app.ui.listeners2;

import android.view.View;

public class SimpleCalcOperatorListener3 implements View.OnClickListener {
    public final AdvancedCalculatorFragment owner;

    public SimpleCalcOperatorListener3(AdvancedCalculatorFragment acf) {
        owner = acf;
    }

    @Override
    public void onClick(View view) {
        owner.onClickLisenerForOprationOfSimpleCalculator(view);
    }
}
