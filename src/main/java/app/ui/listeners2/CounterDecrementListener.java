/*
 * Lowers the shown counter by one and saves the new value under the "counting" preference key.
 */
package app.ui.listeners2;

import android.content.SharedPreferences;
import android.view.View;

public class CounterDecrementListener implements View.OnClickListener {
    public final SmartToolsFragment owner;

    public CounterDecrementListener(SmartToolsFragment stf) {
        owner = stf;
    }

    @Override
    public void onClick(View v) {
        // There is no lower bound, so a shown 0 becomes -1.
        int count = Integer.parseInt(owner.countingText.getText().toString()) - 1;
        owner.countingText.setText(String.valueOf(count));
        SharedPreferences.Editor editor = owner.preferences.edit();
        editor.putInt("counting", count);
        editor.commit();
    }
}
