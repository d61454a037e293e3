package app.finance.listeners;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

/**
 * Runs the same year-by-year projection as YearlyBalanceClickListener on the same inputs, but
 * shows only the final balance inline.
 */
public class CompoundBalanceClickListener implements View.OnClickListener {
    private final FinanceCalculatorActivity activity;

    /**
     * Class constructor.
     * @param activity FinanceCalculatorActivity
     */
    public CompoundBalanceClickListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    /**
     * Calculations and final results of compound interest based on user input values.
     * @param view View
     */
    @Override
    public void onClick(View view) {

        // hiding the keyboard before calculating
        FinanceCalculatorActivity.hideKeyboard(activity);
        try {
            // taking out the values from the UI to be used for future calculations.
            String principalInput = activity.retirementCurrentSavingInput.getText().toString();
            String salaryvalueInput = activity.retirementMonthlySalaryInput.getText().toString();
            String HikeInputValue = activity.retirementHikeInput.getText().toString();
            String contributionInput = activity.retirementContributionInput.getText().toString();
            String interestRateInput = activity.retirementReturnRateInput.getText().toString();
            String yearsInput=activity.retirementYearInput.getText().toString();


            if(principalInput.isEmpty() || salaryvalueInput.isEmpty() ||HikeInputValue.isEmpty()
                    || contributionInput.isEmpty() || interestRateInput.isEmpty() || yearsInput.isEmpty())
            {

                // throwing the toast message when any field is empty
                Toast.makeText(activity, "Fields cannot be empty", Toast.LENGTH_SHORT).show();
                return;
            }

            double principal=Double.parseDouble(principalInput);
            double salaryRaiseValue=Double.parseDouble(salaryvalueInput);
            double annualHikeValue=Double.parseDouble(HikeInputValue);
            double amountContributedValue=Double.parseDouble(contributionInput);
            double interestRateValue=Double.parseDouble(interestRateInput);
            // parseInt requires a whole year count. A fraction, or a negative count (the array
            // allocation below throws), is caught at the end: the result is cleared and the user told.
            int years=Integer.parseInt(yearsInput);
            double principleAmount=principal;

            // resetting the raised salary before the yearly loop
            activity.calculatedValue=0.0;

            // with no years, the list holds only the starting balance
           if (years == 0){

               // With zero years the loop is skipped, and the shown balance is the starting savings.
               activity.yearlyBalances=new double[1];
               activity.yearlyBalances[0]=principleAmount;
           }
           else {

               // The yearly results are also kept in yearlyBalances, replacing whatever an earlier
               // click stored.
               activity.yearlyBalances=new double[years];
           }


            // interating over every year for compound interest
           for(int i=0;i<years;i++){

               // from the second year on, the salary grows by the hike
               if(i!=0){
                   // calculatedValue holds the raised salary: 2000 with a 10% hike becomes 2200.
                   activity.calculatedValue=(annualHikeValue/100)*salaryRaiseValue + salaryRaiseValue;
               }

               // use the raised salary once there is one
                if(activity.calculatedValue >0.0){
                    salaryRaiseValue = activity.calculatedValue;
                }

                // add this year's contribution, then the interest on the new balance
                double amountContributed=(amountContributedValue/100) * salaryRaiseValue;
                double amountAfterAddingNewlyContributedAmount=amountContributed + principleAmount;
                double compoundInterest=(interestRateValue/100) * amountAfterAddingNewlyContributedAmount;
                // Example: with 1000 saved, a 2000 salary, a 10% contribution and a 5% rate, 1000 +
                // 200 = 1200, plus 60 interest, gives 1260.
                principleAmount = compoundInterest + amountAfterAddingNewlyContributedAmount;

                activity.yearlyBalances[i]=principleAmount;
            }

            // this part concerns with the DECIMAL formatting and displaying values in the UI
                 activity.retirementResultLayout.setVisibility(View.VISIBLE);
                // The balance after the last year, which equals the last entry of yearlyBalances
                // when years > 0.
                activity.retirementResultText.setText(FinanceCalculatorActivity.decimalFormat.format(principleAmount));
        } catch (NumberFormatException | NegativeArraySizeException ex) {
            activity.retirementResultText.setText("");
            Toast.makeText(activity, "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
        }
    }
}
