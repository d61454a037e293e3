/*
 * Holds all state of the converter page in public fields that this package's listener classes read
 * and write directly. onCreateView finds the views, opens the preferences and favourites database,
 * then calls wire and showHome, which subclasses override. openCategory loads a category's units
 * into unitItemsBackup and resets the input. Digits build inputBuffer, and updateResultDisplay
 * parses it into currentValue and converts it through the UnitConverter method named after the
 * category. The simple calculator shares inputBuffer with the converter keypad, and closeScreen
 * carries it back to the converter.
 */
package app.ui.listeners2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.adapters.ComparisonAdapter;
import app.adapters.ComparisonSelectAdapter;
import app.adapters.FavoritesAdapter;
import app.adapters.UnitListAdapter;
import app.math.UnitConverter;
import app.model.records.DimensionRecord;
import app.model.units.UnitDetail;
import app.util.AppUtils;
import currency.database.FavouritesDatabase;

/**
 * The unit converter screen (page 5 of the main screen): the saved unit pairs, and for the chosen
 * category the keypad conversion, swap, copy, share, listing, comparison and simple calculator.
 * The home page (AdvancedCalculatorFragment) is the same screen with the category grid in place of
 * the saved pairs.
 */
public class FavoritesFragment extends Fragment {

    /** Rows picked in the comparison lists of this page (from, to). */
    public static int firstUnitIndex;
    public static int secondUnitIndex;

    /**
     * These layers are shown and hidden as a group by showFirstScreen and showCalculate, so only
     * one screen appears at a time.
     */
    public View homeLayout, converterBar, calculateScreen, comparisonLayout, listingLayout, simpleCalculatorLayout, calculateLayout, comparisonToggle;
    public ListView firstComparisonList, secondComparisonList, favouritesList, unitList;
    public TextView comparisonFromName, comparisonToName, comparisonResultText, inputText, inputTwoText;
    public TextView unitOneName, unitTwoName, unitOneSymbol, unitTwoSymbol, searchTextView, calculatorDisplay, categoryTitle;
    public EditText comparisonInput;
    public TextWatcher comparisonWatcher;
    public SearchView unitListSearchView;

    /**
     * One UnitDetail per unit of the open category, rebuilt by openCategory. Each entry's
     * unitIndex equals its position, so a lookup through unitIndex lands on the same row.
     */
    public List<UnitDetail> unitItemsBackup = new ArrayList<UnitDetail>();
    public UnitListAdapter unitAdapter;
    public ComparisonAdapter firstComparisonAdapter;
    public ComparisonSelectAdapter secondComparisonAdapter;
    public List<DimensionRecord> favouriteItems = new ArrayList<DimensionRecord>();
    public FavoritesAdapter favouritesAdapter;
    /**
     * onCreateView creates this as FavouritesDatabase, and the casts to that type below depend on
     * it.
     */
    public SQLiteOpenHelper favouritesDb;
    public SharedPreferences prefs;

    /** The open category: a convert method of app.math.UnitConverter without its "convert" prefix. */
    public String category;
    /**
     * Ids of the category's units_ and symbols_ string arrays, found by name in arrayRes;
     * getIdentifier gives 0 when no such array exists.
     */
    public int symbolArrayRes, nameArrayRes;
    /**
     * Positions in the category's arrays for the left (from) and right (to) side of the converter.
     */
    public int fromUnitIndex, toUnitIndex;
    public double currentValue;
    /**
     * The typed number as text. The converter keypad and the simple calculator both use it, and
     * empty means nothing typed.
     */
    public String inputBuffer = "";
    /**
     * The action bar title that closeScreen puts back when the simple calculator is left.
     */
    public String savedTitle;
    /** Simple calculator: the first operand and the pending operator ('\0' for none). */
    public double calculatorOperand;
    public char calculatorOperator;
    /** Simple calculator: the display shows a result, which the next digit replaces. */
    public boolean calculatorResultShown;

