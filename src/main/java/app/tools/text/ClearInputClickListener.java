/*
 * Empties removeExtraSpaceInput and its result text, then confirms with a short "Text Cleared"
 * toast.
 */
package app.tools.text;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

public class ClearInputClickListener implements View.OnClickListener {
  public final TextToolsActivity activity;

  public ClearInputClickListener(TextToolsActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View v) {
    // No check runs first, so the toast shows even when the input and the result were already
    // empty.
    activity.removeExtraSpaceInput.getText().clear();
    activity.removeExtraSpaceResult.setText("");
    int duration = Toast.LENGTH_SHORT;
    Toast toast = Toast.makeText(activity, "Text Cleared", duration);
    toast.show();
  }
}
