/*
 * Handles the English box in settings. The language passed at construction only fills the label.
 * The stored name and code are always English and en.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.welmevan.unit.converter.unitconverter.Activities.SettingsActivity;

public class LanguageSelector implements View.OnClickListener {

    public final String language;
    public final SettingsActivity activity;

    public LanguageSelector(SettingsActivity settingsActivity, String language) {
        this.activity = settingsActivity;
        this.language = language;
    }

    @Override
    public void onClick(View v) {
        if (activity.englishBox.isChecked()) {
            activity.defaultLanguageText.setText(language);
            activity.englishBox.setChecked(true);
            SharedPreferences.Editor editor = activity.preferences.edit();
            // These are the same keys DefaultLanguageSelector writes, so whichever selector ran
            // last decides the saved language.
            editor.putString("defaultlangauge", "English");
            editor.putString("defaultlangauge_shortname", "en");
            editor.apply();
            editor.commit();
        } else {
            activity.englishBox.setChecked(false);
        }
        // Any displayLanguage other than English switches to en and restarts, even when the box
        // has just been unchecked. When English is already shown, the box is checked again
        // instead.
        if (!activity.displayLanguage.equals("English")) {
            activity.changeLanguageAndRestart("en");
        } else {
            activity.englishBox.setChecked(true);
        }
    }
}
