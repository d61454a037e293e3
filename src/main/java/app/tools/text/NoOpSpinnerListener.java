/*
 * Spinner selection listener whose two callbacks both do nothing, so picking an item changes no
 * field or hint.
 */
package app.tools.text;

import android.view.View;
import android.widget.AdapterView;

import com.welmevan.unit.converter.unitconverter.SmartTools.SquareFootage;

public class NoOpSpinnerListener implements AdapterView.OnItemSelectedListener {
  public NoOpSpinnerListener(SquareFootage footage) {}

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {}

  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
}
