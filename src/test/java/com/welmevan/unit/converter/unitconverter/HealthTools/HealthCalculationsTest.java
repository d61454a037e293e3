/*
 * Drives each health calculator the way a user reaches it. open() starts the main screen, switches
 * to the Health tools tab, taps a tile and builds Health_Calculations_Activity from the recorded
 * intent, keeping it in a. The other helpers type into fields, pick units through the unit dialogs
 * and press the calculate button, all by looking up views on a, so every test must call open()
 * first. calculate() reads the result from the dialog the button opens. Expected values are
 * checked as substrings, so "22" also matches a BMI of 22.86 (70 / 1.75²).
 */
package com.welmevan.unit.converter.unitconverter.HealthTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** The health calculators, each opened from its tile on the main screen's Health tools page. */
@RunWith(RobolectricTestRunner.class)
public class HealthCalculationsTest {

    /**
     * The array index is the tile position, and open() checks that the started intent carries that
     * same index as title_Position, so reordering the array breaks every test.
     */
    private static final int[] TILES = {R.id.bmi_calculator, R.id.bmr_calculator, R.id.body_fat_calculator,
            R.id.water_intake_calculator, R.id.tdee_calculator, R.id.lean_body_mass_calculator,
            R.id.ideal_body_weight_calculator, R.id.body_shape_calculator, R.id.eer_calculator};

    /**
     * Replaced on each open(), so a test that opens two calculators keeps only the last one.
     */
    private Health_Calculations_Activity a;

    /** Opens the Health tools tab of the main screen and taps the calculator's tile. */
    private void open(int tile) {
        MainScreenActivity main = Robolectric.setupActivity(MainScreenActivity.class);
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
        // Child 4 of the tab strip selects the Health tools page, whose tiles the next line looks
        // up.
        strip.getChildAt(4).performClick();
        main.findViewById(TILES[tile]).performClick();
        // Robolectric records the start instead of launching it, so the activity is built by hand
        // from the recorded intent; if no start was recorded, intent is null and the next line
        // throws.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(tile, intent.getIntExtra("title_Position", -1));
        a = Robolectric.buildActivity(Health_Calculations_Activity.class, intent).setup().get();
    }

