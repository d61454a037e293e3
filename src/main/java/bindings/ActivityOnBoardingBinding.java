/*
 * Abstract data binding holder that fixes six view references of the onboarding layout at
 * construction. Subclasses locate the views and pass them up, together with the binding component,
 * root and local field count that ViewDataBinding takes.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of layout activity_on_boarding: its views by id.
 */
public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
    /**
     * Fields are public and final, so callers read the views straight from the binding and none is
     * looked up again.
     */
    public final FrameLayout adContainer;
    public final Button getStartedButton;
    public final LottieAnimationView loadingAnimation;
    public final TextView nextButton;
    public final TextView skipButton;
    public final ViewPager2 viewPager;

    protected ActivityOnBoardingBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout adContainer, Button getStartedButton, LottieAnimationView loadingAnimation,
            TextView nextButton, TextView skipButton, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.getStartedButton = getStartedButton;
        this.loadingAnimation = loadingAnimation;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.viewPager = viewPager;
    }
}
