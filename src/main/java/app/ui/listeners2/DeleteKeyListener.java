/*
 * FavoritesFragment.wire sets this on key_delete. deleteLastDigit drops at most one character of
 * inputBuffer and recomputes the shown result.
 */
package app.ui.listeners2;

import android.view.View;

/**
 * Every click calls deleteLastDigit on the fragment; nothing else is reset here.
 */
public class DeleteKeyListener implements View.OnClickListener {
    public final FavoritesFragment target;

    public DeleteKeyListener(FavoritesFragment target) {
        this.target = target;
    }

    public void onClick(View v) {
        target.deleteLastDigit();
    }
}
