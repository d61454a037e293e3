/*
 * Drives the scientific calculator by clicking its key views and reading the expression and result
 * text. press clicks keys in order and returns the expression, so press() with no keys just reads
 * it. setUp builds the calculator directly. The first test rebuilds it through the tile so it also
 * checks that the tile opens it.
 */
package com.welmevan.unit.converter.unitconverter.SmartTools;

import static org.junit.Assert.assertEquals;

import com.welmevan.unit.converter.calculator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScientificCalTest {

    private ScientificCal calculator;

    @Before
    public void setUp() {
        calculator = Robolectric.buildActivity(ScientificCal.class).setup().get();
    }

    private String press(int... keys) {
        for (int key : keys) {
            calculator.findViewById(key).performClick();
        }
        return calculator.expressionText.getText().toString();
    }

    @Test
    public void typedExpressionEvaluatesWithPrecedenceAndFunctions() {
        calculator = SmartToolsTile.start(R.id.scientific_calculator, ScientificCal.class).setup().get();
        // Typing shows × for multiply and leaves sqrt( open until the close key is pressed.
        assertEquals("2+3×sqrt(16", press(R.id.calc_2, R.id.calc_plus, R.id.calc_3, R.id.calc_multiply,
                R.id.calc_sqrt, R.id.calc_1, R.id.calc_6));
        press(R.id.calc_close, R.id.calc_equals);
        // Multiplication binds first: 2 + 3 × sqrt(16) = 2 + 3 × 4 = 14.
        assertEquals("14", calculator.resultText.getText().toString());

        press(R.id.calc_clear);
        assertEquals("", press());
        // asind works in degrees, so asind(1) is 90.
        press(R.id.calc_asind, R.id.calc_1, R.id.calc_close, R.id.calc_equals);
        assertEquals("90", calculator.resultText.getText().toString());
        press(R.id.calc_clear, R.id.calc_pi, R.id.calc_divide, R.id.calc_2, R.id.calc_equals);
        // π/2 is shown to 10 significant digits.
        assertEquals("1.570796327", calculator.resultText.getText().toString());
        // Dividing by zero shows Error in the result instead of a number.
        press(R.id.calc_divide, R.id.calc_0, R.id.calc_equals);
        assertEquals("Error", calculator.resultText.getText().toString());
    }

    @Test
    public void keysEditTheExpression() {
        // a second operator replaces the first; only minus may lead
        assertEquals("", press(R.id.calc_plus));
        // The leading minus is the typographic − sign; pressing × after + replaces the +.
        assertEquals("−2×", press(R.id.calc_minus, R.id.calc_2, R.id.calc_plus, R.id.calc_multiply));
        // delete takes a function name with its bracket
        assertEquals("−2×cbrt(", press(R.id.calc_cbrt));
        assertEquals("−2×", press(R.id.calc_delete));
        assertEquals("−2", press(R.id.calc_delete));
    }
}
