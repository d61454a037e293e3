package app.converter.handlers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

import app.util.AppUtils;

/**
 * Event handler for the value conversion button.
 */
public class ValueConvertClickListener implements View.OnClickListener   {


    public final MathToolsActivity activity;

    public ValueConvertClickListener(MathToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.valueInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Hides the keyboard, then shows valueToText of the field's number; an empty field is
        // treated as 0.0, and text that is no number, such as a lone "-", gets a toast.
        try {
            activity.valueResultText.setText(MathToolsActivity.valueToText(!AppUtils.textEquals(activity.valueInput, "") ? AppUtils.parseDouble(activity.valueInput) : 0.0d));
        } catch (NumberFormatException e) {
            Toast.makeText(activity, "Some issue occur, try again with proper format", Toast.LENGTH_SHORT).show();
        }
    }
}
