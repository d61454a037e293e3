/*
 * A checked-change listener tied to one TextToolsActivity. It reads addSpacesRadioButton from that
 * activity on every event, so that field must be set before this radio can change.
 */
package app.tools.text;

import android.widget.CompoundButton;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

/**
 * Keeps the two radios exclusive: checking this one unchecks addSpacesRadioButton; unchecking does
 * nothing.
 */
public class LineBreaksRadioListener implements CompoundButton.OnCheckedChangeListener {
  public final TextToolsActivity activity;

  public LineBreaksRadioListener(TextToolsActivity activity) { this.activity = activity; }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) activity.addSpacesRadioButton.setChecked(false);
  }
}
