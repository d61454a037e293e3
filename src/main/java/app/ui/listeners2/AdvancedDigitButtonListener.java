package app.ui.listeners2;

import android.view.View;

/**
 * Forwards every click to calculator.onClickListenerNumber with the view.
 */
public class AdvancedDigitButtonListener implements View.OnClickListener{

    public final Calculator calculator;

    public AdvancedDigitButtonListener(Calculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {
        calculator.onClickListenerNumber(v);
    }
}
