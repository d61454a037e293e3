/*
 * Lists time zones from QuadRecord entries, showing the first field as the full name, the second
 * as the location and the fourth in brackets as the GMT time. allItems is a copy made at
 * construction, and displayedItems is the caller's list. TimeZoneFilter empties and refills
 * displayedItems in place from allItems, then calls notifyDataSetChanged. getCount and getView
 * read displayedItems, so the rows follow the last published filter result.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.records.QuadRecord;
import com.welmevan.unit.converter.calculator.R;

import java.util.ArrayList;
import java.util.List;

public class TimeZoneAdapter extends BaseAdapter {
    public List<QuadRecord> allItems;
    public List<QuadRecord> displayedItems;
    public Context context;

    /**
     * The caller's list is kept as displayedItems and also copied into allItems, so the full set
     * survives when the filter clears displayedItems.
     */
    public TimeZoneAdapter(Context c, List<QuadRecord> timezon_zoneids) {
        context = c;
        displayedItems = timezon_zoneids;
        allItems = new ArrayList<>();
        allItems.addAll(timezon_zoneids);
    }


    @Override
    public int getCount() {
        return displayedItems.size();
    }

    @Override
    public Object getItem(int i) {
        return displayedItems.get(i);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Uses the notes layout, shows only its time zone part, and inflates a new view each time.
        View view = View.inflate(context, R.layout.noteslistitem, null);

        RelativeLayout timeZoneItemLayout =(RelativeLayout)view.findViewById(R.id.timeZoneItemLayout);

        LinearLayout linearLayout =(LinearLayout)view.findViewById(R.id.notesListItemLayout);

        RelativeLayout worldClock_layout =(RelativeLayout)view.findViewById(R.id.worldClock_ITEM_Layout);

        worldClock_layout.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
        timeZoneItemLayout.setVisibility(View.VISIBLE);

        TextView fullName = (TextView) view.findViewById(R.id.fullNameText);
        TextView location = (TextView) view.findViewById(R.id.locationText);
        TextView time = (TextView) view.findViewById(R.id.gmtTimeText);

        // An out-of-range position is caught and printed, and the row is returned with the
        // layout's own text.
        try {

            fullName.setText(displayedItems.get(position).first);
            location.setText(displayedItems.get(position).second);

            // A fourth field of +05:30 shows as (+05:30).
            time.setText("(" + displayedItems.get(position).fourth + ")");

        } catch (IndexOutOfBoundsException ie) {
         ie.printStackTrace();
        }

        return view;
    }

    public class TimeZoneFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();
            String filterString = constraint.toString().toLowerCase();

            List<QuadRecord> filteredItems = new ArrayList<>();
            if (constraint.equals("")) {
                filteredItems.clear();
                filteredItems.addAll(allItems);
            }

            for (int x = 0; x < allItems.size(); x++) {

                QuadRecord quadRecord = allItems.get(x);

                // The search text is the four fields joined in the order first, second, fourth,
                // third, then lower-cased, so a match may span two fields. For example, a first
                // field ending in ab followed by a second field starting with cd would match bc.
                if ((quadRecord.first + quadRecord.second + quadRecord.fourth + quadRecord.third)
                        .toLowerCase()
                        .contains(filterString)) {

                    // Keeps a match unless both first and second are single characters: first A
                    // with second Paris stays, while first A with second B is dropped.
                    if (allItems.get(x).second.length() != 1||allItems.get(x).first.length()!=1) {
                        filteredItems.add(allItems.get(x));
                    }
                }
            }
            filterResults.values = filteredItems;
            filterResults.count = filteredItems.size();
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {

            // A strictly smaller result replaces the rows. Otherwise the rows are replaced with
            // allItems.
            List<QuadRecord> filteredItems = (List<QuadRecord>) filterResults.values;
            if (filteredItems.size() < allItems.size()) {
                displayedItems.clear();
                displayedItems.addAll(filteredItems);
            }else {

                displayedItems.clear();
                displayedItems.addAll(allItems);
            }
            notifyDataSetChanged();

        }

    }
}
