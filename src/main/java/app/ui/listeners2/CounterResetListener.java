/*
 * Sets the counter back to zero both on screen and in the "counting" preference, so the two stay
 * in step.
 */
package app.ui.listeners2;

import android.content.SharedPreferences;
import android.view.View;

public class CounterResetListener implements View.OnClickListener {
    public final SmartToolsFragment owner;

    public CounterResetListener(SmartToolsFragment stf) {
        owner = stf;
    }

    @Override
    public void onClick(View v) {
        owner.countingText.setText("0");
        SharedPreferences.Editor editor = owner.preferences.edit();
        editor.putInt("counting", 0);
        editor.commit();
    }
}
