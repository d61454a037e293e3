/*
 * Empties the three find-and-replace inputs and their result text, then confirms with a toast; the
 * prefix/suffix and case-conversion fields are left untouched.
 */
package app.tools.text;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

public class ClearFieldsListener implements View.OnClickListener {

    public final TextToolsActivity activity;

    public ClearFieldsListener(TextToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clear all the fields
        activity.findReplaceMainInput.getText().clear();
        activity.findReplaceFindInput.getText().clear();
        activity.findReplaceReplacementInput.getText().clear();
        activity.findReplaceResult.setText("");
        Toast.makeText(activity, "Text Cleared", Toast.LENGTH_SHORT).show();
    }

}
