/*
 * Copies the goal spinner's position into the shared goalIndex field of the activity each time a
 * selection is reported.
 */
package app.health.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.welmevan.unit.converter.unitconverter.HealthTools.Health_Calculations_Activity;

/**
 * Keeps goalIndex in step with the goal spinner's current position.
 */
public class GoalSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final Health_Calculations_Activity activity;

    public GoalSpinnerListener(Health_Calculations_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // This also runs for the spinner's initial selection, so the index is set before any user
        // choice.
        activity.goalIndex = activity.goalSpinner.getSelectedItemPosition();
    }

    /**
     * With nothing selected, goalIndex stays unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
