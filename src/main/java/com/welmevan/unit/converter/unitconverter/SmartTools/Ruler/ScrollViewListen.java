/*
 * Forwards each new vertical scroll offset to both rulers and redraws them, so each ruler renders
 * only the visible part of its scale.
 */
package com.welmevan.unit.converter.unitconverter.SmartTools.Ruler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollViewListen extends ScrollView {
    public RulerView leftRuler;
    public RulerView rightRuler;

    public ScrollViewListen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        leftRuler.scrollY = t;
        leftRuler.invalidate();
        rightRuler.scrollY = t;
        rightRuler.invalidate();
    }
}
