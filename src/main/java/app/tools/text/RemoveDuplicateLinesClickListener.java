/*
 * Handles the remove-duplicate-lines button. It reads removeEmptyLinesInput, rebuilds it through a
 * line split and an insertion-ordered set, and writes the result to removeEmptyLinesResult. It
 * then reveals emptyLinesButtons; empty input only raises a toast.
 */
package app.tools.text;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

import java.util.Arrays;
import java.util.LinkedHashSet;

public class RemoveDuplicateLinesClickListener implements View.OnClickListener {
  public final TextToolsActivity activity;

  public RemoveDuplicateLinesClickListener(TextToolsActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View v) {
    // The keyboard is hidden before the check, so it closes on the empty path too.
    TextToolsActivity.hideKeyboard(activity);
    String input = activity.removeEmptyLinesInput.getText().toString();
    if (!input.isEmpty()) {
      // The "remove duplicate lines" action: any run of \r and \n splits lines, so blank lines
      // vanish, and a line seen before is dropped: "a\r\n\r\nb\na" becomes "a\nb".
      input = TextUtils.join("\n", new LinkedHashSet<>(Arrays.asList(input.split("[\r\n]+"))));
      activity.removeEmptyLinesResult.setText(input);
      // The result's buttons only become visible once a result has been written.
      activity.emptyLinesButtons.setVisibility(View.VISIBLE);
    } else {
      Toast.makeText(activity, "Input cannot be empty", Toast.LENGTH_SHORT).show();
    }
  }
}
