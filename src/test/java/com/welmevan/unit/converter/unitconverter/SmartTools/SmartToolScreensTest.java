/*
 * Opens each smart tool through its tile and checks its core behaviour against Robolectric's
 * paused main looper. Posted UI updates and timers run only when idle advances the looper's clock,
 * so every expected time is stepped explicitly. The bubble level gets a fake accelerometer
 * registered before it starts, and readings are pushed straight into its listener. The stopwatch
 * is waited for with short real sleeps. Tests that keep the controller drive the lifecycle to
 * pause, so listeners and timers are released.
 */
package com.welmevan.unit.converter.unitconverter.SmartTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.SmartTools.DalleDor.DalleDor;
import com.welmevan.unit.converter.unitconverter.SmartTools.Ruler.AdvanceRulerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.SensorEventBuilder;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SmartToolScreensTest {

    /**
     * Runs all main-looper tasks due within millis of the fake clock, advancing it by that much.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void rulerToggleSwapsTheScalesAndScrollMovesThem() {
        AdvanceRulerActivity ruler = SmartToolsTile.start(R.id.advance_ruler, AdvanceRulerActivity.class).setup().get();
        assertEquals(0, ruler.leftRuler.unit);
        assertEquals(1, ruler.rightRuler.unit);
        // Arguments follow View.onScrollChanged: a vertical scroll to 300 px from 0 moves both
        // rulers to the same offset.
        ruler.backgroundScroll.onScrollChanged(0, 300, 0, 0);
        assertEquals(300, ruler.leftRuler.scrollY);
        assertEquals(300, ruler.rightRuler.scrollY);

        // The toggle animates; one second of looper time lets it finish at 180° with the two
        // rulers' units swapped.
        ruler.toggleLayout.performClick();
        idle(1000);
        assertEquals(1, ruler.leftRuler.unit);
        assertEquals(0, ruler.rightRuler.unit);
        assertEquals(180f, ruler.toggleLayout.getRotation(), 0.01f);
    }

    @Test
    public void periodicTableShowsTheElementDialogAndZooms() {
        PeriodicTable table = SmartToolsTile.start(R.id.periodic_table, PeriodicTable.class).setup().get();
        table.findViewById(R.id.fluorine).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        ShadowAlertDialog shadow = shadowOf(dialog);
        assertEquals("Fluorine", shadow.getTitle().toString().trim());
        // The message is a set of lines, the first being the symbol.
        assertTrue(shadow.getMessage().toString().startsWith("Symbol: F\n"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dismissal is posted to the looper, so the looper is idled before the check.
        idle(0);
        assertFalse(dialog.isShowing());
        table.findViewById(R.id.terbium).performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .contains("Atomic Weight: 158.92535(2)\n"));

        // Zoom in widens the layout by 200 px from its laid-out width and counts the step.
        int width = table.zoomLayout.getWidth();
        table.zoomInButton.performClick();
        assertEquals(width + 200, ((LinearLayout.LayoutParams) table.zoomLayout.getLayoutParams()).width);
        assertEquals("Zoom In", ShadowToast.getTextOfLatestToast());
        assertEquals(1, table.zoomInCount);
    }

    @Test
    public void bubbleLevelShowsTheTiltCalibratesAndStopsTheSensor() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        // The accelerometer is added to the shadow sensor manager before the activity starts, so
        // the level finds a sensor to register its listener with.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowSensors.addSensor(accelerometer);

        ActivityController<DalleDor> controller = SmartToolsTile.start(R.id.bubble_level, DalleDor.class).setup();
        DalleDor level = controller.get();
        assertTrue(shadowSensors.hasListener(level.tiltListener));
        // Twenty equal readings let the smoothed value settle. x = 4.91 and z = 8.5 give atan(4.91
        // / 8.5) ≈ 30°, and y = 0 gives 0°.
        for (int i = 0; i < 20; i++) {
            level.tiltListener.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[]{4.91f, 0f, 8.5f}).build());
        }
        // The angle text is refreshed from the looper, so 300 ms are idled before it is read.
        idle(300);
        assertEquals("x: 30°\ny: 0°", level.angleText.getText().toString());

        // At a 30° tilt calibration is refused; with smoothedX forced to 0.5 it is accepted and
        // 0.5 is stored as the X offset.
        level.calibrateButton.performClick();
        assertEquals(level.getString(R.string.calibrate_error), ShadowToast.getTextOfLatestToast());
        level.tiltListener.smoothedX = 0.5f;
        level.calibrateButton.performClick();
        assertEquals(level.getString(R.string.calibrate_ok), ShadowToast.getTextOfLatestToast());
        assertEquals(0.5f, level.prefs.getFloat("calibrateOffsetX", 0), 0.001f);
        // A long press resets the offset to 0 in the running activity.
        level.calibrateButton.performLongClick();
        assertEquals(level.getString(R.string.calibrate_reset), ShadowToast.getTextOfLatestToast());
        assertEquals(0f, level.calibrateOffsetX, 0.001f);

        controller.pause();
        // Pausing unregisters the sensor listener.
        assertFalse(shadowSensors.hasListener(level.tiltListener));
    }

    @Test
    public void stopwatchStartsLapsStopsAndResets() throws Exception {
        ActivityController<Stopwatch> controller = SmartToolsTile.start(R.id.stop_watch, Stopwatch.class).setup();
        Stopwatch watch = controller.get();
        assertFalse(watch.lapButton.isEnabled());
        // Elapsed time is preset. The display format 00:00.00 shows hundredths, so 12344 ticks
        // read as 02:03.44 and the next tick as 02:03.45.
        watch.elapsedTicks = 12344;
        watch.startButton.performClick();
        assertEquals(watch.getString(R.string.btn_stop), watch.startButton.getText().toString());
        // Sleeps in real time, 10 ms at a time for up to 2 s, idling the looper after each sleep,
        // until elapsedTicks moves past its preset value.
        for (int i = 0; i < 200 && watch.elapsedTicks == 12344; i++) {
            Thread.sleep(10);
            idle(0);
        }
        assertTrue(watch.timeView.getText().toString().startsWith("02:03."));
        watch.lapButton.performClick();
        assertEquals(1, watch.lapList.getAdapter().getCount());
        // The first lap covers only the time since start was pressed, not the preset total, so it
        // reads 00:00.
        assertTrue(((String) watch.lapList.getAdapter().getItem(0)).startsWith("Lap 1: 00:00."));

        // Stopping turns the lap button into reset, which clears the time, the laps and the list
        // and disables the button again.
        watch.startButton.performClick();
        assertEquals(watch.getString(R.string.btn_reset), watch.lapButton.getText().toString());
        watch.lapButton.performClick();
        assertEquals("00:00.00", watch.timeView.getText().toString());
        assertTrue(watch.laps.isEmpty());
        assertEquals(0, watch.lapList.getCount());
        assertFalse(watch.lapButton.isEnabled());
        controller.pause().stop().destroy();
    }

    @Test
    public void metronomeTicksEachBeat() {
        ActivityController<Metronome> controller = SmartToolsTile.start(R.id.metronome, Metronome.class).setup();
        Metronome metronome = controller.get();
        // Seek bar progress is offset by MIN_BPM, so progress 120 − MIN_BPM selects 120 BPM, one
        // beat every 500 ms.
        metronome.bpmSeekBar.setProgress(120 - Metronome.MIN_BPM);
        assertEquals("120 BPM", metronome.bpmText.getText().toString());
        metronome.startButton.performClick();
        // The first beat fires at once, and the second comes 500 ms later.
        idle(0);
        assertEquals("1", metronome.beatText.getText().toString());
        idle(500);
        assertEquals("2", metronome.beatText.getText().toString());
        metronome.startButton.performClick();
        // After stop, 2 s more of looper time adds no beats, so the count stays at 2.
        idle(2000);
        assertEquals(2, metronome.beatCount);
        controller.pause().stop().destroy();
    }

    @Test
    public void fuelCalculatorGivesConsumptionAndCost() {
        FuelCalculator fuel = SmartToolsTile.start(R.id.fuel_calculator, FuelCalculator.class).setup().get();
        // Empty distance and fuel are refused with a toast.
        fuel.calculateButton.performClick();
        assertEquals("Distance and fuel cannot be empty", ShadowToast.getTextOfLatestToast());
        fuel.distanceInput.setText("400");
        fuel.fuelInput.setText("32");
        fuel.priceInput.setText("1.5");
        fuel.calculateButton.performClick();
        TextView result = fuel.resultText;
        // 32 L over 400 km is 32 / 400 × 100 = 8 L/100 km, 400 / 32 = 12.5 km/L, and 32 × 1.5 =
        // 48.
        assertEquals("Consumption = 8 L/100 km\nMileage = 12.5 km/L\nCost = 48", result.getText().toString());
    }
}
