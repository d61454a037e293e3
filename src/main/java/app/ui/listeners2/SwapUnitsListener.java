/*
 * Swaps the from and to units in the owning calculator fragment's comparison view. It exchanges
 * the two static selected indices, swaps the shown unit names, moves the radio-button checks in
 * both lists and recomputes the result. The old indices are saved first because the radio rows to
 * uncheck are located by them after the static fields have changed.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.RadioButton;

import com.welmevan.unit.converter.calculator.R;

import app.model.records.MeasureEntry;

import java.util.ArrayList;

public class SwapUnitsListener implements View.OnClickListener {
    public final ArrayList rightList;
    public final ArrayList leftList;
    public final AdvancedCalculatorFragment owner;

    public SwapUnitsListener(AdvancedCalculatorFragment acf, ArrayList leftList,
                             ArrayList rightList) {
        this.owner = acf;
        this.rightList = rightList;
        this.leftList = leftList;
    }

    @Override
    public void onClick(View view) {
        int oldIndex1;
        int newIndexHolder, oldIndex2;
        oldIndex1 = AdvancedCalculatorFragment.firstUnitIndex;
        oldIndex2 = AdvancedCalculatorFragment.secondUnitIndex;
        // This is a swap through a temporary variable, so indices 2 and 5 become 5 and 2.
        newIndexHolder = AdvancedCalculatorFragment.firstUnitIndex;
        AdvancedCalculatorFragment.firstUnitIndex = AdvancedCalculatorFragment.secondUnitIndex;
        AdvancedCalculatorFragment.secondUnitIndex = newIndexHolder;
        String holder;
        holder = owner.comparisonFromName.getText().toString();
        owner.comparisonFromName.setText(owner.comparisonToName.getText()
                .toString());
        owner.comparisonToName.setText(holder);

        ((RadioButton) owner.getChildViewAt(oldIndex1, owner.firstComparisonList).findViewById(R.id.radio_button_comparison)).setChecked(false);
        ((RadioButton) owner.getChildViewAt(AdvancedCalculatorFragment.firstUnitIndex, owner.firstComparisonList).findViewById(R.id.radio_button_comparison)).setChecked(true);

        ((RadioButton) owner.getChildViewAt(oldIndex2, owner.secondComparisonList).findViewById(R.id.radio_button_comparison)).setChecked(false);
        ((RadioButton) owner.getChildViewAt(AdvancedCalculatorFragment.secondUnitIndex, owner.secondComparisonList).findViewById(R.id.radio_button_comparison)).setChecked(true);

        // The conversion reads leftList at the new first index and rightList at the new second
        // index, so both lists must have rows at each index. For example, after 2 and 5 are
        // swapped, leftList entry 5 is the source.
        owner.formatAndShowResult(owner.comparisonResultText, owner.comparisonInput,
                ((MeasureEntry) leftList.get(AdvancedCalculatorFragment.firstUnitIndex)).unitIndex,
                ((MeasureEntry) rightList.get(AdvancedCalculatorFragment.secondUnitIndex)).unitIndex);
    }
}
