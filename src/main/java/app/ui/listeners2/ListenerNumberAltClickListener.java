/*
 * Forwards each click to the owner FavoritesFragment's onClickListenerNumber, passing the clicked
 * view along so that handler can act on it.
 */
package app.ui.listeners2;

import android.view.View;

public class ListenerNumberAltClickListener implements View.OnClickListener {
    public final FavoritesFragment owner;

    public ListenerNumberAltClickListener(final FavoritesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        this.owner.onClickListenerNumber(view);
    }
}
