/*
 * Mirrors the first-unit adapter but checks the row matching a second-unit index. A true
 * selectionFlag reads CalculatorFragment.secondUnitIndex. Otherwise page 0 of the shared
 * MainScreenActivity.pager reads AdvancedCalculatorFragment and page 5 reads FavoritesFragment.
 * The pager is read once at construction, and each row is inflated fresh with its label and radio
 * state set from that index.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.model.records.MeasureEntry;
import app.ui.listeners2.AdvancedCalculatorFragment;
import app.ui.listeners2.CalculatorFragment;
import app.ui.listeners2.FavoritesFragment;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;

import java.util.ArrayList;
import java.util.List;

public class ComparisonSelectAdapter extends ArrayAdapter<MeasureEntry> {

	public List<MeasureEntry> items  = new ArrayList<MeasureEntry>();
	public Context context;
	/**
	 * Persists between getView calls, so pager pages other than 0 or 5 keep the last index
	 * assigned.
	 */
	public int selectedPosition ;	
	public Boolean selectionFlag ;

	public AdvancedCalculatorFragment homeFragment ;
	public FavoritesFragment converterFragment;
	public CalculatorFragment calculatorFragment ;
	public ViewPager pager;
	public ComparisonSelectAdapter(Context context, ArrayList<MeasureEntry> items, Boolean selectionFlag) {
		super(context, 0, items);
		this.items=  items;
		this.context= context;
		this.selectionFlag = selectionFlag ;
		homeFragment = new AdvancedCalculatorFragment();
		converterFragment = new FavoritesFragment();
		calculatorFragment = new CalculatorFragment();
		pager = MainScreenActivity.pager;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater)context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.compariosn_list_item,parent,false);

		final TextView txtview = (TextView) view.findViewById(R.id.comparison_textview);
		final RadioButton radioBtn = (RadioButton) view.findViewById(R.id.radio_button_comparison);
		

		txtview.setText(items.get(position).label);

		// The else-if branches have no braces, but the position check further down still runs on
		// every path, whichever branch was taken.
		if(selectionFlag){
			selectedPosition  = CalculatorFragment.secondUnitIndex;	
			}else if(pager.getCurrentItem() ==0 )
				
			selectedPosition = AdvancedCalculatorFragment.secondUnitIndex; 
			else if(pager.getCurrentItem() == 5)
				selectedPosition = FavoritesFragment.secondUnitIndex;
				
			
				// For example, with secondUnitIndex 4 only row 4 gets a checked radio button.
				if(position == selectedPosition) 
				{
					radioBtn.setChecked(true);
				
				}
		
		return view;
	}
	


}
