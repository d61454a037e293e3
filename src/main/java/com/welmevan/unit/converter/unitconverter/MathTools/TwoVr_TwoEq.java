/*
 * Collects six numbers from the screen and writes either the pair x and y or a "No unique
 * solution" message into the result view. onCreate builds the inputs array, and solve reads that
 * array by position, so the array order fixes which coefficient each index means. Answers are
 * formatted with the static resultFormat taken from MathToolsActivity.
 */
package com.welmevan.unit.converter.unitconverter.MathTools;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.SmartTools.ToolScreenActivity;

/**
 * Solves a1·x + b1·y = c1 and a2·x + b2·y = c2 by Cramer's rule.
 */
public class TwoVr_TwoEq extends ToolScreenActivity {

    public EditText[] inputs;
    public TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_equations);
        setUpScreen(R.string.math_linear_equations);
        // The order here sets the meaning of each index in solve: 0 a1, 1 b1, 2 c1, 3 a2, 4 b2, 5
        // c2.
        inputs = new EditText[]{findViewById(R.id.a1Input), findViewById(R.id.b1Input), findViewById(R.id.c1Input),
                findViewById(R.id.a2Input), findViewById(R.id.b2Input), findViewById(R.id.c2Input)};
        resultText = findViewById(R.id.equationResultText);
        findViewById(R.id.solveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                solve();
            }
        });
    }

    public void solve() {
        double[] k = new double[6];
        try {
            for (int i = 0; i < 6; i++) {
                k[i] = Double.parseDouble(inputs[i].getText().toString());
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Fields cannot be empty", Toast.LENGTH_SHORT).show();
            return;
        }
        // This is a1·b2 − a2·b1. For x+y=3 and x−y=1 it gives 1·(−1) − 1·1 = −2, so x = (3·(−1) −
        // 1·1)/−2 = 2 and y = (1·1 − 1·3)/−2 = 1.
        double det = k[0] * k[4] - k[3] * k[1];
        // An exact zero means the two lines are parallel or the same, and it also keeps both
        // divisions below from dividing by zero.
        if (det == 0) {
            resultText.setText("No unique solution");
            return;
        }
        double x = (k[2] * k[4] - k[5] * k[1]) / det;
        double y = (k[0] * k[5] - k[3] * k[2]) / det;
        resultText.setText("x = " + MathToolsActivity.resultFormat.format(x) + "\ny = " + MathToolsActivity.resultFormat.format(y));
    }
}
