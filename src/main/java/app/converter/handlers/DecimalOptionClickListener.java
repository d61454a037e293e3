/*
 * Handles a tap on the decimal row of the number-base dialog: stores base index 0 and its name on
 * the activity and closes the dialog.
 */
package app.converter.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

public class DecimalOptionClickListener implements View.OnClickListener {

    private final MathToolsActivity activity;
    private final boolean updateLabel;
    private final AlertDialog dialog;

    public DecimalOptionClickListener(MathToolsActivity activity, boolean updateLabel, AlertDialog dialog) {
        this.activity = activity;
        this.updateLabel = updateLabel;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (updateLabel) {
            activity.baseLabel.setText(activity.baseNames[0]);
        }
        // Name and index are set as a pair from the same slot of baseNames, so they must stay in
        // step if that array's order changes.
        activity.selectedBaseName = activity.baseNames[0];
        activity.selectedBaseIndex = 0;
        activity.numberBaseInput.setInputType(8194);
        dialog.dismiss();
    }
}
