/*
 * Forwards each click, with the clicked view, to the onClickListenerNumber method of the owning
 * favourites fragment.
 */
package app.ui.listeners2;

import android.view.View;

public class NumberKeyListener5 implements View.OnClickListener {
    public final FavoritesFragment owner;

    public NumberKeyListener5(FavoritesFragment ff) {
        owner = ff;
    }

    @Override
    public void onClick(View view) {
        owner.onClickListenerNumber(view);
    }
}
