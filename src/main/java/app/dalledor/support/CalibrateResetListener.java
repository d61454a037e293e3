/*
 * On a long press, sets both calibration offsets back to zero in memory and in preferences, so
 * tilt is again measured from the plain smoothed readings.
 */
package app.dalledor.support;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.SmartTools.DalleDor.DalleDor;

public class CalibrateResetListener implements View.OnLongClickListener {

    public final DalleDor level;

    public CalibrateResetListener(DalleDor level) {
        this.level = level;
    }

    @Override
    public boolean onLongClick(View v) {
        level.calibrateOffsetX = 0;
        level.calibrateOffsetY = 0;
        SharedPreferences.Editor editor = level.prefs.edit();
        editor.putFloat("calibrateOffsetX", 0);
        editor.putFloat("calibrateOffsetY", 0);
        editor.commit();

        Toast.makeText(level.getApplicationContext(), level.getResources().getString(R.string.calibrate_reset), Toast.LENGTH_SHORT).show();
        // Returning true marks the long press as handled, so the view does not also deliver a
        // normal click for it.
        return true;
    }

}
