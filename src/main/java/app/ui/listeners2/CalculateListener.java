/*
 * Hands every click on its view, together with that view, to the owning fragment's calculate
 * method.
 */
package app.ui.listeners2;

import android.view.View;

public class CalculateListener implements View.OnClickListener {
    public final AdvancedCalculatorFragment owner;

    public CalculateListener(AdvancedCalculatorFragment acf) {
        owner = acf;
    }

    @Override
    public void onClick(View view) {
        owner.clicktocalculateSimplecalculatoresult(view);
    }
}
