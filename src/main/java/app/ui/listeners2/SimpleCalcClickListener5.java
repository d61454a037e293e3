/*
 * Forwards each click to the fragment's onClickLisenerForNumberOfSimpleCalculator, passing the
 * tapped view unchanged; the listener keeps only that fragment reference.
 */
package app.ui.listeners2;

import android.view.View;

public class SimpleCalcClickListener5 implements View.OnClickListener {
    public final FavoritesFragment simpleCalculator;

    public SimpleCalcClickListener5(FavoritesFragment simpleCalculator) {
        this.simpleCalculator = simpleCalculator;
    }

    @Override
    public void onClick(View view) {
        simpleCalculator. onClickLisenerForNumberOfSimpleCalculator(view);
    }
}
