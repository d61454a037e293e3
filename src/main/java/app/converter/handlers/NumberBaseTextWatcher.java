/*
 * Keeps the activity's stored input in step with the number-base field as the user types.
 * Hexadecimal text is kept as typed in hexInputValue. For other bases, text made only of digits
 * and dots is parsed as a decimal double into numericInputValue.
 */
package app.converter.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

public class NumberBaseTextWatcher implements TextWatcher {

    private final MathToolsActivity activity;

    public NumberBaseTextWatcher(MathToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The field is read directly rather than through s. Blank or whitespace-only text leaves
        // both stored values unchanged.
        if (activity.numberBaseInput.getText().toString().trim().length() != 0) {
            String typed = activity.numberBaseInput.getText().toString();
            if (activity.selectedBaseName.equals("Hexadecimal (Base 16)")) {
                activity.hexInputValue = typed;
            } else {
                if (activity.selectedBaseName.equals("Hexadecimal (Base 16)")) {
                    return;
                }
                // Text with any other character, such as a minus sign or a letter, is ignored and
                // the last stored number is kept.
                if (!typed.matches("[0-9.]+")) {
                    return;
                }
                // A leading dot gets a zero in front, so ".5" becomes "0.5" and stores 0.5.
                if (typed.startsWith(".")) {
                    typed = "0" + typed;
                }
                activity.numericInputValue = Double.parseDouble(typed);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Empty
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty
    }
}
