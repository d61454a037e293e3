/*
 * Lists one row per element of a double array, labelled with its 1-based year and the amount. The
 * amount is formatted by a US-locale DecimalFormat that is configured once in the constructor and
 * reused for every row.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmevan.unit.converter.calculator.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class YearlyBalanceAdapter extends BaseAdapter {
	public Context context;

	public double [] yearlyAmount;
    public DecimalFormat decimalFormat;
    public NumberFormat numberFormat;
	public YearlyBalanceAdapter(Context context,double [] list) {
	numberFormat=NumberFormat.getNumberInstance(Locale.US);
    decimalFormat = (DecimalFormat) numberFormat;
    // Allows up to three fraction digits, no grouping and no required integer digit, so 1234.5678
    // shows as "1234.568" and 0.5 as ".5".
    decimalFormat.applyPattern(".###");
	this.context=context;
	this.yearlyAmount=list;
	}

	@Override
	public int getCount() {
		
		return yearlyAmount.length;
	}

	@Override
	public Object getItem(int position) {
		return yearlyAmount[position];
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View view=View.inflate(context, R.layout.yearly_balance_layout, null);
		RelativeLayout retirementLayout=(RelativeLayout)view.findViewById(R.id.retirement_list_yearly_layout);
		retirementLayout.setVisibility(View.VISIBLE);
		TextView txt_year=(TextView)view.findViewById(R.id.text_Years);
		TextView txt_amount=(TextView)view.findViewById(R.id.text_amount_Years);
		// Position 0 is shown as year 1, so an array of 30 amounts reads "Years :1" through "Years
		// :30".
		txt_year.setText("Years :"+(position+1));
		txt_amount.setText("Amount :"+decimalFormat.format( yearlyAmount[position]));
		
		return view;
	}


}
