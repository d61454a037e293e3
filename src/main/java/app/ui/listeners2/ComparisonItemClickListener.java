package app.ui.listeners2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;

import com.welmevan.unit.converter.calculator.R;

import java.util.ArrayList;

import app.model.records.MeasureEntry;

/**
 * Selects the source unit in the first comparison list.
 */
public class ComparisonItemClickListener implements AdapterView.OnItemClickListener {
    public final AdvancedCalculatorFragment owner;
    public final ArrayList items;
    public final ArrayList otherItems;

    public ComparisonItemClickListener(final AdvancedCalculatorFragment owner, final ArrayList items, final ArrayList otherItems) {
        this.owner = owner;
        this.items = items;
        this.otherItems = otherItems;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        // The old radio button is found through firstUnitIndex, so that lookup must run before
        // the index is overwritten below, and before the tapped row is checked, which may be the
        // same row. Each row must contain radio_button_comparison.
        this.owner.comparisonFromName.setText(((MeasureEntry) this.items.get(position)).label);
        ((RadioButton)this.owner.getChildViewAt(AdvancedCalculatorFragment.firstUnitIndex, this.owner.firstComparisonList).findViewById(R.id.radio_button_comparison)).setChecked(false);
        ((RadioButton)view.findViewById(R.id.radio_button_comparison)).setChecked(true);
        AdvancedCalculatorFragment.firstUnitIndex = position;
        // Recomputes using the new source entry and the unchanged target index.
        this.owner.formatAndShowResult(this.owner.comparisonResultText, this.owner.comparisonInput, ((MeasureEntry) this.items.get(position)).unitIndex, ((MeasureEntry) this.otherItems.get(AdvancedCalculatorFragment.secondUnitIndex)).unitIndex);
    }
}
