/*
 * Handles a tap on a row of the fragment's second comparison list. It shows the row's label as the
 * target unit, moves the radio check to that row, stores the row as the static second index and
 * recomputes the result.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;

import com.welmevan.unit.converter.calculator.R;

import app.model.records.MeasureEntry;

import java.util.ArrayList;

public class UnitSpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayList rightList;
    public final ArrayList leftList;
    public final AdvancedCalculatorFragment owner;

    public UnitSpinnerItemClickListener(AdvancedCalculatorFragment acf, ArrayList leftList,
                                        ArrayList rightList) {
        this.owner = acf;
        this.rightList = rightList;
        this.leftList = leftList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // The label comes from leftList at the tapped position, the same list that supplies the
        // target unit below.
        owner.comparisonToName.setText(((MeasureEntry) leftList.get(position)).label);
        RadioButton radioButton = view.findViewById(R.id.radio_button_comparison);
        // The previous row is unchecked first: tapping the picked row again leaves it checked.
        ((RadioButton) owner.getChildViewAt(AdvancedCalculatorFragment.secondUnitIndex, owner.secondComparisonList).findViewById(R.id.radio_button_comparison)).setChecked(false);
        radioButton.setChecked(true);
        // This must be stored, because on the next tap the uncheck above finds the previously
        // chosen row by this index.
        AdvancedCalculatorFragment.secondUnitIndex = position;
        // The result always uses the current firstUnitIndex and the newly stored secondUnitIndex.
        owner.formatAndShowResult(owner.comparisonResultText, owner.comparisonInput,
                ((MeasureEntry) rightList.get(AdvancedCalculatorFragment.firstUnitIndex)).unitIndex,
                ((MeasureEntry) leftList.get(AdvancedCalculatorFragment.secondUnitIndex)).unitIndex);
    }
}
