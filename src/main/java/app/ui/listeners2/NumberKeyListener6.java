/*
 * Forwards each click, with the clicked view, to the onClickListenerNumber method of the owning
 * advanced calculator fragment.
 */
package app.ui.listeners2;

import android.view.View;

public class NumberKeyListener6 implements View.OnClickListener {
    public final AdvancedCalculatorFragment owner;

    public NumberKeyListener6(AdvancedCalculatorFragment acf) {
        owner = acf;
    }

    @Override
    public void onClick(View view) {
        owner.onClickListenerNumber(view);
    }
}
