/*
 * Hands each click to the owner's onClickLisenerForOprationOfSimpleCalculator, passing the clicked
 * view through unchanged; it keeps no state beyond the owner reference.
 */
package app.ui.listeners2;

import android.view.View;

public class OperationThirdClickListener implements View.OnClickListener {
    public final FavoritesFragment owner;

    public OperationThirdClickListener(final FavoritesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        this.owner.onClickLisenerForOprationOfSimpleCalculator(view);
    }
}