    /** Types into fields: id, text, id, text... */
    private void type(Object... idsAndTexts) {
        // Arguments come in id/text pairs: an odd count throws on the missing text, and an id the
        // open layout lacks gives a null view and a NullPointerException.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) a.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    /** A 30-year-old, 175 cm, 70 kg. */
    private void person() {
        type(R.id.age_input, "30", R.id.height_input_cm, "175", R.id.weight_input, "70");
    }

    /** Taps each unit row and picks the second unit of its dialog (ft+inch, lb, inch, ml). */
    private void secondUnit(int... toggleLayouts) {
        for (int toggle : toggleLayouts) {
            a.findViewById(toggle).performClick();
            // Item 1 is picked on the newest dialog, so each toggle must open its own dialog
            // before the next toggle is clicked.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        }
    }

    private String calculate() {
        a.findViewById(R.id.buttonHealthCalc).performClick();
        // If no dialog was shown in this test, d is null and the lookup throws, which is why the
        // failure tests check the toast directly instead of calling this.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return ((TextView) d.findViewById(R.id.health_result_text)).getText().toString();
    }

    private void female() {
        a.findViewById(R.id.rb_female).performClick();
    }

    @Test
    public void bmiWithCategory() {
        open(0);
        person();
        String r = calculate();
        assertTrue(r, r.contains("Your BMI is : 22") && r.contains("You are : Normal weight"));
        // 24.95 lies between the normal and overweight bands' printed limits: still normal.
        type(R.id.height_input_cm, "200", R.id.weight_input, "99.8");
        r = calculate();
        assertTrue(r, r.contains("You are : Normal weight"));
    }

    @Test
    public void bmiFromFeetInchesAndPounds() {
        open(0);
        secondUnit(R.id.heighttogglelayout, R.id.weighttogglelayout);
        assertEquals(View.VISIBLE, a.findViewById(R.id.feetInchlayout).getVisibility());
        // 5 ft 9 in is 69 in (175.26 cm) and 154 lb is about 69.85 kg, so the BMI is near 22.7 and
        // the "22" check still matches.
        type(R.id.age_input, "30", R.id.height_input_feet, "5", R.id.height_input_inch, "9", R.id.weight_input, "154");
        String r = calculate();
        assertTrue(r, r.contains("Your BMI is : 22"));
    }

    @Test
    public void bmr() {
        open(1);
        person();
        String r = calculate();
        assertTrue(r, r.contains("1650.45") && r.contains("Calories/Day"));
    }

    @Test
    public void bodyFatMale() {
        open(2);
        // The male case passes with only weight and waist filled, both switched to imperial units.
        secondUnit(R.id.weighttogglelayout, R.id.waisttogglelayout);
        type(R.id.weight_input, "180", R.id.waist_input, "34");
        String r = calculate();
        assertTrue(r, r.contains("17.73 %") && r.contains("Normal"));
    }

    @Test
    public void bodyFatFemaleInInches() {
        open(2);
        female();
        // The female result also uses forearm and wrist, each switched to inches below along with
        // the other rows.
        assertEquals(View.VISIBLE, a.findViewById(R.id.hip_layout).getVisibility());
        secondUnit(R.id.weighttogglelayout, R.id.waisttogglelayout, R.id.hiptogglelayout,
                R.id.forearmtogglelayout, R.id.wristtogglelayout);
        type(R.id.weight_input, "140", R.id.waist_input, "28", R.id.hip_input, "36",
                R.id.forearm_input, "10", R.id.wrist_input, "6");
        String r = calculate();
        assertTrue(r, r.contains("25.46 %") && r.contains("Normal"));
    }

    @Test
    public void waterIntakeAsYouType() {
        open(3);
        // With no button the goal field updates while typing, which is why
        // loneDotShowsToastAndNoResult leaves out tile 3.
        assertEquals(View.GONE, a.findViewById(R.id.buttonHealthCalc).getVisibility());
        EditText goal = a.findViewById(R.id.waterGoal_input);
        type(R.id.weight_input, "70");
        assertEquals("77", goal.getText().toString());
        // Switching the goal unit recomputes the field at once, from 77 to 2277, with no new
        // typing.
        secondUnit(R.id.waterGoaltogglelayout);
        assertEquals("2277", goal.getText().toString());
        // Choosing female recomputes the goal again, in the unit already chosen.
        female();
        assertEquals("2041", goal.getText().toString());
    }

    @Test
    public void tdeeAndCalorieGoal() {
        open(4);
        person();
        type(R.id.waist_input, "85", R.id.neck_input, "38");
        ((android.widget.Spinner) a.findViewById(R.id.activity_spinner)).setSelection(2);
        ((android.widget.Spinner) a.findViewById(R.id.goal_spinner)).setSelection(2);
        // Spinner selections reach their listener through the main looper, so it is idled to
        // deliver them before the button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        String r = calculate();
        // Goal calories of 2056 are 500 below the 2556 daily total for goal position 2.
        assertTrue(r, r.contains("Calories/Day 2556") && r.contains("BMR: 1649")
                && r.contains("Goal calories: 2056") && r.contains("Body fat: 17"));
        // The same 24.95 BMI as in bmiWithCategory, here checking the TDEE screen's category at
        // that band limit.
        type(R.id.height_input_cm, "200", R.id.weight_input, "99.8");
        r = calculate();
        assertTrue(r, r.contains("Obesity class: Normal weight"));
        // The same 38 cm neck typed in inches.
        secondUnit(R.id.necktogglelayout);
        // 38 cm / 2.54 = 14.96 in; height and weight are typed again for the same person.
        type(R.id.height_input_cm, "175", R.id.weight_input, "70", R.id.neck_input, "14.96");
        r = calculate();
        assertTrue(r, r.contains("Body fat: 17"));
    }

    @Test
    public void leanBodyMass() {
        open(5);
        type(R.id.height_input_cm, "175", R.id.weight_input, "70");
        String r = calculate();
        assertTrue(r, r.contains("Your lean body mass is : 56 kg"));
    }

    @Test
    public void idealBodyWeight() {
        open(6);
        // 177.8 cm is exactly 70 inches.
        type(R.id.age_input, "30", R.id.height_input_cm, "177.8", R.id.weight_input, "70");
        String r = calculate();
        assertTrue(r, r.contains("71 Kg / 157 lbs"));
    }

    /** The same body in cm and in inches gives the same shape and ratio. */
    @Test
    public void bodyShapeSameInCmAndInches() {
        open(7);
        // Each cm value is an inch value below times 2.54 (36, 26, 37.5, 34), and 0.69 is 26 /
        // 37.5 rounded.
        type(R.id.chest_input, "91.44", R.id.waist_input, "66.04", R.id.hip_input, "95.25", R.id.highHip_input, "86.36");
        String cm = calculate();
        assertTrue(cm, cm.contains("Hourglass") && cm.contains("0.69"));

        open(7);
        secondUnit(R.id.chesttogglelayout, R.id.waisttogglelayout, R.id.hiptogglelayout, R.id.highHiptogglelayout);
        type(R.id.chest_input, "36", R.id.waist_input, "26", R.id.hip_input, "37.5", R.id.highHip_input, "34");
        // The whole dialog text is compared, so the output must not depend on the input unit at
        // all.
        assertEquals(cm, calculate());
    }

    @Test
    public void eerWithWeightLossGoal() {
        open(8);
        person();
        String r = calculate();
        assertTrue(r, r.contains("2434.1 Calories/Day"));
        ((android.widget.Spinner) a.findViewById(R.id.goal_spinner)).setSelection(2);
        r = calculate();
        assertTrue(r, r.contains("1934.1 Calories/Day"));
        // Extra active takes the highest EER factor, 1.48.
        ((android.widget.Spinner) a.findViewById(R.id.activity_spinner)).setSelection(4);
        // The weight-loss goal stays selected, so 2921.94 already has the 500 taken off.
        shadowOf(Looper.getMainLooper()).idle();
        r = calculate();
        assertTrue(r, r.contains("2921.94 Calories/Day"));
    }

    /** A device whose numbers use a decimal comma gets the same results. */
    @Test
    public void commaDecimalLocale() {
        Locale before = Locale.getDefault();
        // German formatting writes decimals with a comma, yet the results are still expected with
        // a dot; the finally block restores the default so later tests in the same JVM are
        // unaffected.
        Locale.setDefault(Locale.GERMANY);
        try {
            open(2);
            secondUnit(R.id.weighttogglelayout, R.id.waisttogglelayout);
            type(R.id.weight_input, "180", R.id.waist_input, "34");
            String r = calculate();
            assertTrue(r, r.contains("17.73 %"));

            open(8);
            person();
            r = calculate();
            assertTrue(r, r.contains("2434.1 Calories/Day"));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void emptyFieldShowsToastAndNoResult() {
        open(0);
        type(R.id.age_input, "30", R.id.height_input_cm, "175");
        a.findViewById(R.id.buttonHealthCalc).performClick();
        // Weight is left empty.
        assertEquals("Please Complete The Necessary Sections Correctly.", ShadowToast.getTextOfLatestToast());
        // Robolectric resets shadow state for each test, so null here means the press opened no
        // dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** A lone "." in a number field shows the same toast and no result, in each calculator with a button. */
    @Test
    public void loneDotShowsToastAndNoResult() {
        // Each pair is a tile and the field set to "."; tile 3 is left out because water intake
        // has no button.
        int[][] tileAndField = {{0, R.id.weight_input}, {1, R.id.height_input_cm}, {2, R.id.waist_input}, {4, R.id.weight_input},
                {5, R.id.weight_input}, {6, R.id.height_input_cm}, {7, R.id.hip_input}, {8, R.id.weight_input}};
        for (int[] t : tileAndField) {
            open(t[0]);
            person();
            // Every listed id must exist in each of these calculators' layouts, even if that
            // calculator does not use it, or type() fails on a null view.
            type(R.id.waist_input, "85", R.id.neck_input, "38", R.id.hip_input, "95", R.id.chest_input, "90", R.id.highHip_input, "90");
            type(t[1], ".");
            a.findViewById(R.id.buttonHealthCalc).performClick();
            assertEquals("Please Complete The Necessary Sections Correctly.", ShadowToast.getTextOfLatestToast());
        }
        // Exactly one toast per calculator shows that opening and typing raise none of their own.
        assertEquals(tileAndField.length, ShadowToast.shownToastCount());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
