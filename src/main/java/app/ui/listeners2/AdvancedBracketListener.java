/*
 * Holds one ScientificCal and keeps no state of its own, so one instance can serve many keys. What
 * happens depends only on which view the calculator receives.
 */
package app.ui.listeners2;

import android.view.View;

import com.welmevan.unit.converter.unitconverter.SmartTools.ScientificCal;

/**
 * Forwards every click to calculator.onClickListenerNumber with the view.
 */
public class AdvancedBracketListener implements View.OnClickListener{

    public final ScientificCal calculator;

    public AdvancedBracketListener(ScientificCal calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {
        calculator.onClickListenerNumber(v);
    }
}
