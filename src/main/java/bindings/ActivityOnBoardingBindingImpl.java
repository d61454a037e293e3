/*
 * Finds each view by id under the given root and hands the views, in the order the parent
 * constructor takes them, to ActivityOnBoardingBinding with zero local fields.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welmevan.unit.converter.calculator.R;

/**
 * Binding of activity_on_boarding built from its root view; the layout has no bound expressions.
 */
public class ActivityOnBoardingBindingImpl extends ActivityOnBoardingBinding {
    public ActivityOnBoardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // findViewById returns null for an id that is not in the layout, and that null is stored
        // as is.
        super(bindingComponent, root, 0, root.findViewById(R.id.adContainer), root.findViewById(R.id.getStartedButton),
                root.findViewById(R.id.loadingAnimation), root.findViewById(R.id.nextButton),
                root.findViewById(R.id.skipButton), root.findViewById(R.id.viewPager));
    }
}
