/*
 * Tests of one activity that hosts many finance calculators, where the title_Position extra picks
 * which section is shown. open builds a fresh activity for each position, and run types values
 * into the given fields and presses a button. The tests then read the result views and toasts.
 * They check worked figures for each formula, the zero-rate cases, inputs that are refused with a
 * toast and a cleared result, and the yearly and amortization dialogs.
 */
package com.welmevan.unit.converter.unitconverter.FinanceTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welmevan.unit.converter.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Each calculator as its tile starts it (title_Position), on known figures. */
@RunWith(RobolectricTestRunner.class)
public class FinanceCalculatorActivityTest {

    /**
     * A new activity for each call, so no field or result carries over from another calculator.
     */
    private FinanceCalculatorActivity open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinanceCalculatorActivity.class)
                .putExtra("title_Position", position);
        return Robolectric.buildActivity(FinanceCalculatorActivity.class, intent).setup().get();
    }

    /** Types the values into the fields, then clicks the button. */
    private static void run(FinanceCalculatorActivity a, int button, EditText[] fields, String... values) {
        // values needs at least one entry per field; fields not passed keep their earlier text,
        // which later tests use to change just one input.
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(values[i]);
        }
        a.findViewById(button).performClick();
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void percentServiceTaxDiscountAndTip() {
        FinanceCalculatorActivity a = open(0);
        // Only the chosen calculator's section is visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.percentage_section).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.service_tax_section).getVisibility());
        run(a, R.id.percentageCalcButton, new EditText[]{a.percentageValueInput, a.percentageTotalInput}, "10", "2500");
        // 10% of 2500 = 250; whole results are shown without ".0".
        assertEquals("250 %", text(a.percentageResultText));

        a = open(1);
        run(a, R.id.serviceTaxCalcButton, new EditText[]{a.serviceTaxAmountInput, a.serviceTaxTotalInput}, "1200", "10");
        // 1200 plus 10% = 1320.
        assertEquals("1320", text(a.serviceTaxResultText));

        a = open(2);
        run(a, R.id.discountCalcButton, new EditText[]{a.discountPriceInput, a.discountPercentInput}, "200", "25");
        // 25% off 200 leaves 150, a saving of 50.
        assertEquals("150", text(a.discountResultText));
        assertEquals("50", text(a.discountAfterText));

        a = open(3);
        run(a, R.id.tipCalcButton, new EditText[]{a.tipBillInput, a.tipPercentInput, a.tipPeopleInput}, "50", "10", "2");
        // A 10% tip on 50 is 5.0, the total 55.0, and 27.5 each for 2 people; these results keep
        // ".0".
        assertEquals("55.0 $", text(a.tipTotalBillText));
        assertEquals("5.0 $", text(a.tipAmountResultText));
        assertEquals("27.5 $", text(a.tipPerPersonResultText));
        // With no people count, the per-person result is left empty.
        run(a, R.id.tipCalcButton, new EditText[]{a.tipBillInput, a.tipPercentInput, a.tipPeopleInput}, "50", "10", "");
        assertEquals("", text(a.tipPerPersonResultText));
    }

    @Test
    public void emiMortgageLoanAndCarLoanPayments() {
        FinanceCalculatorActivity a = open(4);
        run(a, R.id.emiCalcButton, new EditText[]{a.emiPrincipalInput, a.emiInterestInput, a.emiMonthsInput}, "100000", "12", "12");
        // The loan payment formula with r = 12%/12 = 0.01 and n = 12: 100000 × 0.01 × 1.01^12 /
        // (1.01^12 − 1) ≈ 8884.879, shown to three decimals.
        assertEquals("8884.879", text(a.emiResultText));

        a = open(5);
        // The rate label shows the progress divided by 100: 250 gives 2.5.
        a.mortgageSeekBar.setProgress(250);
        assertEquals("Rate:2.5", text(a.mortgageSeekBarValueText));
        run(a, R.id.mortgageCalcButton, new EditText[]{a.mortgageAmountInput, a.mortgageInterestInput, a.mortgageTermInput}, "100000", "12", "12");
        assertEquals("8884.879", text(a.mortgageResultText));
        a.mortgageCheckBox.setChecked(true);
        a.findViewById(R.id.mortgageCalcButton).performClick();
        // With the box checked, the same inputs give 100 more: 8884.879 + 100.
        assertEquals("8984.879", text(a.mortgageResultText));

        a = open(11);
        // Zero extra months, so a 1-year term is 12 payments: 12 × 8884.879 = 106618.546, of which
        // 6618.546 is interest.
        a.loanTermSeekBar.setProgress(0);
        run(a, R.id.loanCalcButton, new EditText[]{a.loanAmountInput, a.loanInterestInput, a.loanTermInput}, "100000", "12", "1");
        assertEquals(View.VISIBLE, a.loanResultLayout.getVisibility());
        assertEquals("Monthly payment\n8884.879\n\nTotal payment\n106618.546\n\nTotal interest\n6618.546", text(a.loanResultText));

        a = open(12);
        run(a, R.id.carLoanCalcButton, new EditText[]{a.carLoanPriceInput, a.carLoanInterestInput, a.carLoanTermInput}, "100000", "12", "1");
        // The same figures with " $ "; only the first two lines are checked.
        assertTrue(text(a.carLoanResultText).startsWith("Monthly payment\n $ 8884.879\nTotal payment\n $ 106618.546\n"));
    }

    /** At 0% each payment is the amount divided by the number of payments. */
    @Test
    public void zeroRatePaysTheAmountInEqualParts() {
        FinanceCalculatorActivity a = open(4);
        run(a, R.id.emiCalcButton, new EditText[]{a.emiPrincipalInput, a.emiInterestInput, a.emiMonthsInput}, "1200", "0", "12");
        // At 0%, 1200 / 12 = 100.
        assertEquals("100", text(a.emiResultText));

        a = open(5);
        run(a, R.id.mortgageCalcButton, new EditText[]{a.mortgageAmountInput, a.mortgageInterestInput, a.mortgageTermInput}, "1200", "0", "12");
        assertEquals("100", text(a.mortgageResultText));

        a = open(11);
        run(a, R.id.loanCalcButton, new EditText[]{a.loanAmountInput, a.loanInterestInput, a.loanTermInput}, "1200", "0", "1");
        // One year is 12 payments of 100, so there is no interest.
        assertEquals("Monthly payment\n100\n\nTotal payment\n1200\n\nTotal interest\n0", text(a.loanResultText));
        a.findViewById(R.id.loanScheduleButton).performClick();
        // The first row's "A" is the payment of 100, and the twelfth row's "BP" is 0.
        assertEquals("100", a.amortizationRows.get(0).get("A"));
        assertEquals("0", a.amortizationRows.get(11).get("BP"));

        a = open(12);
        run(a, R.id.carLoanCalcButton, new EditText[]{a.carLoanPriceInput, a.carLoanInterestInput, a.carLoanTermInput}, "1200", "0", "1");
        assertTrue(text(a.carLoanResultText).startsWith("Monthly payment\n $ 100\n"));

        a = open(13);
        run(a, R.id.annuityCalcButton, new EditText[]{a.annuityPresentValueInput, a.annuityInterestInput, a.annuityTermInput}, "1000", "0", "2");
        // 1000 over 2 yearly payments at 0% is 500 each.
        assertEquals("Annuity payment (yearly) : 500", text(a.annuityResultText));
    }

    /** Text that is no number, a negative year count, or a result too large to show, leaves no old result and tells the user. */
    @Test
    public void unreadableInputClearsTheResultWithAMessage() {
        FinanceCalculatorActivity a = open(4);
        run(a, R.id.emiCalcButton, new EditText[]{a.emiPrincipalInput, a.emiInterestInput, a.emiMonthsInput}, "100000", "12", "12");
        // Only the principal is replaced, so the refusal comes from that field alone, and the
        // earlier result must be cleared.
        run(a, R.id.emiCalcButton, new EditText[]{a.emiPrincipalInput}, "-");
        assertEquals("", text(a.emiResultText));
        assertEquals("Please Complete The Necessary Sections Correctly.", ShadowToast.getTextOfLatestToast());

        a = open(0);
        run(a, R.id.percentageCalcButton, new EditText[]{a.percentageValueInput, a.percentageTotalInput}, "10", "2500");
        run(a, R.id.percentageCalcButton, new EditText[]{a.percentageValueInput}, "-");
        assertEquals("", text(a.percentageResultText));

        a = open(1);
        run(a, R.id.serviceTaxCalcButton, new EditText[]{a.serviceTaxAmountInput, a.serviceTaxTotalInput}, "1200", "10");
        run(a, R.id.serviceTaxCalcButton, new EditText[]{a.serviceTaxAmountInput}, "-");
        assertEquals("", text(a.serviceTaxResultText));

        a = open(6);
        run(a, R.id.roiCalcButton, new EditText[]{a.netProfitInput, a.investmentInput}, "50", "200");
        // An investment of 0 is refused; this is the fourth toast, after the EMI, percentage and
        // service tax cases.
        run(a, R.id.roiCalcButton, new EditText[]{a.investmentInput}, "0");
        assertEquals("", text(a.roiResultText));
        assertEquals(4, ShadowToast.shownToastCount());

        // Every other calculator, its fields filled with 1 but one: {position, button, field, text}.
        Object[][] cases = {{2, R.id.discountCalcButton, R.id.discountPriceInput, "-"},
                {3, R.id.tipCalcButton, R.id.tipBillInput, "-"}, {5, R.id.mortgageCalcButton, R.id.mortgageAmountInput, "-"},
                {7, R.id.simpleInterestCalcButton, R.id.simpleInterestPrincipalInput, "."},
                {8, R.id.compoundCalcButton, R.id.compoundTermInput, "1.5"}, {9, R.id.stockCalcButton, R.id.stockPurchaseFeeInput, "."},
                {10, R.id.retirementCalcButton, R.id.retirementYearInput, "1.5"}, {10, R.id.retirementCalcButton, R.id.retirementYearInput, "-1"},
                {10, R.id.retirementYearlyButton, R.id.retirementHikeInput, "-"}, {10, R.id.retirementYearlyButton, R.id.retirementYearInput, "-1"},
                {11, R.id.loanCalcButton, R.id.loanTermInput, "1.5"},
                {11, R.id.loanScheduleButton, R.id.loanInterestInput, "."}, {12, R.id.carLoanCalcButton, R.id.carLoanTermInput, "1.5"},
                {13, R.id.annuityCalcButton, R.id.annuityTermInput, "1.5"}, {14, R.id.perpetuityCalcButton, R.id.perpetuityDividendInput, "-"},
                {15, R.id.fixedDepositCalcButton, R.id.fixedDepositTermInput, "1.5"}};
        // Each case breaks one field: "-" or "." is no number, "1.5" is a fractional count, and
        // "-1" is a negative year count.
        for (Object[] c : cases) {
            a = open((Integer) c[0]);
            // sections is indexed by position; only the section's direct EditText children are
            // filled with 1.
            ViewGroup section = a.findViewById(a.sections[(Integer) c[0]]);
            for (int i = 0; i < section.getChildCount(); i++) {
                if (section.getChildAt(i) instanceof EditText) {
                    ((EditText) section.getChildAt(i)).setText("1");
                }
            }
            run(a, (Integer) c[1], new EditText[]{a.findViewById((Integer) c[2])}, (String) c[3]);
            assertEquals("Please Complete The Necessary Sections Correctly.", ShadowToast.getTextOfLatestToast());
        }
        // Each case adds exactly one toast.
        assertEquals(4 + cases.length, ShadowToast.shownToastCount());
    }

    @Test
    public void returnOnInvestmentAndStockReturn() {
        FinanceCalculatorActivity a = open(6);
        run(a, R.id.roiCalcButton, new EditText[]{a.netProfitInput, a.investmentInput}, "50", "200");
        // 50 / 200 = 25 %.
        assertEquals("25 %", text(a.roiResultText));
        run(a, R.id.roiCalcButton, new EditText[]{a.netProfitInput, a.investmentInput}, "", "");
        // Emptied fields leave no result.
        assertEquals("", text(a.roiResultText));

        // 100 shares bought at 10 with 5 in fees, sold at 12 with 5 in fees, after 6 months.
        a = open(9);
        run(a, R.id.stockCalcButton, new EditText[]{a.stockPurchasePriceInput, a.stockPurchaseFeeInput, a.stockSellingPriceInput,
                a.stockSellingFeeInput, a.stockMonthsInput, a.stockSharesOwnedInput}, "10", "5", "12", "5", "6", "100");
        // Cost 100 × 10 + 5 = 1005 and proceeds 100 × 12 − 5 = 1195 give a gain of 190. 190 / 1005
        // = 18.905%, over 6 months that is 37.811% a year simply, and (1195 / 1005)^2 − 1 =
        // 41.385% compounded.
        assertEquals("Gain or loss\n190\n\nReturn on investment (%)\n18.905\n\nSimple annual ROI (%)\n37.811\n\n"
                + "Compound annual ROI (%)\n41.385\n\n", text(a.stockReturnResultText));
    }

    @Test
    public void simpleAndCompoundInterestAnnuityPerpetuityAndDeposit() {
        FinanceCalculatorActivity a = open(7);
        run(a, R.id.simpleInterestCalcButton, new EditText[]{a.simpleInterestPrincipalInput, a.simpleInterestDurationInput,
                a.simpleInterestRateInput}, "1000", "2", "0.05");
        // Here the rate is a fraction: 1000 × (1 + 0.05 × 2) = 1100, read from compoundResultText.
        assertEquals("1100", text(a.compoundResultText));

        a = open(8);
        run(a, R.id.compoundCalcButton, new EditText[]{a.compoundPrincipalInput, a.compoundInterestInput, a.compoundTermInput}, "1000", "0.1", "2");
        // The rate 0.1 is again a fraction: 1000 × 1.1 = 1100, then × 1.1 = 1210.
        assertEquals("Year 1 : 1100\nYear 2 : 1210\n", text(a.compoundInterestResultText));

        a = open(13);
        run(a, R.id.annuityCalcButton, new EditText[]{a.annuityPresentValueInput, a.annuityInterestInput, a.annuityTermInput}, "1000", "10", "2");
        // 10 is a percent here: 1000 × 0.1 / (1 − 1.1^−2) = 576.19.
        assertEquals("Annuity payment (yearly) : 576.19", text(a.annuityResultText));

        a = open(14);
        run(a, R.id.perpetuityCalcButton, new EditText[]{a.perpetuityDividendInput, a.perpetuityInterestInput, a.perpetuityTermInput}, "100", "10", "2");
        // 100 / 1.1 + 100 / 1.21 = 90.909 + 82.645 = 173.554.
        assertEquals("Present value : 173.554", text(a.perpetuityResultText));

        a = open(15);
        run(a, R.id.fixedDepositCalcButton, new EditText[]{a.fixedDepositPrincipalInput, a.fixedDepositInterestInput,
                a.fixedDepositTermInput, a.fixedDepositFrequencyInput}, "1000", "10", "2", "1");
        // Compounded once a year for 2 years: 1000 × 1.1^2 = 1210.
        assertEquals("Maturity amount\n\n1210", text(a.fixedDepositResultText));
    }

    @Test
    public void retirementBalanceAndYearlyList() {
        FinanceCalculatorActivity a = open(10);
        EditText[] fields = {a.retirementCurrentSavingInput, a.retirementMonthlySalaryInput, a.retirementHikeInput,
                a.retirementContributionInput, a.retirementReturnRateInput, a.retirementYearInput};
        run(a, R.id.retirementCalcButton, fields, "1000", "2000", "10", "10", "5", "2");
        // The figure matches adding 10% of a salary that rises 10% a year, then growing the total
        // by 5%: (1000 + 200) × 1.05 = 1260, then (1260 + 220) × 1.05 = 1554.
        assertEquals("1554", text(a.retirementResultText));

        a.findViewById(R.id.retirementYearlyButton).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.yearlyListView);
        // One row per year; row 1 is the second year, ending at 1554.0.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Amount :1554.0", text(row.findViewById(R.id.text_amount_Years)));
        assertEquals("Years :2", text(row.findViewById(R.id.text_Years)));
    }

    @Test
    public void amortizationRowsRepayThePrincipal() {
        FinanceCalculatorActivity a = open(11);
        // Six extra months on a 1-year term give 12 + 6 = 18 rows.
        a.loanTermSeekBar.setProgress(6);
        assertEquals("Extra months: 6", text(a.loanTermMonthText));
        run(a, R.id.loanScheduleButton, new EditText[]{a.loanAmountInput, a.loanInterestInput, a.loanTermInput}, "5000", "9", "1");

        assertEquals(18, a.amortizationRows.size());
        double repaid = 0;
        for (Map<String, String> row : a.amortizationRows) {
            repaid += Double.parseDouble(row.get("P"));
        }
        // The principal parts of the rows must add up to the amount, allowing 0.01 for rounding in
        // each row.
        assertEquals(5000, repaid, 0.01);
        // The balance is 0 after the last payment.
        assertEquals("0", a.amortizationRows.get(17).get("BP"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.yearlyListView);
        assertEquals(18, list.getAdapter().getCount());
        assertEquals("Month : 1", text(list.getAdapter().getView(0, null, list).findViewById(R.id.amortization_month_text)));
        // The dialog's cancel button dismisses it.
        dialog.findViewById(R.id.cancel_Box_yearl_Balance).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void emptyFieldsAreRefused() {
        FinanceCalculatorActivity a = open(13);
        run(a, R.id.annuityCalcButton, new EditText[]{a.annuityPresentValueInput, a.annuityInterestInput, a.annuityTermInput}, "1000", "", "2");
        // Empty fields get their own message, and the result layout stays hidden.
        assertEquals("Fields cannot be empty", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.annuityResultLayout.getVisibility());
    }
}
