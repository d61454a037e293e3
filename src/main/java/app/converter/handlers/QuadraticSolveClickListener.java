/*
 * Solves a·x² + b·x + c = 0 from the activity's three quadratic fields. The roots are rounded by
 * activity.roundTo at quadraticPrecision and shown in an AlertDialog. The sign of b² − 4ac picks
 * two real roots, a repeated root, or a complex pair together with the parabola's vertex. Empty,
 * zero-leading or unparsable input ends with a toast instead.
 */
package app.converter.handlers;

import static java.lang.Math.pow;
import static java.lang.Math.sqrt;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

public class QuadraticSolveClickListener implements View.OnClickListener {
    public final MathToolsActivity activity;

    public QuadraticSolveClickListener(MathToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String aVal = activity.quadraticAInput.getText().toString();
        String bVal = activity.quadraticBInput.getText().toString();
        String cVal = activity.quadraticCInput.getText().toString();

        // || stops at the first true test, so a is parsed here only after all three fields are
        // filled. Text that is no number, such as a lone "-" or ".", is caught below.
        double a, b, c;
        try {
            if (aVal.isEmpty() || bVal.isEmpty() || cVal.isEmpty() || Double.parseDouble(aVal) == 0) {
                Toast.makeText(activity, "One or more field is empty or a cannot be equal to 0", Toast.LENGTH_SHORT).show();
                return;
            }

            a = Double.parseDouble(aVal);
            b = Double.parseDouble(bVal);
            c = Double.parseDouble(cVal);
        } catch (NumberFormatException e) {
            Toast.makeText(activity, "Some issue occur, try again with proper format", Toast.LENGTH_SHORT).show();
            return;
        }

        // For a = 1, b = −3, c = 2 this is 9 − 8 = 1, giving roots (3 ± 1)/2 = 2 and 1.
        double discriminant = (b*b - 4*a*c);
        StringBuilder message = new StringBuilder();

        if (discriminant > 0) {
            double sol1 = ((-b + sqrt(discriminant)) / (2 * a));
            double sol2 = ((-b - sqrt(discriminant)) / (2 * a));

            message.append("1st Root: ")
                    .append(activity.roundTo(activity.quadraticPrecision, sol1))
                    .append("\n\n")
                    .append("2nd Root: ")
                    .append(activity.roundTo(activity.quadraticPrecision, sol2));

        } else if (discriminant == 0) {
            // Only an exactly zero discriminant lands here. pow(0, 0.5) is 0, so both roots equal
            // −b/(2a); for a = 1, b = 2, c = 1 that is −1 twice.
            double sol1 = ((-b + pow(discriminant, 0.5)) / (2 * a));
            double sol2 = ((-b - pow(discriminant, 0.5)) / (2 * a));

            message.append("1st Root: ")
                    .append(activity.roundTo(activity.quadraticPrecision, sol1))
                    .append("\n\n")
                    .append("2nd Root: ")
                    .append(activity.roundTo(activity.quadraticPrecision, sol2));

        } else {
            // For a = 1, b = 2, c = 5 the discriminant is −16, real = −1 and imaginary = 4/2 = 2,
            // giving −1 ± 2i. With a negative a the imaginary value comes out negative, which only
            // swaps the two printed lines.
            double real = ((-b / (2 * a)));
            double imaginary = (sqrt(-discriminant) / (2 * a));

            double sol1r = activity.roundTo(activity.quadraticPrecision, real);
            double sol1i = activity.roundTo(activity.quadraticPrecision, imaginary);
            // real = −b/(2a) is also the vertex's x, so this is its y: 1 − 2 + 5 = 4 in the
            // example. Both vertex values are shown unrounded.
            double vertex = ((a * pow(real, 2)) + (b * real) + c);

            message.append("1st Root: ")
                    .append(sol1r).append("+i(").append(sol1i).append(")")
                    .append("\n\n")
                    .append("2nd Root: ")
                    .append(sol1r).append("-i(").append(sol1i).append(")")
                    .append("\n\n")
                    .append("Vertex: ")
                    .append("(").append(real).append(",").append(vertex).append(")");
        }

        new AlertDialog.Builder(activity)
                .setTitle("Result")
                .setMessage(message.toString())
                .setPositiveButton("Back", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
