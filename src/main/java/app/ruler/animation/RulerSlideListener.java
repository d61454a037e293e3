/*
 * Animator listener that turns each animated fraction into a pixel offset on the RulerView and
 * requests a redraw. The (Float) cast requires the animator to produce float values, as
 * ValueAnimator.ofFloat does.
 */
package app.ruler.animation;

import android.animation.ValueAnimator;

import com.welmevan.unit.converter.unitconverter.SmartTools.Ruler.AdvanceRulerActivity;
import com.welmevan.unit.converter.unitconverter.SmartTools.Ruler.RulerView;

public class RulerSlideListener implements ValueAnimator.AnimatorUpdateListener {
    public final RulerView view;

    public RulerSlideListener(AdvanceRulerActivity activity, RulerView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is a fraction of the view width, so 0.5 shifts the drawing by half
        // the width.
        view.translation = view.viewWidth * (Float) (animation.getAnimatedValue());
        // invalidate() requests a redraw so the new translation is shown on the next frame.
        view.invalidate();
    }
}
