/*
 * Computes the fixed yearly payment that repays a present value at an annual percentage rate over
 * a whole number of years. Each click hides the keyboard and reads three fields of the shared
 * FinanceCalculatorActivity. Any empty field stops the click with a short message. Otherwise the
 * formatted payment goes into the activity's annuity result text, and its result layout is made
 * visible.
 */
package app.finance.listeners;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

public class AnnuityListener implements View.OnClickListener {
    /**
     * Host activity, whose inputs, result views and static decimalFormat are read and written on
     * each click.
     */
    public final FinanceCalculatorActivity activity;

    public AnnuityListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FinanceCalculatorActivity.hideKeyboard(activity);
        try {
            String presentValueStr = activity.annuityPresentValueInput.getText().toString();
            String rateStr = activity.annuityInterestInput.getText().toString();
            String durationStr = activity.annuityTermInput.getText().toString();
            if (presentValueStr.isEmpty() || rateStr.isEmpty() || durationStr.isEmpty()) {
                Toast.makeText(activity, "Fields cannot be empty", Toast.LENGTH_SHORT).show();
                return;
            }
            double presentValue = Double.parseDouble(presentValueStr);
            double annualRate = Double.parseDouble(rateStr);
            // The term is parsed as an int, so "2.5" throws NumberFormatException and ends in the
            // catch. The rate and the value accept decimals.
            int durationYears = Integer.parseInt(durationStr);
            double rateDecimal = annualRate / 100.0;
            // With 10% over 2 years this is 0.10 / (1 - 1/1.21), about 0.5762, so 1000 gives about
            // 576.19. At 0% the formula is 0/0, so it takes its limit 1 / years.
            double factor = rateDecimal == 0 ? 1.0 / durationYears : rateDecimal / (1 - Math.pow(1 + rateDecimal, -durationYears));
            // A term of 0 makes the factor Infinity at any rate, and that value is passed to the
            // formatter rather than rejected.
            double annuityPayment = factor * presentValue;
            activity.annuityResultLayout.setVisibility(View.VISIBLE);
            activity.annuityResultText.setText(activity.getResources().getString(R.string.annuity) + " : " +
                    FinanceCalculatorActivity.decimalFormat.format(annuityPayment));
        } catch (NumberFormatException ex) {
            // Only the text is cleared here. The result layout keeps whatever visibility an
            // earlier successful click gave it.
            activity.annuityResultText.setText("");
            Toast.makeText(activity, "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
        }
    }
}
