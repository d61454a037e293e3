/*
 * Text watcher for the comparison input: on each change it reads the unit index of the entry
 * chosen on each side and asks the fragment to format and show the converted value. Only
 * onTextChanged does work; the other two callbacks are empty.
 */
package app.ui.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import app.model.records.MeasureEntry;

/**
 * Recomputes the comparison result on every edit of the comparison input.
 */
public class HomeComparisonTextWatcher implements TextWatcher {
    public final AdvancedCalculatorFragment owner;
    /**
     * Raw lists read as MeasureEntry: items is indexed by firstUnitIndex and otherItems by
     * secondUnitIndex, so each index must stay inside its own list.
     */
    public final ArrayList items;
    public final ArrayList otherItems;

    public HomeComparisonTextWatcher(final AdvancedCalculatorFragment owner, final ArrayList items, final ArrayList otherItems) {
        this.owner = owner;
        this.items = items;
        this.otherItems = otherItems;
    }

    @Override
    public void beforeTextChanged(final CharSequence sequence, final int start, final int count, final int after) {
    }

    @Override
    public void afterTextChanged(final Editable editable) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        // Any Exception, such as an index past the end of a list or a failed cast, is printed and
        // dropped, leaving the shown result as it was.
        try {
            // Empty input skips the update and leaves the previous result shown. The indices are
            // static fields shared with ComparisonItemClickListener.
            if (!this.owner.comparisonInput.getText().toString().isEmpty()) {
                this.owner.formatAndShowResult(this.owner.comparisonResultText, this.owner.comparisonInput, ((MeasureEntry) this.items.get(AdvancedCalculatorFragment.firstUnitIndex)).unitIndex, ((MeasureEntry) this.otherItems.get(AdvancedCalculatorFragment.secondUnitIndex)).unitIndex);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
