package app.finance.listeners;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

/**
 * Computes the monthly payment, total paid and total interest for the car loan form, and shows
 * them as three labelled lines.
 */
public class LoanSummaryListener implements View.OnClickListener {
    public final FinanceCalculatorActivity activity;

    public LoanSummaryListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FinanceCalculatorActivity.hideKeyboard(activity);
        try {
            String priceStr = activity.carLoanPriceInput.getText().toString();
            String rateStr = activity.carLoanInterestInput.getText().toString();
            String durationStr = activity.carLoanTermInput.getText().toString();
            // Only empty fields are rejected. Non-numeric text throws NumberFormatException at the
            // parse calls below, caught at the end: the result is cleared and the user told.
            if (priceStr.isEmpty() || rateStr.isEmpty() || durationStr.isEmpty()) {
                Toast.makeText(activity, "Fields cannot be empty", Toast.LENGTH_SHORT).show();
                return;
            }
            double carPrice = Double.parseDouble(priceStr);
            double annualRate = Double.parseDouble(rateStr);
            int durationYears = Integer.parseInt(durationStr);
            // The term is in years, one payment a month.
            double paymentsCount = durationYears * 12;
            double monthlyRate = annualRate / 1200.0;
            double compoundFactor = Math.pow(1 + monthlyRate, paymentsCount);
            // Same as P*r/(1-(1+r)^-n). With 1000 at 12% (r = 0.01) and a term of 1 year it gives
            // about 88.85, a total of about 1066.2 and interest of about 66.2. At 0% it is P/n.
            double monthlyPayment = monthlyRate == 0 ? carPrice / paymentsCount : compoundFactor / (compoundFactor - 1) * carPrice * monthlyRate;
            double totalAmountPaid = paymentsCount * monthlyPayment;
            double totalInterest = totalAmountPaid - carPrice;
            activity.carLoanResultLayout.setVisibility(View.VISIBLE);
            String resultText;
            resultText = activity.getResources().getString(R.string.monthly_payment) + "\n $ " +
                    FinanceCalculatorActivity.decimalFormat.format(monthlyPayment) + "\n" +
                    activity.getResources().getString(R.string.totalpayment) + "\n $ " +
                    FinanceCalculatorActivity.decimalFormat.format(totalAmountPaid) + "\n" +
                    activity.getResources().getString(R.string.totalInterest) + "\n $ " +
                    FinanceCalculatorActivity.decimalFormat.format(totalInterest) + "\n";
            activity.carLoanResultText.setText(resultText);
        } catch (NumberFormatException ex) {
            activity.carLoanResultText.setText("");
            Toast.makeText(activity, "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
        }
    }
}
