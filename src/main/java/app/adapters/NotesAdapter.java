/*
 * Shows notes as list rows, one per TripleRecord, with its date, title and content in three text
 * fields. The shared noteslistitem layout holds several row variants, so getView hides the world
 * clock and time zone parts and shows only the notes part.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.records.TripleRecord;
import com.welmevan.unit.converter.calculator.R;

import java.util.List;

public class NotesAdapter extends BaseAdapter {

    public Context context;
    public List<TripleRecord> notes;

    public NotesAdapter(Context context, List<TripleRecord> notes) {
        this.context = context;
        this.notes = notes;
    }

    @Override
    public int getCount() {
        return notes.size();
    }

    @Override
    public Object getItem(int position) {
        return notes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call and convertView is ignored. getItemId returns 0 for
        // every position.
        View view = View.inflate(context, R.layout.noteslistitem, null);

        RelativeLayout timeZoneItemLayout =(RelativeLayout)view.findViewById(R.id.timeZoneItemLayout);

        LinearLayout linearLayout =(LinearLayout)view.findViewById(R.id.notesListItemLayout);

        RelativeLayout worldClock_layout =(RelativeLayout)view.findViewById(R.id.worldClock_ITEM_Layout);

        // All three visibilities are set on each bind because TimeZoneAdapter uses the same layout
        // with a different part shown.
        worldClock_layout.setVisibility(View.GONE);
        timeZoneItemLayout.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);

        TextView titlenotes = (TextView) view.findViewById(R.id.titlenotes);
        TextView contentnotes = (TextView) view.findViewById(R.id.contentnotes);
        TextView datenotes = (TextView) view.findViewById(R.id.datenotes);

        datenotes.setText(notes.get(position).date);
        titlenotes.setText(notes.get(position).title);
        contentnotes.setText(notes.get(position).content);

        return view;
    }
}
