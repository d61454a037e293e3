/*
 * On a click, animates both rulers and turns the toggle layout half a turn with the activity's
 * shared animator.
 */
package app.ruler.animation;

import android.view.View;

import com.welmevan.unit.converter.unitconverter.SmartTools.Ruler.AdvanceRulerActivity;

public class RulerClickListener implements View.OnClickListener {
    public final AdvanceRulerActivity activity;

    public RulerClickListener(AdvanceRulerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.animateRuler(activity.leftRuler);
        activity.animateRuler(activity.rightRuler);

        // Only an exact 180 counts as flipped, and then the turn runs from 180 to 360 instead of
        // from 0 to 180.
        boolean flipped = activity.toggleLayout.getRotation() == 180;
        activity.animator.setFloatValues(flipped ? 180 : 0, flipped ? 360 : 180);
        activity.animator.setDuration(500);
        activity.animator.start();
    }

}
