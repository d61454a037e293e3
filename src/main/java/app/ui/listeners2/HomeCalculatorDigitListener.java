/*
 * Passes each clicked view, unchanged, to the owning fragment's
 * onClickLisenerForNumberOfSimpleCalculator, keeping no state beyond that fragment.
 */
package app.ui.listeners2;

import android.view.View;

/**
 * Forwards digit clicks to the fragment's simple calculator.
 */
public class HomeCalculatorDigitListener implements View.OnClickListener {
    public final AdvancedCalculatorFragment owner;

    public HomeCalculatorDigitListener(AdvancedCalculatorFragment acf) {
        owner = acf;
    }

    @Override
    public void onClick(View view) {
        owner.onClickLisenerForNumberOfSimpleCalculator(view);
    }
}
