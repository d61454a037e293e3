/*
 * Search listener for the favorites unit list: each change runs a new UnitFilter from the
 * fragment's unitAdapter, read through the fragment each time so a replaced adapter is still used.
 * Both callbacks return false.
 */
package app.ui.listeners2;

import android.widget.SearchView;

/**
 * Caps the favorites search at 34 characters and filters as the user types.
 */
public class UnitListQueryListener implements SearchView.OnQueryTextListener {
    public final FavoritesFragment owner;

    public UnitListQueryListener(FavoritesFragment ff) {
        owner = ff;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Longer text is trimmed to 34 characters. The resulting change event calls back in and
        // runs the filter.
        if (newText.length() > 34) {
            owner.unitListSearchView.setQuery(newText.substring(0, 34), false);
        } else {
            owner.unitAdapter.new UnitFilter().filter(newText);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}