    public final UnitConverter converter = new UnitConverter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view must be found before wire runs, because wire attaches listeners to them.
        // showHome needs the preferences and database opened here.
        View root = inflater.inflate(R.layout.fragment_converter, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        favouritesDb = new FavouritesDatabase(getActivity());
        homeLayout = root.findViewById(R.id.home_layout);
        converterBar = root.findViewById(R.id.converter_bar);
        calculateScreen = root.findViewById(R.id.calculate_screen);
        calculateLayout = root.findViewById(R.id.calculate_layout);
        simpleCalculatorLayout = root.findViewById(R.id.simple_calculator_layout);
        listingLayout = root.findViewById(R.id.listing_layout);
        comparisonLayout = root.findViewById(R.id.comparison_layout);
        comparisonToggle = root.findViewById(R.id.comparison_toggle);
        firstComparisonList = root.findViewById(R.id.first_comparison_list);
        secondComparisonList = root.findViewById(R.id.second_comparison_list);
        favouritesList = root.findViewById(R.id.favourites_list);
        unitList = root.findViewById(R.id.unit_list);
        comparisonFromName = root.findViewById(R.id.comparison_from_name);
        comparisonToName = root.findViewById(R.id.comparison_to_name);
        comparisonResultText = root.findViewById(R.id.comparison_result);
        comparisonInput = root.findViewById(R.id.comparison_input);
        inputText = root.findViewById(R.id.input_text);
        inputTwoText = root.findViewById(R.id.input_two_text);
        unitOneName = root.findViewById(R.id.unit_one_name);
        unitTwoName = root.findViewById(R.id.unit_two_name);
        unitOneSymbol = root.findViewById(R.id.unit_one_symbol);
        unitTwoSymbol = root.findViewById(R.id.unit_two_symbol);
        calculatorDisplay = root.findViewById(R.id.calculator_display);
        categoryTitle = root.findViewById(R.id.category_title);
        unitListSearchView = root.findViewById(R.id.unit_list_search);
        // The SearchView's inner text field is found by the platform id name search_src_text in
        // the android package.
        searchTextView = unitListSearchView.findViewById(getResources().getIdentifier("search_src_text", "id", "android"));
        wire(root);
        showHome();
        return root;
    }

