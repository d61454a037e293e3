/*
 * Hands each click to the owner FavoritesFragment's onClickLisenerForNumberOfSimpleCalculator,
 * passing the clicked view through unchanged and doing nothing else.
 */
package app.ui.listeners2;

import android.view.View;

public class SimpleCalcNumberThirdClickListener implements View.OnClickListener {
    public final FavoritesFragment owner;

    public SimpleCalcNumberThirdClickListener(final FavoritesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        this.owner.onClickLisenerForNumberOfSimpleCalculator(view);
    }
}
