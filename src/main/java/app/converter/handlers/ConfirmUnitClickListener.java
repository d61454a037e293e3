package app.converter.handlers;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

/**
 * Confirm handler for the option dialog. It picks entry 3 of optionLabels, so that array needs at
 * least four entries.
 */
public class ConfirmUnitClickListener implements View.OnClickListener {
    public final MathToolsActivity activity;
    public final boolean fillDefault;
    public final AlertDialog dialog;

    public ConfirmUnitClickListener(MathToolsActivity activity, boolean fillDefault, AlertDialog dialog) {
        this.activity = activity;
        this.fillDefault = fillDefault;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the visible label depends on fillDefault. The stored option, its index and the text
        // input type are always set.
        if (fillDefault) {
            activity.selectedOptionText.setText(activity.optionLabels[3]);
        }
        activity.selectedOption = activity.optionLabels[3];
        activity.selectedOptionIndex = 3;
        activity.valueInput.setInputType(InputType.TYPE_CLASS_TEXT);
        dialog.dismiss();
    }
}
