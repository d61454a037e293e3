/*
 * Routes every click to onClickListenor on the owning AdvancedCalculatorFragment with the clicked
 * view; all of the handling lives in that method.
 */
package app.ui.listeners2;

import android.view.View;

public class ListenorThirdClickListener implements View.OnClickListener {
    public final AdvancedCalculatorFragment owner;

    public ListenorThirdClickListener(final AdvancedCalculatorFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(final View view) {
        this.owner.onClickListenor(view);
    }
}
