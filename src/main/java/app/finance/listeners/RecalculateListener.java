package app.finance.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

/**
 * Hides the keyboard, then recomputes through the activity. Only a NumberFormatException is caught:
 * the result is cleared and the user told. Other exceptions propagate.
 */
public class RecalculateListener implements View.OnClickListener {
    public final FinanceCalculatorActivity activity;

    public RecalculateListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.netProfitInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        try {
            activity.updateReturnOnInvestment();
        } catch (NumberFormatException ex) {
            activity.roiResultText.setText("");
            Toast.makeText(activity, "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
        }
    }
}
