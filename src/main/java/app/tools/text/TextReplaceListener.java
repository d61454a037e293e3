/*
 * Replaces text in the find-and-replace input and shows the result, choosing one of three modes
 * from the case-sensitive and exact-match checkboxes. The text is split on single spaces, each
 * piece is checked and possibly rewritten, and the pieces are rejoined with a space after each, so
 * the result ends with one extra space.
 */
package app.tools.text;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

public class TextReplaceListener implements View.OnClickListener {

    public final TextToolsActivity activity;

    public TextReplaceListener(TextToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Hide keyboard
        TextToolsActivity.hideKeyboard(activity);

        // Show the text result of find and replace
        String main_text = activity.findReplaceMainInput.getText().toString();
        String search_text = activity.findReplaceFindInput.getText().toString();
        String new_text = activity.findReplaceReplacementInput.getText().toString();
        // all fields are needed to replace
        if (!new_text.isEmpty() && !search_text.isEmpty() && !main_text.isEmpty()) {
            StringBuilder text = new StringBuilder();
            // Exact and case-sensitive modes apply only while exactMatchCheckBox is visible; with
            // it hidden, or with case-sensitive unchecked, the last branch runs.
            if (activity.caseSensitiveCheckBox.isChecked() && activity.exactMatchCheckBox.isChecked() && activity.exactMatchCheckBox.getVisibility() == View.VISIBLE) { // case-sensitive and exact match is on
                // split(" ") keeps the empty pieces between repeated spaces, but a word joined to
                // punctuation or a line break is one piece: "cat," never equals "cat".
                for (String word : main_text.split(" ")) {
                    if (word.equals(search_text)) {
                        word = word.replace(search_text, new_text);
                    }
                    text.append(word).append(" ");
                }
            } else if (activity.caseSensitiveCheckBox.isChecked() && !activity.exactMatchCheckBox.isChecked() && activity.exactMatchCheckBox.getVisibility() == View.VISIBLE) { // only the case sensitive is on
                for (String word : main_text.split(" ")) {
                    if (word.contains(search_text)) {
                        // String.replace is literal and replaces every occurrence inside the
                        // piece.
                        word = word.replace(search_text, new_text);
                    }
                    text.append(word).append(" ");
                }
            } else { // all off
                for (String word : main_text.split(" ")) {
                    if (word.toLowerCase().contains(search_text.toLowerCase())) {
                        // A matching piece is lowered whole before replacing, so searching "ell"
                        // in "Hello" with "ELL" gives "hELLo"; pieces without a match keep their
                        // case.
                        word = word.toLowerCase().replace(search_text.toLowerCase(), new_text);
                    }
                    text.append(word).append(" ");
                }
            }
            activity.findReplaceResult.setText(text.toString());
        } else { // send message if ANY field is empty
            Toast.makeText(activity, "All fields should be completed", Toast.LENGTH_SHORT).show();
        }
    }

}
