package app.ui.listeners2;

import android.view.View;

/**
 * Forwards operator-key clicks to the favorites fragment's simple calculator.
 */
public class SimpleCalcOperatorListener1 implements View.OnClickListener {
    public final FavoritesFragment owner;

    public SimpleCalcOperatorListener1(FavoritesFragment ff) {
        owner = ff;
    }

    @Override
    public void onClick(View view) {
        owner.onClickLisenerForOprationOfSimpleCalculator(view);
    }
}
