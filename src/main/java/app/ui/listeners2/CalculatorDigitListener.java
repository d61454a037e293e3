/*
 * FavoritesFragment.wire sets this on every CALCULATOR_DIGITS button, including calculator_point.
 * The handler appends the button's text to inputBuffer and tells the point apart by its id.
 */
package app.ui.listeners2;

import android.view.View;

/**
 * Forwards each click, with the clicked view, to the simple calculator's shared number handler.
 */
public class CalculatorDigitListener implements View.OnClickListener {
    public final FavoritesFragment simpleCalculator;

    public CalculatorDigitListener(FavoritesFragment simpleCalculator) {
        this.simpleCalculator = simpleCalculator;
    }

    @Override
    public void onClick(View view) {
        // The view is passed on so one fragment method can serve several buttons.
        simpleCalculator.onClickLisenerForNumberOfSimpleCalculator(view);
    }
}
