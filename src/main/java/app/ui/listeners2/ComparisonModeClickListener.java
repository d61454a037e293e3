/*
 * Switches the owner fragment into its two-list comparison view and rebuilds that view from the
 * units in unitItemsBackup. A click hides the favourite menu item, resets the static selection
 * indexes of both fragment classes to rows 0 and 1, builds two MeasureEntry lists, installs their
 * adapters and labels, and shows a first result. It then attaches a fresh text watcher and fresh
 * list and toggle listeners: an AdvancedCalculatorFragment owner gets its home-page set, and any
 * other owner gets the simple set. unitItemsBackup needs at least two units, since rows 0 and 1
 * are read.
 */
package app.ui.listeners2;

import android.view.View;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;

import java.util.ArrayList;

import app.adapters.ComparisonAdapter;
import app.adapters.ComparisonSelectAdapter;
import app.model.units.UnitDetail;
import app.model.records.MeasureEntry;

public class ComparisonModeClickListener implements View.OnClickListener {
    public final FavoritesFragment owner;

    public ComparisonModeClickListener(final FavoritesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        MainScreenActivity.menu.findItem(R.id.action_favorite).setVisible(false);
        // The indexes of both classes are static, so they are reset together; the rows set here
        // are the ones read back below for the labels and the first result.
        FavoritesFragment.firstUnitIndex = 0;
        FavoritesFragment.secondUnitIndex = 1;
        AdvancedCalculatorFragment.firstUnitIndex = 0;
        AdvancedCalculatorFragment.secondUnitIndex = 1;
        this.owner.calculateScreen.setVisibility(View.GONE);
        // The previous opening's watcher holds that category's lists: only the new one listens.
        this.owner.comparisonInput.removeTextChangedListener(this.owner.comparisonWatcher);
        this.owner.comparisonLayout.setVisibility(View.VISIBLE);
        final ArrayList<MeasureEntry> firstUnits = new ArrayList<MeasureEntry>();
        final ArrayList<MeasureEntry> secondUnits = new ArrayList<MeasureEntry>();
        for (final UnitDetail unitDetail : this.owner.unitItemsBackup) {
            final MeasureEntry item = new MeasureEntry();
            item.unitIndex = unitDetail.unitIndex;
            item.label = unitDetail.name;
            firstUnits.add(item);
            // The same entry object goes into both lists, so the two lists share their
            // MeasureEntry instances rather than holding copies.
            secondUnits.add(item);
        }
        this.owner.firstComparisonAdapter = new ComparisonAdapter(this.owner.getActivity(), firstUnits, Boolean.valueOf(false));
        this.owner.firstComparisonList.setAdapter(this.owner.firstComparisonAdapter);
        this.owner.secondComparisonAdapter = new ComparisonSelectAdapter(this.owner.getActivity(), secondUnits, Boolean.valueOf(false));
        this.owner.secondComparisonList.setAdapter(this.owner.secondComparisonAdapter);
        this.owner.comparisonFromName.setText(this.owner.unitItemsBackup.get(FavoritesFragment.firstUnitIndex).name);
        this.owner.comparisonToName.setText(this.owner.unitItemsBackup.get(FavoritesFragment.secondUnitIndex).name);
        // With indexes 0 and 1 this converts from the first unit to the second, reading each
        // unitIndex from the freshly built lists.
        this.owner.formatAndShowResult(this.owner.comparisonResultText, this.owner.comparisonInput, firstUnits.get(FavoritesFragment.firstUnitIndex).unitIndex, secondUnits.get(FavoritesFragment.secondUnitIndex).unitIndex);
        // The home page keeps its picks in its own indexes, which its listeners use.
        if (this.owner instanceof AdvancedCalculatorFragment) {
            final AdvancedCalculatorFragment home = (AdvancedCalculatorFragment) this.owner;
            home.comparisonInput.addTextChangedListener(home.comparisonWatcher = new HomeComparisonTextWatcher(home, firstUnits, secondUnits));
            home.firstComparisonList.setOnItemClickListener(new ComparisonItemClickListener(home, firstUnits, secondUnits));
            // The second list and the toggle get the lists in swapped order, second list first;
            // the simple toggle below gets them in the original order.
            home.secondComparisonList.setOnItemClickListener(new UnitSpinnerItemClickListener(home, secondUnits, firstUnits));
            home.comparisonToggle.setOnClickListener(new SwapUnitsListener(home, secondUnits, firstUnits));
            return;
        }
        this.owner.comparisonInput.addTextChangedListener(this.owner.comparisonWatcher = new ConversionTextWatcher(this.owner, firstUnits, secondUnits));
        this.owner.firstComparisonList.setOnItemClickListener(new SimpleFirstUnitSelectListener(this.owner, firstUnits, secondUnits));
        this.owner.secondComparisonList.setOnItemClickListener(new SimpleSecondUnitSelectListener(this.owner, secondUnits, firstUnits));
        this.owner.comparisonToggle.setOnClickListener(new SimpleSwapListener(this.owner, firstUnits, secondUnits));
    }
}
