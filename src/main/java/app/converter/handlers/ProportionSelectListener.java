/*
 * Rewires the variation calculate button each time the variation type spinner changes. It reads
 * the selected item's text and installs a click listener that computes either a direct or an
 * inverse variation. Both listeners hide the keyboard, store three fields in the activity's
 * variationFirst, variationSecond and variationThird, treat empty fields as 0, and write the
 * formatted answer to variationResultText. Any other item text leaves the previously installed
 * listener in place.
 */
package app.converter.handlers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

import app.util.AppUtils;

/**
 * Event handler for the proportion category selector.
 */
public class ProportionSelectListener implements AdapterView.OnItemSelectedListener   {


    /**
     * Activity whose button, input fields and stored variation values this listener uses.
     */
    public final MathToolsActivity activity;

    public ProportionSelectListener(MathToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
        activity.variationTypeSpinner.getSelectedItemPosition();
        // The branch is chosen by the item's text, not its position, so it relies on the spinner
        // entries reading exactly these strings.
        if (activity.variationTypeSpinner.getSelectedItem().toString().equals("Directly Proportional")) {
            activity.variationCalculateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.variationFirstInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    try {
                        // The values are kept on the activity, so they outlast this click.
                        activity.variationFirst = !AppUtils.textEquals(activity.variationFirstInput, "") ? AppUtils.parseDouble(activity.variationFirstInput) : Double.valueOf(0);
                        activity.variationSecond = !AppUtils.textEquals(activity.variationSecondInput, "") ? AppUtils.parseDouble(activity.variationSecondInput) : Double.valueOf(0);
                        activity.variationThird = !AppUtils.textEquals(activity.variationThirdInput, "") ? AppUtils.parseDouble(activity.variationThirdInput) : 0.0d;
                        // Direct variation: third × second / first; 2, 6 and 5 give 5 × 6 / 2 =
                        // 15. An empty or zero first field gives Infinity or NaN.
                        double ans = (activity.variationThird * activity.variationSecond) / activity.variationFirst;
                        // NaN, as when all fields are empty, clears the result instead of showing
                        // it.
                        if (Double.isNaN(Double.parseDouble(MathToolsActivity.resultFormat.format(ans)))) {
                            activity.variationResultText.setText("");

                        } else {
                            activity.variationResultText.setText(String.valueOf(MathToolsActivity.resultFormat.format(ans)));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Some issue occur, try again with proper format", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (!activity.variationTypeSpinner.getSelectedItem().toString().equals("Indirectly Proportional")) {
        } else {
            activity.variationCalculateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.variationFirstInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    try {
                        activity.variationFirst = !AppUtils.textEquals(activity.variationFirstInput, "") ? AppUtils.parseDouble(activity.variationFirstInput) : Double.valueOf(0);
                        activity.variationSecond = !AppUtils.textEquals(activity.variationSecondInput, "") ? AppUtils.parseDouble(activity.variationSecondInput) : Double.valueOf(0);
                        activity.variationThird = !AppUtils.textEquals(activity.variationThirdInput, "") ? AppUtils.parseDouble(activity.variationThirdInput) : 0.0d;
                        // Inverse variation: first × second / third; 2, 6 and 3 give 2 × 6 / 3 =
                        // 4.
                        double ans = (activity.variationFirst * activity.variationSecond) / activity.variationThird;
                        if (Double.isNaN(Double.parseDouble(MathToolsActivity.resultFormat.format(ans)))) {
                            activity.variationResultText.setText("");
                        } else {
                            activity.variationResultText.setText(String.valueOf(MathToolsActivity.resultFormat.format(ans)));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Some issue occur, try again with proper format", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * The last installed listener stays on the button.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }
}
