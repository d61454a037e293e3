/*
 * Computes the maturity value of a fixed deposit with compound interest from four fields of the
 * shared FinanceCalculatorActivity: principal, annual percentage rate, whole years and compounding
 * frequency. An empty field stops the click with a short message. Otherwise the amount is written
 * to the deposit result text and its layout is made visible.
 */
package app.finance.listeners;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

public class MaturityListener implements View.OnClickListener {
    public final FinanceCalculatorActivity activity;

    public MaturityListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FinanceCalculatorActivity.hideKeyboard(activity);
        try {
            String principalStr = activity.fixedDepositPrincipalInput.getText().toString();
            String rateStr = activity.fixedDepositInterestInput.getText().toString();
            String durationStr = activity.fixedDepositTermInput.getText().toString();
            String frequencyStr = activity.fixedDepositFrequencyInput.getText().toString();
            if (principalStr.isEmpty() || rateStr.isEmpty() || durationStr.isEmpty() || frequencyStr.isEmpty()) {
                Toast.makeText(activity, "Fields cannot be empty", Toast.LENGTH_SHORT).show();
                return;
            }
            double principal = Double.parseDouble(principalStr);
            double annualRate = Double.parseDouble(rateStr);
            double compoundPeriod = Double.parseDouble(frequencyStr);
            // The term goes through Integer.parseInt, so it must be a whole number. It is then
            // held as a double for the exponent.
            double years = Integer.parseInt(durationStr);
            // P times (1 + r/n) raised to n*t. For example, 1000 at 12%, compounded 12 times over
            // 1 year, is 1000 times 1.01^12, about 1126.83. A frequency of 0 makes the exponent 0,
            // and Math.pow then returns 1 for any base, so the result is the principal.
            double maturityAmount = Math.pow(1 + (annualRate / 100) / compoundPeriod, compoundPeriod * years) * principal;
            activity.fixedDepositResultLayout.setVisibility(View.VISIBLE);
            activity.fixedDepositResultText.setText(activity.getResources().getString(R.string.maturityamount) + "\n\n" +
                    FinanceCalculatorActivity.decimalFormat.format(maturityAmount));
        } catch (NumberFormatException ex) {
            activity.fixedDepositResultText.setText("");
            Toast.makeText(activity, "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
        }
    }
}
