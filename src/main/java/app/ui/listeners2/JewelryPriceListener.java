/*
 * Computes a jewelry price from four inputs on the fragment: price per gram, grams, making charge
 * percent and GST percent. The parsed values, the tax amount and the total are all stored back in
 * fields of the fragment, and the total is written to resultText.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.calculator.R;

public class JewelryPriceListener implements View.OnClickListener {
    public final SmartToolsFragment target;

    public JewelryPriceListener(SmartToolsFragment target) {
        this.target = target;
    }

    public void onClick(View v) {
        // Blank fields count as 0. Non-numeric text, such as a lone ".", stops the calculation
        // with a message and clears resultText, so no earlier total is shown as if current.
        try {
            // Each field is read twice, once to test for empty and once to parse; parseDouble
            // ignores surrounding whitespace, but text of only spaces is not empty and fails the
            // parse.
            target.goldPricePerGram = !target.goldPriceInput.getText().toString().equals("") ?
                    Double.parseDouble(target.goldPriceInput.getText().toString()) : 0.0;

            target.totalGrams = !target.totalGramInput.getText().toString().equals("") ?
                    Double.parseDouble(target.totalGramInput.getText().toString()) : 0.0;

            target.makingChargeValue = !target.makingChargesInput.getText().toString().equals("") ?
                    Double.parseDouble(target.makingChargesInput.getText().toString()) : 0.0;

            target.gstValue = !target.gstInput.getText().toString().equals("") ?
                    Double.parseDouble(target.gstInput.getText().toString()) : 0.0;

            // Tax on the price plus the making charge: price 100, 10 g, making 10%, gst 3% gives
            // 0.03 × 1100 = 33.
            target.resultGoldValue = target.gstValue / 100.0D *
                    (target.goldPricePerGram * target.totalGrams +
                            target.makingChargeValue / 100.0D *
                                    (target.goldPricePerGram * target.totalGrams));

            // Base, plus making charge, plus tax; the example above gives 1000 + 100 + 33 = 1133.
            target.totalPriceValue = target.goldPricePerGram * target.totalGrams +
                    target.makingChargeValue / 100.0D * (target.goldPricePerGram * target.totalGrams) +
                    target.resultGoldValue;

            // String.valueOf gives the full double with no rounding, so the example above shows as
            // 1133.0.
            target.resultText.setText(String.valueOf(target.totalPriceValue));

        } catch (NumberFormatException e) {
            // Fields parsed before the failing input keep their new values, while resultGoldValue
            // and totalPriceValue keep their previous ones.
            Toast.makeText(target.getActivity(), R.string.invalid_number, Toast.LENGTH_SHORT).show();
            target.resultText.setText("");
        }
    }
}
