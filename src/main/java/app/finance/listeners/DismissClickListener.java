package app.finance.listeners;

import android.app.Dialog;
import android.view.View;

import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

/**
 * Closes the dialog it was built with. The yearly balance dialog uses it for its cancel text.
 */
public class DismissClickListener implements View.OnClickListener{

    private final Dialog dialog;

    /**
     * Class constructor.
     * @param dialog Dialog
     */
    public DismissClickListener(FinanceCalculatorActivity financeCalculatorActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Performs dismissal of dialog
     * @param view View
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
