package com.welmevan.unit.converter.unitconverter.HealthTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welmevan.unit.converter.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The health calculators, each opened from its tile on the main screen's Health tools page. */
@RunWith(RobolectricTestRunner.class)
public class HealthCalculationsTest {

    private static final int[] TILES = {R.id.bmi_calculator, R.id.bmr_calculator, R.id.body_fat_calculator,
            R.id.water_intake_calculator, R.id.tdee_calculator, R.id.lean_body_mass_calculator,
            R.id.ideal_body_weight_calculator, R.id.body_shape_calculator, R.id.eer_calculator};

    private Health_Calculations_Activity a;

    private void open(int tile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Health_Calculations_Activity.class)
                .putExtra("title_Position", tile);
        a = Robolectric.buildActivity(Health_Calculations_Activity.class, intent).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps a unit row and picks the item of its unit dialog. */
    private void unit(int toggleLayout, int item) {
        a.findViewById(toggleLayout).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    private String calculate() {
        a.findViewById(R.id.buttonHealthCalc).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return ((TextView) d.findViewById(R.id.health_result_text)).getText().toString();
    }

    private void female() {
        a.findViewById(R.id.rb_female).performClick();
    }

    @Test
    public void bmiWithCategory() {
        open(0);
        type(R.id.age_input, "30");
        type(R.id.height_input_cm, "175");
        type(R.id.weight_input, "70");
        String r = calculate();
        assertTrue(r, r.contains("Your BMI is : 22") && r.contains("You are : Normal weight"));
    }

    @Test
    public void bmiFromFeetInchesAndPounds() {
        open(0);
        unit(R.id.heighttogglelayout, 1);
        unit(R.id.weighttogglelayout, 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.feetInchlayout).getVisibility());
        type(R.id.age_input, "30");
        type(R.id.height_input_feet, "5");
        type(R.id.height_input_inch, "9");
        type(R.id.weight_input, "154");
        String r = calculate();
        assertTrue(r, r.contains("Your BMI is : 22"));
    }

    @Test
    public void bmr() {
        open(1);
        type(R.id.age_input, "30");
        type(R.id.height_input_cm, "175");
        type(R.id.weight_input, "70");
        String r = calculate();
        assertTrue(r, r.contains("1650.45") && r.contains("Calories/Day"));
    }

    @Test
    public void bodyFatMale() {
        open(2);
        unit(R.id.weighttogglelayout, 1);
        unit(R.id.waisttogglelayout, 1);
        type(R.id.weight_input, "180");
        type(R.id.waist_input, "34");
        String r = calculate();
        assertTrue(r, r.contains("17.73 %") && r.contains("Normal"));
    }

    @Test
    public void bodyFatFemaleInInches() {
        open(2);
        female();
        assertEquals(View.VISIBLE, a.findViewById(R.id.hip_layout).getVisibility());
        unit(R.id.weighttogglelayout, 1);
        unit(R.id.waisttogglelayout, 1);
        unit(R.id.hiptogglelayout, 1);
        unit(R.id.forearmtogglelayout, 1);
        unit(R.id.wristtogglelayout, 1);
        type(R.id.weight_input, "140");
        type(R.id.waist_input, "28");
        type(R.id.hip_input, "36");
        type(R.id.forearm_input, "10");
        type(R.id.wrist_input, "6");
        String r = calculate();
        assertTrue(r, r.contains("25.46 %") && r.contains("Normal"));
    }

    @Test
    public void waterIntakeAsYouType() {
        open(3);
        assertEquals(View.GONE, a.findViewById(R.id.buttonHealthCalc).getVisibility());
        EditText goal = a.findViewById(R.id.waterGoal_input);
        type(R.id.weight_input, "70");
        assertEquals("77", goal.getText().toString());
        unit(R.id.waterGoaltogglelayout, 1);
        assertEquals("2277", goal.getText().toString());
        female();
        assertEquals("2041", goal.getText().toString());
    }

    @Test
    public void tdeeAndCalorieGoal() {
        open(4);
        type(R.id.age_input, "30");
        type(R.id.height_input_cm, "175");
        type(R.id.weight_input, "70");
        type(R.id.waist_input, "85");
        type(R.id.neck_input, "38");
        ((android.widget.Spinner) a.findViewById(R.id.activity_spinner)).setSelection(2);
        ((android.widget.Spinner) a.findViewById(R.id.goal_spinner)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        String r = calculate();
        assertTrue(r, r.contains("Calories/Day 2556") && r.contains("BMR: 1649")
                && r.contains("Goal calories: 2056") && r.contains("Body fat: 17"));
    }

    @Test
    public void leanBodyMass() {
        open(5);
        type(R.id.height_input_cm, "175");
        type(R.id.weight_input, "70");
        String r = calculate();
        assertTrue(r, r.contains("Your lean body mass is : 56 kg"));
    }

    @Test
    public void idealBodyWeight() {
        open(6);
        type(R.id.age_input, "30");
        type(R.id.height_input_cm, "177.8");
        type(R.id.weight_input, "70");
        String r = calculate();
        assertTrue(r, r.contains("71 Kg / 157 lbs"));
    }

    /** The same body in cm and in inches gives the same shape and ratio. */
    @Test
    public void bodyShapeSameInCmAndInches() {
        open(7);
        type(R.id.chest_input, "91.44");
        type(R.id.waist_input, "66.04");
        type(R.id.hip_input, "95.25");
        type(R.id.highHip_input, "86.36");
        String cm = calculate();
        assertTrue(cm, cm.contains("Hourglass") && cm.contains("0.69"));

        open(7);
        unit(R.id.chesttogglelayout, 1);
        unit(R.id.waisttogglelayout, 1);
        unit(R.id.hiptogglelayout, 1);
        unit(R.id.highHiptogglelayout, 1);
        type(R.id.chest_input, "36");
        type(R.id.waist_input, "26");
        type(R.id.hip_input, "37.5");
        type(R.id.highHip_input, "34");
        assertEquals(cm, calculate());
    }

    @Test
    public void eerWithWeightLossGoal() {
        open(8);
        type(R.id.age_input, "30");
        type(R.id.height_input_cm, "175");
        type(R.id.weight_input, "70");
        String r = calculate();
        assertTrue(r, r.contains("2434.1 Calories/Day"));
        ((android.widget.Spinner) a.findViewById(R.id.goal_spinner)).setSelection(2);
        r = calculate();
        assertTrue(r, r.contains("1934.1 Calories/Day"));
    }

    @Test
    public void emptyFieldShowsToastAndNoResult() {
        open(0);
        type(R.id.age_input, "30");
        type(R.id.height_input_cm, "175");
        a.findViewById(R.id.buttonHealthCalc).performClick();
        assertEquals("Please Complete The Necessary Sections Correctly.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
