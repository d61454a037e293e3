/*
 * Toggles a leading minus on the FavoritesFragment's number. It first rereads inputText into
 * inputBuffer so the two agree, then writes the result back and refreshes the result display.
 */
package app.ui.listeners2;

import android.view.View;

public class SimpleSignToggleListener implements View.OnClickListener {

    public final FavoritesFragment calculator;

    public SimpleSignToggleListener(FavoritesFragment calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {
        calculator.inputBuffer = calculator.inputText.getText().toString();
        // Empty text and a plain "0" are left unchanged, so "0" does not turn into "-0".
        if (!(calculator.inputBuffer.equals("") || calculator.inputBuffer.equals("0") || calculator.inputBuffer.length() == 0)) {
            // "-12" becomes "12" by dropping the leading minus, and "12" (or "1E-5") gets one.
            if (calculator.inputBuffer.startsWith("-")) {
                calculator.inputBuffer = new StringBuilder(calculator.inputBuffer).deleteCharAt(0).toString();
            } else {
                calculator.inputBuffer = "-" + calculator.inputBuffer;
            }
            calculator.inputText.setText(calculator.inputBuffer);
            calculator.updateResultDisplay();
        }
    }
}
