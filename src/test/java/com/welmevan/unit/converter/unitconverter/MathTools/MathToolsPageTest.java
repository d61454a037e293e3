/*
 * Opens the main screen, switches to the Math tools tab (strip child 2) and taps every tool row in
 * order, checking the start each tap records. The rows array is ordered by position: every row
 * except the linear-equation row at position 10 must start MathToolsActivity with that position as
 * title_Position, which is how MathToolsActivityTest's tool() reaches the same panels. Position 10
 * starts TwoVr_TwoEq with no title_Position. Each tap leaves exactly one recorded start, which
 * getNextStartedActivity takes, so the next row's check sees its own intent.
 */
package com.welmevan.unit.converter.unitconverter.MathTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Math tools tab: each row opens its tool. */
@RunWith(RobolectricTestRunner.class)
public class MathToolsPageTest {

    @Test
    public void eachRowStartsItsTool() {
        MainScreenActivity activity = Robolectric.setupActivity(MainScreenActivity.class);
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
        strip.getChildAt(2).performClick();

        int[] rows = {R.id.roooman, R.id.ratio, R.id.decimal_to_fraction, R.id.propotions, R.id.permuatation,
                R.id.areaa, R.id.volummeee, R.id.gcdlcm, R.id.number_base, R.id.number_series, R.id.linear_equation,
                R.id.quadratic_equation, R.id.cubic_equation, R.id.expression_evaluator, R.id.random_numbers,
                R.id.surface_area, R.id.perimeter, R.id.statistics, R.id.binary, R.id.number};
        for (int position = 0; position < rows.length; position++) {
            activity.findViewById(rows[position]).performClick();
            // Null here means the row started nothing, and the next line then throws.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (position == 10) {
                assertEquals(TwoVr_TwoEq.class.getName(), started.getComponent().getClassName());
                assertFalse(started.hasExtra("title_Position"));
            } else {
                assertEquals(MathToolsActivity.class.getName(), started.getComponent().getClassName());
                assertEquals(position, started.getIntExtra("title_Position", -1));
            }
        }
    }
}
