/*
 * Extends ViewDataBinding directly, passing the component and root up with a local field count of
 * zero, and adds no fields of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_splash_screen, which has no views by id and no bound expressions.
 */
public class ActivitySplashScreenBindingImpl extends ViewDataBinding {
    public ActivitySplashScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
