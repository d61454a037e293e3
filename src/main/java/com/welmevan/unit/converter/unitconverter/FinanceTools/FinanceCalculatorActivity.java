/*
 * Hosts every finance calculator in one layout and shows only the section chosen by the incoming
 * extra. Each section's buttons and seek bars are wired to listener objects that receive this
 * activity. Those listeners read the input fields, compute with the public scratch fields and
 * write the result texts, so every view is looked up in onCreate whether or not its section is
 * shown. Numbers shown to the user pass through the shared static decimalFormat. For the loan
 * schedule, the loan fields and row list must be set, as LoanScheduleListener does, before
 * AmortizationTask.execute builds the rows and shows them in a dialog.
 */
package com.welmevan.unit.converter.unitconverter.FinanceTools;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;
import com.welmevan.unit.converter.unitconverter.SmartTools.ToolScreenActivity;

import app.adapters.AmortizationAdapter;
import app.finance.listeners.AnnuityListener;
import app.finance.listeners.CompoundBalanceClickListener;
import app.finance.listeners.SimpleInterestListener;
import app.finance.listeners.DismissDialogListener;
import app.finance.listeners.GrowthClickListener;
import app.finance.listeners.LoanPaymentClickListener;
import app.finance.listeners.LoanPaymentListener;
import app.finance.listeners.LoanScheduleListener;
import app.finance.listeners.LoanSummaryListener;
import app.finance.listeners.LoanTermSeekBarListener;
import app.finance.listeners.MarkupClickListener;
import app.finance.listeners.MaturityListener;
import app.finance.listeners.PaymentCheckListener;
import app.finance.listeners.PercentAddListener;
import app.finance.listeners.PercentDiscountListener;
import app.finance.listeners.PercentOfListener;
import app.finance.listeners.PerpetuityListener;
import app.finance.listeners.RateSeekBarListener;
import app.finance.listeners.RecalculateListener;
import app.finance.listeners.ReturnOnInvestmentClickListener;
import app.finance.listeners.YearlyBalanceClickListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One screen for every finance calculator. The int extra title_Position (0..15, the tile order
 * of FinanceToolsFragment) picks the section shown; the other sections stay GONE.
 */
