package app.ui.listeners2;

import android.view.View;

/**
 * Adds a decimal point to the current input, at most once per number.
 */
public class DecimalPointClickListener implements View.OnClickListener {

    public final AdvancedCalculatorFragment calculator;

    public DecimalPointClickListener(AdvancedCalculatorFragment calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View view) {
        // A second point is ignored, so "1.5" stays "1.5".
        if (!calculator.inputBuffer.contains(".")) {
            // "12" becomes "12." and the result is recomputed. Empty input becomes "0." and is
            // only shown, with no recompute.
            if (!calculator. inputBuffer.equals("")) {
                calculator. inputBuffer = calculator.inputBuffer + ".";
                calculator. inputText.setText(calculator.inputBuffer);
// update the display
                calculator.updateResultDisplay();
// calculate the result, if any
            } else {
// there is no input so add the '0' digit
                calculator. inputBuffer = calculator.inputBuffer + "0.";
// add the decimal point
                calculator. inputText.setText(calculator.inputBuffer);
// update the display
            }
        }
    }
}
