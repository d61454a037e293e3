// Stand-in for AndroidX CardView (not served by the registries here): a plain FrameLayout, since the
// code only shows, hides and clicks its cards.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * No corners or elevation, unlike CardView.
 */
public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
