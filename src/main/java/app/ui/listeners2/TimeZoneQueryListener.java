/*
 * Search listener that runs a fresh TimeZoneFilter from the adapter on every query change. Both
 * callbacks return false, leaving the SearchView's own handling in place.
 */
package app.ui.listeners2;

import android.widget.SearchView;

import app.adapters.TimeZoneAdapter;

/**
 * Filters the time zone list as the user types, with the query capped at 34 characters.
 */
public class TimeZoneQueryListener implements SearchView.OnQueryTextListener {
    public final SmartToolsFragment screen;
    public final TimeZoneAdapter adapter;

    public TimeZoneQueryListener(final SmartToolsFragment screen, final TimeZoneAdapter adapter) {
        this.screen = screen;
        this.adapter = adapter;
    }


    @Override
    public boolean onQueryTextChange(String newText) {
        // Longer text is trimmed to 34 characters. The resulting change event calls back in and
        // runs the filter.
        if (newText.length() > 34) {
            // With 40 pasted characters, this call only trims to 34 and filters nothing; the
            // nested call that setQuery triggers, now with 34 characters, does the filtering.
            screen.timeZoneSearchView.setQuery(newText.substring(0, 34), false);
        } else {
            adapter.new TimeZoneFilter().filter(newText);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}
