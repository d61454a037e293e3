/*
 * Runs the converter's swap key on FavoritesFragment. It relabels both sides with the units in
 * exchanged order and converts currentValue from the old to-unit back into the old from-unit,
 * using the stored decimal and format preferences. Only then are fromUnitIndex and toUnitIndex
 * exchanged and the favourite star refreshed. Every step before the exchange reads the old
 * indices. Name lookups past the end of unitItemsBackup are only logged, while a value that will
 * not parse clears the result and shows a toast.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.calculator.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.util.AppUtils;

public class ConverterSwapListener implements View.OnClickListener {
    public final FavoritesFragment target;

    public ConverterSwapListener(FavoritesFragment target) {
        this.target = target;
    }

    public void onClick(View v) {
        // Show the unit names in swapped order, capitalized
        try {
            // Names take two lookups: the item at the unit index holds an index into the same
            // list.
            String firstname = target.unitItemsBackup.get(target.unitItemsBackup.get(target.toUnitIndex).unitIndex).name;
            // Capitalizes the first character only. An empty name throws
            // StringIndexOutOfBoundsException, which the catch below also takes because it extends
            // IndexOutOfBoundsException.
            String firstCapitalized = firstname.substring(0, 1).toUpperCase() + firstname.substring(1);
            target.unitOneName.setText(firstCapitalized);
            String secondname = target.unitItemsBackup.get(target.unitItemsBackup.get(target.fromUnitIndex).unitIndex).name;
            String secondCapitalized = secondname.substring(0, 1).toUpperCase() + secondname.substring(1);
            target.unitTwoName.setText(secondCapitalized);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // Symbols come fresh from the category's string-array resource, not from unitItemsBackup.
        List<String> symbolList = Arrays.asList(target.getResources().getStringArray(target.symbolArrayRes));
        ArrayList<String> symbols = new ArrayList<>(symbolList);
        // Symbols use the raw unit indices, not the two-step lookup used for names.
        target.unitTwoSymbol.setText(symbols.get(target.fromUnitIndex));
        target.unitOneSymbol.setText(symbols.get(target.toUnitIndex));
        // A lone "-" or "-." (left by the delete key) is refused with a message and shows no
        // result; the units are swapped all the same.
        try {
            // Empty input keeps the previous currentValue.
            if (!target.inputBuffer.equals("")) {
                target.currentValue = Double.parseDouble(target.inputBuffer);
            }

            // Entry k holds k+1 zeros, so zeros[decimals - 1] gives that many places; 3 gives the
            // pattern 0.000. Valid for 1 to 15.
            String[] zeros = new String[]{"0", "00", "000", "0000", "00000", "000000", "0000000", "00000000", "000000000", "0000000000", "00000000000", "000000000000", "0000000000000", "00000000000000", "000000000000000"};
            // getInt returns 0 when the key is absent, so 0 also stands for "not set".
            int decimalCount = target.prefs.getInt("numberofdecimals", 0);
            // No stored value means 10 decimals
            int decimals = decimalCount != 0 ? decimalCount : 10;

            // The default single space is treated like scientific_Decimal_Box and shows the raw
            // double text. Any other stored value leaves inputTwoText unchanged by the branch
            // below.
            String numberFormat = target.prefs.getString("numberformat", " ");
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
            // With 10 decimals the pattern is 0.0000000000, so 2.5 shows as 2.5000000000;
            // Locale.US keeps the decimal separator a dot.
            decimalFormat.applyPattern(AppUtils.createBuilder("0.").append(zeros[decimals - 1]).toString());
            // Converts from the old to-unit into the old from-unit, matching the swapped labels.
            Double converted = Double.valueOf("" + target.convertValue(target.toUnitIndex, target.fromUnitIndex, target.currentValue));
            if (numberFormat.equals("general_Decimal_Box")) {
                Double rounded = new BigDecimal(String.valueOf(converted)).doubleValue();
                target.inputTwoText.setText(decimalFormat.format(rounded));
            } else if (numberFormat.equals("scientific_Decimal_Box") || numberFormat.equals(" ")) {
                target.inputTwoText.setText(String.valueOf(converted));
            }

            // When both labels read the same, the unconverted currentValue replaces whatever
            // either format branch wrote.
            if (target.unitOneName.getText().toString().equals(target.unitTwoName.getText().toString())) {
                target.inputTwoText.setText(String.valueOf(target.currentValue));
            }
        } catch (NumberFormatException e) {
            // Only Double.parseDouble of inputBuffer throws this here; on that path currentValue
            // keeps its earlier value.
            Toast.makeText(target.getActivity(), R.string.invalid_number, Toast.LENGTH_SHORT).show();
            target.inputTwoText.setText("");
        }

        // Swap the indices last, because everything above reads them before the swap.
        int previousToIndex = target.toUnitIndex;
        target.toUnitIndex = target.fromUnitIndex;
        target.fromUnitIndex = previousToIndex;
        // The star is refreshed after the exchange because savedFavourite looks up the new from
        // and to pair.
        target.updateFavouriteIcon();
    }
}
