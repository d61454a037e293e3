/*
 * Renders each saved DimensionRecord as a row with alternating grey shading, a capitalised
 * category, from and to unit names looked up in a string-array resource, an optional icon and a
 * hidden text packing the record's fields. getCount, getItem and getView all read the live items
 * list. itemsCopy is a separate snapshot taken at construction. Resource and index failures are
 * caught, so a row still appears even when some of its fields stay blank.
 */
package app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.records.DimensionRecord;

import com.welmevan.unit.converter.calculator.R;

import java.util.ArrayList;
import java.util.List;

public class FavoritesAdapter extends BaseAdapter{
	public Context context;
	
	public List<DimensionRecord> items;

	public List<DimensionRecord> itemsCopy;
	public FavoritesAdapter(Context context,List<DimensionRecord>list) 
	{
		this.context=context;
		this.items= list;
		// The snapshot copy is a new list, so later additions to or removals from the passed list
		// do not show up in it.
		itemsCopy = new ArrayList<DimensionRecord>();
		itemsCopy.addAll(list);
		
	}
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Inflated without a parent on every call, so convertView is never recycled.
		View view = View.inflate(context,R.layout.favorties_itom_for_listview, null);
		RelativeLayout mainHolder = (RelativeLayout) view.findViewById(R.id.favBackgroundcolor);

		// alternate row colours
		if(position % 2==0){
			
			mainHolder.setBackgroundColor(Color.parseColor("#f2f2f2"));
			
		
		}else{
			
			mainHolder.setBackgroundColor(Color.parseColor("#e6e6e6"));
			
		}
try{
		TextView categoryText = (TextView) view.findViewById(R.id.category);
		TextView fromUnitText = (TextView) view.findViewById(R.id.itemone_fav);
		TextView toUnitText = (TextView) view.findViewById(R.id.itomtow_fav);
		TextView hiddenDataText = (TextView) view.findViewById(R.id.hidedata);
		ImageView imageView = (ImageView) view.findViewById(R.id.unit_image);
		// Hidden field holding fromIndex, toIndex, scale, id and unitNamesId joined by ":" in that order.
		hiddenDataText.setText(items.get(position).fromIndex+":"+items.get(position).toIndex+":"+items.get(position).scale + ":" +items.get(position).id+ ":" +items.get(position).unitNamesId);

		String label= items.get(position).label;

		// Capitalises only the first character, so "length" becomes "Length".
		label = label.substring(0,1).toUpperCase() + label.substring(1);

		// unitNamesId is a string-array resource ID. An unknown ID throws
		// Resources.NotFoundException, caught below, leaving only the row colour.
		int labelsID = items.get(position).unitNamesId;
		String[] labels = context.getResources().getStringArray(labelsID);
	
		try{
			int from = items.get(position).fromIndex;

			int to =items.get(position).toIndex;

		// Indices up to labels.length pass this test. An index equal to labels.length, or a
		// negative one, throws at the array access and lands in the catch below, leaving the
		// category and unit texts unset.
		if(from<=labels.length&&to<=labels.length)
		{

		String fromUnitName=	labels[from];
		String toUnitName=labels[to];

			toUnitText = (TextView) view.findViewById(R.id.itomtow_fav);
			Resources res = context.getResources();
			// The drawable is looked up by the record's raw label, not the capitalised copy.
			// getIdentifier returns 0 when no drawable matches, and the image is then left as the
			// layout default.
			int id = res.getIdentifier(items.get(position).label, "drawable", context.getPackageName());
			if (id != 0)
			{
				Drawable drawable = res.getDrawable(id);
				imageView.setImageDrawable(drawable);
			}
			fromUnitText = (TextView) view.findViewById(R.id.itemone_fav);

			categoryText.setText(label);
			// An empty unit name throws StringIndexOutOfBoundsException here, after the category
			// and image are already set. The catch below then leaves both unit texts blank.
			fromUnitName = fromUnitName.substring(0,1).toUpperCase() + fromUnitName.substring(1);
			toUnitName = toUnitName.substring(0,1).toUpperCase() + toUnitName.substring(1);

			fromUnitText.setText(fromUnitName);
			toUnitText.setText(toUnitName);

		}
		} catch (ArrayIndexOutOfBoundsException e) {

			e.printStackTrace();
		}

		catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		}


    }  catch (Resources.NotFoundException e) {
        Log.e("ExceptionOne",String.valueOf(e));
        
    }
		return view;
	}

}
