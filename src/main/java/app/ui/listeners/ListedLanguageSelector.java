/*
 * Applies a language picked from the settings list. The clicked CheckBox is forced on and
 * englishBox and punjabiBox are cleared. The label and both preference entries are then written,
 * and only after that is the restart requested with the box's tag.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import com.welmevan.unit.converter.unitconverter.Activities.SettingsActivity;

/**
 * A box of the listed languages: its text is the language's name and its tag the code
 * changeLanguageAndRestart takes ("zh-rtw" for traditional Chinese). Stores both, then restarts
 * into the language.
 */
public class ListedLanguageSelector implements View.OnClickListener {

    public final SettingsActivity activity;

    public ListedLanguageSelector(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        // The listener must only be set on CheckBox views whose tag is a String; any other view
        // fails the casts here or below.
        CheckBox box = (CheckBox) v;
        box.setChecked(true);
        activity.englishBox.setChecked(false);
        activity.punjabiBox.setChecked(false);
        activity.defaultLanguageText.setText(box.getText());
        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("defaultlangauge", box.getText().toString());
        editor.putString("defaultlangauge_shortname", (String) box.getTag());
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the values are readable before the restart call.
        editor.apply();
        activity.changeLanguageAndRestart((String) box.getTag());
    }
}
