/*
 * Follows the decimal places seek bar. Each progress change writes the localized decimal places
 * text and the value into two labels and saves the value under numberofdecimals.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.widget.SeekBar;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.SettingsActivity;

public class DecimalPlacesSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final SettingsActivity activity;

    public DecimalPlacesSeekListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
        // For example, progress 4 sets each label to the decimalplaces string, a space, and then
        // 4.
        activity.decimalDigitsText.setText(activity.getString(R.string.decimalplaces) + " " + progresValue);
        activity.decimalPlacesText.setText(activity.getString(R.string.decimalplaces) + " " + progresValue);
        SharedPreferences.Editor editor = activity.preferences.edit();
        // fromUser is not checked, so progress set from code is saved too, and a drag saves once
        // per step.
        editor.putInt("numberofdecimals", progresValue);
        editor.apply();
        editor.commit();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
