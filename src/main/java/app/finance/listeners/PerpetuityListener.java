/*
 * Computes the present value of a run of equal yearly payments from the payment, annual percentage
 * rate and number of years in the shared FinanceCalculatorActivity. An empty field stops the click
 * with a short message. Otherwise the discounted total is shown in the perpetuity result text and
 * its layout is made visible.
 */
package app.finance.listeners;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

public class PerpetuityListener implements View.OnClickListener {
    public final FinanceCalculatorActivity activity;

    public PerpetuityListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FinanceCalculatorActivity.hideKeyboard(activity);
        try {
            String dividendStr = activity.perpetuityDividendInput.getText().toString();
            String rateStr = activity.perpetuityInterestInput.getText().toString();
            String durationStr = activity.perpetuityTermInput.getText().toString();
            if (dividendStr.isEmpty() || rateStr.isEmpty() || durationStr.isEmpty()) {
                Toast.makeText(activity, "Fields cannot be empty", Toast.LENGTH_SHORT).show();
                return;
            }
            double annualDividend = Double.parseDouble(dividendStr);
            double annualRate = Double.parseDouble(rateStr);
            // The years must be a whole number. Text such as "2.5" throws and ends in the catch.
            int years = Integer.parseInt(durationStr);
            double perpetuityValue = 0;
            // sum of the discounted payments for every year
            for (int year = 1; year <= years; year++) {
                perpetuityValue += annualDividend / Math.pow(1 + annualRate / 100.0, year);
            }
            activity.perpetuityResultLayout.setVisibility(View.VISIBLE);
            activity.perpetuityResultText.setText(activity.getResources().getString(R.string.perpetuity) + " : " +
                    FinanceCalculatorActivity.decimalFormat.format(perpetuityValue));
        } catch (NumberFormatException ex) {
            activity.perpetuityResultText.setText("");
            Toast.makeText(activity, "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
        }
    }
}
