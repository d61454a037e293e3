/*
 * Adds a percentage of an amount to that amount. The amount and the percentage are parsed from two
 * inputs of the shared FinanceCalculatorActivity into its firstInputValue and secondInputValue.
 * The added part is kept in calculatedValue, and the total is shown in the activity's result text.
 */
package app.finance.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

public class PercentAddListener implements View.OnClickListener {
    public final FinanceCalculatorActivity activity;

    public PercentAddListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.serviceTaxAmountInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        if (activity == null) {
            throw null;
        }

        try {
            // An empty field counts as 0. Non-numeric input is caught by the outer handler, which
            // clears the result and tells the user.
            activity.firstInputValue = (!activity.serviceTaxAmountInput.getText().toString().equals(""))
                    ? Double.parseDouble(activity.serviceTaxAmountInput.getText().toString())
                    : 0.0;
            activity.secondInputValue = (!activity.serviceTaxTotalInput.getText().toString().equals(""))
                    ? Double.parseDouble(activity.serviceTaxTotalInput.getText().toString())
                    : 0.0;
            // This is the percentage part alone. For example, 18 on 250 gives 45, so the total
            // below is 295. Both fields empty give a total of 0, not NaN.
            activity.calculatedValue = (activity.secondInputValue / 100) * activity.firstInputValue;
            Double totalAmount = activity.calculatedValue + activity.firstInputValue;
            // This inner catch handles a failed re-parse of the formatted total. It only prints
            // the stack trace, so the result text keeps its earlier content and no message
            // appears.
            try {
                if (Double.isNaN(Double.parseDouble(FinanceCalculatorActivity.decimalFormat.format(totalAmount)))) {
                    activity.serviceTaxResultText.setText("");
                } else {
                    activity.serviceTaxResultText.setText(FinanceCalculatorActivity.decimalFormat.format(totalAmount));
                }
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }
        } catch (NumberFormatException ex) {
            activity.serviceTaxResultText.setText("");
            Toast.makeText(activity, "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
        }
    }
}
