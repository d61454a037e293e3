/*
 * Opens each math tool straight from an intent carrying its title_Position, types into its fields,
 * presses its button and checks the result text, the dialog or the toast. click() and select()
 * idle the main looper after acting, so posted work and spinner listeners run before any
 * assertion, while type() does not, so text listeners must act at once. dialog() reads the newest
 * AlertDialog, which is global, so each check sees the dialog from the latest press, even when
 * that press was on another activity. Position 10 is tested through TwoVr_TwoEq directly.
 */
package com.welmevan.unit.converter.unitconverter.MathTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.welmevan.unit.converter.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Each math tool as its row starts it (MathToolsActivity with title_Position), then its rules. */
@RunWith(RobolectricTestRunner.class)
public class MathToolsActivityTest {

    /** The toast the math tools show for text that is no number, such as a lone "-" or ".". */
    private static final String BAD = "Some issue occur, try again with proper format";

    /**
     * The position alone chooses the panel and the title, as romanNumerals checks.
     */
    private MathToolsActivity tool(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MathToolsActivity.class)
                .putExtra("title_Position", position);
        return Robolectric.buildActivity(MathToolsActivity.class, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Anything the click posts to the main thread runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void select(Activity a, int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position);
        // The new spinner position reaches the tool before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialog() {
        // Needs a dialog with a plain message: with none, or with a custom-view dialog, this
        // throws.
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(d).getMessage().toString();
    }

    /**
     * ids and values pair by index, so values needs at least as many entries; each call builds a
     * fresh activity.
     */
    private MathToolsActivity solve(int position, int button, int[] ids, String... values) {
        MathToolsActivity a = tool(position);
        for (int i = 0; i < ids.length; i++) {
            type(a, ids[i], values[i]);
        }
        click(a, button);
        return a;
    }

