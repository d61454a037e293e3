/*
 * Opens the simple calculator: it clears inputBuffer, shows simpleCalculatorLayout over the hidden
 * calculateLayout, and swaps the action bar title for "Calculator".
 */
package app.ui.listeners2;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

public class ShowCalculatorClickListener implements View.OnClickListener {
    public final FavoritesFragment owner;

    public ShowCalculatorClickListener(final FavoritesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        this.owner.inputBuffer = "";
        this.owner.simpleCalculatorLayout.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the layout's space, unlike GONE.
        this.owner.calculateLayout.setVisibility(View.INVISIBLE);
        // The current title has to be saved before setTitle replaces it, so that savedTitle holds
        // the title that was showing before.
        this.owner.savedTitle = ((AppCompatActivity) this.owner.getActivity()).getSupportActionBar().getTitle().toString();
        ((AppCompatActivity) this.owner.getActivity()).getSupportActionBar().setTitle("Calculator");
    }

}
