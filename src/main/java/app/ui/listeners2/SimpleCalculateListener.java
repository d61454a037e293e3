/*
 * Passes each click, with its view, straight to the FavoritesFragment's
 * clicktocalculateSimplecalculatoresult and keeps no state of its own.
 */
package app.ui.listeners2;

import android.view.View;

public class SimpleCalculateListener implements View.OnClickListener {

    public final FavoritesFragment calculator;

    public SimpleCalculateListener(FavoritesFragment calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {
        calculator.clicktocalculateSimplecalculatoresult(v);
    }
}
