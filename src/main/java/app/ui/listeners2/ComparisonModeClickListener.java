package app.ui.listeners2;

import android.view.View;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;

import java.util.ArrayList;

import app.adapters.ComparisonAdapter;
import app.adapters.ComparisonSelectAdapter;
import app.model.units.UnitDetail;
import app.model.records.MeasureEntry;

/**
 * Switches the favorites screen into two-list unit comparison and wires its listeners.
 */
public class ComparisonModeClickListener implements View.OnClickListener {
    public final FavoritesFragment owner;

    public ComparisonModeClickListener(final FavoritesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        // menu is a static field on MainScreenActivity, so the options menu must already exist
        // here.
        MainScreenActivity.menu.findItem(R.id.action_favorite).setVisible(false);
        // The first unit starts as source and the second as target, so unitItemsBackup needs at
        // least two entries or get(1) throws.
        FavoritesFragment.firstUnitIndex = 0;
        FavoritesFragment.secondUnitIndex = 1;
        AdvancedCalculatorFragment.firstUnitIndex = 0;
        AdvancedCalculatorFragment.secondUnitIndex = 1;
        this.owner.calculateScreen.setVisibility(View.GONE);
        // The previous opening's watcher holds that category's lists: only the new one listens.
        this.owner.comparisonInput.removeTextChangedListener(this.owner.comparisonWatcher);
        this.owner.comparisonLayout.setVisibility(View.VISIBLE);
        final ArrayList<MeasureEntry> itemList = new ArrayList<MeasureEntry>();
        final ArrayList<MeasureEntry> itemList2 = new ArrayList<MeasureEntry>();
        for (final UnitDetail unitDetail : this.owner.unitItemsBackup) {
            final MeasureEntry item = new MeasureEntry();
            // The same entry object goes into both lists, so changing an entry's fields shows up
            // in both.
            item.unitIndex = unitDetail.unitIndex;
            item.label = unitDetail.name;
            itemList.add(item);
            itemList2.add(item);
        }
        this.owner.firstComparisonAdapter = new ComparisonAdapter(this.owner.getActivity(), itemList, Boolean.valueOf(false));
        this.owner.firstComparisonList.setAdapter(this.owner.firstComparisonAdapter);
        this.owner.secondComparisonAdapter = new ComparisonSelectAdapter(this.owner.getActivity(), itemList2, Boolean.valueOf(false));
        this.owner.secondComparisonList.setAdapter(this.owner.secondComparisonAdapter);
        this.owner.comparisonFromName.setText(this.owner.unitItemsBackup.get(FavoritesFragment.firstUnitIndex).name);
        this.owner.comparisonToName.setText(this.owner.unitItemsBackup.get(FavoritesFragment.secondUnitIndex).name);
        // Shows an initial result before the watcher is attached; the listeners below all share
        // these two lists.
        this.owner.formatAndShowResult(this.owner.comparisonResultText, this.owner.comparisonInput, itemList.get(FavoritesFragment.firstUnitIndex).unitIndex, itemList2.get(FavoritesFragment.secondUnitIndex).unitIndex);
        // The home page keeps its picks in its own indexes, which its listeners use.
        if (this.owner instanceof AdvancedCalculatorFragment) {
            final AdvancedCalculatorFragment home = (AdvancedCalculatorFragment) this.owner;
            home.comparisonInput.addTextChangedListener(home.comparisonWatcher = new HomeComparisonTextWatcher(home, itemList, itemList2));
            home.firstComparisonList.setOnItemClickListener(new ComparisonItemClickListener(home, itemList, itemList2));
            home.secondComparisonList.setOnItemClickListener(new UnitSpinnerItemClickListener(home, itemList2, itemList));
            home.comparisonToggle.setOnClickListener(new SwapUnitsListener(home, itemList2, itemList));
            return;
        }
        this.owner.comparisonInput.addTextChangedListener(this.owner.comparisonWatcher = new ConversionTextWatcher(this.owner, itemList, itemList2));
        this.owner.firstComparisonList.setOnItemClickListener(new SimpleFirstUnitSelectListener(this.owner, itemList, itemList2));
        this.owner.secondComparisonList.setOnItemClickListener(new SimpleSecondUnitSelectListener(this.owner, itemList2, itemList));
        this.owner.comparisonToggle.setOnClickListener(new SimpleSwapListener(this.owner, itemList, itemList2));
    }
}
