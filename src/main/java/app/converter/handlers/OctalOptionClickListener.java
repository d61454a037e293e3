/*
 * Handles a tap on the octal row of the number-base dialog by storing base index 2 and the
 * matching name on the activity before closing the dialog.
 */
package app.converter.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

public class OctalOptionClickListener implements View.OnClickListener {

    private final MathToolsActivity activity;
    private final boolean updateLabel;
    private final AlertDialog dialog;

    public OctalOptionClickListener(MathToolsActivity activity, boolean updateLabel, AlertDialog dialog) {
        this.activity = activity;
        this.updateLabel = updateLabel;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (updateLabel) {
            activity.baseLabel.setText(activity.baseNames[2]);
        }
        activity.selectedBaseName = activity.baseNames[2];
        activity.selectedBaseIndex = 2;
        activity.numberBaseInput.setInputType(8194); // Set input type to number
        // The dialog is dismissed last, after the selection is stored, so the choice is already in
        // place once it closes.
        dialog.dismiss();
    }
}
