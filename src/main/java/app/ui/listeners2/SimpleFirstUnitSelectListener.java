package app.ui.listeners2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;

import com.welmevan.unit.converter.calculator.R;

import app.model.records.MeasureEntry;

import java.util.ArrayList;

public class SimpleFirstUnitSelectListener implements AdapterView.OnItemClickListener {

    public final FavoritesFragment calculator;
    public final ArrayList<MeasureEntry> units;
    public final ArrayList<MeasureEntry> secondUnits;

    public SimpleFirstUnitSelectListener(FavoritesFragment calculator, ArrayList<MeasureEntry> units, ArrayList<MeasureEntry> secondUnits) {
        this.calculator = calculator;
        this.units = units;
        this.secondUnits = secondUnits;
    }

    @Override
    public void onItemClick(AdapterView<?> ignore, View row, int position, long ignore2) {
        // The old row at firstUnitIndex is unchecked before that index is overwritten with
        // position, and before the tapped row, which may be the same row, is checked.
        calculator.comparisonFromName.setText(units.get(position).label);
        ((RadioButton) calculator.getChildViewAt(FavoritesFragment.firstUnitIndex, calculator.firstComparisonList)
                .findViewById(R.id.radio_button_comparison)).setChecked(false);
        ((RadioButton) row.findViewById(R.id.radio_button_comparison)).setChecked(true);
        FavoritesFragment.firstUnitIndex = position;
        // units supplies the from unit index at position, and secondUnits supplies the to unit index
        // at secondUnitIndex.
        calculator.formatAndShowResult(calculator.comparisonResultText, calculator.comparisonInput, units.get(position).unitIndex,
                secondUnits.get(FavoritesFragment.secondUnitIndex).unitIndex);
    }
}
