/*
 * Applies the device language option in settings. The activity's displayLanguage and languageCode
 * go into the label and the shared preferences, and then the activity switches language and
 * restarts.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.welmevan.unit.converter.unitconverter.Activities.SettingsActivity;

public class DefaultLanguageSelector implements View.OnClickListener {

    public final SettingsActivity activity;

    public DefaultLanguageSelector(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        // Checking the box stores the device language and restarts into its languageCode.
        // Unchecking it stores nothing and restarts nothing.
        if (activity.punjabiBox.isChecked()) {
            activity.defaultLanguageText.setText(activity.displayLanguage);
            activity.punjabiBox.setChecked(true);
            SharedPreferences.Editor editor = activity.preferences.edit();
            // These misspelled keys are the same ones LanguageSelector writes, so they must match
            // wherever the language is read back.
            editor.putString("defaultlangauge", activity.displayLanguage);
            editor.putString("defaultlangauge_shortname", activity.languageCode);
            editor.apply();
            editor.commit();
            // The preferences are committed before the restart, so the chosen code is already
            // stored when the activity comes back.
            activity.changeLanguageAndRestart(activity.languageCode);
        } else {
            activity.punjabiBox.setChecked(false);
        }
    }
}
