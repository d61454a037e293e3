/*
 * AdvancedCalculatorFragment sets this on every grid tile, including the currency tile.
 * onClickListenor tells them apart by id and otherwise uses the tile's tag as the category name.
 */
package app.ui.listeners2;

import android.view.View;

/**
 * Forwards each click, with the clicked view, to the calculator's shared onClickListenor handler.
 */
public class CategoryTileListener implements View.OnClickListener {

    public final AdvancedCalculatorFragment calculator;

    public CategoryTileListener(AdvancedCalculatorFragment calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View view) {
        calculator.onClickListenor(view);
    }

}
