/*
 * Renders converted units as alternating grey rows, each with the unit's index, its capitalised
 * name, a coloured result value, its symbol in brackets and an optional translated note.
 * compactMode, fixed at construction, hides the result and shows the note with tighter padding.
 * The saved language preference decides whether the note is hidden and the padding widened. items
 * is the caller's list and holds the rows shown. UnitFilter searches the constructor copy
 * sourceItems, refills items in place and calls notifyDataSetChanged.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.units.UnitDetail;
import com.welmevan.unit.converter.calculator.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Custom Adapter for the unit comparison listing.
 */
public class UnitListAdapter extends BaseAdapter {


    public List<UnitDetail> items;
    public List<UnitDetail> sourceItems;
    public List<UnitDetail> copyItems;
    /**
     * displayText, amountSpan and nameSpan are rebuilt on every getView call and hold the spans of
     * the row drawn last.
     */
    public SpannableStringBuilder displayText;
    public SpannableString amountSpan;
    public SpannableString nameSpan;
    public Context context;
    public Boolean compactMode = false;
    public SharedPreferences prefs;

    /**
     * Keeps the caller's list as items and copies it twice. A null list makes addAll throw a
     * NullPointerException, which is caught and printed, so construction still finishes with empty
     * copies.
     */
    public UnitListAdapter(Context context, List<UnitDetail> detailunit,Boolean compactMode) {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.items = detailunit;
        this.sourceItems = new ArrayList<>();
        this.copyItems = new ArrayList<>();
        this.compactMode = compactMode;
        try {
            this.sourceItems.addAll(detailunit);
            this.copyItems.addAll(detailunit);
        }catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View rowView = View.inflate(context, R.layout.newsearchlistitem, null);

        LinearLayout rowResultsBackground = (LinearLayout) rowView.findViewById(R.id.comparisonlistbackground);

        LinearLayout resultsLayout = (LinearLayout)rowView.findViewById(R.id.resultslayoutlisting);

        TextView unitdetailslist = (TextView) rowView.findViewById(R.id.unitdetaillist);
        TextView unitname = (TextView) rowView.findViewById(R.id.unitnamenew);
        TextView unitsymbol = (TextView) rowView.findViewById(R.id.unitsymbolnew);
        TextView unitresult = (TextView) rowView.findViewById(R.id.unitresultnew);
        TextView note = (TextView)rowView.findViewById(R.id.unittranslation);

        // Even positions get the lighter grey and odd positions the darker one, so neighbouring
        // rows alternate.
        if (position % 2 == 0) {
            rowResultsBackground.setBackgroundColor(Color.parseColor("#f2f2f2"));
        } else {
            rowResultsBackground.setBackgroundColor(Color.parseColor("#e6e6e6"));

        }

        if (compactMode) {
            note.setVisibility(View.VISIBLE);
            unitresult.setVisibility(View.GONE);
            // Converts 2 dp to pixels, rounding to nearest. At density 2.0 this is (int)(4 + 0.5)
            // = 4 pixels of top and bottom padding.
            float scale = context.getResources().getDisplayMetrics().density;

            int padding = (int) (2 * scale + 0.5f);
            rowResultsBackground.setPadding(0, padding, 0, padding);
        }else {
            note.setVisibility(View.GONE);
        }

        unitdetailslist.setText(String.valueOf(items.get(position).unitIndex));

        String symbolName = items.get(position).symbol;

        String detailunitname = items.get(position).name;

        String resvalue = items.get(position).result;

        String noteText = items.get(position).note;

        // Upper-cases the first character of the name, so meter shows as Meter. The name must be
        // non-empty.
        StringBuilder capitalized = new StringBuilder(
                detailunitname.substring(0,1).toUpperCase());
        capitalized.append(detailunitname.substring(1));
        detailunitname = String.valueOf(capitalized);

        displayText = new SpannableStringBuilder();
        amountSpan = new SpannableString("");


        if (resvalue != null && !resvalue.isEmpty() && !compactMode) {

            // A value containing E, such as 1.2E-7, is kept as written. Any other value must parse
            // as a double and is given exactly five decimals with the default locale's separator,
            // so 3.14159265 becomes 3.14159 and 2 becomes 2.00000.
            if (resvalue.toUpperCase().contains("E")) {
                amountSpan = new SpannableString(resvalue);
                amountSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#868da3")), 0, resvalue.length(), 0);
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("#0.00000");
                resvalue = decimalFormat.format(Double.valueOf(resvalue));
                amountSpan = new SpannableString(resvalue);
                amountSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#868da3")), 0, resvalue.length(), 0);
            }

        }

        nameSpan = new SpannableString(symbolName);
        nameSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#343b4e")), 0, symbolName.length(), 0);

        unitname.setText(detailunitname);

        // With a symbol, the text becomes the amount, two spaces and [ symbol ]. Without a symbol
        // it is only the amount and two spaces. In compact mode the amount and spaces are left
        // out.
        if (!symbolName.isEmpty() && !symbolName.equals(null) &&
                !symbolName.equals("")) {
            if (!compactMode) {
                displayText.append(amountSpan);
                displayText.append("  ");
            }
            displayText.append("[ ").append(nameSpan).append(" ]");
        } else {
            if (!compactMode) {
                displayText.append(amountSpan);
                displayText.append("  ");
            }
        }

        unitsymbol.setText(displayText, TextView.BufferType.SPANNABLE);

        // Hides the result line when only blank text was built. This happens, for example, in
        // compact mode with an empty symbol, or with no result and no symbol, where the text is
        // just two spaces.
        if (unitsymbol.getText().toString().equals("  ") || unitsymbol.getText().toString()
                .equals(null) || unitsymbol.getText().toString().equals(" ") || unitsymbol.getText()
                .toString().isEmpty()) {
            resultsLayout.setVisibility(View.GONE);
        }

        note.setText(noteText);
        // A missing preference reads as a single space. For a blank or en language the note is
        // hidden and the code below widens the padding. Any other language returns early and keeps
        // the note visibility chosen by compactMode above.
        String language = prefs.getString("defaultlangauge_shortname"," ");
         if(language.equals(" ")) {
             note.setVisibility(View.GONE);
         }else if(language.equals("en")){
             note.setVisibility(View.GONE);
         }else{
             return rowView;
         }

        // Larger row padding when the translation line is hidden
        float scale = context.getResources().getDisplayMetrics().density;

        // 10 dp at density 2.0 gives (int)(20 + 0.5) = 20 pixels, which replaces any compact
        // padding set earlier.
        int padding = (int) (10 * scale + 0.5f);
        rowResultsBackground.setPadding(0, padding, 0, padding);

        return rowView;
    }

    public class UnitFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();
            String filterString = constraint.toString().toLowerCase();

            List<UnitDetail> filteredItems = new ArrayList<>();
            // An empty constraint returns every source item. Otherwise the lower-cased constraint
            // must occur in the lower-cased name, and names one character long are skipped.
            if (constraint.equals("")) {
                filteredItems.clear();
                filteredItems.addAll(sourceItems);
            } else {

                for (int x = 0; x < sourceItems.size(); x++) {


                    if (sourceItems.get(x).name.toLowerCase().contains(filterString)) {
                        if (sourceItems.get(x).name.length() != 1) {
                            filteredItems.add(sourceItems.get(x));
                            Log.e("filtersize", String.valueOf(filteredItems.size()));
                            Log.e("datasize", String.valueOf(sourceItems.size()));
                        }else {
                            Log.e("singleword", String.valueOf(sourceItems.size()));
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

            // Refills the caller's list in place with this pass's result.
            items.clear();
            items.addAll((List<UnitDetail>) filterResults.values);
            notifyDataSetChanged();

        }

    }

}
