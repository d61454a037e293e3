/*
 * Keeps only its ScientificCal. Because the tapped view is forwarded as is, the calculator decides
 * from that view which operation applies.
 */
package app.ui.listeners2;

import android.view.View;

import com.welmevan.unit.converter.unitconverter.SmartTools.ScientificCal;

/**
 * Forwards every click to calculator.onClickLisenerForOprationOfSimpleCalculator with the tapped
 * view.
 */
public class AdvancedOperatorListener implements View.OnClickListener{

    public final ScientificCal calculator;

    public AdvancedOperatorListener(ScientificCal calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {
        calculator.onClickLisenerForOprationOfSimpleCalculator(v);
    }
}
