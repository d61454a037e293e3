/*
 * Each frame sets the ruler view's translation to its width times the animated value and redraws;
 * with a width of 400 the slide goes from 200 to 0.
 */
package app.ruler.animation;

import android.animation.ValueAnimator;

import com.welmevan.unit.converter.unitconverter.SmartTools.Ruler.RulerView;

public class RulerFlipUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RulerFlipListener owner;

    public RulerFlipUpdateListener(RulerFlipListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        RulerView view = owner.view;
        view.translation = view.viewWidth * (Float) (animation.getAnimatedValue());
        view.invalidate();
    }
}
