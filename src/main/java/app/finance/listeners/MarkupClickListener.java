package app.finance.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.util.AppUtils;

import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

/**
 * Click handler for the tip calculator.
 * Calculates the tip amount, the total bill and the share per person.
 */
public class MarkupClickListener implements View.OnClickListener {
    private final FinanceCalculatorActivity activity;

    /**
     * Class constructor.
     * @param activity FinanceCalculatorActivity
     */
    public MarkupClickListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads the bill, percentage and people count, and shows the results.
     * @param view View
     *
     */
    @Override
    public void onClick(View view) {

        // this will hide the keyboard on clicking the button to show calculations
        InputMethodManager downKeyboard = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        downKeyboard.hideSoftInputFromWindow(activity.tipBillInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        try {
            // The bill, the tip percent and the number of people. An empty input counts as 0.
            if(!AppUtils.textEquals(activity.tipBillInput,""))
            {
                activity.tipBillAmount= AppUtils.parseDouble(activity.tipBillInput);
            }else {
                activity.tipBillAmount=0.0;
            }
            if(!AppUtils.textEquals(activity.tipPercentInput,""))
            {
                activity.tipPercent= AppUtils.parseDouble(activity.tipPercentInput);
            }else {
                activity.tipPercent=0.0;
            }
            if(!AppUtils.textEquals(activity.tipPeopleInput,""))
            {
                activity.tipPeopleCount= AppUtils.parseDouble(activity.tipPeopleInput);
            }else {
                activity.tipPeopleCount=0.0;
            }

            // tip amount, total bill and share per person
            double tipAmount = (activity.tipPercent/100)*activity.tipBillAmount;
            double totalBill = tipAmount +activity.tipBillAmount;
            // Example: a bill of 50 at 10% gives a tip of 5 and a total of 55. Split among 2 people,
            // each pays 27.5.
            double perPersonShare = totalBill / activity.tipPeopleCount;

            // using not a number nan to check number
            if(Double.isNaN(totalBill))
            {
                // A NaN result is shown blank. Other results show the raw double followed by " $",
                // such as "55.0 $".
                activity.tipTotalBillText.setText("");
            }
            else
                activity.tipTotalBillText.setText(totalBill + " $");
            if(Double.isNaN(tipAmount))
            {
                activity.tipAmountResultText.setText("");
            }
            else
                activity.tipAmountResultText.setText(tipAmount+ " $");
            // An empty or zero people count divides by 0, giving NaN or Infinity, and that blanks
            // the share.
            if(Double.isNaN(perPersonShare) || Double.isInfinite(perPersonShare))
            {
                activity.tipPerPersonResultText.setText("");
            }else {
                activity.tipPerPersonResultText.setText(perPersonShare + " $");
            }
        } catch (NumberFormatException ex) {
            activity.tipTotalBillText.setText("");
            activity.tipAmountResultText.setText("");
            activity.tipPerPersonResultText.setText("");
            Toast.makeText(activity, "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
        }
    }
}
