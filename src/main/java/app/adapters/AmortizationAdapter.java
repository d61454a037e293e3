package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppUtils;
import com.welmevan.unit.converter.calculator.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Custom adapter for loan amortization listing.
 */
public class AmortizationAdapter extends BaseAdapter {

    public DecimalFormat decimalFormat;
    public NumberFormat numberFormat;
    public Context context;
    public List<Map<String,String>> rows;

    public AmortizationAdapter(Context context, List<Map<String,String>> rows) {
        this.context = context;
        this.rows = rows;
        // Builds a US-locale number format and applies the pattern .###, which has no grouping and
        // at most three fraction digits, so 1234.5678 would format as 1234.568.
        numberFormat = NumberFormat.getNumberInstance(Locale.US);
        decimalFormat = (DecimalFormat)numberFormat;
        decimalFormat.applyPattern(".###");
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {

        return rows.get(position);

    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on every call, and convertView is not reused.
        View view = View.inflate(context, R.layout.yearly_balance_layout,null);

        LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.loan_amortization_item_layout);

        linearLayout.setVisibility(View.VISIBLE);

        TextView amortization_month_text = (TextView)view.findViewById(R.id.amortization_month_text);

        TextView amortization_principle_amount = (TextView)view.findViewById(R.id.amortization_principle_amount);

        TextView amortization_amount = (TextView)view.findViewById(R.id.amortization_amount);


        TextView amortization_balance = (TextView)view.findViewById(R.id.amortization_balance);

        TextView amortization_interest = (TextView)view.findViewById(R.id.amortization_interest);

        // Positions start at 0, so the first row reads Month : 1.
        amortization_month_text.setText(AppUtils.createBuilder("Month : ").append(position+1).append("").toString());
        // If get returns null for a key, string concatenation shows the text null after the label.
        amortization_principle_amount.setText("Principal : "+rows.get(position).get("P"));
        amortization_amount.setText("Amount : "+rows.get(position).get("A"));
        amortization_balance.setText("Balance : "+rows.get(position).get("BP"));
        amortization_interest.setText("Interest : "+rows.get(position).get("I"));



        return view;
    }
}
