/*
 * Backs a searchable unit list in a dialog, drawing each UnitItem with a category image, its
 * capitalised name, its symbol in brackets and its group. Two lists feed the filter: an empty
 * query restores allItems, a copy of the list shown at construction, while a non-empty query
 * searches sourceItems, a copy of the separate searchItems list. The filter's result replaces
 * displayedItems, which is the list given to the ArrayAdapter superclass, and notifyDataSetChanged
 * refreshes the view. selectedSymbol is written during drawing and can be read from outside.
 */
package app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.units.UnitItem;
import app.util.AppUtils;
import com.welmevan.unit.converter.calculator.R;

import java.util.ArrayList;
import java.util.List;

public class UnitSearchAdapter extends ArrayAdapter<UnitItem> {

    public List<UnitItem> sourceItems;
    public List<UnitItem> displayedItems;
    public List<UnitItem> allItems;
    public Context context;
    public  String selectedSymbol = "";

    /**
     * Both copies are taken here, so later in-place changes to displayedItems alter neither
     * allItems nor sourceItems. If searchItems holds more entries, a query can return items that
     * were never in the starting list.
     */
    public UnitSearchAdapter(Context context, List<UnitItem> listDetailUnitName, List<UnitItem> searchItems) {
        super(context, 0, listDetailUnitName);
        this.context = context;
        this.displayedItems = listDetailUnitName;
        this.allItems = new ArrayList<>();
        this.sourceItems = new ArrayList<>();
        this.sourceItems.addAll(searchItems);
        this.allItems.addAll(displayedItems);
    }


    @Override
    public Filter getFilter() {
        // Returns a new filter each time. The filter reads the adapter's lists and keeps no state
        // of its own.
        return new SearchFilter();
    }

    /**
     * Custom Filter implementation for the unit search list.
     */
    public class SearchFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();
            String filterString = constraint.toString().toLowerCase();

            List<UnitItem> filteredItems = new ArrayList<>();
            // An empty query gives back the starting list, not the search list.
            if (constraint.equals("")) {
                filteredItems.clear();
                filteredItems.addAll(allItems);
            } else {

                // Matching is case-insensitive on unitName only. Items whose unitName is a single
                // character are left out even when they match.
                for (int x = 0; x < sourceItems.size(); x++) {

                    if (sourceItems.get(x).unitName.toLowerCase().contains(filterString)) {

                        if (sourceItems.get(x).unitName.length() != 1) {
                            filteredItems.add(sourceItems.get(x));
                        }


                    }
                }
            }
            filterResults.values = filteredItems;
            filterResults.count = filteredItems.size();
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Replaces the shown rows in place with this pass's result.
            displayedItems.clear();
            displayedItems.addAll((List<UnitItem>) filterResults.values);

            notifyDataSetChanged();

        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is not reused.
        View rowView = View.inflate(context, R.layout.dailogsearchitomlistview, null);

        RelativeLayout rowBackground = (RelativeLayout) rowView.findViewById(R.id.searchlistbackground);

        // Even positions get the lighter grey and odd positions the darker grey.
        if (position % 2 == 0) {
            rowBackground.setBackgroundColor(Color.parseColor("#f2f2f2"));
        } else {
            rowBackground.setBackgroundColor(Color.parseColor("#e6e6e6"));

        }

        TextView unitName = (TextView) rowView.findViewById(R.id.listunitname);
        TextView unitsymbol = (TextView) rowView.findViewById(R.id.symbolForSearch);
        TextView datastore = (TextView) rowView.findViewById(R.id.datastore);
        ImageView unitimage = (ImageView) rowView.findViewById(R.id.listimageview);

        String imageunit, symbol;

        // With an empty displayedItems nothing is bound, and the inflated row is returned
        // unchanged.
        if (displayedItems.size() > 0) {

            imageunit = displayedItems.get(position).category;

            // Overwritten on every bind, so selectedSymbol holds the unitSymbol of the row drawn last.
            selectedSymbol = displayedItems.get(position).unitSymbol;
            String grp = displayedItems.get(position).group;

            Resources resources = context.getResources();
            // The drawable is looked up by the item's category. 0 means there is no such drawable,
            // and the inflated image is kept.
            final int resourceId = resources.getIdentifier(imageunit, "drawable", context.getPackageName());
            if (resourceId != 0) {
                unitimage.setImageDrawable(resources.getDrawable(resourceId));
            }


            if ((displayedItems.get(position).unitName != null)) {

                symbol = displayedItems.get(position).unitName;

                // Capitalises the first character, so it assumes a non-empty unitName.
                unitName.setText(symbol.substring(0, 1).toUpperCase()
                        + symbol.substring(1));

            }

            // A non-empty symbol shows in brackets, so kg appears as [kg]. A null or empty symbol
            // clears the text.
            if (selectedSymbol != null && !selectedSymbol.equals(null) && !selectedSymbol.equals("")) {
                unitsymbol.setText(
                        AppUtils.createBuilder("[").append(selectedSymbol).append("]").toString());
            } else {
                unitsymbol.setText("");
            }
            // The group is shown as plain text in the datastore field and plays no part in the
            // filter's match.
            datastore.setText(grp);

        }

        return rowView;

    }

}
