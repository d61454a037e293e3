/*
 * When the animation it listens to ends, switches the ruler view's unit between 0 and 1, redraws
 * the view, and starts a 250 ms slide whose frames RulerFlipUpdateListener applies.
 */
package app.ruler.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.welmevan.unit.converter.unitconverter.SmartTools.Ruler.AdvanceRulerActivity;
import com.welmevan.unit.converter.unitconverter.SmartTools.Ruler.RulerView;

public class RulerFlipListener extends AnimatorListenerAdapter {
    public final RulerView view;

    public RulerFlipListener(AdvanceRulerActivity activity, RulerView view) {

        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Any unit other than 0 becomes 0.
        view.unit = view.unit == 0 ? 1 : 0;
        view.invalidate();

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.5f, 0f);
        valueAnimator.setDuration(250);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new RulerFlipUpdateListener(this));

    }
}
