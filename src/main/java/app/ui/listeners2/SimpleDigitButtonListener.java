/*
 * Forwards each click, with the clicked view, to the FavoritesFragment's onClickListenerNumber and
 * keeps no state of its own.
 */
package app.ui.listeners2;

import android.view.View;

public class SimpleDigitButtonListener implements View.OnClickListener{

    public final FavoritesFragment calculator;

    public SimpleDigitButtonListener(FavoritesFragment calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {
        calculator.onClickListenerNumber(v);
    }
}
