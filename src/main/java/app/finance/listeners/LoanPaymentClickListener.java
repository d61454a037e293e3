package app.finance.listeners;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

/**
 * Calculates monthly loan payments along with total loan payment and shows TextView with such.
 */
public class LoanPaymentClickListener  implements View.OnClickListener {

    private final FinanceCalculatorActivity activity;

    /**
     * Class constructor.
     * @param activity FinanceCalculatorActivity
     */
    public LoanPaymentClickListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    /**
     * Calculation of payment based on interest and displays result.
     * @param view View
     */
    @Override
    public void onClick(View view) {

        // hiding the keypad after getting the calcualed value
        FinanceCalculatorActivity.hideKeyboard(activity);
        try {
            // getting out all the values from the UI
            String loanAmountValue = activity.loanAmountInput.getText().toString();
            String interestValue = activity.loanInterestInput.getText().toString();
            String yearsValue = activity.loanTermInput.getText().toString();

            // cekcing if while calculating if any field is empty or not
            if(loanAmountValue.isEmpty() || interestValue.isEmpty() || yearsValue.isEmpty())
            {
                // throwing the toast message when any fields are left empty
                Toast.makeText(activity, "Fields cannot be empty", Toast.LENGTH_SHORT).show();
                return;
            }

            double loanAmount = Double.parseDouble(loanAmountValue);
            double interest = Double.parseDouble(interestValue);
            int progress = activity.loanTermSeekBar.getProgress();
            // parseInt requires a whole year count, so "1.5" throws.
            int years=Integer.parseInt(yearsValue);

            // Term in months: 2 years plus 6 on the seek bar gives 30.
            years=(years*12)+progress;
            // Converts the annual percent to a monthly fraction: 6 becomes 0.005.
            double interestPerMonth=interest/1200;
            // Annuity payment P·r·(1+r)^n / ((1+r)^n - 1). 1000 at 12% for 12 months gives about 88.85
            // a month. At zero interest the divisor is 0/0, so the amount is split over the months.
            double monthPaymentValue=interestPerMonth==0 ? loanAmount/years : loanAmount/((Math.pow(1+interestPerMonth,years)-1)/(Math.pow(1+interestPerMonth,years) *  interestPerMonth));

            double totalPrice,totalInterest;
            totalPrice=years*monthPaymentValue;
            // Example: 88.85 × 12 ≈ 1066.19 in total, so the interest is about 66.19.
            totalInterest=totalPrice-loanAmount;

            // labels and formatted amounts for the result text
            String monthly_Payment = activity.getResources().getString(R.string.monthly_payment);
            String monthlyPaymentText = FinanceCalculatorActivity.decimalFormat.format(monthPaymentValue);

            String totalPayment = activity.getResources().getString(R.string.totalpayment);
            String totalPaymentText = FinanceCalculatorActivity.decimalFormat.format(totalPrice);

            String totalInterestPayment = activity.getResources().getString(R.string.totalInterest);
            String totalInterestText = FinanceCalculatorActivity.decimalFormat.format(totalInterest);

            activity.loanResultLayout.setVisibility(View.VISIBLE);
            activity.loanResultText.setText(monthly_Payment+"\n"+monthlyPaymentText+"\n\n"+totalPayment+"\n"+totalPaymentText+"\n\n" +totalInterestPayment+"\n"+totalInterestText);
        } catch (NumberFormatException ex) {
            activity.loanResultText.setText("");
            Toast.makeText(activity, "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
        }
    }
}
