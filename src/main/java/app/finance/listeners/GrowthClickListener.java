package app.finance.listeners;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

/**
 * GrowthClickListener class deals with compound interest calculations and populates a multiline TextView with Year/Balance.
 */
public class GrowthClickListener implements View.OnClickListener {
    private final FinanceCalculatorActivity activity;

    /**
     * Class constructor.
     * @param activity FinanceCalculatorActivity
     */
    public GrowthClickListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    /**
     * Performs compound interest calculations and displays results in multiline TextView.
     * @param view View
     */
    @Override
    public void onClick(View view) {
        FinanceCalculatorActivity.hideKeyboard(activity);
        try {
            // taking out string values from the UI
            String compoundBalanceValue = activity.compoundPrincipalInput.getText().toString();
            String interestValue = activity.compoundInterestInput.getText().toString();
            String yearCount = activity.compoundTermInput.getText().toString();

            // checking if user leaves any of the field empty or empty string
            if (interestValue.isEmpty() || compoundBalanceValue.isEmpty() || yearCount.isEmpty())
            {
                // throwing toast with the message that no fields should be left empty while calculating the interest
                Toast.makeText(activity, "Fields cannot be empty", Toast.LENGTH_SHORT).show();
                return;
            }

            // interests should be calculated based on how many years are passed.
            int years = Integer.parseInt(yearCount);

            // Text that is not a number makes these parses throw, and the catch at the end tells the
            // user. The year count must be a whole number, and a zero or negative count leaves the
            // result empty.
            double principal = Double.parseDouble(compoundBalanceValue);
            double rate = Double.parseDouble(interestValue);

            // collects one line per year
            StringBuilder yearLines = new StringBuilder();

            // interate over every year finding out the compounding interest for all years for aligning to the showing results in the TextView
            for (int i = 1; i <= years; i++){

                // The rate is a fraction, so 0.05 means 5%. 1000 at 0.05 gives 1050 in year 1 and
                // 1102.5 in year 2. Each year is computed directly from the principal, not from the
                // previous line.
                double balance = Math.pow(1+rate,i) * principal;
                yearLines.append("Year " + i + " : " +FinanceCalculatorActivity.decimalFormat.format(balance));
                yearLines.append("\n");
            }

            // this portion is used for displaying the code calculations in the UI
            activity.compoundResultLayout.setVisibility(View.VISIBLE);
            // One line per year, such as "Year 1 : " followed by the decimalFormat value.
            activity.compoundInterestResultText.setText(yearLines.toString());
        } catch (NumberFormatException ex) {
            activity.compoundInterestResultText.setText("");
            Toast.makeText(activity, "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
        }
    }
}
