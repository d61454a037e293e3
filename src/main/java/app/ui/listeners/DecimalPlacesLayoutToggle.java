/*
 * A settings click handler that shows or hides setDecimalContainer on the SettingsActivity it was
 * built with. Each click reads the container's current visibility, so no state is kept here.
 */
package app.ui.listeners;

import android.view.View;

import com.welmevan.unit.converter.unitconverter.Activities.SettingsActivity;

public class DecimalPlacesLayoutToggle implements View.OnClickListener {

    public final SettingsActivity activity;

    public DecimalPlacesLayoutToggle(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        // Flips between VISIBLE and GONE. An INVISIBLE container also becomes VISIBLE, because
        // only VISIBLE counts as shown.
        if (activity.setDecimalContainer.getVisibility() == View.VISIBLE) {
            activity.setDecimalContainer.setVisibility(View.GONE);
        } else {
            activity.setDecimalContainer.setVisibility(View.VISIBLE);
        }
    }
}
