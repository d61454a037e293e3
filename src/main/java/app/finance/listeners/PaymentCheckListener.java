/*
 * Computes a monthly mortgage payment from the amount, annual percentage rate and term typed into
 * the shared FinanceCalculatorActivity. When the activity's mortgage check box is ticked, a charge
 * of 0.1% of the amount is added to the payment. The formatted result goes to the mortgage result
 * text, and the keyboard is hidden before any parsing.
 */
package app.finance.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

public class PaymentCheckListener implements View.OnClickListener {
    public final FinanceCalculatorActivity activity;

    public PaymentCheckListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.mortgageAmountInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        try {
            // An empty field counts as 0. Non-numeric text throws NumberFormatException, caught at the
            // end: the result is cleared and the user told.
            Double mortgageAmount = !activity.mortgageAmountInput.getText().toString().equals("")
                    ? Double.parseDouble(activity.mortgageAmountInput.getText().toString()) : 0.0;
            Double interest = !activity.mortgageInterestInput.getText().toString().equals("")
                    ? Double.parseDouble(activity.mortgageInterestInput.getText().toString()) : 0.0;
            // The term is used as the count of monthly periods in Math.pow, against a monthly
            // rate. So 1000 at 12% with a term of 12 gives about 88.85 without the check box.
            Double years = !activity.mortgageTermInput.getText().toString().equals("")
                    ? Double.parseDouble(activity.mortgageTermInput.getText().toString()) : 0.0;
            // This is 0.1% of the amount, so 200000 adds 200 to the payment when the box is
            // ticked.
            Double insuranceCost = mortgageAmount * 0.001;
            Double monthlyRate = interest / 1200;
            Double payment;
            // Both branches use the same formula. The ticked branch only adds insuranceCost before
            // the NaN check, and NaN plus that charge stays NaN.
            if (activity.mortgageCheckBox.isChecked()) {
                payment = ((monthlyRate == 0 ? 1 / years : monthlyRate / (1 - Math.pow((1 + monthlyRate), -years))) * mortgageAmount)
                        + insuranceCost;
                // At 0% the amount is split over the term. All fields empty gives 0/0, which is NaN,
                // and ".." is shown instead. A term of 0 gives Infinity, which is still formatted.
                if (!Double.isNaN(payment)) {
                    activity.mortgageResultText.setText(FinanceCalculatorActivity.decimalFormat.format
                            (payment));
                } else {
                    activity.mortgageResultText.setText("..");
                }
            } else {
                payment = ((monthlyRate == 0 ? 1 / years : monthlyRate / (1 - Math.pow((1 + monthlyRate), -years))) * mortgageAmount);
                if (!Double.isNaN(payment)) {
                    activity.mortgageResultText.setText(FinanceCalculatorActivity.decimalFormat.format
                            (payment));
                } else {
                    activity.mortgageResultText.setText("..");
                }
            }
        } catch (NumberFormatException ex) {
            activity.mortgageResultText.setText("");
            Toast.makeText(activity, "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
        }
    }
}
