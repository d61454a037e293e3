/*
 * Relays a click to the owning fragment's clearInput method and ignores which view was clicked.
 */
package app.ui.listeners2;

import android.view.View;

public class ResetListener2 implements View.OnClickListener {
    public final FavoritesFragment owner;

    public ResetListener2(FavoritesFragment ff) {
        owner = ff;
    }

    @Override
    public void onClick(View view) {
        owner.clearInput();
    }
}
