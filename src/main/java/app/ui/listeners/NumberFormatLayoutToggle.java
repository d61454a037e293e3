/*
 * A settings click handler that flips numberFormatTypesLayout between shown and gone. It reads the
 * layout's visibility each time and keeps nothing between clicks.
 */
package app.ui.listeners;

import android.view.View;

import com.welmevan.unit.converter.unitconverter.Activities.SettingsActivity;

public class NumberFormatLayoutToggle implements View.OnClickListener {

    public final SettingsActivity activity;

    public NumberFormatLayoutToggle(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        // Flips between VISIBLE and GONE. An INVISIBLE layout also becomes VISIBLE, because only
        // VISIBLE counts as shown.
        if (activity.numberFormatTypesLayout.getVisibility() == View.VISIBLE) {
            activity.numberFormatTypesLayout.setVisibility(View.GONE);
        } else {
            activity.numberFormatTypesLayout.setVisibility(View.VISIBLE);
        }

    }
}
