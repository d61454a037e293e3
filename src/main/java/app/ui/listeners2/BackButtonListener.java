/*
 * Calls clearInput on the held calculator fragment for each click, whichever view was clicked; the
 * view itself is not used.
 */
package app.ui.listeners2;

import android.view.View;

public class BackButtonListener implements View.OnClickListener {
    public final AdvancedCalculatorFragment target;

    public BackButtonListener(AdvancedCalculatorFragment target) {
        this.target = target;
    }

    public void onClick(View v) {
        target.clearInput();
    }
}
