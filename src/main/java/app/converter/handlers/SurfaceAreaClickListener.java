/*
 * Computes the surface area of the solid whose index SurfaceAreaSelectListener stored in
 * activity.surfaceAreaShape, using only that solid's input fields. Each branch requires all its
 * fields to be non-empty and parses them as doubles. It then passes a heading and the value
 * formatted by MathToolsActivity.resultFormat to activity.showResult. Empty fields give a toast
 * before parsing, and pi is taken as 3.14 for the round shapes.
 */
package app.converter.handlers;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

/**
 * Event handler for the surface area calculate button.
 */
public class SurfaceAreaClickListener implements View.OnClickListener   {


    /**
     * Activity whose fields are read and whose showResult displays the answer.
     */
    public final MathToolsActivity activity;

    public SurfaceAreaClickListener(MathToolsActivity activity) {
        this.activity = activity;
    }

    /**
     * Uses the shape stored by SurfaceAreaSelectListener; any value outside 0 to 3 does nothing.
     * Text that Double.parseDouble rejects, such as a lone "-" or ".", gets a toast.
     */
    @Override
    public void onClick(View v) {
        try {
            if (activity.surfaceAreaShape == 0) {
                if (!activity.cubeSideInput.getText().toString().isEmpty()) {
                    String heading = "Surface Area - Cube";
                    String a = activity.cubeSideInput.getText().toString();
                    // Cube: six faces of side squared, so side 2 gives 6 × 4 = 24.
                    Double sur_area = 6 * Math.pow(Double.parseDouble(a), 2);
                    activity.showResult(heading, MathToolsActivity.resultFormat.format(sur_area));
                } else {
                    Toast.makeText(activity, "Field cannot be empty", Toast.LENGTH_SHORT).show();
                }
            } else if (activity.surfaceAreaShape == 1) {
                // All three dimensions must be filled; any empty one blocks the calculation.
                if (!(activity.prismLengthInput.getText().toString().isEmpty() || activity.prismWidthInput.getText().toString().isEmpty() || activity.prismHeightInput.getText().toString().isEmpty())) {
                    String heading = "Surface Area - Rectangular Prism";
                    String l1 = activity.prismLengthInput.getText().toString();
                    String w1 = activity.prismWidthInput.getText().toString();
                    String h1 = activity.prismHeightInput.getText().toString();
                    // Rectangular prism: 2(lw + wh + hl), so 2, 3 and 4 give 2 × (6 + 12 + 8) =
                    // 52.
                    Double sur_area = (2 * (Double.parseDouble(l1) * Double.parseDouble(w1))) + ((2 * (Double.parseDouble(w1) * Double.parseDouble(h1))) + (2 * (Double.parseDouble(h1) * Double.parseDouble(l1))));
                    activity.showResult(heading, MathToolsActivity.resultFormat.format(sur_area));
                } else {
                    Toast.makeText(activity, "Field cannot be empty", Toast.LENGTH_SHORT).show();
                }
            } else if (activity.surfaceAreaShape == 2) {
                if (!activity.sphereRadiusInput.getText().toString().isEmpty()) {
                    String heading = "Surface Area - Sphere";
                    String r = activity.sphereRadiusInput.getText().toString();
                    // Sphere: 4 × 3.14 × r², so radius 1 gives 12.56.
                    Double sur_area = 3.14 * Math.pow(Double.parseDouble(r), 2) * 4;
                    activity.showResult(heading, MathToolsActivity.resultFormat.format(sur_area));
                } else {
                    Toast.makeText(activity, "Field cannot be empty", Toast.LENGTH_SHORT).show();
                }
            } else if (activity.surfaceAreaShape == 3) {
                if (!(activity.cylinderRadiusInput.getText().toString().isEmpty() || activity.cylinderHeightInput.getText().toString().isEmpty())) {
                    String heading = "Surface Area - Cylinder";
                    String h = activity.cylinderHeightInput.getText().toString();
                    String r = activity.cylinderRadiusInput.getText().toString();
                    // Cylinder: two end discs, 2 × 3.14 × r², plus the side, 2 × 3.14 × r × h;
                    // radius 1 and height 2 give 6.28 + 12.56 = 18.84.
                    Double sur_area = (Math.pow(Double.parseDouble(r), 2) * 3.14 * 2) + (Double.parseDouble(r) * 3.14 * Double.parseDouble(h) * 2);
                    activity.showResult(heading, MathToolsActivity.resultFormat.format(sur_area));
                } else {
                    Toast.makeText(activity, "Field cannot be empty", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (NumberFormatException e) {
            // A failed parse in any branch ends the click here, before showResult is called.
            Toast.makeText(activity, "Some issue occur, try again with proper format", Toast.LENGTH_SHORT).show();
        }
    }
}
