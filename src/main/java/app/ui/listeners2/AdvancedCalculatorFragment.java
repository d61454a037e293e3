/*
 * Turns FavoritesFragment into the home page. wire lets the parent set every listener, then
 * replaces those of the keypads, calculator keys, back and search buttons, shows key_equals and
 * fills the category grid. Tiles and the toolbar buttons end in onClickListenor, which routes by
 * view id and otherwise opens the category named by the tag. The unit search builds one UnitItem
 * per unit of every category from the units_ and symbols_ arrays. It then opens the chosen unit's
 * category at that unit.
 */
package app.ui.listeners2;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ListView;
import android.widget.SearchView;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.Currency_Converter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.adapters.UnitSearchAdapter;
import app.model.units.UnitItem;

/**
 * The home page (page 0 of the main screen): the category grid, the unit search across all
 * categories, and the converter of FavoritesFragment for the chosen category.
 */
public class AdvancedCalculatorFragment extends FavoritesFragment {

    /** Rows picked in the comparison lists of this page (from, to). */
    public static int firstUnitIndex;
    /**
     * Declaring these again hides FavoritesFragment's statics of the same names, so code reaching
     * them through this class gets separate values.
     */
    public static int secondUnitIndex;

    /**
     * The grid's categories: app.math.UnitConverter's convert methods without "convert". The
     * currency converter's tile goes after these in buildGrid.
     */
    public static final List<String> CATEGORIES = new ArrayList<String>(Arrays.asList(
            "Length", "Mass", "Temperature", "Area", "Volume", "Time", "Speed", "Pressure", "Energy", "Power",
            "Force", "Angle", "DataStorage", "DataTransferRate", "FuelConsumption", "CookingVolume", "Density",
            "Frequency", "Torque", "Velocity", "AngularVelocity", "Stress", "VolumeFlowRate", "MassFlowRate",
            "KinematicViscosity", "SurfaceTension", "Moment", "SpecificEnergy", "SpecificHeat", "HeatFlux",
            "HeatingValue", "Charge", "Capacitance", "Conductance", "Conductivity", "Resistivity",
            "ElectromagneticUnits", "DipoleMoment", "MagneticFlux", "MagneticFluxDensity", "MagneticInduction",
            "MagneticFieldStrength", "RadiationDose", "RadiationExposure", "Level", "MetricPrefix",
            "PrefixedMagnitude", "PerLength", "Typography", "PrintUnits", "Roughness", "Diffusivity", "GasAmount",
            "Concentration", "MassConcentration", "SerumConcentration", "Glucose", "Cholesterol", "Hemoglobin",
            "Albumin", "Calcium", "Creatinine", "Urea"));

    @Override
    public void wire(View root) {
        // super must run first. The parent sets listeners on the same ids, and each
        // setOnClickListener below replaces the parent's. key_delete, swap, copy, share and the
        // other buttons keep the parent's listeners.
        super.wire(root);
        for (int id : DIGIT_KEYS) {
            root.findViewById(id).setOnClickListener(new HomeDigitKeyListener(this));
        }
        for (int id : CALCULATOR_DIGITS) {
            root.findViewById(id).setOnClickListener(new HomeCalculatorDigitListener(this));
        }
        for (int id : CALCULATOR_OPERATORS) {
            root.findViewById(id).setOnClickListener(new HomeCalculatorOperatorListener(this));
        }
        root.findViewById(R.id.calculator_equals).setOnClickListener(new CalculateListener(this));
        root.findViewById(R.id.key_point).setOnClickListener(new DecimalPointClickListener(this));
        root.findViewById(R.id.key_sign).setOnClickListener(new NegateClickListener(this));
        root.findViewById(R.id.key_clear).setOnClickListener(new CalcClearClickListener(this));
        // The parent hides key_equals; the home page shows it again and gives it a listener.
        root.findViewById(R.id.key_equals).setVisibility(View.VISIBLE);
        root.findViewById(R.id.key_equals).setOnClickListener(new EqualsClickListener(this));
        root.findViewById(R.id.converter_back).setOnClickListener(new ToolbarButtonListener(this));
        root.findViewById(R.id.unit_search_button).setOnClickListener(new ToolbarButtonListener(this));
        buildGrid((GridLayout) root.findViewById(R.id.category_grid));
    }

