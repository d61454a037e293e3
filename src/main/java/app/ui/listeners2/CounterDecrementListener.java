package app.ui.listeners2;

import android.content.SharedPreferences;
import android.view.View;

/**
 * Lowers the persisted counter by one on each click.
 */
public class CounterDecrementListener implements View.OnClickListener {
    public final SmartToolsFragment owner;

    public CounterDecrementListener(SmartToolsFragment stf) {
        owner = stf;
    }

    @Override
    public void onClick(View v) {
        // The label must hold a plain integer, or parseInt throws NumberFormatException.
        int data = Integer.parseInt(owner.countingText.getText().toString()) - 1;
        String dataText = String.valueOf(data);
        owner.countingText.setText(dataText);
        // Stores the value under "counting", the same key the reset listener writes.
        SharedPreferences.Editor editor = owner.preferences.edit();
        editor.putInt("counting", data);
        // commit() writes synchronously, so the value is saved before the click returns.
        editor.commit();
    }
}
