/*
 * Holds only the ScientificCal it forwards to. Because the view is passed along unchanged, one
 * instance can serve any number of extended-function keys.
 */
package app.ui.listeners2;

import android.view.View;

import com.welmevan.unit.converter.unitconverter.SmartTools.ScientificCal;

/**
 * Forwards every click to calculator.onClickListenor with the view.
 */
public class AdvancedExtendedFunctionListener implements View.OnClickListener{

    public final ScientificCal calculator;

    public AdvancedExtendedFunctionListener(ScientificCal calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {
        calculator.onClickListenor(v);
    }
}
