/*
 * Solves a·x³ + b·x² + c·x + d = 0 for the coefficients typed into the activity's cubic fields.
 * Empty, zero-leading or unparsable input is turned away with a toast. The coefficients are
 * reduced to a depressed cubic, and its discriminant picks one of three branches: one real root
 * with a complex pair, three distinct real roots, or a repeated root. Each branch finds one root
 * first and derives the others from it. The roots are rounded with activity.roundTo at
 * cubicPrecision and shown in an AlertDialog.
 */
package app.converter.handlers;

import static java.lang.Math.abs;
import static java.lang.Math.acos;
import static java.lang.Math.cos;
import static java.lang.Math.exp;
import static java.lang.Math.log;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

public class CubicSolveClickListener implements View.OnClickListener {
    public final MathToolsActivity activity;

    public CubicSolveClickListener(MathToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String aVal = activity.cubicAInput.getText().toString();
        String bVal = activity.cubicBInput.getText().toString();
        String cVal = activity.cubicCInput.getText().toString();
        String dVal = activity.cubicDInput.getText().toString();

        // A zero a is rejected here, so the a != 0 test below always holds. Text that is no
        // number, such as a lone "-" or ".", is caught below.
        double a, b, c, d;
        try {
            // || short-circuits, so aVal is parsed for the zero test only once all four fields are
            // filled; "0.0" and "-0" also count as zero, because the test compares the parsed
            // double.
            if (aVal.isEmpty() || bVal.isEmpty() || cVal.isEmpty() || dVal.isEmpty() || Double.parseDouble(aVal) == 0) {
                Toast.makeText(activity, "One or more field is empty..!!!", Toast.LENGTH_SHORT).show();
                return;
            }

            a = Double.parseDouble(aVal);
            b = Double.parseDouble(bVal);
            c = Double.parseDouble(cVal);
            d = Double.parseDouble(dVal);
        } catch (NumberFormatException e) {
            Toast.makeText(activity, "Some issue occur, try again with proper format", Toast.LENGTH_SHORT).show();
            return;
        }

        StringBuilder message = new StringBuilder();

        if (a != 0) {
            // Depressed cubic t^3 + p*t + q = 0
            double threeA = a * 3;
            // Substituting x = t − b/(3a) removes the x² term and gives p = (3ac − b²)/(3a²) and q
            // = (2b³ − 9abc + 27a²d)/(27a³). For x³ − 6x² + 11x − 6, p = (33 − 36)/3 = −1 and q =
            // (−162 + (−432 + 594))/27 = 0.
            double p = (threeA * c - b * b) / (threeA * a);
            double aaTimes27 = a * 27 * a;
            double q = (aaTimes27 * d + (b * 2 * b * b - 9 * a * b * c)) / (aaTimes27 * a);
            // Equals q² + 4p³/27, which is four times (q/2)² + (p/3)³. The example above gives
            // −4/27 and takes the three-real-roots branch. x³ + 1 gives p = 0, q = 1 and a
            // discriminant of 1, so it takes the first branch.
            double discriminant = (p * 4 * p * p + q * 27 * q) / 27;

            if (discriminant > 0) {
                // One real root and two complex conjugate roots. w is whichever of −q/2 ± √disc/2
                // lies farther from 0, so it is never 0 here (x³ + 1 has p = 0 and √disc = q).
                double w = (q > 0 ? -sqrt(discriminant) - q : sqrt(discriminant) - q) * 0.5;
                double u;
                // The real cube root is built as exp(log|w|/3) with the sign restored, because
                // Math.pow with a negative base and a fractional exponent returns NaN. For x³ + 1,
                // w = −1 and u = −1.
                if (w >= 0) {
                    u = exp(log(abs(w)) / 3.0);
                } else {
                    u = -exp(log(abs(w)) / 3.0);
                }

                double threeAU = threeA * u;
                // Simplifies to u − p/(3u) − b/(3a), Cardano's real root. For x³ + 1 it is (3 − 0
                // − 0)/(−3) = −1.
                double root1 = (threeAU * u - p * a - u * b) / threeAU;
                double aRoot1 = a * root1;
                // Dividing out root1 leaves a·x² + linear·x + (a·root1² + b·root1 + c), whose
                // roots are the complex pair. For x³ + 1, linear = −1, realRoot = 1/2 and imagRoot
                // = √(4·1 − 1)/2 = √3/2.
                double linear = b + aRoot1;
                double realRoot = -linear / (a * 2);
                // Dividing by 2|a| keeps this a magnitude; the sign comes from the "+i" and "-i"
                // texts below.
                double imagRoot = sqrt((aRoot1 * root1 + (b * root1 + c)) * (4 * a) - linear * linear) / (abs(a) * 2);

                message.append("1st Root: ")
                        .append(activity.roundTo(activity.cubicPrecision, root1))
                        .append("\n\n")
                        .append("2nd Root: ")
                        .append(activity.roundTo(activity.cubicPrecision, realRoot))
                        .append("+i(")
                        .append(activity.roundTo(activity.cubicPrecision, imagRoot))
                        .append(")")
                        .append("\n\n")
                        .append("3rd Root: ")
                        .append(activity.roundTo(activity.cubicPrecision, realRoot))
                        .append("-i(")
                        .append(activity.roundTo(activity.cubicPrecision, imagRoot))
                        .append(")");

            } else {
                double lastRoot;
                double secondRoot;
                if (discriminant < 0) {
                    // Three real roots, found through the polar form of the complex cube root
                    double halfQ = -q / 2.0;
                    double halfQSquared = halfQ * halfQ;
                    double halfRootDisc = sqrt(abs(discriminant)) * 0.5;
                    // The modulus squared is |disc|/4 + q²/4 = −p³/27, so it depends on p alone. p
                    // = −1 gives √(1/27), whose cube root is 1/√3 ≈ 0.577.
                    double modulus = sqrt(halfRootDisc * halfRootDisc + halfQSquared);
                    double cbrtModulus = exp(log(modulus) / 3.0);
                    double angle;
                    if (halfRootDisc >= 0) {
                        // This is the argument of −q/2 + i·halfRootDisc and lies in [0, π]; with q
                        // = 0 it is π/2.
                        angle = acos(halfQ / modulus);
                    } else {
                        angle = -acos(halfQ / modulus);
                    }
                    // Takes a cube root of that complex number in polar form. In the example,
                    // angle/3 = π/6 gives realPart = 0.5 and imagPart ≈ 0.289.
                    double realPart = cos(angle / 3.0) * cbrtModulus;
                    double imagPart = sin(angle / 3.0) * cbrtModulus;

                    double threeReal = realPart * 3;
                    double threeRealSquared = threeReal * realPart;
                    // Because realPart² + imagPart² = −p/3, this reduces to 2·realPart − b/(3a).
                    // In the example that is 2·0.5 + 6/3 = 3.
                    double root1 = (threeReal * imagPart * imagPart + threeRealSquared * realPart - p * realPart)
                            / (imagPart * 3 * imagPart + threeRealSquared) - b / threeA;
                    double aRoot1 = a * root1;
                    double negLinear = -b - aRoot1;
                    double linear = b + aRoot1;
                    // This is the same deflation as in the one-real-root branch. Here the quotient
                    // has real roots, so innerDisc is not negative in exact arithmetic. With root1
                    // = 3, linear = −3, the constant is 2 and innerDisc = 1, giving roots (3 ±
                    // 1)/2, that is 2 and 1.
                    double innerDisc = linear * linear - (aRoot1 * root1 + (b * root1 + c)) * (4 * a);
                    double plusNumerator = sqrt(innerDisc) + negLinear;
                    double twoA = 2 * a;
                    lastRoot = (negLinear - sqrt(innerDisc)) / twoA;

                    message.append("1st Root: ")
                            .append(activity.roundTo(activity.cubicPrecision, root1))
                            .append("\n\n")
                            .append("2nd Root: ");
                    // secondRoot is rounded here, while lastRoot is rounded only when it is
                    // appended after the branches.
                    secondRoot = activity.roundTo(activity.cubicPrecision, plusNumerator / twoA);
                } else {
                    // A zero discriminant: −3q/(2p) twice and 3q/p, or 0 three times when p = q = 0;
                    // each shifted by −b/(3a).
                    lastRoot = (p == 0 ? 0 : 3 * q / p) - b / threeA;
                    secondRoot = activity.roundTo(activity.cubicPrecision, (p == 0 ? 0 : -3 * q / (2 * p)) - b / threeA);

                    // The double root is shown as both the 1st and the 2nd root; the second time
                    // it comes from the shared append below.
                    message.append("1st Root: ")
                            .append(secondRoot)
                            .append("\n\n")
                            .append("2nd Root: ");
                }
                message.append(secondRoot)
                        .append("\n\n")
                        .append("3rd Root: ")
                        .append(activity.roundTo(activity.cubicPrecision, lastRoot));
            }

            System.out.println("\nare the roots of the cubic equation \n\n(" + a + ")x^3 + ("
                    + b + ")x^2 + (" + c + ")x + (" + d + ") = 0.");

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
        } else {
            // Unreachable since a == 0 is rejected above; the message is never shown
            String suffix;
            if (b != 0) {
                message.append("(")
                        .append(a).append(")x^3 + (")
                        .append(b).append(")x^2 + (")
                        .append(c).append(")x + (")
                        .append(d);
                suffix = ") = 0 is a QUADRATIC Equation! Not a Cubic Equation!";
            } else if (c != 0) {
                message.append("(")
                        .append(a).append(")x^3 + (")
                        .append(b).append(")x^2 + (")
                        .append(c).append(")x + (")
                        .append(d);
                suffix = ") = 0 is a LINEAR Equation! Not a Cubic Equation!";
            } else {
                message.append("(")
                        .append(a).append(")x^3 + (")
                        .append(b).append(")x^2 + (")
                        .append(c).append(")x + (")
                        .append(d);
                suffix = d != 0 ? ") = 0 is a CONSTANT! Not a Cubic Equation!"
                        : ") = 0 is ZERO! Not a Cubic Equation!";
            }
            message.append(suffix);
        }
    }
}
