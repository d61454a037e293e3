/*
 * Computes the perimeter of the shape whose index PerimeterSelectListener stored in
 * activity.perimeterShape, reading only the input fields for that shape. Each branch checks that
 * its fields are non-empty, parses them as doubles, builds a heading, and passes the heading and
 * the value formatted by MathToolsActivity.resultFormat to activity.showResult. Empty fields give
 * a toast before any parsing, and the shared NumberFormatException handler covers text that fails
 * to parse.
 */
package app.converter.handlers;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

/**
 * Event handler for the perimeter calculate button.
 */
public class PerimeterClickListener implements View.OnClickListener   {


    /**
     * Activity whose input fields this listener reads and whose showResult it calls; set once by
     * the constructor.
     */
    public final MathToolsActivity activity;

    public PerimeterClickListener(MathToolsActivity activity) {
        this.activity = activity;
    }

    /**
     * Uses the shape stored by PerimeterSelectListener; values outside 0 to 5 do nothing. Text
     * Double.parseDouble rejects, such as a lone "-" or ".", gets a toast.
     */
    @Override
    public void onClick(View v) {
        try {
            if (activity.perimeterShape == 0) {
                // Only emptiness is checked here, so whitespace-only text passes and then fails in
                // Double.parseDouble, landing in the catch below.
                if (!activity.squareSideInput.getText().toString().isEmpty()) {
                    String heading = "Perimeter - Square";
                    String s = activity.squareSideInput.getText().toString();
                    // Square: four times the side, so a side of 2.5 gives 10.0.
                    Double peri = 4 * Double.parseDouble(s);
                    activity.showResult(heading, MathToolsActivity.resultFormat.format(peri));
                } else {
                    Toast.makeText(activity, "Fields cannot be empty", Toast.LENGTH_SHORT).show();
                }
            } else if (activity.perimeterShape == 1) {
                // Both fields must hold text; either one empty blocks the calculation.
                if (!(activity.rectangleLengthInput.getText().toString().isEmpty() || activity.rectangleWidthInput.getText().toString().isEmpty())) {
                    String heading = "Perimeter - Rectangle";
                    String l = activity.rectangleLengthInput.getText().toString();
                    String b = activity.rectangleWidthInput.getText().toString();
                    // Rectangle: twice the length plus twice the width; length 3 and width 2 give
                    // 6 + 4 = 10.
                    Double peri = (2 * Double.parseDouble(l)) + (2 * Double.parseDouble(b));
                    activity.showResult(heading, MathToolsActivity.resultFormat.format(peri));
                } else {
                    Toast.makeText(activity, "Fields cannot be empty", Toast.LENGTH_SHORT).show();
                }
            } else if (activity.perimeterShape == 2) {
                if (!(activity.triangleBaseInput.getText().toString().isEmpty() || activity.triangleHeightInput.getText().toString().isEmpty())) {
                    String heading = "Perimeter - Right Triangle";
                    String l = activity.triangleBaseInput.getText().toString();
                    String h = activity.triangleHeightInput.getText().toString();
                    // Right triangle: the hypotenuse sqrt(base² + height²) plus both legs; base 3
                    // and height 4 give 5 + 4 + 3 = 12.
                    Double peri = Math.sqrt(Math.pow(Double.parseDouble(l), 2) + Math.pow(Double.parseDouble(h), 2)) + Double.parseDouble(h) + Double.parseDouble(l);
                    activity.showResult(heading, MathToolsActivity.resultFormat.format(peri));
                } else {
                    Toast.makeText(activity, "Fields cannot be empty", Toast.LENGTH_SHORT).show();
                }
            } else if (activity.perimeterShape == 3) {
                if (!(activity.triangleSideAInput.getText().toString().isEmpty() || activity.triangleSideBInput.getText().toString().isEmpty() || activity.triangleSideCInput.getText().toString().isEmpty())) {
                    String heading = "Perimeter - Triangle";
                    String a = activity.triangleSideAInput.getText().toString();
                    String b = activity.triangleSideBInput.getText().toString();
                    String c = activity.triangleSideCInput.getText().toString();
                    // General triangle: the plain sum of the three sides, so 3, 4 and 6 give 13.
                    Double peri = Double.parseDouble(a) + Double.parseDouble(b) + Double.parseDouble(c);
                    activity.showResult(heading, MathToolsActivity.resultFormat.format(peri));
                } else {
                    Toast.makeText(activity, "Fields cannot be empty", Toast.LENGTH_SHORT).show();
                }
            } else if (activity.perimeterShape == 4) {
                if (!activity.circleRadiusInput.getText().toString().isEmpty()) {
                    String heading = "Perimeter - Radius of Circle";
                    String s = activity.circleRadiusInput.getText().toString();
                    // Circle from radius: 6.28 times the radius, so radius 2 gives 12.56.
                    Double peri = 6.28 * Double.parseDouble(s);
                    activity.showResult(heading, MathToolsActivity.resultFormat.format(peri));
                } else {
                    Toast.makeText(activity, "Fields cannot be empty", Toast.LENGTH_SHORT).show();
                }
            } else if (activity.perimeterShape == 5) {
                if (!activity.circleDiameterInput.getText().toString().isEmpty()) {
                    String heading = "Perimeter - Radius of Diameter";
                    String s = activity.circleDiameterInput.getText().toString();
                    // Circle from diameter: 3.14 times the diameter, so diameter 4 gives 12.56,
                    // the same circle as radius 2 above.
                    Double peri = 3.14 * Double.parseDouble(s);
                    activity.showResult(heading, MathToolsActivity.resultFormat.format(peri));
                } else {
                    Toast.makeText(activity, "Fields cannot be empty", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (NumberFormatException e) {
            // showResult is not called for a click that ends here, because each branch parses all
            // its fields before calling it.
            Toast.makeText(activity, "Some issue occur, try again with proper format", Toast.LENGTH_SHORT).show();
        }
    }
}
