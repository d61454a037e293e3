/*
 * Recomputes the owning fragment's comparison result as the user types, converting between the
 * unit rows currently selected in two lists. Both lists hold MeasureEntry items and are read at
 * the fragment's static selected indices, so those indices must stay within range for both lists.
 */
package app.ui.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

import app.model.records.MeasureEntry;

import java.util.ArrayList;

public class ConversionTextWatcher implements TextWatcher {
    public final ArrayList rightList;
    public final ArrayList leftList;
    public final FavoritesFragment owner;

    /**
     * leftList supplies the source unit and rightList the target unit for each conversion.
     */
    public ConversionTextWatcher(FavoritesFragment ff, ArrayList leftList, ArrayList rightList) {
        this.owner = ff;
        this.rightList = rightList;
        this.leftList = leftList;
    }

    @Override
    public void afterTextChanged(Editable arg0) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Skips empty input, so clearing the field leaves the last result shown. The static
        // indices in FavoritesFragment are the selected rows.
        if (!owner.comparisonInput.getText().toString().isEmpty())
            owner.formatAndShowResult(owner.comparisonResultText, owner.comparisonInput,
                    ((MeasureEntry) leftList.get(FavoritesFragment.firstUnitIndex)).unitIndex,
                    ((MeasureEntry) rightList.get(FavoritesFragment.secondUnitIndex)).unitIndex);
    }
}