public class FinanceCalculatorActivity extends ToolScreenActivity {
    /**
     * Listeners parse its output back with Double.parseDouble, so it never groups digits and
     * always writes "." as the decimal separator.
     */
    public static DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);

    static {
        // The pattern keeps at least one integer digit and at most three decimals, so 0.5 prints
        // "0.5", 2.0 prints "2" and 1234.5678 prints "1234.568". The block runs once per class
        // load, and the format object is shared by every instance and listener.
        decimalFormat.applyPattern("0.###");
    }

    /** Action bar titles, in title_Position order (the tiles' labels). */
    public int[] titles = {R.string.percentage_calculator, R.string.service_tax_calculator, R.string.discount_calculator,
            R.string.tip_calculator, R.string.emi_calculator, R.string.mortgage_calculator, R.string.roi_calculator,
            R.string.simple_interest_calculator, R.string.compound_interest_calculator, R.string.stock_return_calculator,
            R.string.retirement_calculator, R.string.loan_calculator, R.string.car_loan_calculator,
            R.string.annuity_calculator, R.string.perpetuity_calculator, R.string.fixed_deposit_calculator};
    /** Section layouts, in title_Position order. */
    public int[] sections = {R.id.percentage_section, R.id.service_tax_section, R.id.discount_section, R.id.tip_section,
            R.id.emi_section, R.id.mortgage_section, R.id.roi_section, R.id.simple_interest_section,
            R.id.compound_section, R.id.stock_section, R.id.retirement_section, R.id.loan_section,
            R.id.car_loan_section, R.id.annuity_section, R.id.perpetuity_section, R.id.fixed_deposit_section};

    /**
     * Index of the shown section into titles and sections, taken from the extra. onCreate keeps it
     * within 0..15, falling back to 0.
     */
    public int calcMode = 0;

    // Scratch values shared between the listeners.
    public double calculatedValue, firstInputValue, secondInputValue, emiMonthCount, mortgageSeekBarValue,
            emiPrincipalAmount, emiAnnualRate, tipBillAmount, tipPercent, discountFraction,
            tipPeopleCount, discountOriginalValue, discountRateValue, discountPriceValue,
            simpleInterestPrincipal, simpleInterestTerm, simpleInterestRate;
    public double[] yearlyBalances;

    // Loan schedule, set by LoanScheduleListener and read by AmortizationTask.
    public double principalAmount, monthlyRate, monthlyPayment;
    /**
     * Number of rows the schedule builds; a value of 0 or less builds none, but the dialog is
     * still shown.
     */
    public int termMonths;
    /**
     * AmortizationTask only appends to this list, so it must be non-null before execute runs.
     * Nothing here clears it, so rows from an earlier schedule would remain above the new ones.
     */
    public List<Map<String, String>> amortizationRows;

    /**
     * Every input of every section is found once in onCreate. Hidden sections still have their
     * views, so any listener can read any field without meeting null.
     */
    public EditText percentageValueInput, percentageTotalInput, serviceTaxAmountInput, serviceTaxTotalInput,
            discountPriceInput, discountPercentInput, tipBillInput, tipPercentInput, tipPeopleInput,
            emiPrincipalInput, emiInterestInput, emiMonthsInput, mortgageAmountInput, mortgageInterestInput,
            mortgageTermInput, netProfitInput, investmentInput, simpleInterestPrincipalInput,
            simpleInterestDurationInput, simpleInterestRateInput, compoundPrincipalInput, compoundInterestInput,
            compoundTermInput, stockPurchasePriceInput, stockPurchaseFeeInput, stockSellingPriceInput,
            stockSellingFeeInput, stockMonthsInput, stockSharesOwnedInput, retirementCurrentSavingInput,
            retirementMonthlySalaryInput, retirementHikeInput, retirementContributionInput,
            retirementReturnRateInput, retirementYearInput, loanAmountInput, loanInterestInput, loanTermInput,
            carLoanPriceInput, carLoanInterestInput, carLoanTermInput, annuityPresentValueInput,
            annuityInterestInput, annuityTermInput, perpetuityDividendInput, perpetuityInterestInput,
            perpetuityTermInput, fixedDepositPrincipalInput, fixedDepositInterestInput, fixedDepositTermInput,
            fixedDepositFrequencyInput;
    public TextView percentageResultText, serviceTaxResultText, discountResultText, discountAfterText,
            tipTotalBillText, tipAmountResultText, tipPerPersonResultText, emiResultText, mortgageResultText,
            mortgageSeekBarValueText, roiResultText, compoundResultText, compoundInterestResultText,
            stockReturnResultText, retirementResultText, loanTermMonthText, loanResultText, carLoanResultText,
            annuityResultText, perpetuityResultText, fixedDepositResultText;
    public View compoundResultLayout, stockReturnResultLayout, retirementResultLayout, loanResultLayout,
            carLoanResultLayout, annuityResultLayout, perpetuityResultLayout, fixedDepositResultLayout;
    public CheckBox mortgageCheckBox;
    public SeekBar mortgageSeekBar, loanTermSeekBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout holds all sixteen sections, and every findViewById below depends on it being
        // set first.
        setContentView(R.layout.activity_finance_calculator);
        percentageValueInput = (EditText) findViewById(R.id.percentageValueInput);
        percentageTotalInput = (EditText) findViewById(R.id.percentageTotalInput);
        percentageResultText = (TextView) findViewById(R.id.percentageResultText);
        serviceTaxAmountInput = (EditText) findViewById(R.id.serviceTaxAmountInput);
        serviceTaxTotalInput = (EditText) findViewById(R.id.serviceTaxTotalInput);
        serviceTaxResultText = (TextView) findViewById(R.id.serviceTaxResultText);
        discountPriceInput = (EditText) findViewById(R.id.discountPriceInput);
        discountPercentInput = (EditText) findViewById(R.id.discountPercentInput);
        discountResultText = (TextView) findViewById(R.id.discountResultText);
        discountAfterText = (TextView) findViewById(R.id.discountAfterText);
        tipBillInput = (EditText) findViewById(R.id.tipBillInput);
        tipPercentInput = (EditText) findViewById(R.id.tipPercentInput);
        tipPeopleInput = (EditText) findViewById(R.id.tipPeopleInput);
        tipTotalBillText = (TextView) findViewById(R.id.tipTotalBillText);
        tipAmountResultText = (TextView) findViewById(R.id.tipAmountResultText);
        tipPerPersonResultText = (TextView) findViewById(R.id.tipPerPersonResultText);
        emiPrincipalInput = (EditText) findViewById(R.id.emiPrincipalInput);
        emiInterestInput = (EditText) findViewById(R.id.emiInterestInput);
        emiMonthsInput = (EditText) findViewById(R.id.emiMonthsInput);
        emiResultText = (TextView) findViewById(R.id.emiResultText);
        mortgageAmountInput = (EditText) findViewById(R.id.mortgageAmountInput);
        mortgageInterestInput = (EditText) findViewById(R.id.mortgageInterestInput);
        mortgageTermInput = (EditText) findViewById(R.id.mortgageTermInput);
        mortgageCheckBox = (CheckBox) findViewById(R.id.mortgageCheckBox);
        mortgageSeekBar = (SeekBar) findViewById(R.id.mortgageSeekBar);
        mortgageSeekBarValueText = (TextView) findViewById(R.id.mortgageSeekBarValueText);
        mortgageResultText = (TextView) findViewById(R.id.mortgageResultText);
        netProfitInput = (EditText) findViewById(R.id.netProfitInput);
        investmentInput = (EditText) findViewById(R.id.investmentInput);
        roiResultText = (TextView) findViewById(R.id.roiResultText);
        simpleInterestPrincipalInput = (EditText) findViewById(R.id.simpleInterestPrincipalInput);
        simpleInterestDurationInput = (EditText) findViewById(R.id.simpleInterestDurationInput);
        simpleInterestRateInput = (EditText) findViewById(R.id.simpleInterestRateInput);
        compoundResultText = (TextView) findViewById(R.id.compoundResultText);
        compoundPrincipalInput = (EditText) findViewById(R.id.compoundPrincipalInput);
        compoundInterestInput = (EditText) findViewById(R.id.compoundInterestInput);
        compoundTermInput = (EditText) findViewById(R.id.compoundTermInput);
        compoundResultLayout = findViewById(R.id.compoundResultLayout);
        compoundInterestResultText = (TextView) findViewById(R.id.compoundInterestResultText);
        stockPurchasePriceInput = (EditText) findViewById(R.id.stockPurchasePriceInput);
        stockPurchaseFeeInput = (EditText) findViewById(R.id.stockPurchaseFeeInput);
        stockSellingPriceInput = (EditText) findViewById(R.id.stockSellingPriceInput);
        stockSellingFeeInput = (EditText) findViewById(R.id.stockSellingFeeInput);
        stockMonthsInput = (EditText) findViewById(R.id.stockMonthsInput);
        stockSharesOwnedInput = (EditText) findViewById(R.id.stockSharesOwnedInput);
        stockReturnResultLayout = findViewById(R.id.stockReturnResultLayout);
        stockReturnResultText = (TextView) findViewById(R.id.stockReturnResultText);
        retirementCurrentSavingInput = (EditText) findViewById(R.id.retirementCurrentSavingInput);
        retirementMonthlySalaryInput = (EditText) findViewById(R.id.retirementMonthlySalaryInput);
        retirementHikeInput = (EditText) findViewById(R.id.retirementHikeInput);
        retirementContributionInput = (EditText) findViewById(R.id.retirementContributionInput);
        retirementReturnRateInput = (EditText) findViewById(R.id.retirementReturnRateInput);
        retirementYearInput = (EditText) findViewById(R.id.retirementYearInput);
        retirementResultLayout = findViewById(R.id.retirementResultLayout);
        retirementResultText = (TextView) findViewById(R.id.retirementResultText);
        loanAmountInput = (EditText) findViewById(R.id.loanAmountInput);
        loanInterestInput = (EditText) findViewById(R.id.loanInterestInput);
        loanTermInput = (EditText) findViewById(R.id.loanTermInput);
        loanTermSeekBar = (SeekBar) findViewById(R.id.loanTermSeekBar);
        loanTermMonthText = (TextView) findViewById(R.id.loanTermMonthText);
        loanResultLayout = findViewById(R.id.loanResultLayout);
        loanResultText = (TextView) findViewById(R.id.loanResultText);
        carLoanPriceInput = (EditText) findViewById(R.id.carLoanPriceInput);
        carLoanInterestInput = (EditText) findViewById(R.id.carLoanInterestInput);
        carLoanTermInput = (EditText) findViewById(R.id.carLoanTermInput);
        carLoanResultLayout = findViewById(R.id.carLoanResultLayout);
        carLoanResultText = (TextView) findViewById(R.id.carLoanResultText);
        annuityPresentValueInput = (EditText) findViewById(R.id.annuityPresentValueInput);
        annuityInterestInput = (EditText) findViewById(R.id.annuityInterestInput);
        annuityTermInput = (EditText) findViewById(R.id.annuityTermInput);
        annuityResultLayout = findViewById(R.id.annuityResultLayout);
        annuityResultText = (TextView) findViewById(R.id.annuityResultText);
        perpetuityDividendInput = (EditText) findViewById(R.id.perpetuityDividendInput);
        perpetuityInterestInput = (EditText) findViewById(R.id.perpetuityInterestInput);
        perpetuityTermInput = (EditText) findViewById(R.id.perpetuityTermInput);
        perpetuityResultLayout = findViewById(R.id.perpetuityResultLayout);
        perpetuityResultText = (TextView) findViewById(R.id.perpetuityResultText);
        fixedDepositPrincipalInput = (EditText) findViewById(R.id.fixedDepositPrincipalInput);
        fixedDepositInterestInput = (EditText) findViewById(R.id.fixedDepositInterestInput);
        fixedDepositTermInput = (EditText) findViewById(R.id.fixedDepositTermInput);
        fixedDepositFrequencyInput = (EditText) findViewById(R.id.fixedDepositFrequencyInput);
        fixedDepositResultLayout = findViewById(R.id.fixedDepositResultLayout);
        fixedDepositResultText = (TextView) findViewById(R.id.fixedDepositResultText);

        // Opened without extras, the screen shows the percentage calculator at position 0.
        if (getIntent().getExtras() != null) {
            calcMode = getIntent().getExtras().getInt("title_Position", 0);
        }
        // An out-of-range position would overrun titles and sections, so it also falls back to 0.
        if (calcMode < 0 || calcMode >= sections.length) {
            calcMode = 0;
        }
        // Passes the chosen section's title resource to the base class's screen setup.
        setUpScreen(titles[calcMode]);
        // Only the chosen section is made visible; no other section's visibility is changed here.
        findViewById(sections[calcMode]).setVisibility(View.VISIBLE);

        // Each listener is given this activity so it can read the inputs and write results through
        // the public fields. Every button is wired even when its section is hidden.
        findViewById(R.id.percentageCalcButton).setOnClickListener(new PercentOfListener(this));
        findViewById(R.id.serviceTaxCalcButton).setOnClickListener(new PercentAddListener(this));
        findViewById(R.id.discountCalcButton).setOnClickListener(new PercentDiscountListener(this));
        findViewById(R.id.tipCalcButton).setOnClickListener(new MarkupClickListener(this));
        findViewById(R.id.emiCalcButton).setOnClickListener(new LoanPaymentListener(this));
        findViewById(R.id.mortgageCalcButton).setOnClickListener(new PaymentCheckListener(this));
        // The mortgage section reacts to seek-bar moves as well as to its button; the loan
        // section's term bar below works the same way.
        mortgageSeekBar.setOnSeekBarChangeListener(new RateSeekBarListener(this));
        findViewById(R.id.roiCalcButton).setOnClickListener(new RecalculateListener(this));
        findViewById(R.id.simpleInterestCalcButton).setOnClickListener(new SimpleInterestListener(this));
        findViewById(R.id.compoundCalcButton).setOnClickListener(new GrowthClickListener(this));
        findViewById(R.id.stockCalcButton).setOnClickListener(new ReturnOnInvestmentClickListener(this));
        findViewById(R.id.retirementCalcButton).setOnClickListener(new CompoundBalanceClickListener(this));
        // The retirement section has two actions: a result button and a separate button for yearly
        // balances.
        findViewById(R.id.retirementYearlyButton).setOnClickListener(new YearlyBalanceClickListener(this));
        findViewById(R.id.loanCalcButton).setOnClickListener(new LoanPaymentClickListener(this));
        findViewById(R.id.loanScheduleButton).setOnClickListener(new LoanScheduleListener(this));
        loanTermSeekBar.setOnSeekBarChangeListener(new LoanTermSeekBarListener(this));
        findViewById(R.id.carLoanCalcButton).setOnClickListener(new LoanSummaryListener(this));
        findViewById(R.id.annuityCalcButton).setOnClickListener(new AnnuityListener(this));
        findViewById(R.id.perpetuityCalcButton).setOnClickListener(new PerpetuityListener(this));
        findViewById(R.id.fixedDepositCalcButton).setOnClickListener(new MaturityListener(this));
    }

    /**
     * Return on investment: net profit over the amount invested, as a percent. An empty field counts
     * as 0; a NaN result (0 / 0) clears the result. Text that is not a number throws
     * NumberFormatException, which RecalculateListener catches.
     */
    public void updateReturnOnInvestment() {
        // For example, a profit of 50 over an investment of 200 gives 50 / 200 * 100 = 25, which
        // is shown as "25 %".
        double profit = !netProfitInput.getText().toString().equals("")
                ? Double.parseDouble(netProfitInput.getText().toString()) : 0.0;
        double investment = !investmentInput.getText().toString().equals("")
                ? Double.parseDouble(investmentInput.getText().toString()) : 0.0;
        // Division follows double rules, so a profit of 0 over an investment of 0 gives NaN rather
        // than throwing.
        calculatedValue = profit / investment * 100;
        String roi = decimalFormat.format(calculatedValue);
        // The formatted text is parsed back only to decide what to display. A NaN result shows an
        // empty result, and any other result gets a percent sign appended.
        roiResultText.setText(Double.isNaN(Double.parseDouble(roi)) ? "" : roi + " %");
    }

    /**
     * Builds the month-by-month schedule of the loan set by LoanScheduleListener into
     * amortizationRows ({P, A, BP, I}: principal, amount paid, balance, interest) and lists it in a
     * fullscreen dialog. It runs at once on the calling thread.
     */
    public class AmortizationTask {
        public AmortizationTask(Object unused) {
        }

        /**
         * Reads principalAmount, monthlyRate, monthlyPayment, termMonths and amortizationRows
         * exactly as they stand when called, so they must be set before this runs.
         */
        public void execute() {
            double balance = principalAmount;
            for (int month = 1; month <= termMonths; month++) {
                // Interest accrues on the balance left after the previous month, so it falls as
                // the principal share grows. For example, a balance of 1000 at monthlyRate 0.01
                // with monthlyPayment 100 gives interest 10, principal 90 and a new balance of
                // 910.
                double interest = balance * monthlyRate;
                double principal = monthlyPayment - interest;
                balance -= principal;
                // The last payment clears the loan; only rounding dust can remain.
                if (Math.abs(balance) < 1e-6) {
                    balance = 0;
                }
                // Each row stores display-ready strings, not numbers, under the keys named in the
                // class comment.
                Map<String, String> row = new HashMap<>();
                row.put("P", decimalFormat.format(principal));
                row.put("A", decimalFormat.format(monthlyPayment));
                row.put("BP", decimalFormat.format(balance));
                row.put("I", decimalFormat.format(interest));
                amortizationRows.add(row);
            }
            FinanceCalculatorActivity activity = FinanceCalculatorActivity.this;
            // A fullscreen dialog with no title bar hosts the list of rows.
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(R.layout.yearl_balance_dailogue);
            // The layout's cancel box closes the dialog through DismissDialogListener, which
            // receives both the activity and the dialog.
            dialog.findViewById(R.id.cancel_Box_yearl_Balance).setOnClickListener(new DismissDialogListener(activity, dialog));
            ((ListView) dialog.findViewById(R.id.yearlyListView)).setAdapter(new AmortizationAdapter(activity, amortizationRows));
            // Being cancelable means the back key also dismisses the dialog.
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    /**
     * Appends the formatted value and the suffix to sb, which keeps them, and returns the
     * builder's whole text rather than only the new part. For example, with decimalFormat, 12.5
     * and the suffix " %" on an empty builder, the result is "12.5 %".
     */
    public static String appendFormatted(DecimalFormat df, double value, StringBuilder sb, String suffix) {
        return sb.append(df.format(value)).append(suffix).toString();
    }

    /**
     * Hides the soft keyboard, as the text tools do.
     */
    public static void hideKeyboard(Activity activity) {
        TextToolsActivity.hideKeyboard(activity);
    }
}
