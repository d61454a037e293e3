/*
 * Offers a kilogram or pound choice when its view is clicked and stores the pick in the activity's
 * weightUnit and weightToggleText. KgLbPrimaryListener writes these same two fields, so the most
 * recent choice from either dialog is the one in effect.
 */
package app.health.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.HealthTools.Health_Calculations_Activity;

public class KgLbSecondaryListener implements View.OnClickListener {

    public final Health_Calculations_Activity activity;

    public KgLbSecondaryListener(Health_Calculations_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Order is relied on below: 0 selects kilograms, 1 selects pounds.
        final CharSequence[] items = {"kg", "lb"};

        AlertDialog dialogActin = new AlertDialog.Builder(activity)
                .setTitle(activity.getResources().getString(R.string.please_select_input_type))
                .setMultiChoiceItems(items, null, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item, boolean isChecked) {
                        switch (item) {
                            case 0:
                                activity.weightUnit = "kg";
                                activity.weightToggleText.setText("kg");
                                dialog.cancel();
                                break;
                            case 1:
                                // Entered weight digits are not converted or cleared here, only
                                // the unit tag changes.
                                activity.weightUnit = "lb";
                                activity.weightToggleText.setText("lb");
                                dialog.cancel();
                                break;
                        }
                    }
                }).create();

        dialogActin.show();
    }
}
