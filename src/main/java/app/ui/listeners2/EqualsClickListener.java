/*
 * The equals key calls the fragment's updateResultDisplay on each click and reads nothing from the
 * clicked view.
 */
package app.ui.listeners2;

import android.view.View;

public class EqualsClickListener  implements View.OnClickListener {
    public final AdvancedCalculatorFragment calculator;

    public EqualsClickListener(AdvancedCalculatorFragment calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View view) {
        calculator.updateResultDisplay();
    }
}
