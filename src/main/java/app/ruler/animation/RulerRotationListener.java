/*
 * Applies each animated value as the toggle layout's rotation in degrees; the cast needs a float
 * animator, such as one set up with setFloatValues.
 */
package app.ruler.animation;

import android.animation.ValueAnimator;

import com.welmevan.unit.converter.unitconverter.SmartTools.Ruler.AdvanceRulerActivity;

public class RulerRotationListener implements ValueAnimator.AnimatorUpdateListener {

    public final AdvanceRulerActivity activity;

    public RulerRotationListener(AdvanceRulerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        activity.toggleLayout.setRotation(((Float) animation.getAnimatedValue()));
    }
}
