/*
 * Collapses runs of spaces in removeExtraSpaceInput and shows the result; empty input gets a toast
 * instead.
 */
package app.tools.text;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

public class RemoveWhitespaceClickListener implements View.OnClickListener {
  public final TextToolsActivity activity;

  public RemoveWhitespaceClickListener(TextToolsActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View v) {
    TextToolsActivity.hideKeyboard(activity);
    String input = activity.removeExtraSpaceInput.getText().toString();
    if (!input.isEmpty()) {
      // Only the plain space character is matched: "a   b" becomes "a b", tabs and newlines are
      // kept, and leading or trailing runs shrink to one space rather than vanishing.
      input = input.replaceAll(" +", " ");
      activity.removeExtraSpaceResult.setText(input);
    } else {
      Toast.makeText(activity, "Input cannot be empty", Toast.LENGTH_SHORT).show();
    }
  }
}
