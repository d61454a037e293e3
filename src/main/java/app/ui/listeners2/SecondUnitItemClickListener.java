package app.ui.listeners2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;

import app.model.records.MeasureEntry;

import com.welmevan.unit.converter.calculator.R;

import java.util.ArrayList;

/**
 * Handles a tap on the second unit list. It moves the radio selection, stores the new index and
 * recomputes the result.
 */
public class SecondUnitItemClickListener implements AdapterView. OnItemClickListener {


    public final CalculatorFragment comparison;

    public final ArrayList firstUnits;
    public final ArrayList secondUnits;

    public SecondUnitItemClickListener(CalculatorFragment comparison, ArrayList firstUnits, ArrayList secondUnits) {
        this.comparison = comparison;
        this.firstUnits = firstUnits;
        this.secondUnits = secondUnits;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // i is the tapped position in the second list. It is used here as an index into
        // firstUnits.
        comparison.comparisonToName.setText(((MeasureEntry) firstUnits.get(i)).label);
// set the comparison To unit
        ((RadioButton) comparison. getChildViewAt(CalculatorFragment.secondUnitIndex,
                comparison.secondComparisonList)
                .findViewById(R. id.radio_button_comparison)).setChecked(false);
// uncheck the previous second selected radio first, as it may be the tapped one
        ((RadioButton) view. findViewById(R. id.radio_button_comparison)).setChecked(true);
// check the second radio
        CalculatorFragment.secondUnitIndex = i;
// keep track of selection
        comparison.formatAndShowResult(comparison.comparisonResultText,
                comparison.comparisonInput,
                ((MeasureEntry) secondUnits.get(CalculatorFragment.firstUnitIndex)).unitIndex,
                ((MeasureEntry) firstUnits.get(CalculatorFragment.secondUnitIndex)).unitIndex);// calculate and show comparison result for current input value

    }
}
