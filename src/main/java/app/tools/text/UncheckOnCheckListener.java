package app.tools.text;

import android.widget.CompoundButton;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

/**
 * Keeps the two radios exclusive: checking this one unchecks addLineBreaksRadioButton; unchecking does
 * nothing.
 */
public class UncheckOnCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final TextToolsActivity activity;

  public UncheckOnCheckListener(TextToolsActivity activity) { this.activity = activity; }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) activity.addLineBreaksRadioButton.setChecked(false);
  }
}
