/*
 * Holds only the fragment given at construction; each click passes that fragment and the clicked
 * view to the static handler, so one instance can serve many views.
 */
package app.ui.listeners2;

import android.view.View;

/**
 * Calls the static FavoritesFragment.onShareClicked with this fragment and the clicked view.
 */
public class ShareClickListener implements View.OnClickListener {
    public final FavoritesFragment target;

    public ShareClickListener(FavoritesFragment target) {
        this.target = target;
    }

    public void onClick(View v) {
        FavoritesFragment.onShareClicked(target, v);
    }
}
