package app.ui.listeners2;

import android.view.View;

/**
 * Toggles a leading minus sign on the number currently shown, then recomputes the result.
 */
public class NegateClickListener  implements View.OnClickListener{
    public final AdvancedCalculatorFragment calculator;

    public NegateClickListener(AdvancedCalculatorFragment calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View view) {
        StringBuilder stringBuilder;
        // The text is read from the display first, so the toggle acts on what is shown rather than
        // on an older inputValue.
        calculator.
                inputBuffer = calculator.inputText.getText().toString();
// get the old text
        if (!calculator.inputBuffer.equals("")
                && !calculator.inputBuffer.equals("0")
                && calculator.inputBuffer.length() != 0) {
// negative only applies to none empty text
            if (calculator.inputBuffer.startsWith("-")) {
// remove the negative sign
                stringBuilder = new
                        StringBuilder(calculator.inputBuffer).deleteCharAt(0);
                // "-5" becomes "5". Only a leading minus is removed; a minus further in, as in
                // "1E-5", gets a sign added in front instead.
                calculator.inputBuffer = stringBuilder.toString();
// show the text
                calculator.inputText.setText(calculator.inputBuffer);
// update calculation
                calculator.updateResultDisplay();
            } else {
// add the negative sign
                stringBuilder = new StringBuilder("-");
                // "5" becomes "-5". Empty input and "0" are left unchanged by the check above.
                stringBuilder.append(calculator.inputBuffer);
                calculator. inputBuffer = stringBuilder.toString();
// show the text
                calculator. inputText.setText(calculator.inputBuffer);
// update calculation
                calculator. updateResultDisplay();
            }
        }
    }
}
