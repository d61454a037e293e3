/*
 * Opens the time zone list for choosing the From zone: the search box is emptied and loses focus,
 * the adapter's filter is reset to the full list, the main card is hidden behind the list, and the
 * fragment is flagged so the choice goes to From.
 */
package app.ui.listeners2;

import android.view.View;

import app.adapters.TimeZoneAdapter;

public class FromZoneButtonListener implements View.OnClickListener {
    public final SmartToolsFragment screen;
    public final TimeZoneAdapter adapter;

    public FromZoneButtonListener(final SmartToolsFragment screen, final TimeZoneAdapter adapter) {
        this.screen = screen;
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View view) {
        this.screen.timeZoneSearchView.setQuery("", false);
        this.screen.timeZoneSearchView.clearFocus();
        // An empty filter string is applied before the zone list is shown again.
        this.adapter.new TimeZoneFilter().filter("");
        this.screen.timeZoneMainCard.setVisibility(View.GONE);
        this.screen.timeZoneListLayout.setVisibility(View.VISIBLE);
        // true makes the next zone picked in the list fill the From side of
        // TimeZoneItemClickListener.
        this.screen.pickingFromZone = true;
    }
}
