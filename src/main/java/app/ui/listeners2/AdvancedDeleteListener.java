/*
 * The clicked view is ignored, so any button given this listener acts the same way, whatever its
 * id or text.
 */
package app.ui.listeners2;

import android.view.View;

import com.welmevan.unit.converter.unitconverter.SmartTools.ScientificCal;

/**
 * A click calls calculator.deleteLastDigit and nothing else.
 */
public class AdvancedDeleteListener implements View.OnClickListener{

    public final ScientificCal calculator;

    public AdvancedDeleteListener(ScientificCal calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {
        calculator.deleteLastDigit();
    }
}
