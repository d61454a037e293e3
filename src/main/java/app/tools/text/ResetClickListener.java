package app.tools.text;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

/**
 * Restores defaults: empty fields, count back to 1 so the non-zero check passes, and spaces mode
 * selected.
 */
public class ResetClickListener implements View.OnClickListener {
  public final TextToolsActivity activity;

  public ResetClickListener(TextToolsActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View v) {
    activity.addExtraSpaceMainInput.getText().clear();
    activity.addExtraSpaceAfterInput.getText().clear();
    activity.addExtraSpaceBeforeInput.getText().clear();
    activity.addExtraSpaceNumberInput.setText("1");
    activity.addExtraSpaceResult.setText("");
    activity.addSpacesRadio.setChecked(true);
    int duration = Toast.LENGTH_SHORT;
    Toast toast = Toast.makeText(activity, "Text Cleared", duration);
    toast.show();
  }
}
