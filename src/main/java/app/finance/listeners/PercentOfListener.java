/*
 * Computes a percentage of a total. The percentage and the total are parsed from two inputs of the
 * shared FinanceCalculatorActivity into firstInputValue and secondInputValue, the same fields the
 * add-percentage calculator writes. The product is stored in calculatedValue and shown in the
 * percentage result text.
 */
package app.finance.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

public class PercentOfListener implements View.OnClickListener {
    public final FinanceCalculatorActivity activity;

    public PercentOfListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before any parsing, so it closes even when the input is invalid.
        imm.hideSoftInputFromWindow(activity.percentageValueInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        if (activity == null) {
            throw null;
        }

        try {
            activity.firstInputValue = (!activity.percentageValueInput.getText().toString().equals(""))
                    ? Double.parseDouble(activity.percentageValueInput.getText().toString())
                    : 0.0;
            activity.secondInputValue = (!activity.percentageTotalInput.getText().toString().equals(""))
                    ? Double.parseDouble(activity.percentageTotalInput.getText().toString())
                    : 0.0;
            // The first input is the percentage, so 15 of 200 gives 0.15 * 200 = 30. Empty inputs
            // count as 0, which gives 0.
            activity.calculatedValue = activity.firstInputValue / 100 * activity.secondInputValue;
            // The result is formatted and then parsed back. A NumberFormatException from that
            // parse, or from either input, is caught below: the result is cleared and the user told.
            if (Double.isNaN(Double.parseDouble(FinanceCalculatorActivity.decimalFormat.format(activity.calculatedValue)))) {
                activity.percentageResultText.setText("");
            } else {
                activity.percentageResultText.setText(FinanceCalculatorActivity.decimalFormat.format(activity.calculatedValue) + " %");
            }
        } catch (NumberFormatException ex) {
            activity.percentageResultText.setText("");
            Toast.makeText(activity, "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
        }
    }
}
