/*
 * Copies the chosen spinner entry into the hint of heightInput, so the field's placeholder follows
 * the selection.
 */
package app.tools.text;

import android.view.View;
import android.widget.AdapterView;

import com.welmevan.unit.converter.unitconverter.SmartTools.SquareFootage;

import java.util.List;

public class HeightHintSpinnerListener implements AdapterView.OnItemSelectedListener {
  public final SquareFootage footage;
  public final List choices;

  public HeightHintSpinnerListener(SquareFootage footage, List choices) {
    this.footage = footage;
    this.choices = choices;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Position indexes choices directly, so choices must list the spinner's items in the same
    // order and hold CharSequence values, or get or the cast throws.
    footage.heightInput.setHint((CharSequence) choices.get(position));
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
}
