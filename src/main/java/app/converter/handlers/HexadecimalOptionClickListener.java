/*
 * Handles a tap on the hexadecimal row of a base picker dialog. It writes the choice into the
 * activity's shared base fields, changes how numberBaseInput accepts typing, then closes the
 * dialog it was given.
 */
package app.converter.handlers;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

/**
 * Selects hexadecimal, which is baseNames[3]. The input takes text, since hex digits include
 * letters.
 */
public class HexadecimalOptionClickListener implements View.OnClickListener {
    public final MathToolsActivity activity;
    public final boolean updateLabel;
    public final AlertDialog dialog;

    public HexadecimalOptionClickListener(MathToolsActivity activity, boolean updateLabel, AlertDialog dialog) {
        this.activity = activity;
        this.updateLabel = updateLabel;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the visible label depends on updateLabel. The stored option, its index and the text
        // input type are always set.
        if (updateLabel) {
            activity.baseLabel.setText(activity.baseNames[3]);
        }
        activity.selectedBaseName = activity.baseNames[3];
        // The index and name are set together, so selectedBaseIndex always points at
        // selectedBaseName within baseNames.
        activity.selectedBaseIndex = 3;
        activity.numberBaseInput.setInputType(InputType.TYPE_CLASS_TEXT);
        dialog.dismiss();
    }
}
