/*
 * Mirrors the mortgage seek bar on screen. Each progress change is scaled into the activity's
 * mortgageSeekBarValue and shown after the first word of the seek_bar_value resource.
 */
package app.finance.listeners;

import android.widget.SeekBar;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

public class RateSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final FinanceCalculatorActivity activity;

    public RateSeekBarListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The double cast keeps the fraction that integer division would drop, so progress 250
        // becomes 2.5.
        activity.mortgageSeekBarValue = (double) progress / 100;
        String initialText = activity.getResources().getString(R.string.seek_bar_value);
        String prefix = null;
        // Without a space in the resource, prefix stays null, and StringBuilder then appends the
        // text "null" before the value.
        if (initialText.contains(" "))
            prefix = initialText.substring(0, initialText.indexOf(" "));
        activity.mortgageSeekBarValueText.setText(new StringBuilder().append(prefix).append(activity.mortgageSeekBarValue).toString());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // no-op
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // no-op
    }
}
