/*
 * Deletes blank lines from removeEmptyLinesInput, shows the result and reveals the result buttons;
 * empty input gets a toast instead.
 */
package app.tools.text;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

public class RemoveBlankLinesClickListener implements View.OnClickListener {
  public final TextToolsActivity activity;

  public RemoveBlankLinesClickListener(TextToolsActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View v) {
    TextToolsActivity.hideKeyboard(activity);
    String input = activity.removeEmptyLinesInput.getText().toString();
    if (!input.isEmpty()) {
      // In multiline mode ^ matches at every line start, so a line holding only spaces or tabs is
      // dropped together with its LF or CRLF: "a\n \t\nb" becomes "a\nb". A blank last line with
      // no newline stays.
      input = input.replaceAll("(?m)^[ \t]*\r?\n", "");
      activity.removeEmptyLinesResult.setText(input);
      activity.emptyLinesButtons.setVisibility(View.VISIBLE);
    } else {
      Toast.makeText(activity, "Input cannot be empty", Toast.LENGTH_SHORT).show();
    }
  }
}
