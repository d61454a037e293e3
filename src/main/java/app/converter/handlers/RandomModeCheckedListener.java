/*
 * Maps the checked radio button to the activity's singleRandomNumber flag, which
 * RandomGenerateClickListener reads on each click.
 */
package app.converter.handlers;

import android.widget.RadioGroup;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

public class RandomModeCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final MathToolsActivity activity;

    public RandomModeCheckedListener(MathToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int rb) {
        // Any other id, such as −1 when the group's selection is cleared, leaves the flag as it
        // was.
        if (rb == R.id.rb_one_randomNumber) {
            activity.singleRandomNumber = true;
        } else if (rb == R.id.rb_ten_randomNumber) {
            activity.singleRandomNumber = false;
        }
    }
}
