/*
 * Forwards each click to the fragment's onClickListenor, passing the tapped view unchanged; the
 * listener keeps only the fragment reference.
 */
package app.ui.listeners2;

import android.view.View;

public class CalcKeyListener11 implements View.OnClickListener {
    public final AdvancedCalculatorFragment calculator;

    public CalcKeyListener11(AdvancedCalculatorFragment calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View view) {
        calculator.onClickListenor(view);
    }

}
