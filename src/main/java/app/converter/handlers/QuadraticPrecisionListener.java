/*
 * Stores the quadratic seek bar's progress as the activity's quadraticPrecision, which is the
 * number of decimal places QuadraticSolveClickListener rounds its roots to, and shows that number
 * in the accuracy label.
 */
package app.converter.handlers;

import android.widget.SeekBar;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

public class QuadraticPrecisionListener implements SeekBar.OnSeekBarChangeListener {
    public final MathToolsActivity activity;

    public QuadraticPrecisionListener(MathToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so progress set from code is stored as well.
        activity.quadraticPrecision = progress;
        activity.quadraticAccuracyText.setText("Accuracy: " + progress + " decimal places");
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {}
}
