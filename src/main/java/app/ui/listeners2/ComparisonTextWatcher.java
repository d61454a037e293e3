/*
 * Recomputes the comparison result as the input text changes. The two units come from the static
 * firstUnitIndex and secondUnitIndex fields of CalculatorFragment. Only onTextChanged does any
 * work; the before and after hooks are empty.
 */
package app.ui.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

import app.model.records.MeasureEntry;

import java.util.ArrayList;

public class ComparisonTextWatcher implements TextWatcher {

    public final CalculatorFragment comparison;

    /**
     * These are raw lists of MeasureEntry items, cast when read. The static indexes must stay
     * below each list's size, or get throws.
     */
    public final ArrayList firstUnits;
    public final ArrayList secondUnits;

    public ComparisonTextWatcher(CalculatorFragment comparison, ArrayList firstUnits, ArrayList secondUnits) {
        this.comparison = comparison;
        this.firstUnits = firstUnits;
        this.secondUnits = secondUnits;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // An empty field skips the update, so clearing the input leaves the last shown result text
        // in place.
        if (!comparison.comparisonInput.getText().toString().isEmpty()) {
// the edit text is not empty
            comparison.formatAndShowResult(comparison.comparisonResultText,
                    comparison.comparisonInput,
                    ((MeasureEntry) firstUnits.get(CalculatorFragment.firstUnitIndex)).unitIndex,
                    ((MeasureEntry) secondUnits.get(CalculatorFragment.secondUnitIndex)).unitIndex);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
