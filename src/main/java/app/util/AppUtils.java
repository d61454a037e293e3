/*
 * Static helpers with no shared state: EditText comparison and parsing, number formatting driven
 * by saved preferences, StringBuilder shortcuts, and status bar and action bar setters that look
 * up colors and strings through a fragment's resources.
 */
package app.util;

import android.content.SharedPreferences;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Small text, number and window helpers shared by the screens and listeners.
 */
public class AppUtils {

    /**
     * Compares the whole text exactly, with case and spaces counted.
     */
    public static boolean textEquals(EditText editText, String text) {
        return editText.getText().toString().equals(text);
    }

    /**
     * Throws NumberFormatException for blank or non-numeric text; surrounding whitespace is
     * ignored by parseDouble.
     */
    public static double parseDouble(EditText editText) {
        return Double.parseDouble(editText.getText().toString());
    }

    /**
     * The saved number format as ConverterSwapListener shows it: Decimal
     * (numberformat general_Decimal_Box) rounds to numberofdecimals places (0 = 10) and keeps
     * trailing zeros; otherwise the plain double.
     */
    public static String formatNumber(SharedPreferences prefs, double value) {
        // A missing key reads as " ", which never equals the Decimal setting, so an unset
        // preference gives the plain double.
        if (!prefs.getString("numberformat", " ").equals("general_Decimal_Box")) {
            return String.valueOf(value);
        }
        int decimals = prefs.getInt("numberofdecimals", 0);
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        // decimals must lie in 0 to 15 for the substring; 3 gives the pattern 0.000, and 0 gives
        // ten places.
        decimalFormat.applyPattern("0." + "000000000000000".substring(0, decimals != 0 ? decimals : 10));
        // The value passes through String.valueOf and BigDecimal before formatting with US
        // separators and DecimalFormat's default HALF_EVEN rounding; 1.5 with 2 places gives 1.50.
        return decimalFormat.format(new BigDecimal(String.valueOf(value)).doubleValue());
    }

    public static StringBuilder createBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static void setStatusBarColor(Fragment fragment, int colorRes, Window window) {
        window.setStatusBarColor(fragment.getResources().getColor(colorRes));
    }

    public static void setActionBarTitle(Fragment fragment, int titleRes, ActionBar actionBar) {
        actionBar.setTitle(fragment.getResources().getString(titleRes));
    }
}
