/*
 * Empties the blank-line tool's input and result, hides its result buttons, then confirms with a
 * short toast.
 */
package app.tools.text;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

public class ClearOutputClickListener implements View.OnClickListener {
  public final TextToolsActivity activity;

  public ClearOutputClickListener(TextToolsActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View v) {
    activity.removeEmptyLinesInput.getText().clear();
    activity.removeEmptyLinesResult.setText("");
    // RemoveBlankLinesClickListener and StripLineBreaksClickListener make these buttons visible
    // only after writing a result, so hiding them returns the screen to its no-result layout.
    activity.emptyLinesButtons.setVisibility(View.GONE);
    int duration = Toast.LENGTH_SHORT;
    Toast toast = Toast.makeText(activity, "Text Cleared", duration);
    toast.show();
  }
}
