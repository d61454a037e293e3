/*
 * Click handler for the simple interest form. It hides the keyboard and reads principal, term and
 * rate from three inputs into activity fields. It then computes the total and writes it into
 * compoundResultText, formatted with the activity's shared decimalFormat.
 */
package app.finance.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

/**
 * Computes amount * (1 + term * rate), using the rate exactly as entered: 1000 with term 2 and
 * rate 0.05 gives 1100.
 */
public class SimpleInterestListener implements View.OnClickListener {
    public final FinanceCalculatorActivity activity;

    public SimpleInterestListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any view in the activity window can supply the token. The principal input is used here.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.simpleInterestPrincipalInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        try {
            // An empty field counts as 0. Non-numeric text is caught by the outer handler, which
            // clears the result and tells the user.
            activity.simpleInterestPrincipal = (!activity.simpleInterestPrincipalInput.getText().toString().equals(""))
                    ? Double.parseDouble(activity.simpleInterestPrincipalInput.getText().toString())
                    : 0.0;
            activity.simpleInterestTerm = (!activity.simpleInterestDurationInput.getText().toString().equals(""))
                    ? Double.parseDouble(activity.simpleInterestDurationInput.getText().toString())
                    : 0.0;
            activity.simpleInterestRate = (!activity.simpleInterestRateInput.getText().toString().equals(""))
                    ? Double.parseDouble(activity.simpleInterestRateInput.getText().toString())
                    : 0.0;
            // Example: principal 500, term 3 and rate 0.1 give 500 * (1 + 0.3) = 650. A rate typed
            // as a percentage, such as 10, is not divided by 100, so the same inputs give 500 * 31
            // = 15500.
            activity.calculatedValue = activity.simpleInterestPrincipal * (1 + activity.simpleInterestTerm * activity.simpleInterestRate);
            // The inner handler covers only re-parsing the formatted result. A NaN result clears the text.
            try {
                // The value is formatted, parsed back and checked for NaN before the same
                // formatted text is shown. If the formatted text cannot be parsed, the inner catch
                // logs it and the previous result text stays.
                activity.compoundResultText.setText(
                        Double.isNaN(Double.parseDouble(FinanceCalculatorActivity.decimalFormat.format(activity.calculatedValue)))
                                ? ""
                                : FinanceCalculatorActivity.decimalFormat.format(activity.calculatedValue));
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }
        } catch (NumberFormatException ex) {
            // Fields parsed before the failing input keep their new values, while calculatedValue
            // keeps its old one.
            activity.compoundResultText.setText("");
            Toast.makeText(activity, "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
        }
    }
}
