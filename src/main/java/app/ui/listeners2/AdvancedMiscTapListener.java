package app.ui.listeners2;

import android.view.View;

import com.welmevan.unit.converter.unitconverter.SmartTools.ScientificCal;

/**
 * Forwards every click to calculator.onClickListenor with the view.
 */
public class AdvancedMiscTapListener implements View.OnClickListener{

    public final ScientificCal calculator;

    public AdvancedMiscTapListener(ScientificCal calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {
        calculator.onClickListenor(v);
    }
}
