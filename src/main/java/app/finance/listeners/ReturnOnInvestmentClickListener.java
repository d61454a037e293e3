package app.finance.listeners;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

/**
 * Calculator for return-on-investment (ROI) used when valuating a purchase of a financial instrument
 * (e.g. stock). Results in multi-line TextView via calculations.
 */
public class ReturnOnInvestmentClickListener  implements View.OnClickListener {
    private final FinanceCalculatorActivity activity;

    /**
     * Class constructor.
     * @param activity FinanceCalculatorActivity
     */
    public ReturnOnInvestmentClickListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    /**
     * Computes the gain or loss and the ROI figures and shows them.
     * @param view View
     */
    @Override
    public void onClick(View view) {
        FinanceCalculatorActivity.hideKeyboard(activity);
        try {
            // getting out the values from the UI and making a function to take all the values out from the UI to be used for future calculations.
            String stockPurchasePrice = activity.stockPurchasePriceInput.getText().toString();
            String stockPurchasingFees = activity.stockPurchaseFeeInput.getText().toString();
            String stockSellingPrice = activity.stockSellingPriceInput.getText().toString();
            String stockSellingFees = activity.stockSellingFeeInput.getText().toString();
            String stockHoldingPeriodCount = activity.stockMonthsInput.getText().toString();
            String stockHoldingAmount = activity.stockSharesOwnedInput.getText().toString();

            // now checking if the user has left the field empty or any of the input left empty it will show an warning message
            if (stockPurchasePrice.isEmpty() || stockPurchasingFees.isEmpty() || stockSellingPrice.isEmpty() || stockSellingFees.isEmpty() ||
                    stockHoldingPeriodCount.isEmpty() || stockHoldingAmount.isEmpty())
            {
                // throwing the warning if user leaves any of the field empty
                Toast.makeText(activity, "Fields cannot be empty", Toast.LENGTH_SHORT).show();
                return;
            }

            // getting out double values from the UI for future calculations
            double purchasePrice = Double.parseDouble(stockPurchasePrice);
            // The fields were checked only for emptiness, so text such as "." or "-" still makes
            // parseDouble throw; the catch at the end clears the result and tells the user.
            double purchasingFees = Double.parseDouble(stockPurchasingFees);
            double sellingPrice = Double.parseDouble(stockSellingPrice);
            double sellingFees = Double.parseDouble(stockSellingFees);
            double holdingPeriodMonths = Double.parseDouble(stockHoldingPeriodCount);
            double stockAmount = Double.parseDouble(stockHoldingAmount);

            // what the shares cost with the purchase fees, and what the sale brought in after its fees
            double totalCost = purchasePrice * stockAmount + purchasingFees;
            double totalProceeds = sellingPrice * stockAmount - sellingFees;
            double ROI = (totalProceeds - totalCost) * 100 / totalCost;
            // Annualises the ratio totalProceeds / totalCost over the holding period. A ratio of 1.1
            // held 6 months gives 1.1^2 - 1 = 21%. A zero month count makes the exponent infinite.
            double cROI = (Math.pow(totalProceeds / totalCost, 1 / (holdingPeriodMonths / 12)) - 1) * 100;

            // result texts: gain or loss amount, return on investment, simple annual ROI and compound annual ROI
            StringBuilder gainBuilder = new StringBuilder().append(activity.getResources().getString(R.string.gainorLossamount)).append("\n");
            // Each section is a label, a newline, then the formatted value and a blank line.
            // totalProceeds - totalCost is the gain or loss, negative for a loss.
            String gainText = FinanceCalculatorActivity.appendFormatted(FinanceCalculatorActivity.decimalFormat, totalProceeds - totalCost, gainBuilder, "\n\n");
            StringBuilder roiBuilder = new StringBuilder().append(activity.getResources().getString(R.string.returnoninvestment)).append("\n");
            String roiText = FinanceCalculatorActivity.appendFormatted(FinanceCalculatorActivity.decimalFormat, ROI, roiBuilder, "\n\n");
            StringBuilder simpleRoiBuilder = new StringBuilder().append(activity.getResources().getString(R.string.simpleannualroi)).append("\n");
            // The simple annual ROI scales linearly by 12 / months: 10% over 6 months reads as 20%,
            // and over 24 months as 5%.
            String simpleRoiText = FinanceCalculatorActivity.appendFormatted(FinanceCalculatorActivity.decimalFormat, ROI*12/holdingPeriodMonths, simpleRoiBuilder, "\n\n");
            StringBuilder compoundRoiBuilder = new StringBuilder().append(activity.getResources().getString(R.string.compoundannualroi)).append("\n");
            String compoundRoiText = FinanceCalculatorActivity.appendFormatted(FinanceCalculatorActivity.decimalFormat, cROI, compoundRoiBuilder, "\n\n");

            activity.stockReturnResultLayout.setVisibility(View.VISIBLE);
            // Sections appear in a fixed order: gain or loss, ROI, simple annual, then compound
            // annual.
            activity.stockReturnResultText.setText(gainText+roiText+simpleRoiText+compoundRoiText);
        } catch (NumberFormatException ex) {
            activity.stockReturnResultText.setText("");
            Toast.makeText(activity, "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
        }
    }
}