    /** One tile per category, each handled by onClickListenor. */
    public void buildGrid(GridLayout grid) {
        for (String name : CATEGORIES) {
            Button tile = (Button) getLayoutInflater().inflate(R.layout.category_tile, grid, false);
            tile.setText(title(name));
            // The tag carries the category name that onClickListenor hands to openCategory; the
            // spaced title is only for display.
            tile.setTag(name);
            tile.setOnClickListener(new CategoryTileListener(this));
            grid.addView(tile);
        }
        Button currency = (Button) getLayoutInflater().inflate(R.layout.category_tile, grid, false);
        currency.setText(R.string.currency_converter);
        // The currency tile gets no tag. Its id is what onClickListenor checks before falling back
        // to the tag.
        currency.setId(R.id.currency_tile);
        currency.setOnClickListener(new CategoryTileListener(this));
        grid.addView(currency);
    }

    @Override
    public void showHome() {
        // Unlike the parent, this does not load saved pairs from the database. It hides the
        // favourites list and shows grid_layout instead.
        favouritesList.setVisibility(View.GONE);
        homeLayout.findViewById(R.id.grid_layout).setVisibility(View.VISIBLE);
        showFirstScreen();
    }

    /** The home page's buttons, told apart by view: back, unit search, or a category tile. */
    public void onClickListenor(View view) {
        if (view.getId() == R.id.converter_back) {
            closeScreen();
        } else if (view.getId() == R.id.unit_search_button) {
            showUnitSearch();
        } else if (view.getId() == R.id.currency_tile) {
            startActivity(new Intent(getActivity(), Currency_Converter.class));
        } else {
            // Any other view is taken as a category tile, opened with unit 0 on the from side and
            // unit 1 on the to side. The category's arrays must therefore hold at least two units.
            openCategory((String) view.getTag(), 0, 1);
        }
    }

    /** Searches the units of every category; a pick opens its category from that unit. */
    public void showUnitSearch() {
        final List<UnitItem> units = new ArrayList<UnitItem>();
        for (String name : CATEGORIES) {
            // The two arrays are read by the same index, so each category's symbols_ array must be
            // at least as long as its units_ array.
            String[] names = getResources().getStringArray(arrayRes("units_", name));
            String[] symbols = getResources().getStringArray(arrayRes("symbols_", name));
            for (int i = 0; i < names.length; i++) {
                UnitItem unit = new UnitItem();
                // Locale.US keeps the lower-casing independent of the device language, e.g.
                // "DataStorage" becomes "datastorage".
                unit.category = name.toLowerCase(Locale.US);
                unit.unitName = names[i];
                unit.unitSymbol = symbols[i];
                // group holds the spaced title, e.g. "Data Storage", which the click handler below
                // turns back into the category name.
                unit.group = title(name);
                units.add(unit);
            }
        }
        View content = getLayoutInflater().inflate(R.layout.unit_search_dialog, null);
        final UnitSearchAdapter adapter = new UnitSearchAdapter(getActivity(), new ArrayList<UnitItem>(units), units);
        ListView list = content.findViewById(R.id.unit_search_list);
        list.setAdapter(adapter);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(content).show();
        ((SearchView) content.findViewById(R.id.unit_search_query)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to the SearchView's own handling; filtering
                // happens only on text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke creates a fresh SearchFilter from the adapter and filters with
                // the whole current text.
                adapter.new SearchFilter().filter(newText);
                return false;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes displayedItems, the filtered rows, not the full units list.
                UnitItem unit = adapter.displayedItems.get(position);
                // title only inserts spaces, so removing them restores the name, e.g. "Magnetic
                // Flux Density" becomes "MagneticFluxDensity".
                String category = unit.group.replace(" ", "");
                // The unit is found again by name in its category's array; if two units share a
                // name, the first one wins.
                int index = Arrays.asList(getResources().getStringArray(arrayRes("units_", category))).indexOf(unit.unitName);
                dialog.dismiss();
                // The other side gets unit 1 when the pick is unit 0, and unit 0 otherwise, so
                // both sides never start on the same unit.
                openCategory(category, index, index == 0 ? 1 : 0);
            }
        });
    }
}
