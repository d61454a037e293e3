package app.ui.listeners2;

import android.view.View;

/**
 * Forwards every click to calculator.onClickLisenerForOprationOfSimpleCalculator with the tapped
 * view.
 */
public class AdvancedOperatorButtonListener implements View.OnClickListener{

    public final Calculator calculator;

    public AdvancedOperatorButtonListener(Calculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {
        calculator.onClickLisenerForOprationOfSimpleCalculator(v);
    }
}
