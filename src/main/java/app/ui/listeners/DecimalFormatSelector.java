/*
 * Handles clicks on the general decimal box and keeps it and the scientific box from being checked
 * together.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.welmevan.unit.converter.unitconverter.Activities.SettingsActivity;

public class DecimalFormatSelector implements View.OnClickListener {

    public final SettingsActivity activity;

    public DecimalFormatSelector(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        // When the box reads checked, the label shows Decimal, the scientific box is cleared and
        // general_Decimal_Box is saved under numberformat.
        if (activity.generalDecimalBox.isChecked()) {
            activity.numberFormatText.setText("Decimal");
            activity.generalDecimalBox.setChecked(true);
            activity.scientificDecimalBox.setChecked(false);
            SharedPreferences.Editor editor = activity.preferences.edit();
            editor.putString("numberformat", "general_Decimal_Box");
            editor.apply();
            editor.commit();

        } else {
            // When the box reads unchecked, it is checked again without saving anything, so it
            // cannot be switched off on its own.
            activity.generalDecimalBox.setChecked(true);
            activity.scientificDecimalBox.setChecked(false);
        }
    }
}
