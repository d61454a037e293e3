/*
 * Prepares an amortization schedule from the loan amount, annual rate and whole years in the
 * shared FinanceCalculatorActivity, plus the extra months set on its term seek bar. Empty fields
 * stop the click with a short message. Otherwise the fixed monthly payment is worked out. The
 * principal, monthly rate, payment, month count and a new empty amortizationRows list are all
 * stored on the activity before its AmortizationTask is executed with a null argument.
 */
package app.finance.listeners;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

import java.util.ArrayList;

public class LoanScheduleListener implements View.OnClickListener {
    public final FinanceCalculatorActivity activity;

    public LoanScheduleListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FinanceCalculatorActivity.hideKeyboard(activity);
        try {
            String amountStr = activity.loanAmountInput.getText().toString();
            String rateStr = activity.loanInterestInput.getText().toString();
            String durationStr = activity.loanTermInput.getText().toString();
            if (amountStr.isEmpty() || rateStr.isEmpty() || durationStr.isEmpty()) {
                Toast.makeText(activity, "Fields cannot be empty", Toast.LENGTH_SHORT).show();
                return;
            }
            // Non-numeric text throws NumberFormatException here; the catch at the end tells the user.
            double principal = Double.parseDouble(amountStr);
            double annualRate = Double.parseDouble(rateStr);
            int extraMonths = activity.loanTermSeekBar.getProgress();
            // Years plus the seek bar months, so 2 years with the bar at 3 gives 27 payments.
            int totalMonths = extraMonths + Integer.parseInt(durationStr) * 12;
            // Dividing by 1200 turns a yearly percentage into a monthly fraction, so 12 becomes
            // 0.01.
            double monthlyRate = annualRate / 1200.0;
            double growth = Math.pow(1 + monthlyRate, totalMonths);
            // Present-value factor. At 1% a month over 12 months it is about 11.255, so 1000 borrowed
            // pays about 88.85. At 0% the formula is 0/0, so it takes its limit, the month count.
            double factor = monthlyRate == 0 ? totalMonths : (growth - 1.0) / (growth * monthlyRate);
            double fixedMonthlyPayment = principal / factor;
            activity.principalAmount = principal;
            activity.monthlyRate = monthlyRate;
            activity.monthlyPayment = fixedMonthlyPayment;
            activity.termMonths = totalMonths;
            // A new list is assigned on every click, so this field no longer refers to rows built
            // on an earlier click.
            activity.amortizationRows = new ArrayList<>();
            activity.new AmortizationTask(null).execute();
        } catch (NumberFormatException ex) {
            Toast.makeText(activity, "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
        }
    }
}
