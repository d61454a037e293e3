/*
 * Lets the user switch height entry between centimetres and feet plus inches through a dialog
 * opened by a view click. The tapped item writes a unit string into the shared activity, swaps
 * which height inputs are visible, empties the inputs now shown, sets the toggle label and closes
 * the dialog.
 */
package app.health.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.HealthTools.Health_Calculations_Activity;

public class CmFtInchListener implements View.OnClickListener {

    public final Health_Calculations_Activity activity;

    public CmFtInchListener(Health_Calculations_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The order matters: the switch below maps index 0 to cm and index 1 to feet plus inches.
        final CharSequence[] items = {"cm", "ft+inch"};

        AlertDialog dialogActin = new AlertDialog.Builder(activity)
                .setTitle(activity.getResources().getString(R.string.please_select_input_type))
                .setMultiChoiceItems(items, null, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item, boolean isChecked) {
                        switch (item) {
                            case 0:
                                activity.heightUnit = "cm";
                                activity.feetInchLayout.setVisibility(View.GONE);
                                activity.heightCmInput.setVisibility(View.VISIBLE);
                                activity.heightCmInput.setText("");
                                activity.heightToggleText.setText("cm");
                                dialog.cancel();
                                break;
                            case 1:
                                // The stored unit is "ft" while the label reads "ft+inch", so code
                                // testing heightUnit must compare against "ft".
                                activity.heightUnit = "ft";
                                activity.heightCmInput.setVisibility(View.GONE);
                                activity.feetInchLayout.setVisibility(View.VISIBLE);
                                // Both feet and inch fields are emptied so no number typed before
                                // the switch stays on screen.
                                activity.heightFeetInput.setText("");
                                activity.heightInchInput.setText("");
                                activity.heightToggleText.setText("ft+inch");
                                dialog.cancel();
                                break;
                        }
                    }
                }).create();

        dialogActin.show();
    }
}
