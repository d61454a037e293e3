/*
 * Inserts a run of count spaces or count line breaks into the main text, once just before the
 * first case-insensitive match of the "before" word and once just after the first match of the
 * "after" word. The result goes to extraSpaceResult. Empty fields or a zero count get a toast and
 * no output.
 */
package app.tools.text;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

public class InsertSpacingClickListener implements View.OnClickListener {
  public final TextToolsActivity activity;

  public InsertSpacingClickListener(TextToolsActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View v) {
    TextToolsActivity.hideKeyboard(activity);
    String mainText = activity.extraSpaceMainInput.getText().toString();
    String before = activity.extraSpaceBeforeInput.getText().toString();
    String after = activity.extraSpaceAfterInput.getText().toString();
    // An empty count field leaves count at 0, and the check below then rejects it.
    int count = 0;
    if (!activity.extraSpaceCountInput.getText().toString().isEmpty()) {
      try {
        count = Integer.parseInt(activity.extraSpaceCountInput.getText().toString());
      } catch (NumberFormatException e) {
        // The field takes digits only, so this is a count too large for an int.
        Toast.makeText(activity, R.string.invalid_number, Toast.LENGTH_SHORT).show();
        return;
      }
    }

    if (before.isEmpty() || after.isEmpty() || mainText.isEmpty() || count == 0) {
      Toast.makeText(activity, "All fields should be completed", Toast.LENGTH_SHORT).show();
      return;
    }

    StringBuilder separator;
    StringBuilder builder;
    if (activity.addLineBreaksRadioButton.isChecked()) {
      separator = new StringBuilder();
      for (int i = 0; i < count; i++) separator.append("\n");
      builder = new StringBuilder(mainText);
      // The first index comes from mainText because builder is still unchanged at this point. For
      // example, with "Hello World", before "world", after "hello" and two spaces, the separator
      // goes in at 6, giving "Hello   World".
      if (mainText.toLowerCase().contains(before.toLowerCase())) {
        builder.insert(mainText.toLowerCase().indexOf(before.toLowerCase()), separator.toString());
      }
      // The second index is taken from the updated text because the first insert may have shifted
      // positions. Continuing the example, "hello" is found at 0, so the spaces go in at 0 + 5,
      // giving "Hello     World".
      if (mainText.toLowerCase().contains(after.toLowerCase())) {
        String updated = builder.toString();
        builder.insert(updated.toLowerCase().indexOf(after.toLowerCase()) + after.length(), separator.toString());
      }
      activity.extraSpaceResult.setText(builder.toString());
      return;
    }

    // This branch runs only when line breaks are not selected; if neither radio is checked, no
    // result is written.
    if (activity.addSpacesRadioButton.isChecked()) {
      separator = new StringBuilder();
      for (int i = 0; i < count; i++) separator.append(" ");
      builder = new StringBuilder(mainText);
      if (mainText.toLowerCase().contains(before.toLowerCase())) {
        builder.insert(mainText.toLowerCase().indexOf(before.toLowerCase()), separator.toString());
      }
      if (mainText.toLowerCase().contains(after.toLowerCase())) {
        String updated = builder.toString();
        builder.insert(updated.toLowerCase().indexOf(after.toLowerCase()) + after.length(), separator.toString());
      }
      activity.extraSpaceResult.setText(builder.toString());
    }
  }
}
