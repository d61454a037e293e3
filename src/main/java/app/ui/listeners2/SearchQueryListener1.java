/*
 * Filters the fragment's unit list adapter as the search text changes and caps the query at 34
 * characters.
 */
package app.ui.listeners2;

import android.widget.SearchView;

import app.adapters.UnitListAdapter;

public class SearchQueryListener1 implements SearchView.OnQueryTextListener {
    public final AdvancedCalculatorFragment owner;

    public SearchQueryListener1(AdvancedCalculatorFragment acf) {
        owner = acf;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Longer text is cut and set back without being submitted, and that setQuery call fires
        // this callback again with the 34-character text, which then runs the filter.
        if (newText.length() > 34) {
            owner.unitListSearchView.setQuery(newText.substring(0, 34), false);
        } else {
            UnitListAdapter adapter = owner.unitAdapter;
            adapter.new UnitFilter().filter(newText);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}
