// Stand-in for Robinhood's TickerView (not served by the registries here): a text view that shows
// the new text at once instead of scrolling each character to it.
package com.robinhood.ticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TickerView extends TextView {
    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Character lists are ignored.
     */
    public void setCharacterLists(String... characterLists) {
    }
}
