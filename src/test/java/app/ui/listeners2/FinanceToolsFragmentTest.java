/*
 * Checks that the loan tile on page 3 of the main screen starts FinanceCalculatorActivity with a
 * title position extra, and that the calculator built from that intent shows its loan section and
 * title.
 */
package app.ui.listeners2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;
import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FinanceToolsFragmentTest {

    @Test
    public void financePageTileOpensItsCalculator() {
        MainScreenActivity activity = Robolectric.setupActivity(MainScreenActivity.class);
        MainScreenActivity.pager.setCurrentItem(3);
        activity.findViewById(R.id.loan_calculator).performClick();

        // Robolectric records the intent instead of starting the activity, so the calculator is
        // built by hand from that same intent to check that its extra selects the loan section and
        // the action-bar title.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinanceCalculatorActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(11, started.getIntExtra("title_Position", -1));
        FinanceCalculatorActivity calculator = Robolectric.buildActivity(FinanceCalculatorActivity.class, started).setup().get();
        assertEquals(View.VISIBLE, calculator.findViewById(R.id.loan_section).getVisibility());
        assertEquals("Loan Calculator", calculator.getActionBar().getTitle().toString());
    }
}
