/*
 * Forwards each click on the view it is attached to onClickListenor of the held calculator
 * fragment, passing the clicked view.
 */
package app.ui.listeners2;

import android.view.View;

public class ToolbarButtonListener implements View.OnClickListener {
    public final AdvancedCalculatorFragment target;

    public ToolbarButtonListener(AdvancedCalculatorFragment target) {
        this.target = target;
    }

    public void onClick(View v) {
        target.onClickListenor(v);
    }
}
