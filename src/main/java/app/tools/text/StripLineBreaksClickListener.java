/*
 * Joins all lines of removeEmptyLinesInput into one, shows the result and reveals the result
 * buttons; empty input gets a toast instead.
 */
package app.tools.text;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

public class StripLineBreaksClickListener implements View.OnClickListener {
  public final TextToolsActivity activity;

  public StripLineBreaksClickListener(TextToolsActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View v) {
    TextToolsActivity.hideKeyboard(activity);
    String input = activity.removeEmptyLinesInput.getText().toString();
    if (!input.isEmpty()) {
      // Every LF and CR is deleted with nothing put in their place, so "a\r\nb" becomes "ab" and
      // the words at line ends run together.
      input = input.replace("\n", "").replace("\r", "");
      activity.removeEmptyLinesResult.setText(input);
      activity.emptyLinesButtons.setVisibility(View.VISIBLE);
    } else {
      Toast.makeText(activity, "Input cannot be empty", Toast.LENGTH_SHORT).show();
    }
  }
}
