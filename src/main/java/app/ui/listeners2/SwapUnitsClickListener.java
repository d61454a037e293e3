package app.ui.listeners2;

import android.view.View;
import android.widget.RadioButton;

import app.model.records.MeasureEntry;

import com.welmevan.unit.converter.calculator.R;

import java.util.ArrayList;

/**
 * Swaps the from and to units: indices, label texts and radio selections, then recomputes the
 * result.
 */
public class SwapUnitsClickListener implements View.OnClickListener {
    public final CalculatorFragment comparison;

    public final ArrayList firstUnits;
    public final ArrayList secondUnits;

    public SwapUnitsClickListener(CalculatorFragment comparison, ArrayList firstUnits, ArrayList secondUnits) {
        this.comparison = comparison;
        this.firstUnits = firstUnits;
        this.secondUnits = secondUnits;
    }

    @Override
    public void
    onClick(View view) {
        // Both old indices are kept in locals, because the static fields are overwritten before
        // the old radios are unchecked.
        int firstIndex = CalculatorFragment.firstUnitIndex;
// save previous index
        int secondIndex = CalculatorFragment.secondUnitIndex;
// save previous index

        CalculatorFragment.firstUnitIndex = CalculatorFragment.secondUnitIndex;
// swap
        CalculatorFragment.secondUnitIndex = firstIndex;
// swap

        String tempUnit =  comparison.comparisonFromName.getText().toString();
// save first unit
        comparison.  comparisonFromName.setText(comparison.
                comparisonToName.getText().toString());
// set second as first
        comparison.  comparisonToName.setText(tempUnit);
// set first as second

        ((RadioButton) comparison. getChildViewAt(firstIndex, comparison.firstComparisonList)
                .findViewById(R. id.radio_button_comparison)).setChecked(false);
// uncheck previous selected for first unit
        ((RadioButton) comparison. getChildViewAt(CalculatorFragment.firstUnitIndex, comparison.firstComparisonList)
                .findViewById(R. id.radio_button_comparison)).setChecked(true);
// check current selected for first unit
        ((RadioButton) comparison. getChildViewAt(secondIndex, comparison.secondComparisonList)
                .findViewById(R. id.radio_button_comparison)).setChecked(false);
// uncheck previous selected for second unit
        ((RadioButton) comparison. getChildViewAt(CalculatorFragment.secondUnitIndex, comparison.secondComparisonList)
                .findViewById(R. id.radio_button_comparison)).setChecked(true);
// check current selected for second unit
        comparison. formatAndShowResult(comparison.comparisonResultText,
                comparison. comparisonInput,
                ((MeasureEntry) firstUnits.get(CalculatorFragment.firstUnitIndex)).unitIndex
                , ((MeasureEntry) secondUnits.get(CalculatorFragment.secondUnitIndex)).unitIndex);

// calculate and show comparison result for current input value
    }
}
