/*
 * Relays a click to the owning fragment's deleteLastDigit method and ignores which view was
 * clicked.
 */
package app.ui.listeners2;

import android.view.View;

public class ResetListener1 implements View.OnClickListener {
    public final FavoritesFragment owner;

    public ResetListener1(FavoritesFragment ff) {
        owner = ff;
    }

    @Override
    public void onClick(View view) {
        owner.deleteLastDigit();
    }
}
