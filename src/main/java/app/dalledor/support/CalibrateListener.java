/*
 * Handles a tap that, when the device lies nearly flat, takes the current smoothed accelerometer X
 * and Y as the new zero point, saves them to preferences and reports the outcome with a toast.
 */
package app.dalledor.support;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.SmartTools.DalleDor.DalleDor;

public class CalibrateListener implements View.OnClickListener {

    public final DalleDor level;

    public CalibrateListener(DalleDor level) {
        this.level = level;
    }

    @Override
    public void onClick(View v) {
        // A viewCounter from 2 to 99 jumps straight to 100; values of 1 or below, or 100 and
        // above, are left as they are.
        if (level.viewCounter > 1 && level.viewCounter < 100) {
            level.viewCounter = 100;
        }
        // calibrate only when the device lies nearly flat
        if (!(Math.abs(level.tiltListener.smoothedX) >= 1) && !(Math.abs(level.tiltListener.smoothedY) >= 1)) {
            // DalleDorUpdater subtracts these offsets on every refresh, so an X reading of 0.4 at
            // calibration later shows as 0.
            level.calibrateOffsetX = level.tiltListener.smoothedX;
            level.calibrateOffsetY = level.tiltListener.smoothedY;
            SharedPreferences.Editor editor = level.prefs.edit();
            editor.putFloat("calibrateOffsetX", level.calibrateOffsetX);
            editor.putFloat("calibrateOffsetY", level.calibrateOffsetY);
            editor.commit();
            Toast.makeText(level.getApplicationContext(), level.getResources().getString(R.string.calibrate_ok), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(level.getApplicationContext(), level.getResources().getString(R.string.calibrate_error), Toast.LENGTH_SHORT).show();
        }
    }

}
