/*
 * Checks the main screen's tab strip and back handling: the strip holds six tabs, the static pager
 * starts on page 0, clicking tab 3 moves it to page 3 and sets the static menu, and pressing back
 * then finishes the activity.
 */
package com.welmevan.unit.converter.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void tabsSelectPagesAndBackLeaves() {
        MainScreenActivity activity = Robolectric.setupActivity(MainScreenActivity.class);
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
        // The other tests count tabs 2 and 4 in this same strip.
        assertEquals(6, strip.getChildCount());
        assertEquals(0, MainScreenActivity.pager.getCurrentItem());

        strip.getChildAt(3).performClick();
        assertEquals(3, MainScreenActivity.pager.getCurrentItem());
        assertEquals(R.id.action_favorite, MainScreenActivity.menu.getItem(0).getItemId());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
