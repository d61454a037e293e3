// Stand-in for AndroidX ConstraintLayout (not served by the registries here): a plain FrameLayout,
// so the app's layouts place its children with gravity and margins.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Ignores constraints; children lay out as FrameLayout.
 */
public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
