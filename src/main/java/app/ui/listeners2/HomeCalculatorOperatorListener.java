/*
 * Passes each clicked view, unchanged, to onClickLisenerForOprationOfSimpleCalculator on the
 * fragment given at construction, so one instance can serve every operator button.
 */
package app.ui.listeners2;

import android.view.View;

/**
 * Forwards operator clicks to the fragment's simple calculator.
 */
public class HomeCalculatorOperatorListener implements View.OnClickListener {
    public final AdvancedCalculatorFragment owner;

    public HomeCalculatorOperatorListener(AdvancedCalculatorFragment acf) {
        owner = acf;
    }

    @Override
    public void onClick(View view) {
        owner.onClickLisenerForOprationOfSimpleCalculator(view);
    }
}
