/*
 * Reacts to the series-type spinner by storing the position in activity.seriesType and showing
 * only the input rows that position needs. Positions 0 and 1 show the first term together with
 * either the difference or the ratio. Position 2 hides all three, and position 3 switches to
 * limit-only input. A shared tail sets position and limit visibility for positions 0 to 2.
 */
package app.converter.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

public class SeriesTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final MathToolsActivity activity;

    public SeriesTypeSelectedListener(MathToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // seriesType is stored for every position, including those above 3 that change no layout.
        activity.seriesType = pos;
        if (pos == 0) {
            activity.firstTermLayout.setVisibility(View.VISIBLE);
            activity.differenceLayout.setVisibility(View.VISIBLE);
            activity.ratioLayout.setVisibility(View.GONE);
        } else if (pos == 1) {
            activity.firstTermLayout.setVisibility(View.VISIBLE);
            activity.differenceLayout.setVisibility(View.GONE);
            activity.ratioLayout.setVisibility(View.VISIBLE);
        } else if (pos == 2) {
            activity.firstTermLayout.setVisibility(View.GONE);
            activity.differenceLayout.setVisibility(View.GONE);
            activity.ratioLayout.setVisibility(View.GONE);
        } else {
            // Prime mode needs only a limit, so the position field is hidden too. Positions above
            // 3 return without changing any layout.
            if (pos == 3) {
                activity.firstTermLayout.setVisibility(View.GONE);
                activity.differenceLayout.setVisibility(View.GONE);
                activity.ratioLayout.setVisibility(View.GONE);
                activity.positionLayout.setVisibility(View.GONE);
                activity.limitLayout.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Reached only for positions 0–2. Each of them takes a position and no limit.
        activity.positionLayout.setVisibility(View.VISIBLE);
        activity.limitLayout.setVisibility(View.GONE);
    }

    /**
     * With nothing selected, the previous seriesType and layout visibility stay as they are.
     */
    @Override public void onNothingSelected(AdapterView<?> parent) {}
}
