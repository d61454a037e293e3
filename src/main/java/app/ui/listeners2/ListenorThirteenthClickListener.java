/*
 * Sends each click straight to AdvancedCalculatorFragment.onClickListenor with the view that was
 * clicked, adding no checks or logic of its own.
 */
package app.ui.listeners2;

import android.view.View;

public class ListenorThirteenthClickListener implements View.OnClickListener {
    public final AdvancedCalculatorFragment owner;

    public ListenorThirteenthClickListener(final AdvancedCalculatorFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(final View view) {
        this.owner.onClickListenor(view);
    }
}
