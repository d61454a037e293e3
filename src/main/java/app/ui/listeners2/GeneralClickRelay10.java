/*
 * Forwards every click on its view, with that view, to the owning calculator fragment's shared
 * click handler.
 */
package app.ui.listeners2;

import android.view.View;

public class GeneralClickRelay10 implements View.OnClickListener {
    public final AdvancedCalculatorFragment owner;

    public GeneralClickRelay10(AdvancedCalculatorFragment acf) {
        owner = acf;
    }

    @Override
    public void onClick(View v) {
        owner.onClickListenor(v);
    }
}
