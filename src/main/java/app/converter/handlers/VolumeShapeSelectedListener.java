/*
 * Rebuilds the volume calculator each time a shape is picked in the volume spinner. The selected
 * item's text chooses Cone, Cylinder, Cube or Tent. The matching branch relabels and shows or
 * hides the input rows, empties the inputs and the result, swaps the picture and title, and
 * installs a fresh click listener on the calculate button. That listener hides the keyboard, reads
 * the visible inputs, counts an empty field as 0 and writes the volume as text. The fourth input
 * is hidden in every branch.
 */
package app.converter.handlers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import app.util.AppUtils;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

public class VolumeShapeSelectedListener implements AdapterView.OnItemSelectedListener {

    /**
     * Screen whose view fields and volumeShapePosition this listener reads and writes. It is
     * shared with each button listener installed below.
     */
    private final MathToolsActivity activity;

    public VolumeShapeSelectedListener(MathToolsActivity activity) {
        this.activity = activity;
    }

    /**
     * The position and id arguments are ignored; the branch is chosen from the item's text. These
     * literals must match the spinner entries exactly, and an entry that matches none of them
     * leaves the inputs and the button listener as they were.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is stored before any branch runs, so it is updated even for an entry that
        // no branch matches.
        activity.volumeShapePosition = activity.volumeShapeSpinner.getSelectedItemPosition();
        if (activity.volumeShapeSpinner.getSelectedItem().toString().equals("Cone")) {
            // Cone takes a radius and a height, so only the first two rows are shown.
            activity.volumeFirstInput.setVisibility(View.VISIBLE);
            activity.volumeSecondInput.setVisibility(View.VISIBLE);
            activity.volumeThirdInput.setVisibility(View.GONE);
            activity.volumeFourthInput.setVisibility(View.GONE);
            activity.volumeFirstLabel.setText(activity.getResources().getString(R.string.radius));
            activity.volumeSecondLabel.setText("H");
            activity.volumeThirdLabel.setVisibility(View.GONE);
            // Inputs and result are emptied on every switch, so a value typed for another shape is
            // not fed into this formula.
            activity.volumeFirstInput.setText("");
            activity.volumeSecondInput.setText("");
            activity.volumeResultText.setText("");
            activity.volumeShapeImage.setImageResource(R.drawable.volume_cone);
            activity.volumeShapeTitle.setText(activity.getResources().getString(R.string.cone));

            // The new listener replaces the previous shape's, so the button always computes the
            // last shape selected.
            activity.volumeCalculateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.hideSoftInputFromWindow(activity.volumeFirstInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    try {
                        // A field whose text equals "" counts as 0, so leaving the height empty
                        // gives a volume of 0.
                        double a = !AppUtils.textEquals(activity.volumeFirstInput, "") ? AppUtils.parseDouble(activity.volumeFirstInput) : 0;
                        double b = !AppUtils.textEquals(activity.volumeSecondInput, "") ? AppUtils.parseDouble(activity.volumeSecondInput) : 0;
                        // One third of base area times height, with pi as 3.141. For r = 3 and h =
                        // 4 this is 9 * 3.141 * (4 / 3) = 37.692, up to double rounding.
                        double volume = a * a * 3.141 * (b / 3);
                        // A NaN volume is shown as ".." instead of the text NaN.
                        if (Double.isNaN(volume)) {
                            activity.volumeResultText.setText("..");
                        } else {
                            activity.volumeResultText.setText(String.valueOf(volume));
                        }
                    } catch (NumberFormatException e) {
                        // A parse failure skips the result update and shows a short toast instead.
                        Toast.makeText(activity, "Some issue occur, try again with proper format", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (activity.volumeShapeSpinner.getSelectedItem().toString().equals("Cylinder")) {
            // Cylinder uses the same two rows as Cone, with the third label hidden.
            activity.volumeFirstLabel.setText(activity.getResources().getString(R.string.radius));
            activity.volumeSecondLabel.setText("H");
            activity.volumeThirdLabel.setVisibility(View.GONE);
            activity.volumeFirstInput.setVisibility(View.VISIBLE);
            activity.volumeSecondInput.setVisibility(View.VISIBLE);
            activity.volumeThirdInput.setVisibility(View.GONE);
            activity.volumeFourthInput.setVisibility(View.GONE);
            activity.volumeFirstInput.setText("");
            activity.volumeSecondInput.setText("");
            activity.volumeResultText.setText("");
            activity.volumeShapeImage.setImageResource(R.drawable.volume_cylinder);
            activity.volumeShapeTitle.setText(activity.getResources().getString(R.string.cylinder));
            activity.volumeCalculateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.hideSoftInputFromWindow(activity.volumeFirstInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    try {
                        double a = !AppUtils.textEquals(activity.volumeFirstInput, "") ? AppUtils.parseDouble(activity.volumeFirstInput) : 0;
                        double b = !AppUtils.textEquals(activity.volumeSecondInput, "") ? AppUtils.parseDouble(activity.volumeSecondInput) : 0;
                        // The full cylinder, with no division by 3: r = 2 and h = 5 give 4 * 3.141
                        // * 5 = 62.82, up to double rounding.
                        double volume = a * a * 3.141 * b;
                        if (Double.isNaN(volume)) {
                            activity.volumeResultText.setText("..");
                        } else {
                            activity.volumeResultText.setText(String.valueOf(volume));
                        }
                    } catch (NumberFormatException e) {
                        Toast.makeText(activity, "Some issue occur, try again with proper format", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (activity.volumeShapeSpinner.getSelectedItem().toString().equals("Cube")) {
            // Cube takes width, length and height, so the third label and input are made visible
            // again. Hints are set as well, since the inputs are emptied.
            activity.volumeFirstLabel.setText("W");
            activity.volumeSecondLabel.setText("L");
            activity.volumeThirdLabel.setText("H");
            activity.volumeThirdLabel.setVisibility(View.VISIBLE);
            activity.volumeFirstInput.setVisibility(View.VISIBLE);
            activity.volumeSecondInput.setVisibility(View.VISIBLE);
            activity.volumeThirdInput.setVisibility(View.VISIBLE);
            activity.volumeFourthInput.setVisibility(View.GONE);
            activity.volumeFirstInput.setText("");
            activity.volumeSecondInput.setText("");
            activity.volumeThirdInput.setText("");
            activity.volumeFirstInput.setHint("W");
            activity.volumeSecondInput.setHint("L");
            activity.volumeThirdInput.setHint("H");
            activity.volumeResultText.setText("");
            activity.volumeShapeImage.setImageResource(R.drawable.voulme_cube);
            activity.volumeShapeTitle.setText(activity.getResources().getString(R.string.cube));

            activity.volumeCalculateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.hideSoftInputFromWindow(activity.volumeFirstInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    try {
                        double a = !AppUtils.textEquals(activity.volumeFirstInput, "") ? AppUtils.parseDouble(activity.volumeFirstInput) : 0;
                        double b = !AppUtils.textEquals(activity.volumeSecondInput, "") ? AppUtils.parseDouble(activity.volumeSecondInput) : 0;
                        double c = !AppUtils.textEquals(activity.volumeThirdInput, "") ? AppUtils.parseDouble(activity.volumeThirdInput) : 0;
                        // Width times length times height: 2, 3 and 4 give 24.0.
                        double volume = a * b * c;
                        activity.volumeResultText.setText(String.valueOf(volume));
                    } catch (NumberFormatException e) {
                        Toast.makeText(activity, "Some issue occur, try again with proper format", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (activity.volumeShapeSpinner.getSelectedItem().toString().equals("Tent")) {
            // Tent shows the same three rows, labels and hints as Cube, and differs only in its
            // picture, title and formula.
            activity.volumeFirstLabel.setText("W");
            activity.volumeSecondLabel.setText("L");
            activity.volumeThirdLabel.setText("H");
            activity.volumeThirdLabel.setVisibility(View.VISIBLE);
            activity.volumeFirstInput.setVisibility(View.VISIBLE);
            activity.volumeSecondInput.setVisibility(View.VISIBLE);
            activity.volumeThirdInput.setVisibility(View.VISIBLE);
            activity.volumeFourthInput.setVisibility(View.GONE);
            activity.volumeFirstInput.setText("");
            activity.volumeSecondInput.setText("");
            activity.volumeThirdInput.setText("");
            activity.volumeFirstInput.setHint("W");
            activity.volumeSecondInput.setHint("L");
            activity.volumeThirdInput.setHint("H");
            activity.volumeResultText.setText("");
            activity.volumeShapeImage.setImageResource(R.drawable.volume_tent);
            activity.volumeShapeTitle.setText(activity.getResources().getString(R.string.tent));
            activity.volumeCalculateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.hideSoftInputFromWindow(activity.volumeFirstInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    try {
                        double a = !AppUtils.textEquals(activity.volumeFirstInput, "") ? AppUtils.parseDouble(activity.volumeFirstInput) : 0;
                        double b = !AppUtils.textEquals(activity.volumeSecondInput, "") ? AppUtils.parseDouble(activity.volumeSecondInput) : 0;
                        double c = !AppUtils.textEquals(activity.volumeThirdInput, "") ? AppUtils.parseDouble(activity.volumeThirdInput) : 0;
                        // Half the box volume: 2, 3 and 4 give 0.5 * 24 = 12.0.
                        double volume = 0.5 * a * b * c;
                        activity.volumeResultText.setText(String.valueOf(volume));
                    } catch (NumberFormatException e) {
                        Toast.makeText(activity, "Some issue occur, try again with proper format", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Nothing is reset when the selection clears, and the last installed button listener stays
     * active.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
