/*
 * Turns key taps into an editable expression and evaluates it on equals. Each key group's listener
 * calls one of four entry methods, and each method changes only the end of the expression text.
 * That TextView is the only working state: every method reads its current text, edits the tail and
 * writes it back. calculate maps the display glyphs to the evaluator's syntax, evaluates, and
 * formats the double for resultText.
 */
package com.welmevan.unit.converter.unitconverter.SmartTools;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.MathContext;

import app.compass.ExtendedMathFunctions;
import app.ui.listeners2.AdvancedDeleteListener;
import app.ui.listeners2.AdvancedDigitButtonListener;
import app.ui.listeners2.AdvancedPointListener;
import app.ui.listeners2.AdvancedBracketListener;
import app.ui.listeners2.AdvancedConstantListener;
import app.ui.listeners2.AdvancedFunctionListener;
import app.ui.listeners2.AdvancedExtendedFunctionListener;
import app.ui.listeners2.AdvancedClearEqualsListener;
import app.ui.listeners2.AdvancedOperatorListener;
import app.ui.listeners2.AdvancedPowerListener;

import com.welmevan.unit.converter.calculator.R;

/**
 * Scientific calculator: keys build an expression as typed (digits, operators, functions such as
 * sqrt, cbrt, sin or asind), and = evaluates it with ExtendedMathFunctions. Trigonometric
 * functions take radians; asind, acosd and atand answer in degrees.
 */
public class ScientificCal extends ToolScreenActivity {

    /**
     * These are the display glyphs that count as a trailing operator. The minus is the '−' sign,
     * not ASCII '-', so the minus key's label must be that same glyph for replacement to work.
     */
    public static final String OPERATORS = "+−×÷^";

    public TextView expressionText;
    public TextView resultText;
    public ExtendedMathFunctions evaluator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scientific_cal);
        setUpScreen(R.string.scientific_calculator);

        expressionText = findViewById(R.id.calc_expression);
        resultText = findViewById(R.id.calc_result);
        // One evaluator is created per screen and reused for every press of equals.
        evaluator = new ExtendedMathFunctions();

        // One listener per key group: each forwards the tapped key to the matching method below.
        setKeys(new AdvancedDigitButtonListener(this), R.id.calc_0, R.id.calc_1, R.id.calc_2, R.id.calc_3,
                R.id.calc_4, R.id.calc_5, R.id.calc_6, R.id.calc_7, R.id.calc_8, R.id.calc_9);
        setKeys(new AdvancedPointListener(this), R.id.calc_point);
        setKeys(new AdvancedBracketListener(this), R.id.calc_open, R.id.calc_close);
        setKeys(new AdvancedConstantListener(this), R.id.calc_pi, R.id.calc_e);
        setKeys(new AdvancedFunctionListener(this), R.id.calc_sin, R.id.calc_cos, R.id.calc_tan,
                R.id.calc_ln, R.id.calc_log);
        setKeys(new AdvancedExtendedFunctionListener(this), R.id.calc_asind, R.id.calc_acosd, R.id.calc_atand,
                R.id.calc_sqrt, R.id.calc_cbrt);
        setKeys(new AdvancedClearEqualsListener(this), R.id.calc_clear, R.id.calc_equals);
        setKeys(new AdvancedOperatorListener(this), R.id.calc_plus, R.id.calc_minus,
                R.id.calc_multiply, R.id.calc_divide);
        setKeys(new AdvancedPowerListener(this), R.id.calc_power);
        setKeys(new AdvancedDeleteListener(this), R.id.calc_delete);
    }

    /**
     * Every id must exist in activity_scientific_cal, because the View from findViewById is used
     * without a null check.
     */
    public void setKeys(View.OnClickListener listener, int... ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(listener);
        }
    }

    /**
     * Digits, the point, brackets and the constants π and e: the key's text is appended.
     */
    public void onClickListenerNumber(View view) {
        // The label is appended verbatim, so π and e enter as those characters and are only mapped
        // later in calculate. Input that cannot be parsed is left for calculate to report as
        // Error.
        expressionText.append(((Button) view).getText());
    }

    /**
     * Clear, equals, and the function keys, which open a bracket after the function's name.
     */
    public void onClickListenor(View view) {
        int id = view.getId();
        if (id == R.id.calc_clear) {
            expressionText.setText("");
            resultText.setText("");
        } else if (id == R.id.calc_equals) {
            // The result goes to resultText and the expression stays, so later keys keep editing
            // the same expression.
            resultText.setText(calculate(expressionText.getText().toString()));
        } else {
            // For example, the sin key gives "sin(". deleteLastDigit removes such a name and its
            // bracket in one step.
            expressionText.append(((Button) view).getText() + "(");
        }
    }

    /**
     * An operator replaces an operator typed just before it; only minus may start the expression.
     */
    public void onClickLisenerForOprationOfSimpleCalculator(View view) {
        String operator = ((Button) view).getText().toString();
        String expression = expressionText.getText().toString();
        // On empty input, minus alone is accepted, as a leading sign. Every other operator is
        // dropped.
        if (expression.isEmpty()) {
            if (operator.equals("−")) {
                expressionText.setText(operator);
            }
            return;
        }
        // Only one trailing operator is replaced: "5×" followed by + becomes "5+". A trailing "("
        // is not in OPERATORS, so "sin(" followed by − gives "sin(−".
        char last = expression.charAt(expression.length() - 1);
        if (OPERATORS.indexOf(last) >= 0) {
            expression = expression.substring(0, expression.length() - 1);
        }
        expressionText.setText(expression + operator);
    }

    /**
     * Removes the last key typed: one character, or a whole function name with its bracket.
     */
    public void deleteLastDigit() {
        String expression = expressionText.getText().toString();
        if (expression.isEmpty()) {
            return;
        }
        int end = expression.length() - 1;
        // This walks back over the letters before the bracket. For "2+sqrt(", end starts at 6,
        // steps down to 2 where '+' stops it, and substring(0, 2) leaves "2+". A "(" with a
        // non-letter before it loses only itself.
        if (expression.charAt(end) == '(') {
            while (end > 0 && Character.isLetter(expression.charAt(end - 1))) {
                end--;
            }
        }
        expressionText.setText(expression.substring(0, end));
    }

    /**
     * Evaluates the typed expression; a malformed one gives "Error". Whole results show without
     * a decimal part, others with up to ten significant digits.
     */
    public String calculate(String expression) {
        // The replacements are × to *, ÷ to /, − to '-' and π to "pi". The letter e passes through
        // unchanged.
        String formula = expression.replace("×", "*").replace("÷", "/").replace("−", "-")
                .replace("π", "pi");
        try {
            double value = evaluator.evaluate(formula);
            // A NaN or infinite value from the evaluator is shown as Error, never as "NaN" or
            // "Infinity".
            if (Double.isNaN(value) || Double.isInfinite(value)) {
                return "Error";
            }
            // A whole value below 1e15 in magnitude prints as a long, so 6.0 shows as "6". Larger
            // whole values fall through to BigDecimal: 1e20 prints as "100000000000000000000".
            if (value == Math.rint(value) && Math.abs(value) < 1e15) {
                return String.valueOf((long) value);
            }
            // new BigDecimal(double) holds the double's exact binary value, and rounding to ten
            // significant digits hides its error. For example, 0.30000000000000004 rounds to
            // 0.3000000000 and is stripped to "0.3". toPlainString keeps the output free of
            // exponent notation.
            return new BigDecimal(value).round(new MathContext(10))
                    .stripTrailingZeros().toPlainString();
        } catch (IllegalArgumentException e) {
            return "Error";
        }
    }
}