    @Test
    public void romanNumerals() {
        MathToolsActivity a = solve(0, R.id.romanButton, new int[]{R.id.integerInput}, "1994");
        assertEquals("MCMXCIV", text(a, R.id.integerResultText));
        assertEquals("Roman Numerals", a.getSupportActionBar().getTitle().toString());
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.panel_roman).getVisibility());
        assertEquals(android.view.View.GONE, a.findViewById(R.id.panel_ratio).getVisibility());
        // 99999999999 is above Integer.MAX_VALUE (2147483647), and the tool answers with BAD
        // instead of a numeral.
        type(a, R.id.integerInput, "99999999999");
        click(a, R.id.romanButton);
        assertEquals(BAD, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ratio() {
        MathToolsActivity a = solve(1, R.id.ratioButton, new int[]{R.id.proportionFirstInput,
                R.id.proportionSecondInput, R.id.proportionThirdInput}, "2", "4", "6");
        // 2 : 4 = 6 : x gives x = 4 × 6 / 2 = 12.
        assertEquals("12", text(a, R.id.proportionResultText));
        type(a, R.id.proportionFirstInput, ".");
        click(a, R.id.ratioButton);
        assertEquals(BAD, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void decimalToFraction() {
        MathToolsActivity a = solve(2, R.id.fractionButton, new int[]{R.id.fractionInput}, "0.75");
        assertEquals("3/4", text(a, R.id.fractionResultText));
    }

    @Test
    public void directAndInverseProportion() {
        int[] ids = {R.id.variationFirstInput, R.id.variationSecondInput, R.id.variationThirdInput};
        MathToolsActivity a = solve(3, R.id.variationCalculateButton, ids, "2", "4", "6");
        assertEquals("12", text(a, R.id.variationResultText));
        // Inverse at spinner position 1: 2 × 4 = 8 × x gives x = 1.
        select(a, R.id.variationTypeSpinner, 1);
        type(a, R.id.variationThirdInput, "8");
        click(a, R.id.variationCalculateButton);
        assertEquals("1", text(a, R.id.variationResultText));
        type(a, R.id.variationThirdInput, "-");
        click(a, R.id.variationCalculateButton);
        assertEquals(BAD, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permutationAndCombination() {
        MathToolsActivity a = solve(4, R.id.combinationButton, new int[]{R.id.combinationNInput,
                R.id.combinationRInput}, "5", "2");
        // C(5,2) = 10 and P(5,2) = 20, both printed as doubles.
        assertEquals("10.0", text(a, R.id.combinationResultText));
        assertEquals("20.0", text(a, R.id.permutationResultText));
        // r larger than n gives 0.0 for both instead of an error.
        type(a, R.id.combinationNInput, "2");
        type(a, R.id.combinationRInput, "5");
        click(a, R.id.combinationButton);
        assertEquals("0.0", text(a, R.id.combinationResultText));
        assertEquals("0.0", text(a, R.id.permutationResultText));
    }

    @Test
    public void area() {
        MathToolsActivity a = solve(5, R.id.areaCalculateButton, new int[]{R.id.areaInputA}, "2");
        assertEquals("12.56", text(a, R.id.areaResultText));
        type(a, R.id.areaInputA, ".");
        click(a, R.id.areaCalculateButton);
        assertEquals(BAD, ShadowToast.getTextOfLatestToast());
        // Shape 3 reads B, A and H, and 16.0 equals (3 + 5) / 2 × 4.
        select(a, R.id.areaShapeSpinner, 3);
        type(a, R.id.areaInputB, "5");
        type(a, R.id.areaInputA, "3");
        type(a, R.id.areaInputH, "4");
        click(a, R.id.areaCalculateButton);
        assertEquals("16.0", text(a, R.id.areaResultText));
        select(a, R.id.areaShapeSpinner, 1);
        // areaLabelH is read as a field, so it must stay visible to this package.
        assertEquals(android.view.View.GONE, a.areaLabelH.getVisibility());
        // Clears earlier toasts so that the next assertion can only pass on a toast from this
        // click.
        ShadowToast.reset();
        type(a, R.id.areaInputA, "-");
        click(a, R.id.areaCalculateButton);
        assertEquals(BAD, ShadowToast.getTextOfLatestToast());
        // Passing through shape 3, which uses H, before shape 2 checks that shape 2 hides the
        // label by itself.
        select(a, R.id.areaShapeSpinner, 3);
        select(a, R.id.areaShapeSpinner, 2);
        assertEquals(android.view.View.GONE, a.areaLabelH.getVisibility());
    }

    @Test
    public void volume() {
        MathToolsActivity a = tool(6);
        select(a, R.id.volumeShapeSpinner, 1);
        assertEquals("Cylinder", text(a, R.id.volumeShapeTitle));
        select(a, R.id.volumeShapeSpinner, 2);
        // volumeShapePosition follows the spinner only once select() has idled the looper.
        assertEquals(2, a.volumeShapePosition);
        type(a, R.id.volumeFirstInput, "2");
        type(a, R.id.volumeSecondInput, "3");
        type(a, R.id.volumeThirdInput, "4");
        click(a, R.id.volumeCalculateButton);
        // 2 × 3 × 4 = 24.0 for shape 2.
        assertEquals("24.0", text(a, R.id.volumeResultText));
        type(a, R.id.volumeFirstInput, ".");
        click(a, R.id.volumeCalculateButton);
        assertEquals(BAD, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gcdAndLcm() {
        MathToolsActivity a = solve(7, R.id.lcmButton, new int[]{R.id.lcmFirstInput, R.id.lcmSecondInput}, "12", "18");
        // gcd(12, 18) = 6 and lcm = 12 × 18 / 6 = 36, both printed as doubles.
        assertEquals("6.0", text(a, R.id.gcdResultText));
        assertEquals("36.0", text(a, R.id.lcmResultText));
    }

    @Test
    public void numberBaseBothWays() {
        MathToolsActivity a = solve(8, R.id.baseButton, new int[]{R.id.numberBaseInput}, "255");
        // 255 is FF in hexadecimal and 11111111 in binary.
        assertTrue(text(a, R.id.baseResultText).contains("Hexadecimal (Base 16): FF"));
        assertTrue(text(a, R.id.baseResultText).contains("Binary (Base 2): 11111111"));
        // Tapping the label opens a base picker; its hexadecimal row switches the input base and
        // relabels baseLabel.
        click(a, R.id.baseLabel);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ll_hexadecimal).performClick();
        assertEquals("Hexadecimal (Base 16)", text(a, R.id.baseLabel));
        type(a, R.id.numberBaseInput, "1f");
        // hexInputValue follows the text with no click, so it is updated as soon as the text is
        // set.
        assertEquals("1f", a.hexInputValue);
        click(a, R.id.baseButton);
        // 0x1f = 16 + 15 = 31, and startsWith also checks that decimal is the first line.
        assertTrue(text(a, R.id.baseResultText).startsWith("Decimal (Base 10): 31\n"));
        type(a, R.id.numberBaseInput, "xyz");
        click(a, R.id.baseButton);
        // Invalid digits give a toast naming the chosen base, not BAD.
        assertEquals("Not a valid Hexadecimal (Base 16) number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void numberSeries() {
        solve(9, R.id.seriesButton, new int[]{R.id.firstTermInput, R.id.differenceInput, R.id.positionInput}, "2", "3", "3");
        // Arithmetic: 2 + (3 − 1) × 3 = 8 at position 3.
        assertTrue(dialog(), dialog().contains("position 3 is :  8.0\n\nArithmetic Series : 2, 5, 8"));
        // A fresh tool, so the fields typed for the arithmetic case are empty again.
        MathToolsActivity a = tool(9);
        select(a, R.id.seriesSpinner, 3);
        assertEquals(android.view.View.VISIBLE, a.limitLayout.getVisibility());
        type(a, R.id.limitInput, "12");
        click(a, R.id.seriesButton);
        // Spinner position 3 shows the limit row; a limit of 12 lists the primes 2, 3, 5, 7, 11.
        assertTrue(dialog(), dialog().contains("Series : \n2, 3, 5, 7, 11,"));
        select(a, R.id.seriesSpinner, 2);
        type(a, R.id.positionInput, "7");
        click(a, R.id.seriesButton);
        // Only the position is typed here; the seventh Fibonacci term is 13.
        assertTrue(dialog(), dialog().contains("position 7 is :  13.0\nFibonacci Series : 1, 1, 2, 3, 5, 8, 13,"));
        select(a, R.id.seriesSpinner, 1);
        type(a, R.id.firstTermInput, "3");
        type(a, R.id.ratioInput, "2");
        type(a, R.id.positionInput, "4");
        click(a, R.id.seriesButton);
        // Geometric: 3 × 2³ = 24 at position 4.
        assertTrue(dialog(), dialog().contains("position 4 is :  24.0\n\nGeometric Series : 3, 6, 12, 24"));
        type(a, R.id.ratioInput, "-");
        click(a, R.id.seriesButton);
        assertEquals(BAD, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void twoLinearEquations() {
        // Built without any title_Position extra.
        TwoVr_TwoEq a = Robolectric.buildActivity(TwoVr_TwoEq.class).setup().get();
        int[] ids = {R.id.a1Input, R.id.b1Input, R.id.c1Input, R.id.a2Input, R.id.b2Input, R.id.c2Input};
        // x + y = 3 and x − y = 1 give x = 2, y = 1.
        String[] values = {"1", "1", "3", "1", "-1", "1"};
        for (int i = 0; i < 6; i++) {
            type(a, ids[i], values[i]);
        }
        click(a, R.id.solveButton);
        assertEquals("x = 2\ny = 1", text(a, R.id.equationResultText));
        // With b2 = 1 both left sides are x + y, so the determinant 1 × 1 − 1 × 1 is 0.
        type(a, R.id.b2Input, "1");
        click(a, R.id.solveButton);
        assertEquals("No unique solution", text(a, R.id.equationResultText));
        // An empty field gives its own toast, not BAD.
        type(a, R.id.c2Input, "");
        click(a, R.id.solveButton);
        assertEquals("Fields cannot be empty", ShadowToast.getTextOfLatestToast());
    }

    private static final int[] QUADRATIC = {R.id.quadraticAInput, R.id.quadraticBInput, R.id.quadraticCInput};

    @Test
    public void quadratic() {
        solve(11, R.id.quadraticButton, QUADRATIC, "1", "-3", "2");
        // x² − 3x + 2 = (x − 2)(x − 1); in this real case the dialog holds just the two roots,
        // with no vertex line.
        assertEquals("1st Root: 2.0\n\n2nd Root: 1.0", dialog());
    }

    @Test
    public void quadraticComplexRootsAndRejectedInput() {
        MathToolsActivity a = solve(11, R.id.quadraticButton, QUADRATIC, "1", "2", "5");
        // Discriminant 4 − 20 = −16 gives −1 ± 2i; the vertex is x = −b / 2a = −1, and f(−1) = 1 −
        // 2 + 5 = 4.
        assertEquals("1st Root: -1.0+i(2.0)\n\n2nd Root: -1.0-i(2.0)\n\nVertex: (-1.0,4.0)", dialog());
        assertEquals("Accuracy: 2 decimal places", text(a, R.id.quadraticAccuracyText));
        type(a, R.id.quadraticAInput, "0");
        click(a, R.id.quadraticButton);
        assertEquals("One or more field is empty or a cannot be equal to 0", ShadowToast.getTextOfLatestToast());
        // Reset so that the identical message below must come from the empty-c press.
        ShadowToast.reset();
        type(a, R.id.quadraticAInput, "1");
        type(a, R.id.quadraticCInput, "");
        click(a, R.id.quadraticButton);
        assertEquals("One or more field is empty or a cannot be equal to 0", ShadowToast.getTextOfLatestToast());
        // A lone "-" gives BAD, unlike an empty field.
        type(a, R.id.quadraticCInput, "-");
        click(a, R.id.quadraticButton);
        assertEquals(BAD, ShadowToast.getTextOfLatestToast());
    }

    private static final int[] CUBIC = {R.id.cubicAInput, R.id.cubicBInput, R.id.cubicCInput, R.id.cubicDInput};

    @Test
    public void cubicThreeRealRoots() {
        solve(12, R.id.cubicButton, CUBIC, "1", "-6", "11", "-6");
        // (x − 1)(x − 2)(x − 3), listed here as 3, 2, 1.
        assertEquals("1st Root: 3.0\n\n2nd Root: 2.0\n\n3rd Root: 1.0", dialog());
    }

    @Test
    public void cubicComplexPairAndZeroA() {
        MathToolsActivity a = solve(12, R.id.cubicButton, CUBIC, "1", "0", "0", "-8");
        // x³ − 8 has the real root 2 and −1 ± i√3, with √3 ≈ 1.73; a keeps this first activity
        // while the later solve() calls build others.
        assertEquals("1st Root: 2.0\n\n2nd Root: -1.0+i(1.73)\n\n3rd Root: -1.0-i(1.73)", dialog());
        solve(12, R.id.cubicButton, CUBIC, "1", "-4", "5", "-2");
        // (x − 1)²(x − 2): the double root is printed twice.
        assertEquals("1st Root: 1.0\n\n2nd Root: 1.0\n\n3rd Root: 2.0", dialog());
        solve(12, R.id.cubicButton, CUBIC, "1", "0", "0", "1");
        // x³ + 1: the root −1 and 0.5 ± i·0.87 (√3 / 2).
        assertEquals("1st Root: -1.0\n\n2nd Root: 0.5+i(0.87)\n\n3rd Root: 0.5-i(0.87)", dialog());
        // Back on the first activity, whose other fields still hold 0, 0, −8, a = 0 gets the
        // empty-field toast.
        type(a, R.id.cubicAInput, "0");
        click(a, R.id.cubicButton);
        assertEquals("One or more field is empty..!!!", ShadowToast.getTextOfLatestToast());
        type(a, R.id.cubicAInput, ".");
        click(a, R.id.cubicButton);
        assertEquals(BAD, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expressionEvaluator() {
        MathToolsActivity a = solve(13, R.id.expressionButton, new int[]{R.id.expressionInput}, "sqrt(16)+2^3");
        // sqrt(16) + 2^3 = 4 + 8 = 12, so ^ is a power, and a whole result prints without ".0".
        assertEquals("12", text(a, R.id.expressionResultText));
        type(a, R.id.expressionInput, "2+*");
        click(a, R.id.expressionButton);
        assertEquals("Invalid expression", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void randomNumbers() {
        MathToolsActivity a = solve(14, R.id.randomButton, new int[]{R.id.randomMinInput, R.id.randomMaxInput}, "5", "5");
        // Equal bounds make the random output certain: 5.
        assertEquals("5", dialog());
        a.findViewById(R.id.rb_ten_randomNumber).performClick();
        click(a, R.id.randomButton);
        assertEquals("5, 5, 5, 5, 5, 5, 5, 5, 5, 5", dialog());
        type(a, R.id.randomMaxInput, "");
        click(a, R.id.randomButton);
        assertEquals("One or more field is empty", ShadowToast.getTextOfLatestToast());
        // A minimum above the maximum gives BAD.
        type(a, R.id.randomMinInput, "9");
        type(a, R.id.randomMaxInput, "5");
        click(a, R.id.randomButton);
        assertEquals(BAD, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void surfaceArea() {
        MathToolsActivity a = solve(15, R.id.surfaceAreaButton, new int[]{R.id.cubeSideInput}, "2");
        // A cube of side 2 has 6 × 2² = 24.
        assertEquals("24", dialog());
        type(a, R.id.cubeSideInput, ".");
        click(a, R.id.surfaceAreaButton);
        assertEquals(BAD, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void perimeter() {
        MathToolsActivity a = solve(16, R.id.perimeterButton, new int[]{R.id.squareSideInput}, "2.5");
        // 4 × 2.5 = 10, printed without decimals.
        assertEquals("10", dialog());
        // Position 4 switches to a panel whose circleRadiusInput is still empty, so the
        // empty-field toast comes first.
        select(a, R.id.perimeterSpinner, 4);
        click(a, R.id.perimeterButton);
        assertEquals("Fields cannot be empty", ShadowToast.getTextOfLatestToast());
        type(a, R.id.circleRadiusInput, "-");
        click(a, R.id.perimeterButton);
        assertEquals(BAD, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statistics() {
        MathToolsActivity a = solve(17, R.id.statisticsButton, new int[]{R.id.statisticsInput}, "1,2,3,10");
        // Mean (1 + 2 + 3 + 10) / 4 = 4.00; median of the middle pair (2 + 3) / 2 = 2.50.
        assertTrue(dialog(), dialog().contains("Mean  : 4.00"));
        assertTrue(dialog(), dialog().contains("Median  : 2.50"));
        // A lone comma yields no numbers, yet the tool still shows a dialog ending in a NaN
        // median, not a toast.
        type(a, R.id.statisticsInput, ",");
        click(a, R.id.statisticsButton);
        assertTrue(dialog(), dialog().endsWith("Median  : NaN\n"));
        type(a, R.id.statisticsInput, "");
        click(a, R.id.statisticsButton);
        assertEquals("Field cannot be empty.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void binaryCalculator() {
        MathToolsActivity a = solve(18, R.id.binaryButton, new int[]{R.id.binaryFirstInput, R.id.binarySecondInput}, "101", "11");
        // 101 + 11 in binary is 5 + 3 = 8, shown as 1000 with the decimal value in parentheses.
        assertEquals("1000 (8)", text(a, R.id.binaryResultText));
        // Spinner position 3 divides, so a zero divisor raises the toast.
        select(a, R.id.binaryOperationSpinner, 3);
        type(a, R.id.binarySecondInput, "0");
        click(a, R.id.binaryButton);
        assertEquals("Cannot divide by zero", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void numberToWords() {
        MathToolsActivity a = solve(19, R.id.valueButton, new int[]{R.id.valueInput}, "1204.5");
        assertEquals("One Thousand Two Hundred Four Point Five", text(a, R.id.valueResultText));
        // The sign becomes "Minus", and the empty thousands group of 21,000,013 adds no words.
        type(a, R.id.valueInput, "-21000013");
        click(a, R.id.valueButton);
        assertEquals("Minus Twenty One Million Thirteen", text(a, R.id.valueResultText));
        type(a, R.id.valueInput, "-");
        click(a, R.id.valueButton);
        assertEquals(BAD, ShadowToast.getTextOfLatestToast());
    }
}
