/*
 * Base activity for tool screens. A subclass calls setUpScreen after setContentView to title and
 * style the action bar and colour the status bar. The options-menu override turns the up arrow
 * into a back press.
 */
package com.welmevan.unit.converter.unitconverter.SmartTools;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.welmevan.unit.converter.calculator.R;

/**
 * The base of the smart tools', math tools' and finance calculator's own screens: titled action bar
 * with an up arrow that acts as back, and the app's status bar colour.
 */
public class ToolScreenActivity extends AppCompatActivity {

    public void setUpScreen(int titleRes) {
        // The action bar is null under a theme without one. In that case the bar setup is skipped,
        // but the status bar colour is still applied.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getResources().getString(titleRes));
            getSupportActionBar().setElevation(0.0f);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getWindow().setStatusBarColor(getColor(R.color.statusbar));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Returning true marks the home item as handled, so the superclass does not act on it
            // as well.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
