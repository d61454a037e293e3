// Stand-in for Lottie's LottieAnimationView (not served by the registries here): an image view that
// shows itself when its animation is played.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only shows the view; Lottie animates instead.
     */
    public void playAnimation() {
        setVisibility(VISIBLE);
    }
}
