/*
 * Shared by the smart tool tests to reach a tool through the main screen and to confirm that the
 * tile launches the expected class. It returns an unstarted controller built from that launch
 * Intent, so each test picks its own lifecycle steps.
 */
package com.welmevan.unit.converter.unitconverter.SmartTools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens a tool as the user does: the main screen's Smart tools tab, then the tool's tile.
 */
final class SmartToolsTile {

    private SmartToolsTile() {
    }

    static <T extends Activity> ActivityController<T> start(int tileId, Class<T> tool) {
        MainScreenActivity main = Robolectric.setupActivity(MainScreenActivity.class);
        // pager is a static field, and page 1 holds the tool tiles. Idling the looper lets that
        // page's views be created before findViewById looks up the tile.
        MainScreenActivity.pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(tileId).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // A tile that opens the wrong class fails here, before the tool is built.
        assertEquals(tool.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(tool, started);
    }
}
