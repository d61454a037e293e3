/*
 * Stores the cubic seek bar's progress as the activity's cubicPrecision, which is the number of
 * decimal places CubicSolveClickListener rounds its roots to, and shows that number in the
 * accuracy label.
 */
package app.converter.handlers;

import android.widget.SeekBar;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

public class CubicPrecisionListener implements SeekBar.OnSeekBarChangeListener {
    public final MathToolsActivity activity;

    public CubicPrecisionListener(MathToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so progress set from code is stored as well.
        activity.cubicPrecision = progress;
        activity.cubicAccuracyText.setText("Accuracy: " + progress + " decimal places");
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {}
}
