package app.finance.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.adapters.YearlyBalanceAdapter;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

/**
 * Projects a retirement balance year by year and lists each year-end balance in a fullscreen
 * dialog.
 */
public class YearlyBalanceClickListener implements View.OnClickListener {
    private final FinanceCalculatorActivity activity;

    /**
     * Class constructor.
     * @param activity FinanceCalculatorActivity
     */
    public YearlyBalanceClickListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    /**
     * Pereforms calculation for the interest and brings to the dialog box all the calculations.
     * @param view View
     */
    @Override
    public void onClick(View view) {

        // hiding the keyboard on calculating the interest
        FinanceCalculatorActivity.hideKeyboard(activity);
        try {
            String principalInput = activity.retirementCurrentSavingInput.getText().toString();
            String salaryvalueInput = activity.retirementMonthlySalaryInput.getText().toString();
            String HikeInputValue = activity.retirementHikeInput.getText().toString();
            String contributionInput = activity.retirementContributionInput.getText().toString();
            String interestRateInput = activity.retirementReturnRateInput.getText().toString();
            String yearsInput=activity.retirementYearInput.getText().toString();


            if(principalInput.isEmpty() || salaryvalueInput.isEmpty() ||HikeInputValue.isEmpty()
                    || contributionInput.isEmpty() || interestRateInput.isEmpty() || yearsInput.isEmpty())
            {
                Toast.makeText(activity, "Fields cannot be empty", Toast.LENGTH_SHORT).show();
                return;
            }

            // converting to double values for future calculations from the variables from the UI
            double principal=Double.parseDouble(principalInput);
            // Starts as the entered salary and is replaced by the raised salary each year.
            double salaryRaiseValue=Double.parseDouble(salaryvalueInput);
            double annualHikeValue=Double.parseDouble(HikeInputValue);
            double amountContributedValue=Double.parseDouble(contributionInput);
            double interestRateValue=Double.parseDouble(interestRateInput);
            int years=Integer.parseInt(yearsInput);

            double principleAmount=principal;

            // resetting the raised salary before the yearly loop
            activity.calculatedValue=0.0;

            // with no years, the list holds only the starting balance
            if (years == 0)
            {
                // Index i holds the balance after year i+1, so the starting balance appears only when
                // the year count is 0. A negative count makes the array allocation throw, and the catch
                // at the end tells the user.
                activity.yearlyBalances=new double[1];
                activity.yearlyBalances[0]=principleAmount;
            }else {

                activity.yearlyBalances=new double[years];
            }


            // loop for calculating the interest for future year of working
            for(int i=0;i<years;i++){

                // The first year uses the entered salary, and each later year raises it by the hike
                // percent: 2000 with a 10% hike becomes 2200. calculatedValue is reset to 0 before the
                // loop so an earlier click does not carry its raised salary into year one.
                if(i!=0){
                    activity.calculatedValue=(annualHikeValue/100)*salaryRaiseValue + salaryRaiseValue;
                }
                // A raised salary of zero or less is not adopted, so the salary keeps its last value.
                if(activity.calculatedValue >0.0){
                    salaryRaiseValue = activity.calculatedValue;
                }

                double amountContributed=(amountContributedValue/100) * salaryRaiseValue;
                double amountAfterAddingNewlyContributedAmount=amountContributed + principleAmount;
                double compoundInterest=(interestRateValue/100) * amountAfterAddingNewlyContributedAmount;
                // The contribution is added before interest, so it earns a full year. With 1000 saved,
                // a 2000 salary, a 10% contribution and a 5% rate, the balance is 1260 after year 1.
                // With a 10% hike it is 1554 after year 2.
                principleAmount = compoundInterest + amountAfterAddingNewlyContributedAmount;

                activity.yearlyBalances[i]=principleAmount;
            }


            if (activity.yearlyBalances!=null)
            {
                /*
                 * creating an object dialog box for popup dialog box and setting the ListAdaptor to the Dialog Box
                 *
                 * */

                final double[] yearlyBalances = activity.yearlyBalances;

                final Dialog yearlyDialog=new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                yearlyDialog.setContentView(R.layout.yearl_balance_dailogue);
                TextView cancel=(TextView)yearlyDialog.findViewById(R.id.cancel_Box_yearl_Balance);

                // The cancel text closes the dialog, and setCancelable lets back close it as well.
                cancel.setOnClickListener(new DismissClickListener(activity, yearlyDialog));
                YearlyBalanceAdapter balanceAdapter=new YearlyBalanceAdapter(activity,yearlyBalances);

                ListView listView=(ListView)yearlyDialog.findViewById(R.id.yearlyListView);
                listView.setAdapter(balanceAdapter);
                yearlyDialog.setCancelable(true);
                yearlyDialog.setTitle("ListView");
                yearlyDialog.show();
            }
        } catch (NumberFormatException | NegativeArraySizeException ex) {
            Toast.makeText(activity, "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
        }
    }
}
