/*
 * A settings click handler that opens or closes languagesLayout. The decision is made from the
 * layout's visibility at click time, not from any stored flag.
 */
package app.ui.listeners;

import android.view.View;

import com.welmevan.unit.converter.unitconverter.Activities.SettingsActivity;

public class LanguagesLayoutToggle implements View.OnClickListener {

    public final SettingsActivity activity;

    public LanguagesLayoutToggle(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE; VISIBLE becomes
        // GONE.
        if (activity.languagesLayout.getVisibility() == View.VISIBLE) {
            activity.languagesLayout.setVisibility(View.GONE);
        } else {
            activity.languagesLayout.setVisibility(View.VISIBLE);
        }
    }
}
