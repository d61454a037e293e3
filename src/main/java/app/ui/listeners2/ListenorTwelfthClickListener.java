/*
 * Hands every click to the owner's onClickListenor, passing the clicked view through unchanged; it
 * keeps nothing but the owner reference.
 */
package app.ui.listeners2;

import android.view.View;

public class ListenorTwelfthClickListener implements View.OnClickListener {
    public final AdvancedCalculatorFragment owner;

    public ListenorTwelfthClickListener(final AdvancedCalculatorFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(final View view) {
        this.owner.onClickListenor(view);
    }
}
