/*
 * Appends at most one decimal point to the FavoritesFragment's inputBuffer and mirrors the buffer
 * into inputText.
 */
package app.ui.listeners2;

import android.view.View;

public class SimpleDecimalPointListener implements View.OnClickListener{

    public final FavoritesFragment calculator;

    public SimpleDecimalPointListener(FavoritesFragment calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {
        if (!calculator.inputBuffer.contains(".")) {
            // An empty buffer becomes "0." and the result is not refreshed. Otherwise "12" becomes
            // "12." and updateResultDisplay runs.
            if (calculator.inputBuffer.equals("")) {
                calculator.inputBuffer = "0.";
                calculator.inputText.setText(calculator.inputBuffer);
            } else {
                calculator.inputBuffer = calculator.inputBuffer + ".";
                calculator.inputText.setText(calculator.inputBuffer);
                calculator.updateResultDisplay();
            }
        }
    }
}
