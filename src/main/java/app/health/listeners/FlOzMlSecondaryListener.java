/*
 * Shows a fluid ounce or millilitre choice when its view is clicked and writes the pick into the
 * activity's waterUnit and waterGoalToggleText. These are the same fields FlOzMlPrimaryListener
 * sets, so whichever dialog was answered last decides the unit.
 */
package app.health.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.HealthTools.Health_Calculations_Activity;

public class FlOzMlSecondaryListener implements View.OnClickListener {

    public final Health_Calculations_Activity activity;

    public FlOzMlSecondaryListener(Health_Calculations_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The switch relies on this order: 0 is fluid ounces, 1 is millilitres.
        final CharSequence[] items = {"fl oz", "ml"};

        AlertDialog dialogActin = new AlertDialog.Builder(activity)
                .setTitle(activity.getResources().getString(R.string.please_select_input_type))
                .setMultiChoiceItems(items, null, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item, boolean isChecked) {
                        switch (item) {
                            case 0:
                                activity.waterUnit = "fl oz";
                                activity.waterGoalToggleText.setText("fl oz");
                                dialog.cancel();
                                break;
                            case 1:
                                activity.waterUnit = "ml";
                                // The unit string and the label text are set together so the shown
                                // unit always matches the stored one after a pick.
                                activity.waterGoalToggleText.setText("ml");
                                dialog.cancel();
                                break;
                        }
                    }
                }).create();

        dialogActin.show();
    }
}
