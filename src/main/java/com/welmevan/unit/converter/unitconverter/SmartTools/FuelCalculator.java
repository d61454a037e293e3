/*
 * Turns the distance, fuel and optional price fields into a text block showing consumption,
 * mileage and cost. onCreate connects the fields and ties the button to calculate. calculate
 * parses the fields, rejects bad input with a toast, then builds the result lines with one shared
 * format. Distance and fuel are required and must be valid; a bad price only drops the cost line.
 */
package com.welmevan.unit.converter.unitconverter.SmartTools;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.welmevan.unit.converter.calculator.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * A plain fuel calculator: distance driven (km) and fuel used (litres) give the consumption, and a
 * price per litre gives the trip's cost.
 */
public class FuelCalculator extends ToolScreenActivity {

    public EditText distanceInput;
    public EditText fuelInput;
    public EditText priceInput;
    public Button calculateButton;
    public TextView resultText;
    /**
     * Shows at most two decimals and drops trailing zeros, so 12.5 shows as "12.5" and 8.0 as "8".
     * Locale.US keeps the decimal separator a dot on every device locale.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.US));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuel_calculator);
        setUpScreen(R.string.fuel_calculator);

        distanceInput = findViewById(R.id.fuel_distance_input);
        fuelInput = findViewById(R.id.fuel_used_input);
        priceInput = findViewById(R.id.fuel_price_input);
        calculateButton = findViewById(R.id.fuel_calculate_button);
        resultText = findViewById(R.id.fuel_result_text);

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate();
            }
        });
    }

    /**
     * E.g. 400 km on 32 L at 1.5 per litre: 8 L/100 km, 12.5 km/L, cost 48. A blank price leaves
     * the cost out.
     */
    public void calculate() {
        String distanceText = distanceInput.getText().toString();
        String fuelText = fuelInput.getText().toString();
        String priceText = priceInput.getText().toString();
        double distance;
        double fuel;
        // Both values are parsed in one try, so if either one fails the whole calculation stops
        // and the earlier result stays on screen.
        try {
            distance = Double.parseDouble(distanceText);
            fuel = Double.parseDouble(fuelText);
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Distance and fuel cannot be empty", Toast.LENGTH_SHORT).show();
            return;
        }
        // This check keeps both ratios below from dividing by zero. It also rejects negative
        // values, which would give a negative consumption.
        if (distance <= 0 || fuel <= 0) {
            Toast.makeText(this, "Distance and fuel must be above zero", Toast.LENGTH_SHORT).show();
            return;
        }
        // Fuel×100/distance gives litres per 100 km, and distance/fuel gives km per litre, the
        // inverse measure.
        String result = "Consumption = " + decimalFormat.format(fuel * 100 / distance) + " L/100 km"
                + "\nMileage = " + decimalFormat.format(distance / fuel) + " km/L";
        // Only a truly empty price skips the parse. Text with only spaces goes to the catch and
        // leaves the cost out the same way.
        if (!priceText.isEmpty()) {
            try {
                result += "\nCost = " + decimalFormat.format(fuel * Double.parseDouble(priceText));
            } catch (NumberFormatException e) {
                // a price that is not a number leaves the cost out
            }
        }
        // Replaces the whole text each time, so no earlier result is left behind.
        resultText.setText(result);
    }
}
