/*
 * Robolectric tests that drive the home fragment through its views. A test opens a category by
 * tapping its grid tile and picking units from the dialogs, types on the keypad, and checks the
 * texts shown. Most expected values come from UnitConverter itself, so these tests check wiring
 * and formatting. conversionsMatchKnownValues instead pins the converter to fixed figures. The
 * helpers depend on order: open comes before type, and each list click idles the main looper so
 * posted updates land before the asserts.
 */
package app.ui.listeners2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SearchView;
import android.widget.TextView;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.math.UnitConverter;

/** The home page's converter as the main screen shows it (page 0), and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class ConverterTest {
    MainScreenActivity activity;
    AdvancedCalculatorFragment home;
    View root;

    @Before
    public void start() {
        // setupActivity takes the activity through create, start and resume, so the fragment's
        // view exists by the next line.
        activity = Robolectric.setupActivity(MainScreenActivity.class);
        // The first fragment must be the home AdvancedCalculatorFragment, or this cast fails.
        home = (AdvancedCalculatorFragment) activity.getFragmentManager().getFragments().get(0);
        root = home.getView();
    }

    /** Taps the grid tile of a category and picks the from/to units in the unit dialogs. */
    void open(String category, int from, int to) {
        ViewGroup grid = root.findViewById(R.id.category_grid);
        // A tile's position equals its category's index in CATEGORIES, so that list must match the
        // grid order.
        grid.getChildAt(AdvancedCalculatorFragment.CATEGORIES.indexOf(category)).performClick();
        // Each name tap opens a list dialog and pick takes the latest one, so from and to must be
        // picked one after the other.
        pick(home.unitOneName, from);
        pick(home.unitTwoName, to);
    }

    void pick(TextView unitName, int index) {
        unitName.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getListView(), index);
    }

    static void click(ListView list, int position) {
        // performItemClick needs a row view, and getView with no convert view builds a fresh row
        // for that position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Idling runs the work the click posted, such as closing the dialog and updating the
        // texts.
        ShadowLooper.idleMainLooper();
    }

    void type(String keys) {
        for (char key : keys.toCharArray()) {
            // '.', '±', '<' (delete), 'C' and '=' map to their keys. Any other char must be a
            // digit and indexes DIGIT_KEYS by key - '0', so '7' uses index 7.
            int id = key == '.' ? R.id.key_point : key == '±' ? R.id.key_sign : key == '<' ? R.id.key_delete
                    : key == 'C' ? R.id.key_clear : key == '=' ? R.id.key_equals : FavoritesFragment.DIGIT_KEYS[key - '0'];
            root.findViewById(id).performClick();
        }
    }

    String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void gridHasOneTilePerCategoryAndOpensIt() {
        ViewGroup grid = root.findViewById(R.id.category_grid);
        // One tile per category, then the currency converter's.
        assertEquals(AdvancedCalculatorFragment.CATEGORIES.size() + 1, grid.getChildCount());
        // The grid's child 12 must stay Data Storage, so CATEGORIES must keep it at index 12.
        assertEquals("Data Storage", ((TextView) grid.getChildAt(12)).getText().toString());
        grid.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.calculate_screen).getVisibility());
        assertEquals("Length", text(R.id.category_title));
        assertEquals("Meter", text(R.id.unit_one_name));
        // Back from the listing returns to the calculate screen, not to home.
        root.findViewById(R.id.listing_button).performClick();
        root.findViewById(R.id.converter_back).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.calculate_screen).getVisibility());
        // A second back, from the calculate screen, goes home without finishing the activity.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, root.findViewById(R.id.home_layout).getVisibility());
        assertEquals(false, activity.isFinishing());
    }

    @Test
    public void keypadConverts() {
        // From unit 0, Meter, to unit 47, which the next assert shows is Foot.
        open("Length", 0, 47);
        assertEquals("Foot", text(R.id.unit_two_name));
        // '<' deletes the last key, so "12.5" loses the 5 and keeps the trailing point.
        type("12.5<");
        assertEquals("12.", text(R.id.input_text));
        type("±");
        assertEquals("-12.", text(R.id.input_text));
        // The input shows "-12." but the conversion is expected for -12, so the trailing point
        // must not change the value.
        assertEquals(String.valueOf(new UnitConverter().convertLength(0, 47, -12)), text(R.id.input_two_text));
        // The second ± removes the sign, and C then clears both fields.
        type("±C");
        assertEquals("", text(R.id.input_two_text));
        // After C, '.' gives "0." and '5' makes "0.5"; '=' leaves the input as typed.
        type(".5=");
        assertEquals("0.5", text(R.id.input_text));
    }

    @Test
    public void swapCopyAndShare() {
        // After the swap, from is unit 23 and to is unit 0, hence convertMass(23, 0, 2) below.
        open("Mass", 0, 23);
        type("2");
        root.findViewById(R.id.swap_button).performClick();
        assertEquals("Pound", text(R.id.unit_one_name));
        assertEquals(String.valueOf(new UnitConverter().convertMass(23, 0, 2)), text(R.id.input_two_text));
        root.findViewById(R.id.copy_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the value, three spaces, the from name, two spaces, "= ", the result,
        // three spaces and the to name.
        assertEquals("2   Pound  = " + text(R.id.input_two_text) + "   Kilogram", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        root.findViewById(R.id.share_button).performClick();
        // Share starts a chooser whose wrapped intent carries the clipboard's text in EXTRA_TEXT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(clipboard.getPrimaryClip().getItemAt(0).getText().toString(),
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // A lone "-" left by the delete key is refused with a message, no result, units swapped.
        type("±<");
        root.findViewById(R.id.swap_button).performClick();
        assertEquals(activity.getString(R.string.invalid_number), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.input_two_text));
        // Unit one was Pound before this swap, so Kilogram shows the swap went ahead despite the
        // refused number.
        assertEquals("Kilogram", text(R.id.unit_one_name));
    }

    @Test
    public void listingShowsEveryUnitAndFilters() {
        // Units 0 and 1 turn 100 into 212, as conversionsMatchKnownValues shows.
        open("Temperature", 0, 1);
        type("100");
        root.findViewById(R.id.listing_button).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.listing_layout).getVisibility());
        ListView list = root.findViewById(R.id.unit_list);
        // The listing has one row per temperature unit, four in all. Row 1 shows the 100 input in
        // unit 1, which starts 212.00000.
        assertEquals(4, list.getAdapter().getCount());
        TextView value = list.getAdapter().getView(1, null, list).findViewById(R.id.unitsymbolnew);
        assertTrue(value.getText().toString(), value.getText().toString().startsWith("212.00000"));
        // The symbol keeps its own colour beside the value's.
        ForegroundColorSpan[] colours = ((Spanned) value.getText()).getSpans(0, value.length(), ForegroundColorSpan.class);
        // The test takes the last span returned as the symbol's colour.
        assertEquals(Color.parseColor("#343b4e"), colours[colours.length - 1].getForegroundColor());
        ((SearchView) root.findViewById(R.id.unit_list_search)).setQuery("kel", false);
        // The search filter posts its result, so the looper must idle before the rows are counted.
        ShadowLooper.idleMainLooper();
        // Exactly one of the four units matches "kel".
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void unitSearchOpensTheUnitsCategory() {
        root.findViewById(R.id.unit_search_button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((SearchView) dialog.findViewById(R.id.unit_search_query)).setQuery("nautical mile (UK)", false);
        // The query is a unit's full name, so the search list narrows to that one row.
        ShadowLooper.idleMainLooper();
        ListView list = dialog.findViewById(R.id.unit_search_list);
        assertEquals(1, list.getAdapter().getCount());
        // Picking the result opens its category with that unit as the from unit.
        click(list, 0);
        assertEquals("Length", text(R.id.category_title));
        assertEquals("Nautical mile (UK)", text(R.id.unit_one_name));
    }

    @Test
    public void simpleCalculatorFeedsTheInput() {
        // conversionsMatchKnownValues gives unit 6 to unit 47 as 1 to 3280.84, and unit 0 to unit
        // 47 as 1 to 3.28, so unit 6 is 1000 of unit 0.
        open("Length", 6, 0);
        root.findViewById(R.id.calculator_button).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.simple_calculator_layout).getVisibility());
        assertEquals("Calculator", activity.getActionBar().getTitle());
        // The taps enter 12 × 3 − 6, which must come to 30.
        tap(R.id.calculator_1, R.id.calculator_2, R.id.calculator_times, R.id.calculator_3, R.id.calculator_minus, R.id.calculator_6, R.id.calculator_equals);
        assertEquals("30", text(R.id.calculator_display));
        root.findViewById(R.id.converter_back).performClick();
        // Leaving the calculator copies its display into the converter input, and that input then
        // converts.
        assertEquals("30", text(R.id.input_text));
        assertEquals(String.valueOf(new UnitConverter().convertLength(6, 0, 30)), text(R.id.input_two_text));
        // Division by zero, and a lone point, are no operands to crash on.
        tap(R.id.calculator_button, R.id.calculator_5, R.id.calculator_divide, R.id.calculator_0, R.id.calculator_equals);
        // 5 ÷ 0 shows the double's text "Infinity", not an error.
        assertEquals("Infinity", text(R.id.calculator_display));
        tap(R.id.calculator_point, R.id.calculator_plus, R.id.calculator_1, R.id.calculator_equals);
        // The lone point counts as zero, so ". + 1" gives 1.
        assertEquals("1", text(R.id.calculator_display));
        // After "=", a digit starts a new number.
        tap(R.id.calculator_2);
        // The display shows just "2", not "12", after "=".
        assertEquals("2", text(R.id.calculator_display));
    }

    void tap(int... ids) {
        for (int id : ids) {
            root.findViewById(id).performClick();
        }
    }

    @Test
    public void comparisonConvertsTheCheckedPair() {
        // Time unit 0 to unit 1 turns 2 into 2000.0, so this pair multiplies by 1000.
        open("Time", 0, 1);
        root.findViewById(R.id.comparison_button).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.comparison_layout).getVisibility());
        ((TextView) root.findViewById(R.id.comparison_input)).setText("2");
        // Setting the text directly updates the result without any key tap.
        assertEquals("2000.0", text(R.id.comparison_result));
        // Tapping the rows already picked keeps them checked.
        ShadowLooper.idleMainLooper();
        // The earlier idle lets the lists lay out, so getChildAt returns real rows.
        for (int[] pick : new int[][]{{R.id.first_comparison_list, 0}, {R.id.second_comparison_list, 1}}) {
            ListView list = root.findViewById(pick[0]);
            list.performItemClick(list.getChildAt(pick[1]), pick[1], pick[1]);
            assertTrue(((RadioButton) list.getChildAt(pick[1]).findViewById(R.id.radio_button_comparison)).isChecked());
        }
        click((ListView) root.findViewById(R.id.second_comparison_list), 8);
        assertEquals("minute", text(R.id.comparison_to_name));
        // The choice is kept in the static secondUnitIndex, which is shared across the fragment.
        assertEquals(8, AdvancedCalculatorFragment.secondUnitIndex);
        // A toast count of zero shows that none of the clicks above was refused.
        assertEquals(0, ShadowToast.shownToastCount());
        // The toggle swaps the pair, so to becomes unit 0 and the result is convertTime(8, 0, 2).
        root.findViewById(R.id.comparison_toggle).performClick();
        assertEquals("second", text(R.id.comparison_to_name));
        assertEquals(String.valueOf(new UnitConverter().convertTime(8, 0, 2)), text(R.id.comparison_result));
    }

    @Test
    public void conversionsMatchKnownValues() {
        UnitConverter converter = new UnitConverter();
        // Each delta fits how precisely its figure is written, from 1e-9 for exact ratios to 1e-2
        // for the hour-sized time value.
        assertEquals(212.0, converter.convertTemperature(0, 1, 100), 1e-9);
        assertEquals(0.0, converter.convertTemperature(1, 0, 32), 1e-9);
        assertEquals(3280.839895, converter.convertLength(6, 47, 1), 1e-6);
        assertEquals(1.609344, converter.convertLength(27, 6, 1), 1e-6);
        assertEquals(2.204622622, converter.convertMass(0, 23, 1), 1e-9);
        assertEquals(3.785411784, converter.convertVolume(27, 5, 1), 1e-6);
        assertEquals(100, converter.convertArea(9, 10, 1), 1e-9);
        assertEquals(3600, converter.convertTime(9, 0, 1), 1e-2);
        assertEquals(8, converter.convertDataStorage(2, 0, 1), 1e-9);
        assertEquals(10, converter.convertFuelConsumption(0, 32, 10000), 1e-9);
        // Rankine goes through Kelvin.
        assertEquals(491.67, converter.convertTemperature(0, 3, 0), 1e-9);
        // Converting back must land on 0 and 32 within 1e-9, so the Kelvin round trip loses
        // nothing visible.
        assertEquals(0, converter.convertTemperature(3, 0, 491.67), 1e-9);
        assertEquals(32, converter.convertTemperature(3, 1, 491.67), 1e-9);
        // Gas amount row 0 is the inverse of column 0 (1 to 0 is 28.316846593).
        open("GasAmount", 0, 1);
        type("1");
        // 1 / 28.316846593 is 0.0353146667..., shown to twelve decimals as 0.035314666721.
        assertEquals("0.035314666721", text(R.id.input_two_text));
    }

    @Test
    public void resultFollowsNumberFormatAndDecimals() {
        open("Length", 0, 47);
        type("1");
        // With default settings the converted value 3.280839895 is shown as it is.
        assertEquals("3.280839895", text(R.id.input_two_text));
        // commit writes synchronously, so the next key press already reads the new format with
        // three decimals.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("numberformat", "general_Decimal_Box").putInt("numberofdecimals", 3).commit();
        type("0");
        // Typing 0 makes the input 10, which gives 32.808 at three decimals.
        assertEquals("32.808", text(R.id.input_two_text));
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("numberofdecimals", 0).commit();
        type("<");
        // '<' takes the input back to 1. With numberofdecimals 0 the result shows ten decimal
        // places, so 0 is not read as a count of places.
        assertEquals("3.2808398950", text(R.id.input_two_text));
    }

    @Test
    public void emptyInputShowsNoResult() {
        open("Length", 0, 47);
        type("<±");
        // Delete on empty input and ± with nothing typed both leave the two fields empty.
        assertEquals("", text(R.id.input_text));
        assertEquals("", text(R.id.input_two_text));
        type(".");
        assertEquals("0.", text(R.id.input_text));
        // A leading point is completed to "0.", and with no digit after it there is no result yet.
        assertEquals("", text(R.id.input_two_text));
    }
}
