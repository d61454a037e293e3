package app.ui.listeners2;

import android.view.View;

/**
 * The calculator's clear key: clears the input through the fragment's clearInput.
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
