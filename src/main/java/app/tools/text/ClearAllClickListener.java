/*
 * Empties the three prefix and suffix inputs and the result text, then shows a short "Text
 * Cleared" toast.
 */
package app.tools.text;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

public class ClearAllClickListener implements View.OnClickListener {
  public final TextToolsActivity activity;

  public ClearAllClickListener(TextToolsActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View v) {
    // Each input is cleared in place through its Editable, and no check runs first, so the toast
    // shows even when every field was already empty.
    activity.prefixSuffixAfterInput.getText().clear();
    activity.prefixSuffixMainInput.getText().clear();
    activity.prefixSuffixBeforeInput.getText().clear();
    activity.prefixSuffixResult.setText("");
    int duration = Toast.LENGTH_SHORT;
    Toast toast = Toast.makeText(activity, "Text Cleared", duration);
    toast.show();
  }
}
