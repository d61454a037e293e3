/*
 * Closes a dialog when its button is clicked. The dialog dismissed is always the one given to the
 * constructor, whichever view was clicked.
 */
package app.finance.listeners;

import android.app.Dialog;
import android.view.View;

import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

public class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(FinanceCalculatorActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
