/*
 * Backs an autocomplete field of currencies. Each EntryRecord is drawn as a row with its title,
 * its summary and a flag drawable named after the title, and getFilter supplies a filter that
 * narrows the rows by text. allItems is a snapshot taken at construction, while displayedItems is
 * the list given to the ArrayAdapter superclass. The filter rewrites that list in place and calls
 * notifyDataSetChanged to refresh the rows. Filtering always searches the snapshot, so a wider
 * query can undo a narrower one.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.records.EntryRecord;
import com.welmevan.unit.converter.calculator.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom adapter for currency converter with autocompletion
 */
public class CurrencyAdapter extends ArrayAdapter<EntryRecord> {

    public final Context context;
    /**
     * Only displayedItems is initialised in this declaration. allItems is set in the constructor.
     */
    public List<EntryRecord> allItems,displayedItems = new ArrayList<>();

    /**
     * Copies the incoming list into allItems before any filtering, so later in-place changes to
     * displayedItems leave the snapshot whole.
     */
    public CurrencyAdapter(Context context, ArrayList<EntryRecord> currencyArraylist) {
        super(context, 0,currencyArraylist);
        this.context = context;
        new Activity();
        displayedItems = currencyArraylist;
        allItems=new ArrayList<>();
        allItems.addAll(displayedItems);

    }

    @Override
    public Filter getFilter() {
        // A new filter object is made on each call. It holds no state of its own and reads
        // allItems from the adapter.
        return new CurrencyFilter();
    }

    public class CurrencyFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();
            String filterString = constraint.toString().toLowerCase();

            List<EntryRecord> filteredItems =  new ArrayList<>();
            if (constraint.equals("")) {
                filteredItems.clear();
                filteredItems.addAll(allItems);

            }

            for (int x = 0; x < allItems.size(); x++) {
                 EntryRecord entry = allItems.get(x);


                // An entry matches when the lower-cased constraint occurs in its title and summary
                // joined together, so usd matches a title USD with any summary. Entries whose
                // title and summary are both one character long are left out even when they match.
                if ((entry.title+entry.summary).toLowerCase().contains(filterString)) {
                    if (allItems.get(x).title.length() == 1&&allItems.get(x).summary.length()==1) {
                        Log.e("singleword", String.valueOf(allItems.size()));
                    }else {
                        filteredItems.add(allItems.get(x));
                        Log.e("filtersize", String.valueOf(filteredItems.size()));
                        Log.e("homersize", String.valueOf(allItems.size()));
                    }



                }
            }
            filterResults.values = filteredItems;
            filterResults.count = filteredItems.size();
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {

            // A result strictly smaller than the full list replaces the shown rows. Otherwise the
            // rows are replaced with allItems.
            List<EntryRecord> filteredItems = (List<EntryRecord>) filterResults.values;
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
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.row_curency_converter, parent, false);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.title);
        TextView abbrTitle = (TextView) rowView.findViewById(R.id.title_abrivation);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.imageView);

        EntryRecord rowitem = displayedItems.get(position);

        txtTitle.setText(rowitem.title);
        abbrTitle.setText(rowitem.summary);
        // Titles all and isk, in any case, keep the image from the layout. Any other title is
        // looked up as a drawable of the same lower-cased name, so USD looks for usd, and
        // getIdentifier returns 0 when no such drawable exists.
        if (!(txtTitle.getText().toString().toLowerCase().equals("all"))&&
                !(txtTitle.getText().toString().toLowerCase().equals("isk"))) {
            imageView.setBackgroundResource(
                    context.getResources().getIdentifier(txtTitle.getText().toString().toLowerCase(),
                    "drawable", context.getPackageName()));
        }

        return rowView;
    }


}
