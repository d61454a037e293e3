/*
 * One instance can be set on many keys, since it keeps only the fragment and passes on whichever
 * view was clicked, in the order the clicks arrive.
 */
package app.ui.listeners2;

import android.view.View;

/**
 * Forwards each click, with the clicked view, to the calculator's shared onClickListenerNumber
 * handler.
 */
public class HomeDigitKeyListener implements View.OnClickListener {

    public final AdvancedCalculatorFragment calculator;

    public HomeDigitKeyListener(AdvancedCalculatorFragment calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View view) {
        calculator.onClickListenerNumber(view);
    }
}
