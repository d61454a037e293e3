/*
 * Forwards each click to onClickListenerNumber of the held calculator fragment, passing the
 * clicked view unchanged.
 */
package app.ui.listeners2;

import android.view.View;

public class KeypadListener implements View.OnClickListener {
    public final AdvancedCalculatorFragment target;

    public KeypadListener(AdvancedCalculatorFragment target) {
        this.target = target;
    }

    public void onClick(View v) {
        target.onClickListenerNumber(v);
    }
}
