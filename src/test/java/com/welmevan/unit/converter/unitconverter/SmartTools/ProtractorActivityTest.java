/*
 * Checks the protractor tool's angle from touches measured around the view's centre point. It also
 * checks that the running flag clears on pause and that the last line and angle come back when the
 * tool is reopened. Touches are fed straight into onTouchEvent as move events.
 */
package com.welmevan.unit.converter.unitconverter.SmartTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.welmevan.unit.converter.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProtractorActivityTest {

    /**
     * Sends one ACTION_MOVE at (x, y) with equal down and event times; recycle returns the event
     * to the pool once the view has handled it.
     */
    private void drag(ProtractorActivity.ProtractorView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent move = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0);
        view.onTouchEvent(move);
        move.recycle();
    }

    @Test
    public void dragSetsTheAngleFromTheBottomCentre() {
        ActivityController<ProtractorActivity> controller = SmartToolsTile.start(R.id.angle_protactor, ProtractorActivity.class).setup();
        ProtractorActivity activity = controller.get();
        ProtractorActivity.ProtractorView view = activity.protractorView;
        assertTrue(view.running);
        // Before any touch the angle is 90°, a line straight up.
        assertEquals(90f, activity.angle, 0.01f);
        int cx = view.centerX;
        int cy = view.centerY;

        // Straight above the centre stays 90°. Going 100 right and 100 up gives atan2(100, 100) =
        // 45°, and 100 left and 100 up gives 135°. Screen y grows downward, hence cy − 100 for up.
        drag(view, cx, cy - 50);
        assertEquals(90f, activity.angle, 0.01f);
        drag(view, cx + 100, cy - 100);
        assertEquals(45f, activity.angle, 0.5f);
        drag(view, cx - 100, cy - 100);
        assertEquals(135f, activity.angle, 0.5f);
        // the line ends on the left edge
        assertEquals(0, activity.touchedX);
        // level with the centre on the right, it ends on the right edge
        drag(view, cx + 100, cy);
        // Level with the centre on the right is 0°.
        assertEquals(0f, activity.angle, 0.01f);
        // This final drag leaves 135° as the last line, which the reopened tool must show.
        drag(view, cx - 100, cy - 100);

        controller.pause();
        assertFalse(view.running);
        controller.stop().destroy();

        // reopened, it shows the last line again; back with the ad counter at 1 resets it
        activity.prefs.editor.putInt("smart_counter", 1).commit();
        // Built without the tile Intent, like a fresh launch; it reads the counter of 1 and the
        // stored line from the same preferences the first instance wrote.
        ProtractorActivity reopened = Robolectric.buildActivity(ProtractorActivity.class).setup().get();
        assertEquals(135f, reopened.angle, 0.5f);
        assertEquals(0, reopened.touchedX);
        reopened.onBackPressed();
        assertEquals(0, reopened.prefs.preferences.getInt("smart_counter", -1));
        // This instance is never paused, so its running flag is cleared by hand, as pause did for
        // the first one.
        reopened.protractorView.running = false;
    }
}
