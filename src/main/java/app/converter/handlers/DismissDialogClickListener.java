/*
 * Closes the AlertDialog handed to the constructor whenever the view this listener is attached to
 * is clicked.
 */
package app.converter.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

public class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogClickListener(MathToolsActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
