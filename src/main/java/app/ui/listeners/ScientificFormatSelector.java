/*
 * Handles clicks on the scientific format box and keeps the general and scientific boxes from
 * being checked together.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.welmevan.unit.converter.unitconverter.Activities.SettingsActivity;

public class ScientificFormatSelector implements View.OnClickListener {

    public final SettingsActivity activity;

    public ScientificFormatSelector(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        // When the box reads checked, the label shows Scientific, the general box is cleared and
        // scientific_Decimal_Box is saved under numberformat, the same key the general box writes.
        if (activity.scientificDecimalBox.isChecked()) {
            activity.numberFormatText.setText("Scientific");
            activity.generalDecimalBox.setChecked(false);
            activity.scientificDecimalBox.setChecked(true);
            SharedPreferences.Editor editor = activity.preferences.edit();
            editor.putString("numberformat", "scientific_Decimal_Box");
            editor.apply();
            editor.commit();

        } else {
            // When the box reads unchecked, it is checked again without saving, so a click cannot
            // leave both formats unchecked.
            activity.generalDecimalBox.setChecked(false);
            activity.scientificDecimalBox.setChecked(true);
        }

    }
}
