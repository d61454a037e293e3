/*
 * Opens the time-zone search field on click by de-iconifying timeZoneSearchView, which expands it
 * into an editable query box.
 */
package app.ui.listeners2;

import android.view.View;

public class SearchExpandClickListener implements View.OnClickListener {
    public final SmartToolsFragment screen;

    public SearchExpandClickListener(final SmartToolsFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(final View view) {
        this.screen.timeZoneSearchView.setIconified(false);
    }
}
