/*
 * Finds the greatest common divisor and least common multiple of two numbers when tapped. It runs
 * Euclid's remainder loop on doubles, then computes lcm = a * b / gcd.
 */
package app.converter.handlers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util.AppUtils;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

public class LcmClickListener implements View.OnClickListener {

    private final MathToolsActivity activity;

    public LcmClickListener(MathToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        double gcdNum;
        double division = 0;
        double lcm;
        InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(activity.lcmFirstInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        double num1 = !AppUtils.textEquals(activity.lcmFirstInput, "") ? AppUtils.parseDouble(activity.lcmFirstInput) : 0;
        double num2 = !AppUtils.textEquals(activity.lcmSecondInput, "") ? AppUtils.parseDouble(activity.lcmSecondInput) : 0;
        // Working copies let the loop consume num3 and num4 while num1 and num2 stay intact for
        // the product afterwards.
        double num3 = num1;
        double num4 = num2;

        // Euclid's algorithm
        while (num4 != 0) {
            // For 12 and 18 the pair goes (12, 18), (18, 12), (12, 6), (6, 0), leaving gcd 6 and
            // lcm 216 / 6 = 36.
            division = num3;
            num3 = num4;
            num4 = division % num4;
        }

        gcdNum = num3;

        lcm = (num1 * num2) / gcdNum;
        // Two zeros give gcd 0 and 0 / 0 = NaN for the lcm, which shows as "..", while the gcd
        // line prints 0.0.
        if (Double.isNaN(lcm)) {
            activity.lcmResultText.setText("..");
        } else {
            activity.lcmResultText.setText(String.valueOf(lcm));
        }

        if (Double.isNaN(gcdNum)) {
            activity.gcdResultText.setText("..");
        } else {
            activity.gcdResultText.setText(String.valueOf(gcdNum));
        }
    }
}
