package app.ui.listeners2;

import android.view.View;

/**
 * A click calls calculator.deleteLastDigit and nothing else.
 */
public class AdvancedCalculateListener implements View.OnClickListener{

    public final Calculator calculator;

    public AdvancedCalculateListener(Calculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {
        calculator.deleteLastDigit();
    }
}
