/*
 * Solves first : second = third : x for x as second times third divided by first. It hides the
 * keyboard, reads three fields of the activity, and writes the formatted answer to
 * proportionResultText.
 */
package app.converter.handlers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

/**
 * Event handler for the proportion calculate button.
 */
public class ProportionClickListener implements View.OnClickListener   {


    public final MathToolsActivity activity;

    public ProportionClickListener(MathToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.proportionFirstInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // An empty field counts as 0.0, so a blank first field makes the division below yield
            // Infinity or NaN rather than throw.
            double firstOpt = !activity.proportionFirstInput.getText().toString().equals("") ? Double.parseDouble(activity.proportionFirstInput.getText().toString()) : 0.0d;
            double product = (!activity.proportionSecondInput.getText().toString().equals("") ? Double.parseDouble(activity.proportionSecondInput.getText().toString()) : 0.0d) * (!activity.proportionThirdInput.getText().toString().equals("") ? Double.parseDouble(activity.proportionThirdInput.getText().toString()) : 0.0d);
            // Fields 2, 3 and 4 give 3 × 4 / 2 = 6; all three empty give 0 × 0 / 0 = NaN.
            double result = product / firstOpt;
            // The formatted text is parsed back, and when that reads as NaN the result field is
            // cleared instead of showing it.
            if (Double.isNaN(Double.parseDouble(MathToolsActivity.resultFormat.format(result)))) {
                activity.proportionResultText.setText("");

            } else {
                activity.proportionResultText.setText(String.valueOf(MathToolsActivity.resultFormat.format(result)));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Some issue occur, try again with proper format", Toast.LENGTH_SHORT).show();
        }
    }
}
