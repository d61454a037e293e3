/*
 * FavoritesFragment.wire sets this on the four CALCULATOR_OPERATORS keys. The fragment takes the
 * first character of the key's text as the pending operator.
 */
package app.ui.listeners2;

import android.view.View;

/**
 * Forwards operator-key clicks to the favorites fragment's simple calculator.
 */
public class CalculatorOperatorListener implements View.OnClickListener {
    public final FavoritesFragment owner;

    public CalculatorOperatorListener(FavoritesFragment ff) {
        owner = ff;
    }

    @Override
    public void onClick(View view) {
        owner.onClickLisenerForOprationOfSimpleCalculator(view);
    }
}
