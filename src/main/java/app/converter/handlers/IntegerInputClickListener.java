package app.converter.handlers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

/**
 * Event handler for the integer input conversion button.
 */
public class IntegerInputClickListener implements View.OnClickListener   {


    public final MathToolsActivity activity;

    public IntegerInputClickListener(MathToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        try {
            // The keyboard is hidden before parsing, so it closes even when the input is rejected.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.integerInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // An empty field converts 0; text Integer.parseInt rejects, including values outside
            // the int range, is caught below and told by a toast.
            int n = !activity.integerInput.getText().toString().equals("") ? Integer.parseInt(activity.integerInput.getText().toString()) : 0;
            activity.integerResultText.setText(MathToolsActivity.integerToText(n));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Some issue occur, try again with proper format", Toast.LENGTH_SHORT).show();
        }
    }
}
