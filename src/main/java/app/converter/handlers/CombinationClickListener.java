/*
 * Computes combinations and permutations of r items taken from n when tapped. It builds r!, n! and
 * (n - r)! with plain loops over doubles and writes both results as text.
 */
package app.converter.handlers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

public class CombinationClickListener implements View.OnClickListener {

    private final MathToolsActivity activity;

    public CombinationClickListener(MathToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(activity.combinationNInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        try {
            double n = Double.parseDouble(activity.combinationNInput.getText().toString());
            double r = Double.parseDouble(activity.combinationRInput.getText().toString());
            double factR = 1;
            // Each loop multiplies 1 up to the value, so a fractional input such as 4.5 yields 4!.
            // For n = 5 and r = 2 the loops give 2, 120 and 6, hence 10 combinations and 20
            // permutations.
            for (double j = 1; j <= r; j++) {
                factR *= j;
            }
            double factN = 1;
            // Past n = 170, n! exceeds the double range and becomes Infinity.
            for (double k = 1; k <= n; k++) {
                factN *= k;
            }
            double factSubNR = 1;
            for (double l = 1; l <= (n - r); l++) {
                factSubNR *= l;
            }

            // nCr and nPr; both are 0 when r is above n, as no r items can be picked from n.
            double combinations = r > n ? 0 : factN / (factR * factSubNR);
            double permutations = r > n ? 0 : factN / factSubNR;

            activity.combinationResultText.setText(String.valueOf(combinations));
            activity.permutationResultText.setText(String.valueOf(permutations));
        } catch (NumberFormatException e) {
            // Empty or non-numeric text throws in parseDouble. The trace is logged and both
            // results keep their previous text.
            e.printStackTrace();
        }
    }
}
