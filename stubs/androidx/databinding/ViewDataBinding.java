// Stand-in for AndroidX data binding's ViewDataBinding: the base class of the generated bindings.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    /**
     * Drops arguments; ViewDataBinding keeps root.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    }
}
