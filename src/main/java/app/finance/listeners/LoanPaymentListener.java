/*
 * Computes an equated monthly instalment from the principal, annual percentage rate and month
 * count typed into the shared FinanceCalculatorActivity. The click parses each field into the
 * activity's emi fields and derives the monthly rate and payment factor. The instalment is stored
 * in the activity's calculatedValue, which the percent calculators in this package also overwrite,
 * and is shown formatted in the EMI result text. Empty fields count as 0 rather than being
 * rejected.
 */
package app.finance.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

public class LoanPaymentListener implements View.OnClickListener {
    public final FinanceCalculatorActivity activity;

    public LoanPaymentListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before any parsing, so it closes even when the input turns out to
        // be invalid.
        imm.hideSoftInputFromWindow(activity.emiPrincipalInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        if (activity == null) {
            throw null;
        }

        try {
            activity.emiPrincipalAmount = (!activity.emiPrincipalInput.getText().toString().equals(""))
                    ? Double.parseDouble(activity.emiPrincipalInput.getText().toString())
                    : 0.0;
            activity.emiAnnualRate = (!activity.emiInterestInput.getText().toString().equals(""))
                    ? Double.parseDouble(activity.emiInterestInput.getText().toString())
                    : 0.0;
            // The month count is parsed as a double, so fractional months are accepted and go to
            // Math.pow unchanged.
            activity.emiMonthCount = (!activity.emiMonthsInput.getText().toString().equals(""))
                    ? Double.parseDouble(activity.emiMonthsInput.getText().toString())
                    : 0.0;
            Double monthlyRate = activity.emiAnnualRate / 100 / 12;
            Double powerTerm = Math.pow(1 + monthlyRate, activity.emiMonthCount);
            // 12000 at 12% over 12 months gives r = 0.01 and a factor of about 0.088849, so the
            // instalment is about 1066.19. At 0% the formula is 0/0, so it takes its limit 1/n.
            Double paymentFactor = monthlyRate == 0 ? 1 / activity.emiMonthCount : monthlyRate * powerTerm / (powerTerm - 1);
            activity.calculatedValue = activity.emiPrincipalAmount * paymentFactor;

            // A NaN instalment clears the text. A parse failure clears it too and tells the user.
            if (Double.isNaN(Double.parseDouble(FinanceCalculatorActivity.decimalFormat.format(activity.calculatedValue)))) {
                activity.emiResultText.setText("");
            } else {
                activity.emiResultText.setText(FinanceCalculatorActivity.decimalFormat.format(activity.calculatedValue));
            }
        } catch (NumberFormatException ex) {
            activity.emiResultText.setText("");
            Toast.makeText(activity, "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
        }
    }
}
