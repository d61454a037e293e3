package app.finance.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

/**
 * Applies a percentage discount. 80 with 25% gives 20 off, shown in discountAfterText, and 60 to
 * pay, shown in discountResultText.
 */
public class PercentDiscountListener implements View.OnClickListener {
    public final FinanceCalculatorActivity activity;

    public PercentDiscountListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.discountPriceInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        FinanceCalculatorActivity disP = activity;
        try {
            // An empty field counts as 0. Non-numeric text throws NumberFormatException, caught at the
            // end: both results are cleared and the user told.
            disP.discountOriginalValue = (!disP.discountPriceInput.getText().toString().equals(""))
                    ? Double.valueOf(Double.parseDouble(disP.discountPriceInput.getText().toString()))
                    : 0.0;
            disP.discountRateValue = (!disP.discountPercentInput.getText().toString().equals(""))
                    ? Double.valueOf(Double.parseDouble(disP.discountPercentInput.getText().toString()))
                    : 0.0;
            // This field holds the rate as a fraction, so 25 becomes 0.25.
            disP.discountFraction = disP.discountRateValue / 100;
            disP.calculatedValue = disP.discountOriginalValue * disP.discountFraction;
            disP.discountPriceValue = disP.discountOriginalValue - disP.calculatedValue;
            disP.discountResultText.setText(String.valueOf(FinanceCalculatorActivity.decimalFormat.format(disP.discountPriceValue)));
            disP.discountAfterText.setText(String.valueOf(FinanceCalculatorActivity.decimalFormat.format(disP.calculatedValue)));
        } catch (NumberFormatException ex) {
            disP.discountResultText.setText("");
            disP.discountAfterText.setText("");
            Toast.makeText(activity, "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
        }
    }
}
