/*
 * Lets the settings screen pick a default currency. A click hides the main settings layout, shows
 * the currency list and gives that list an item handler. Tapping a row shows a toast with the
 * row's summary, saves the row's title under default_currency in the activity's preferences and
 * then starts the main screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;
import com.welmevan.unit.converter.unitconverter.Activities.SettingsActivity;

public class CurrencyPickerListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public CurrencyPickerListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View v) {

        activity.mainLayout.setVisibility(View.GONE);
        activity.defaultCurrencyLayout.setVisibility(View.VISIBLE);
        // An AdapterView holds one item listener, so each click on this button replaces the
        // handler set by the previous click.
        activity.currencyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes currencyItems directly, so the rows shown must stay
                // in the same order as currencyItems.
                Toast.makeText(activity.getApplicationContext(), activity.currencyItems.get(position).summary + " set as default currency", Toast.LENGTH_SHORT).show();
                SharedPreferences.Editor editor = activity.preferences.edit();
                editor.putString("default_currency",
                        activity.currencyItems.get(position).title);
                // apply queues an asynchronous write, and the commit after it writes
                // synchronously.
                editor.apply();
                editor.commit();
                Intent intent = new Intent(activity, MainScreenActivity.class);
                activity.startActivity(intent);
            }
        });

    }
}
