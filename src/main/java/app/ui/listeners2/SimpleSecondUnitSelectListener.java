package app.ui.listeners2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;

import com.welmevan.unit.converter.calculator.R;

import app.model.records.MeasureEntry;

import java.util.ArrayList;

public class SimpleSecondUnitSelectListener implements AdapterView.OnItemClickListener {

    public final FavoritesFragment calculator;
    public final ArrayList<MeasureEntry> units;
    public final ArrayList<MeasureEntry> secondUnits;

    public SimpleSecondUnitSelectListener(FavoritesFragment calculator, ArrayList<MeasureEntry> units, ArrayList<MeasureEntry> secondUnits) {
        this.calculator = calculator;
        this.units = units;
        this.secondUnits = secondUnits;
    }

    @Override
    public void onItemClick(AdapterView<?> ignore, View row, int position, long ignore2) {
        // Here units is the to list. The old row at secondUnitIndex is unchecked before that
        // index becomes position, and before the tapped row, which may be the same row, is checked.
        calculator.comparisonToName.setText(units.get(position).label);
        ((RadioButton) calculator.getChildViewAt(FavoritesFragment.secondUnitIndex, calculator.secondComparisonList)
                .findViewById(R.id.radio_button_comparison)).setChecked(false);
        ((RadioButton) row.findViewById(R.id.radio_button_comparison)).setChecked(true);
        FavoritesFragment.secondUnitIndex = position;
        // The roles are reversed from the first-unit listener. secondUnits gives the from unit index
        // at firstUnitIndex, and units gives the to unit index.
        calculator.formatAndShowResult(calculator.comparisonResultText, calculator.comparisonInput,
                secondUnits.get(FavoritesFragment.firstUnitIndex).unitIndex, units.get(FavoritesFragment.secondUnitIndex).unitIndex);
    }
}
