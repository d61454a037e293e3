/*
 * Filters the unit list as the search text changes and caps the query at 34 characters.
 */
package app.ui.listeners2;

import android.widget.SearchView;

public class SearchQueryListener  implements SearchView.OnQueryTextListener {
    public final CalculatorFragment comparison;

    public SearchQueryListener(CalculatorFragment comparison) {
        this.comparison = comparison;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // A longer query is cut to its first 34 characters without submitting it; this branch does
        // not filter.
        if (s.length() > 34) {
// limit the query to 34 characters
            comparison.unitListSearchView.setQuery(s.substring(0, 34), false);
        } else{
            comparison. unitAdapter.new UnitFilter().filter(s);
// search
        }
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }
}
