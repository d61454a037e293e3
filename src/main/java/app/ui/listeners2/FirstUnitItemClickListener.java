package app.ui.listeners2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;

import app.model.records.MeasureEntry;

import com.welmevan.unit.converter.calculator.R;

import java.util.ArrayList;

/**
 * Handles a tap on the first unit list. It moves the radio selection, stores the new index and
 * recomputes the result.
 */
public class FirstUnitItemClickListener implements AdapterView.OnItemClickListener {
    public final CalculatorFragment comparison;

    public final ArrayList firstUnits;
    public final ArrayList secondUnits;

    public FirstUnitItemClickListener(CalculatorFragment comparison, ArrayList firstUnits, ArrayList secondUnits) {
        this.comparison = comparison;
        this.firstUnits = firstUnits;
        this.secondUnits = secondUnits;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // i is the tapped position. It indexes firstUnits, so both must follow the same order as
        // the list rows.
        comparison. comparisonFromName.setText(((MeasureEntry) firstUnits.get(i)).label);
// set the comparison from unit
        ((RadioButton) comparison. getChildViewAt(CalculatorFragment.firstUnitIndex,
                comparison.firstComparisonList)
                .findViewById(R. id.radio_button_comparison)).setChecked(false);
// uncheck the previous selected radio first, as it may be the tapped one
        ((RadioButton) view. findViewById(R. id.radio_button_comparison)).setChecked(true);
// check the radio
        CalculatorFragment.firstUnitIndex = i;
// keep track of selection
        comparison.formatAndShowResult(comparison.comparisonResultText,
                comparison.comparisonInput,
                ((MeasureEntry) firstUnits.get(i)).unitIndex,
                ((MeasureEntry) secondUnits.get(CalculatorFragment.secondUnitIndex)).unitIndex);
// calculate and show comparison result for current input value
    }
}
