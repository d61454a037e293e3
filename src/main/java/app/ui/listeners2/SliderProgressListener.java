/*
 * Keeps the fragment's pwdLength in step with a seek bar, storing each new progress value and
 * showing it as text.
 */
package app.ui.listeners2;

import android.widget.SeekBar;

public class SliderProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final SmartToolsFragment target;

    public SliderProgressListener(SmartToolsFragment target) {
        this.target = target;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so changes made from code update the length too.
        target.pwdLength = progress;
        // Appending "" turns the int into its decimal text, e.g. 12 gives "12". Passing a bare int
        // to setText would be read as a resource id.
        target.pwdLengthText.setText(progress+"");
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
