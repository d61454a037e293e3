package app.ui.listeners2;

import android.view.View;

/**
 * Hands the fragment and clicked view to the static clear handler on AdvancedCalculatorFragment.
 */
public class CalcClearClickListener implements View.OnClickListener {

    public final AdvancedCalculatorFragment calculator;

    public CalcClearClickListener(AdvancedCalculatorFragment calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View view) {
        calculator.clearInput();
    }
}
