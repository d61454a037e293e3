/*
 * Applies a percentage discount to a price, both parsed from the shared FinanceCalculatorActivity
 * into its discount fields. The discount amount is stored in calculatedValue and the reduced price
 * in discountPriceValue. Both values are shown in two result texts.
 */
package app.finance.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

public class PercentDiscountListener implements View.OnClickListener {
    public final FinanceCalculatorActivity activity;

    public PercentDiscountListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.discountPriceInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        try {
            // An empty field counts as 0. Non-numeric text throws NumberFormatException, caught at the
            // end: both results are cleared and the user told.
            activity.discountOriginalValue = (!activity.discountPriceInput.getText().toString().equals(""))
                    ? Double.parseDouble(activity.discountPriceInput.getText().toString())
                    : 0.0;
            activity.discountRateValue = (!activity.discountPercentInput.getText().toString().equals(""))
                    ? Double.parseDouble(activity.discountPercentInput.getText().toString())
                    : 0.0;
            // The percentage becomes a fraction. For example, 25 gives 0.25, so a price of 80
            // yields a discount of 20 and a price of 60.
            activity.discountFraction = activity.discountRateValue / 100;
            activity.calculatedValue = activity.discountOriginalValue * activity.discountFraction;
            activity.discountPriceValue = activity.discountOriginalValue - activity.calculatedValue;
            // The reduced price goes to discountResultText and the discount itself to
            // discountAfterText. Neither value is checked for NaN, so the formatter receives them
            // exactly as computed.
            activity.discountResultText.setText(FinanceCalculatorActivity.decimalFormat.format(activity.discountPriceValue));
            activity.discountAfterText.setText(FinanceCalculatorActivity.decimalFormat.format(activity.calculatedValue));
        } catch (NumberFormatException ex) {
            activity.discountResultText.setText("");
            activity.discountAfterText.setText("");
            Toast.makeText(activity, "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
        }
    }
}