    /** Sets the listeners of this page's buttons; the home page uses its own for some. */
    public void wire(View root) {
        for (int id : DIGIT_KEYS) {
            root.findViewById(id).setOnClickListener(new ListenerNumberClickListener(this));
        }
        for (int id : CALCULATOR_DIGITS) {
            root.findViewById(id).setOnClickListener(new CalculatorDigitListener(this));
        }
        for (int id : CALCULATOR_OPERATORS) {
            root.findViewById(id).setOnClickListener(new CalculatorOperatorListener(this));
        }
        root.findViewById(R.id.calculator_equals).setOnClickListener(new SimpleCalculateListener(this));
        root.findViewById(R.id.key_point).setOnClickListener(new SimpleDecimalPointListener(this));
        root.findViewById(R.id.key_sign).setOnClickListener(new SimpleSignToggleListener(this));
        root.findViewById(R.id.key_delete).setOnClickListener(new DeleteKeyListener(this));
        root.findViewById(R.id.key_clear).setOnClickListener(new ClearButtonListener(this));
        // Hidden on this page; AdvancedCalculatorFragment.wire shows it again and sets its
        // listener.
        root.findViewById(R.id.key_equals).setVisibility(View.GONE);
        root.findViewById(R.id.swap_button).setOnClickListener(new ConverterSwapListener(this));
        root.findViewById(R.id.copy_button).setOnClickListener(new CopyResultClickListener(this));
        root.findViewById(R.id.share_button).setOnClickListener(new ShareClickListener(this));
        root.findViewById(R.id.listing_button).setOnClickListener(new SearchSetupClickListener(this));
        root.findViewById(R.id.comparison_button).setOnClickListener(new ComparisonModeClickListener(this));
        root.findViewById(R.id.calculator_button).setOnClickListener(new ShowCalculatorClickListener(this));
        favouritesList.setOnItemLongClickListener(new UnitItemLongClickListener(this));
        favouritesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DimensionRecord favourite = favouriteItems.get(position);
                // The saved label is the spaced title, so removing spaces gives back the category
                // name used for resource and method lookups.
                openCategory(favourite.label.replace(" ", ""), favourite.fromIndex, favourite.toIndex);
            }
        });
        // One listener serves both unit names. The clicked view decides which side the dialog's
        // choice replaces, and the other side keeps its index.
        View.OnClickListener pick = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                new AlertDialog.Builder(getActivity()).setItems(getResources().getStringArray(nameArrayRes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reopening rebuilds the units and clears the typed input; e.g. picking
                        // row 3 from unitTwoName opens (fromUnitIndex, 3).
                        openCategory(category, view == unitOneName ? which : fromUnitIndex, view == unitTwoName ? which : toUnitIndex);
                    }
                }).show();
            }
        };
        unitOneName.setOnClickListener(pick);
        unitTwoName.setOnClickListener(pick);
        root.findViewById(R.id.converter_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeScreen();
            }
        });
    }

    /** Coming back to the page shows the pairs saved meanwhile. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Refreshes only when the first screen is showing, so an open converter is not thrown back
        // home.
        if (!hidden && homeLayout.getVisibility() == View.VISIBLE) {
            showHome();
        }
    }

    /** The page's first screen: here the saved unit pairs. */
    public void showHome() {
        // Every call reads all saved pairs from the database again and replaces the adapter.
        favouriteItems = ((FavouritesDatabase) favouritesDb).getAllFavourites();
        favouritesAdapter = new FavoritesAdapter(getActivity(), favouriteItems);
        favouritesList.setAdapter(favouritesAdapter);
        showFirstScreen();
    }

    public void showFirstScreen() {
        homeLayout.setVisibility(View.VISIBLE);
        converterBar.setVisibility(View.GONE);
        calculateScreen.setVisibility(View.GONE);
        listingLayout.setVisibility(View.GONE);
        comparisonLayout.setVisibility(View.GONE);
        // With calculateScreen now GONE, the star update hides the menu item.
        updateFavouriteIcon();
    }

    /** Opens the converter for a category with the given from and to units, input cleared. */
    public void openCategory(String name, int from, int to) {
        category = name;
        // Resource names use the lower-cased category, e.g. "DataStorage" looks up
        // units_datastorage and symbols_datastorage.
        nameArrayRes = arrayRes("units_", name);
        symbolArrayRes = arrayRes("symbols_", name);
        String[] names = getResources().getStringArray(nameArrayRes);
        String[] symbols = getResources().getStringArray(symbolArrayRes);
        unitItemsBackup = new ArrayList<UnitDetail>();
        for (int i = 0; i < names.length; i++) {
            UnitDetail unit = new UnitDetail();
            unit.name = names[i];
            unit.symbol = symbols[i];
            unit.unitIndex = i;
            unitItemsBackup.add(unit);
        }
        // from and to must be valid positions in the arrays, or names[from] and names[to] throw
        // below.
        fromUnitIndex = from;
        toUnitIndex = to;
        categoryTitle.setText(title(name));
        unitOneName.setText(capitalized(names[from]));
        unitTwoName.setText(capitalized(names[to]));
        unitOneSymbol.setText(symbols[from]);
        unitTwoSymbol.setText(symbols[to]);
        homeLayout.setVisibility(View.GONE);
        converterBar.setVisibility(View.VISIBLE);
        // The category and indices are set before showCalculate, whose star update looks up the
        // new pair; clearInput then empties the input and the result.
        showCalculate();
        clearInput();
    }

    public static String capitalized(String name) {
        // Upper-cases the first character with the default locale; an empty name throws
        // StringIndexOutOfBoundsException.
        return name.substring(0, 1).toUpperCase() + name.substring(1);
    }

    /** The string-array of a category's unit names ("units_") or symbols ("symbols_"). */
    public int arrayRes(String kind, String name) {
        // Locale.US keeps the lower-casing independent of the device language; an unknown name
        // yields 0.
        return getResources().getIdentifier(kind + name.toLowerCase(Locale.US), "array", getActivity().getPackageName());
    }

    /** "MagneticFluxDensity" → "Magnetic Flux Density". */
    public static String title(String name) {
        // A space goes only between a lower-case letter and a following capital, so a run of
        // capitals stays together.
        return name.replaceAll("(?<=[a-z])(?=[A-Z])", " ");
    }

    /** Back from the open overlay to the converter, or from the converter to the first screen. */
    public boolean closeScreen() {
        // Returns false only when the first screen already shows; true means a layer was closed.
        if (homeLayout.getVisibility() == View.VISIBLE) {
            return false;
        }
        // Leaving the simple calculator copies its inputBuffer into the converter input and
        // converts it, so a calculated result carries over.
        if (simpleCalculatorLayout.getVisibility() == View.VISIBLE) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(savedTitle);
            inputText.setText(inputBuffer);
            updateResultDisplay();
        }
        // From the converter's main layer go home; from any other layer go back to the converter.
        if (calculateScreen.getVisibility() == View.VISIBLE && calculateLayout.getVisibility() == View.VISIBLE) {
            showHome();
        } else {
            showCalculate();
        }
        return true;
    }

    public void showCalculate() {
        calculateScreen.setVisibility(View.VISIBLE);
        calculateLayout.setVisibility(View.VISIBLE);
        simpleCalculatorLayout.setVisibility(View.GONE);
        listingLayout.setVisibility(View.GONE);
        comparisonLayout.setVisibility(View.GONE);
        updateFavouriteIcon();
    }

    public void onClickListenerNumber(View view) {
        // At most 15 characters are kept, not counting "-" and ".". A lone "0" is replaced instead
        // of extended, so "0" followed by "5" gives "5".
        if (inputBuffer.replace("-", "").replace(".", "").length() < 15) {
            inputBuffer = inputBuffer.equals("0") ? ((TextView) view).getText().toString() : inputBuffer + ((TextView) view).getText();
        }
        // The display and result refresh even when the cap refused the key.
        inputText.setText(inputBuffer);
        updateResultDisplay();
    }

    public void deleteLastDigit() {
        if (inputBuffer.length() > 0) {
            // Deleting from "-5" leaves "-", which updateResultDisplay treats as no number.
            inputBuffer = inputBuffer.substring(0, inputBuffer.length() - 1);
        }
        inputText.setText(inputBuffer);
        updateResultDisplay();
    }

    public void clearInput() {
        inputBuffer = "";
        inputText.setText(inputBuffer);
        updateResultDisplay();
    }

    /** Converts the typed value; empty input (or just "-" / ".") shows no result. */
    public void updateResultDisplay() {
        try {
            // When parsing fails, currentValue keeps its previous value and only the result field
            // is cleared.
            currentValue = Double.parseDouble(inputBuffer);
        } catch (NumberFormatException e) {
            inputTwoText.setText("");
            return;
        }
        inputTwoText.setText(AppUtils.formatNumber(prefs, convertValue(fromUnitIndex, toUnitIndex, currentValue)));
    }

    /** The open category's conversion by app.math.UnitConverter (convert + category). */
    public double convertValue(int from, int to, double value) {
        try {
            // The method is looked up by name on every call, e.g. category "Length" calls
            // convertLength(from, to, value). A category without such a method ends in
            // IllegalStateException.
            return (Double) UnitConverter.class.getMethod("convert" + category, int.class, int.class, double.class)
                    .invoke(converter, from, to, value);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so the conversion's own runtime exception reaches the
            // caller.
            throw (RuntimeException) e.getCause();
        }
    }

    /** Fills every unit of the category with the input converted to it, for the listing. */
    public void calculateConversion() {
        List<UnitDetail> rows = new ArrayList<UnitDetail>();
        // The UnitDetail objects of unitItemsBackup are written in place, so the listing rows and
        // the backup list share their result fields.
        for (UnitDetail unit : unitItemsBackup) {
            // Empty input lists what one unit is in each of the others.
            unit.result = String.valueOf(convertValue(fromUnitIndex, unit.unitIndex, inputBuffer.isEmpty() ? 1 : currentValue));
            rows.add(unit);
        }
        unitAdapter = new UnitListAdapter(getActivity(), rows, false);
        unitList.setAdapter(unitAdapter);
    }

    /** Comparison result: the comparison input converted from one unit to the other. */
    public void formatAndShowResult(TextView result, EditText input, int from, int to) {
        try {
            result.setText(AppUtils.formatNumber(prefs, convertValue(from, to, Double.parseDouble(input.getText().toString()))));
        } catch (NumberFormatException e) {
            // Empty or unparseable comparison input clears the result instead of raising an error.
            result.setText("");
        }
    }

    /** The row view at a position: the shown child when visible, else one made by the adapter. */
    public View getChildViewAt(int position, ListView list) {
        int first = list.getFirstVisiblePosition();
        // ListView keeps views only for visible rows. With first visible row 10 and 5 children,
        // rows 10 to 14 are shown, so position 12 is child 2 and position 20 is built fresh by the
        // adapter, detached from the list.
        if (position < first || position > first + list.getChildCount() - 1) {
            return list.getAdapter().getView(position, null, list);
        }
        return list.getChildAt(position - first);
    }

    public void onClickLisenerForNumberOfSimpleCalculator(View view) {
        // A digit after a shown result starts a new number instead of extending the result.
        inputBuffer = calculatorResultShown ? "" : inputBuffer;
        calculatorResultShown = false;
        if (inputBuffer.contains(".") && view.getId() == R.id.calculator_point) {
            return;
        }
        // Empty input followed by the point key gives "0."; every other key's text is simply
        // appended.
        inputBuffer = (inputBuffer.isEmpty() && view.getId() == R.id.calculator_point ? "0" : inputBuffer) + ((TextView) view).getText();
        calculatorDisplay.setText(inputBuffer);
    }

    public void onClickLisenerForOprationOfSimpleCalculator(View view) {
        if (!inputBuffer.isEmpty()) {
            // Operators chain: with 2 + pending and "3" typed, pressing × first computes 5, which
            // then becomes the operand for ×.
            clicktocalculateSimplecalculatoresult(view);
        }
        // Whatever the buffer holds, typed or just calculated, becomes the first operand. With an
        // empty buffer the operand stays, so two operator keys in a row only change the operator.
        if (!inputBuffer.isEmpty()) {
            calculatorOperand = Double.parseDouble(inputBuffer);
            inputBuffer = "";
        }
        // The key's first character must match a symbol in the switch below: "+", "−" or "×", and
        // anything else divides.
        calculatorOperator = ((TextView) view).getText().charAt(0);
    }

    public void clicktocalculateSimplecalculatoresult(View view) {
        // Nothing happens without both a typed second number and a pending operator.
        if (inputBuffer.isEmpty() || calculatorOperator == '\0') {
            return;
        }
        double value = Double.parseDouble(inputBuffer);
        switch (calculatorOperator) {
            case '+': value = calculatorOperand + value; break;
            // These are the Unicode minus and multiplication signs, not the ASCII "-" and "x".
            case '−': value = calculatorOperand - value; break;
            case '×': value = calculatorOperand * value; break;
            default: value = calculatorOperand / value;
        }
        // Clearing the operator and flagging the result lets the next digit start fresh, while an
        // operator key can still chain on the result.
        calculatorOperator = '\0';
        calculatorResultShown = true;
        // A division by zero shows Infinity or NaN and leaves no operand.
        inputBuffer = Double.isInfinite(value) || Double.isNaN(value) ? "" : BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
        // E.g. 2.5 × 2 = 5.0 is kept and shown as "5". A non-finite value is shown by its own
        // double text.
        calculatorDisplay.setText(inputBuffer.isEmpty() ? String.valueOf(value) : inputBuffer);
    }

    /** Shares the conversion as text, like the copy button's. */
    public static void onShareClicked(FavoritesFragment fragment, View view) {
        // The text reads input, unit one, result and unit two, e.g. "2   Foot  = 24   Inch"; the
        // chooser gets no title.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                fragment.inputText.getText() + "   " + fragment.unitOneName.getText() + "  = " + fragment.inputTwoText.getText() + "   " + fragment.unitTwoName.getText());
        fragment.startActivity(Intent.createChooser(intent, null));
    }

    /** The menu star: shown on the converter, filled when the open pair is saved. */
    public void updateFavouriteIcon() {
        // Returns early until the activity's menu and this page's views exist, and while the
        // fragment is not visible.
        if (MainScreenActivity.menu == null || calculateScreen == null || !isVisible()) {
            return;
        }
        MenuItem star = MainScreenActivity.menu.findItem(R.id.action_favorite);
        // The star shows only on the converter's main layer and stays hidden on the first screen
        // and the other layers.
        star.setVisible(calculateScreen.getVisibility() == View.VISIBLE && calculateLayout.getVisibility() == View.VISIBLE);
        star.setIcon(savedFavourite() != -1 ? R.drawable.star_on : R.drawable.star_off);
    }

    public int savedFavourite() {
        // Returns the database id of the saved pair with this title and these indices, or -1 for
        // none; with no category open it is -1 without a query.
        return category == null ? -1 : ((FavouritesDatabase) favouritesDb).findFavourite(title(category), fromUnitIndex, toUnitIndex);
    }

    /** The menu star's action: saves the open pair, or removes it when saved. */
    public void toggleFavourite() {
        int id = savedFavourite();
        // Adds the pair when nothing is saved, otherwise deletes that row by _id. The pair is
        // stored under its spaced title, which favourite clicks turn back into the category name.
        if (id == -1) {
            ((FavouritesDatabase) favouritesDb).addFavourite(title(category), nameArrayRes, fromUnitIndex, toUnitIndex, 0);
        } else {
            favouritesDb.getWritableDatabase().delete(FavouritesDatabase.FAVOURITES_TABLE, "_id=?", new String[]{String.valueOf(id)});
        }
        // The star is re-read from the database, so it reflects the add or delete just made.
        updateFavouriteIcon();
    }

    /**
     * Each entry's key text is what onClickListenerNumber appends; wire treats every entry alike.
     */
    public static final int[] DIGIT_KEYS = {R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4,
            R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9};
    /**
     * calculator_point is included here, so the number handler must tell it apart by id.
     */
    public static final int[] CALCULATOR_DIGITS = {R.id.calculator_0, R.id.calculator_1, R.id.calculator_2, R.id.calculator_3,
            R.id.calculator_4, R.id.calculator_5, R.id.calculator_6, R.id.calculator_7, R.id.calculator_8, R.id.calculator_9,
            R.id.calculator_point};
    /**
     * Four operator keys; the first character of each key's text becomes calculatorOperator.
     */
    public static final int[] CALCULATOR_OPERATORS = {R.id.calculator_plus, R.id.calculator_minus, R.id.calculator_times,
            R.id.calculator_divide};
}
