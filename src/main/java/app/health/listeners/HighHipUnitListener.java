/*
 * Click handler that builds a new checkbox dialog with the two unit names each time it runs. A tap
 * on a row stores that unit in activity.highHipUnit and writes the same text to highHipToggleText
 * before the dialog is cancelled. The field and the label are therefore never out of step.
 */
package app.health.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.HealthTools.Health_Calculations_Activity;

/**
 * Lets the user pick cm or inch for the high-hip measurement and shows the choice on its toggle
 * label.
 */
public class HighHipUnitListener implements View.OnClickListener {

    /**
     * The activity whose highHipUnit and highHipToggleText fields are written from the dialog.
     */
    public final Health_Calculations_Activity activity;

    public HighHipUnitListener(Health_Calculations_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The switch below depends on this order: index 0 is "cm" and index 1 is "inch".
        final CharSequence[] items = {"cm", "inch"};

        // No row starts checked because the checked array is null. Any tap applies at once and
        // closes the dialog.
        AlertDialog dialogActin = new AlertDialog.Builder(activity)
                .setTitle(activity.getResources().getString(R.string.please_select_input_type))
                .setMultiChoiceItems(items, null, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item, boolean isChecked) {
                        // isChecked is ignored, so tapping the same row again reapplies that unit.
                        switch (item) {
                            case 0:
                                // highHipUnit only ever receives the literals "cm" or "inch" from
                                // here, the same text as the tapped row.
                                activity.highHipUnit = "cm";
                                activity.highHipToggleText.setText("cm");
                                dialog.cancel();
                                break;
                            case 1:
                                activity.highHipUnit = "inch";
                                activity.highHipToggleText.setText("inch");
                                dialog.cancel();
                                break;
                        }
                    }
                }).create();

        // A new dialog is built on each click, so checkbox state does not carry over between
        // openings.
        dialogActin.show();
    }
}
