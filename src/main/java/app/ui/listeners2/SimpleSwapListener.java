/*
 * Swaps the from and to units of the FavoritesFragment comparison. The static firstUnitIndex and
 * secondUnitIndex trade values, the two name labels trade text, the radio checks move in both
 * lists, and the result is recomputed.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.RadioButton;

import com.welmevan.unit.converter.calculator.R;

import app.model.records.MeasureEntry;

import java.util.ArrayList;

public class SimpleSwapListener implements View.OnClickListener {

    public final FavoritesFragment calculator;
    public final ArrayList<MeasureEntry> units;
    public final ArrayList<MeasureEntry> secondUnits;

    public SimpleSwapListener(FavoritesFragment calculator, ArrayList<MeasureEntry> units, ArrayList<MeasureEntry> secondUnits) {
        this.calculator = calculator;
        this.units = units;
        this.secondUnits = secondUnits;
    }

    @Override
    public void onClick(View v) {
        // Both old indices are saved first. firstUnitIndex is overwritten before secondUnitIndex
        // takes its old value, and the radio buttons at the old positions still have to be
        // unchecked.
        final int swapFrom = FavoritesFragment.firstUnitIndex;
        final int swapTo = FavoritesFragment.secondUnitIndex;

        // With first 2 and second 5, the indices become first 5 and second 2. When both are equal,
        // each row is unchecked and then checked again, so it ends checked.
        FavoritesFragment.firstUnitIndex = FavoritesFragment.secondUnitIndex;
        FavoritesFragment.secondUnitIndex = swapFrom;

        final String oldFromName = calculator.comparisonFromName.getText().toString();
        calculator.comparisonFromName.setText(calculator.comparisonToName.getText().toString());
        calculator.comparisonToName.setText(oldFromName);

        ((RadioButton) calculator.getChildViewAt(swapFrom, calculator.firstComparisonList)
                .findViewById(R.id.radio_button_comparison)).setChecked(false);
        ((RadioButton) calculator.getChildViewAt(FavoritesFragment.firstUnitIndex, calculator.firstComparisonList)
                .findViewById(R.id.radio_button_comparison)).setChecked(true);
        ((RadioButton) calculator.getChildViewAt(swapTo, calculator.secondComparisonList)
                .findViewById(R.id.radio_button_comparison)).setChecked(false);
        ((RadioButton) calculator.getChildViewAt(FavoritesFragment.secondUnitIndex, calculator.secondComparisonList)
                .findViewById(R.id.radio_button_comparison)).setChecked(true);
        // Reads the new from index in units and the new to index in secondUnits. In the example
        // these are units.get(5) and secondUnits.get(2), so each swapped index must be in range
        // for its new list.
        calculator.formatAndShowResult(calculator.comparisonResultText, calculator.comparisonInput, units.get(FavoritesFragment.firstUnitIndex).unitIndex,
                secondUnits.get(FavoritesFragment.secondUnitIndex).unitIndex);
    }
}
