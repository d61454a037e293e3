package app.ui.listeners2;

import android.view.View;

/**
 * Forwards every click to calculator.onClickListenor with the view.
 */
public class AdvancedMiscButtonListener implements View.OnClickListener{

    public final Calculator calculator;

    public AdvancedMiscButtonListener(Calculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {
        calculator.onClickListenor(v);
    }
}
