/*
 * Stores the current position of activitySpinner in the shared activityIndex field each time a
 * selection is reported.
 */
package app.health.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.welmevan.unit.converter.unitconverter.HealthTools.Health_Calculations_Activity;

/**
 * Keeps activityIndex in step with the activity spinner's current position.
 */
public class ActivitySpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {

    public final Health_Calculations_Activity activity;

    public ActivitySpinnerListener(Health_Calculations_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Spinners also report their initial selection here, so the index is set before any user
        // choice.
        activity.activityIndex = activity.activitySpinner.getSelectedItemPosition();
    }

    /**
     * With nothing selected, activityIndex keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
