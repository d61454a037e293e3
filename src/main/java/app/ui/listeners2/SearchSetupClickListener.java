/*
 * Switches the owner from its calculate screen to the searchable unit listing: it hides the
 * favourite menu item and calculateScreen, shows listingLayout, runs calculateConversion, and then
 * resets and expands unitListSearchView with a hint coloured through an HTML font tag.
 */
package app.ui.listeners2;

import android.graphics.Color;
import android.text.Html;
import android.view.View;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;

public class SearchSetupClickListener implements View.OnClickListener {
    public final FavoritesFragment owner;

    public SearchSetupClickListener(final FavoritesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        MainScreenActivity.menu.findItem(R.id.action_favorite).setVisible(false);
        this.owner.calculateScreen.setVisibility(View.GONE);
        this.owner.listingLayout.setVisibility(View.VISIBLE);
        this.owner.calculateConversion();
        this.owner.searchTextView.setTextColor(Color.BLACK);
        // An empty query with submit set to false clears the field without triggering a submit.
        this.owner.unitListSearchView.setQuery("", false);
        this.owner.unitListSearchView.onActionViewExpanded();
        this.owner.unitListSearchView.setQueryHint(Html.fromHtml(new StringBuilder().append("<font color =  #dcdada>").append(this.owner.getResources().getString(R.string.search)).append("</font>").toString()));
        // A new query listener is set on every click and replaces the one set before it.
        this.owner.unitListSearchView.setOnQueryTextListener(new UnitListQueryListener(this.owner));
    }

}
