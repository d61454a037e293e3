/*
 * Adds one to the number shown in countingText, displays it, and saves it under the preference key
 * "counting".
 */
package app.ui.listeners2;

import android.content.SharedPreferences;
import android.view.View;

public class CounterClickListener implements View.OnClickListener {
    public final SmartToolsFragment screen;

    public CounterClickListener(final SmartToolsFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(final View view) {
        // The next value comes from the text, not from the preferences, and parseInt throws if the
        // text is not a plain integer.
        final int count = Integer.parseInt(this.screen.countingText.getText().toString()) + 1;
        this.screen.countingText.setText(String.valueOf(count));
        final SharedPreferences.Editor edit = this.screen.preferences.edit();
        edit.putInt("counting", count);
        edit.commit();
    }
}
