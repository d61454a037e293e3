/*
 * Resets the spacing tool: it empties the three text inputs and the result, sets the count back to
 * 1 and selects spaces mode, then shows a toast.
 */
package app.tools.text;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

public class ResetClickListener implements View.OnClickListener {
  public final TextToolsActivity activity;

  public ResetClickListener(TextToolsActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View v) {
    activity.extraSpaceMainInput.getText().clear();
    activity.extraSpaceAfterInput.getText().clear();
    activity.extraSpaceBeforeInput.getText().clear();
    // The count is set to 1 rather than left empty, because InsertSpacingClickListener treats an
    // empty field as 0 and rejects it.
    activity.extraSpaceCountInput.setText("1");
    activity.extraSpaceResult.setText("");
    activity.addSpacesRadioButton.setChecked(true);
    int duration = Toast.LENGTH_SHORT;
    Toast toast = Toast.makeText(activity, "Text Cleared", duration);
    toast.show();
  }
}
