/*
 * Calls clearInput on the held favorites fragment for each click; the clicked view is not passed
 * on.
 */
package app.ui.listeners2;

import android.view.View;

public class ClearButtonListener implements View.OnClickListener {
    public final FavoritesFragment target;

    public ClearButtonListener(FavoritesFragment target) {
        this.target = target;
    }

    public void onClick(View v) {
        target.clearInput();
    }
}
