/*
 * Joins prefix, main text and suffix from the prefix/suffix section into its result view after
 * hiding the keyboard, or shows a toast if any of the three is empty.
 */
package app.tools.text;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

public class ConcatFieldsListener implements View.OnClickListener {

    public final TextToolsActivity activity;

    public ConcatFieldsListener(TextToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //hide keyboard
        TextToolsActivity.hideKeyboard(activity);

        //show the text with prefix and suffix
        String main_text = activity.prefixSuffixMainInput.getText().toString();
        String prefix_text = activity.prefixSuffixBeforeInput.getText().toString();
        String suffix_text = activity.prefixSuffixAfterInput.getText().toString();
        // show message if ANY field is empty
        if (!prefix_text.isEmpty() && !suffix_text.isEmpty() && !main_text.isEmpty()) {
            String text = prefix_text + main_text + suffix_text;
            activity.prefixSuffixResult.setText(text);
        } else {
            Toast.makeText(activity, "All fields should be completed", Toast.LENGTH_SHORT).show();
        }
    }

}
