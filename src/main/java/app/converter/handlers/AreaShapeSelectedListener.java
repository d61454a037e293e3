/*
 * Rebuilds the area calculator each time a shape is picked in the area spinner. The selected
 * item's text chooses Circle, Rectangle, Triangle or Trapezoid. The matching branch shows or hides
 * the A, B and H labels and inputs, swaps the picture and title, and installs a new click listener
 * on the calculate button. That button listener does the math: it hides the keyboard, reads the
 * inputs, counts an empty field as 0 and writes the area as text. Every view it touches is a field
 * of the activity, so those fields must be set before the first selection arrives.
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

public class AreaShapeSelectedListener implements AdapterView.OnItemSelectedListener {

    /**
     * Screen that owns every view read or changed here. It is held for the listener's lifetime and
     * shared with each button listener installed below.
     */
    private final MathToolsActivity activity;

    public AreaShapeSelectedListener(MathToolsActivity activity) {
        this.activity = activity;
    }

    /**
     * Called for each selection, including the one the spinner reports when it is first laid out.
     * The position and id arguments are ignored; the branch is picked from the item's text. The
     * literals below must match the spinner entries exactly, and an entry that matches none of
     * them leaves the screen and the button listener as they were.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.areaShapeSpinner.getSelectedItemPosition();
        // Circle needs only a radius, so the B and H rows are hidden and label A is reworded. The
        // visibility of input A itself is left as it is.
        if (activity.areaShapeSpinner.getSelectedItem().toString().equals("Circle")) {
            activity.areaLabelA.setText(activity.getResources().getString(R.string.enterradius));
            activity.areaLabelB.setVisibility(View.GONE);
            activity.areaLabelH.setVisibility(View.GONE);
            activity.areaInputB.setVisibility(View.GONE);
            activity.areaInputH.setVisibility(View.GONE);
            activity.areaShapeImage.setImageResource(R.drawable.area_circle);
            activity.areaShapeTitle.setText(activity.getResources().getString(R.string.circle));
            // Setting a new listener drops the one from the previous pick, so the button always
            // computes the formula of the last shape selected.
            activity.areaCalculateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Circle hides the keyboard through input A's window token, while the other
                    // three shapes use input B's.
                    mgr.hideSoftInputFromWindow(activity.areaInputA.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    try {
                        double r = !AppUtils.textEquals(activity.areaInputA, "") ? AppUtils.parseDouble(activity.areaInputA) : 0;
                        // An empty field gives radius 0 and area 0. Pi is taken as 3.14, so r = 2
                        // gives 2 * 2 * 3.14 = 12.56.
                        double area = r * r * 3.14;

                        activity.areaResultText.setText(String.valueOf(area));
                    } catch (NumberFormatException e) {
                        // A NumberFormatException while parsing skips the setText, so the previous
                        // result stays on screen and a short toast asks for a proper format.
                        Toast.makeText(activity, "Some issue occur, try again with proper format", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (activity.areaShapeSpinner.getSelectedItem().toString().equals("Rectangle")) {
            // Rectangle shows the B row and keeps H hidden. Both label texts are set again because
            // a Circle pick may have replaced label A with the radius prompt.
            activity.areaInputB.setVisibility(View.VISIBLE);
            activity.areaLabelB.setVisibility(View.VISIBLE);
            activity.areaLabelA.setText(activity.getResources().getString(R.string.entervalue_a));
            activity.areaLabelB.setText(activity.getResources().getString(R.string.entervalue_b));
            activity.areaInputH.setVisibility(View.GONE);
            activity.areaLabelH.setVisibility(View.GONE);
            activity.areaShapeImage.setImageResource(R.drawable.area_rectangular);
            activity.areaShapeTitle.setText(activity.getResources().getString(R.string.rectangle));
            activity.areaCalculateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.hideSoftInputFromWindow(activity.areaInputB.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Parses the text directly. A malformed number is caught here and told by a
                    // toast, as in the other shapes.
                    try {
                        double a = !activity.areaInputA.getText().toString().equals("") ? Double.parseDouble(activity.areaInputA.getText().toString()) : 0;
                        double b = !activity.areaInputB.getText().toString().equals("") ? Double.parseDouble(activity.areaInputB.getText().toString()) : 0;
                        // For a = 3 and b = 4 this gives 12.0, and an empty field makes the area
                        // 0.
                        double area = a * b;
                        activity.areaResultText.setText(String.valueOf(area));
                    } catch (NumberFormatException e) {
                        // The stack trace goes to the log in addition to the toast the other
                        // shapes show.
                        e.printStackTrace();
                        Toast.makeText(activity, "Some issue occur, try again with proper format", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (activity.areaShapeSpinner.getSelectedItem().toString().equals("Triangle")) {
            // Triangle uses the same two visible rows as Rectangle, A and B, with H hidden.
            activity.areaLabelA.setText(activity.getResources().getString(R.string.entervalue_a));
            activity.areaLabelB.setText(activity.getResources().getString(R.string.entervalue_b));
            activity.areaInputH.setVisibility(View.GONE);
            activity.areaLabelH.setVisibility(View.GONE);
            activity.areaInputB.setVisibility(View.VISIBLE);
            activity.areaLabelB.setVisibility(View.VISIBLE);
            activity.areaShapeImage.setImageResource(R.drawable.area_triangle);
            activity.areaShapeTitle.setText(activity.getResources().getString(R.string.triangle));
            activity.areaCalculateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.hideSoftInputFromWindow(activity.areaInputB.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    try {
                        double a = !AppUtils.textEquals(activity.areaInputA, "") ? AppUtils.parseDouble(activity.areaInputA) : 0;
                        double b = !AppUtils.textEquals(activity.areaInputB, "") ? AppUtils.parseDouble(activity.areaInputB) : 0;
                        // Half of base times height: a = 4 and b = 6 give 0.5 * 4 * 6 = 12.0.
                        double area = 0.5 * a * b;
                        activity.areaResultText.setText(String.valueOf(area));
                    } catch (NumberFormatException e) {
                        Toast.makeText(activity, "Some issue occur, try again with proper format", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (activity.areaShapeSpinner.getSelectedItem().toString().equals("Trapezoid")) {
            // Trapezoid is the only branch that makes all three rows visible, input A included.
            // This restores anything an earlier pick hid.
            activity.areaLabelA.setText(activity.getResources().getString(R.string.entervalue_a));
            activity.areaLabelB.setText(activity.getResources().getString(R.string.entervalue_b));
            activity.areaLabelH.setText(activity.getResources().getString(R.string.entervalue_h));
            activity.areaLabelA.setVisibility(View.VISIBLE);
            activity.areaLabelB.setVisibility(View.VISIBLE);
            activity.areaLabelH.setVisibility(View.VISIBLE);
            activity.areaInputA.setVisibility(View.VISIBLE);
            activity.areaInputB.setVisibility(View.VISIBLE);
            activity.areaInputH.setVisibility(View.VISIBLE);
            activity.areaShapeImage.setImageResource(R.drawable.area_trape);
            activity.areaShapeTitle.setText(activity.getResources().getString(R.string.trapezoid));
            activity.areaCalculateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.hideSoftInputFromWindow(activity.areaInputB.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    try {
                        double a = !AppUtils.textEquals(activity.areaInputA, "") ? AppUtils.parseDouble(activity.areaInputA) : 0;
                        double b = !AppUtils.textEquals(activity.areaInputB, "") ? AppUtils.parseDouble(activity.areaInputB) : 0;
                        double h = !AppUtils.textEquals(activity.areaInputH, "") ? AppUtils.parseDouble(activity.areaInputH) : 0;

                        // Division and multiplication run left to right, so the mean of the two
                        // sides is taken first. For a = 3, b = 5, h = 4 the result is (3 + 5) / 2
                        // * 4 = 16.0.
                        double area = (a + b) / 2 * h;

                        activity.areaResultText.setText(String.valueOf(area));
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
