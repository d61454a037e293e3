/*
 * Shows each QuadRecord as a world-clock row inside a list-item layout that holds three
 * alternative sections. Each row hides the time-zone and notes sections and shows only the
 * world-clock one. That section is filled with the first letter of the zone name, the zone name
 * from first, the location from second, and fourth in parentheses. The record's third field is not
 * read here.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.records.QuadRecord;

import com.welmevan.unit.converter.calculator.R;

import java.util.List;

public class WorldClockAdapter extends BaseAdapter {

	public Context context;
	public List<QuadRecord>zones;
	public WorldClockAdapter(Context context,List<QuadRecord>zoneList) {
		this.context=context;
		zones=zoneList;
	}

	@Override
	public int getCount() {
		return zones.size();
	}

	@Override
	public Object getItem(int position) {
		return zones.get(position);
	}

	@Override
	public long getItemId(int position) {
		// All rows share id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = View.inflate(context, R.layout.noteslistitem, null);
		RelativeLayout timeZoneItemLayout = (RelativeLayout) view.findViewById(R.id.timeZoneItemLayout);
		LinearLayout noteslistitemLayout = (LinearLayout) view.findViewById(R.id.notesListItemLayout);
		RelativeLayout WorldclockITEMLayout = (RelativeLayout) view.findViewById(R.id.worldClock_ITEM_Layout);

		// The layout also serves other lists, so both other sections must be hidden or they would
		// show in this row.
		timeZoneItemLayout.setVisibility(View.GONE);
		noteslistitemLayout.setVisibility(View.GONE);
		WorldclockITEMLayout.setVisibility(View.VISIBLE);

		TextView txtAlphabet = (TextView) view.findViewById(R.id.worldClock_Alphabet_Text);
		TextView txtTimeZone = (TextView) view.findViewById(R.id.worldCLock_TimeZone_ofList);
		TextView txtLocation = (TextView) view.findViewById(R.id.worldCLock_Location_ofList);
		TextView txtTime = (TextView) view.findViewById(R.id.worldCLock_Time_ofList);
		
		String timeZone = zones.get(position).first;		
		// charAt(0) would throw on an empty name, so an empty zone leaves the letter badge blank.
		if (timeZone.length() > 0) {
			txtAlphabet.setText(String.valueOf(timeZone.charAt(0)));
		}
		
		txtTimeZone.setText(zones.get(position).first);
		txtLocation.setText(zones.get(position).second);
		// A fourth value of "10:30" displays as "(10:30)".
		txtTime.setText("(" +zones.get(position).fourth +")");
		
		return view;
	}

}
