/*
 * Exercises the Smart tools tab of the main screen under Robolectric, one test per tool. open()
 * builds a fresh activity, selects pager item 1 and stores the tab's fragment in page, which the
 * tap, text, type and shown helpers then act on. tap idles the main looper after each click so
 * posted work has run before any assertion. Tools that show a layout inside the page are closed
 * with the activity's back press, while the other tiles only record the intent they start. Tests
 * that change the JVM default time zone rely on restoreZone to put it back.
 */
package app.ui.listeners2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ListView;
import android.widget.TextView;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;
import com.welmevan.unit.converter.unitconverter.SmartTools.DalleDor.DalleDor;
import com.welmevan.unit.converter.unitconverter.SmartTools.FuelCalculator;
import com.welmevan.unit.converter.unitconverter.SmartTools.Metronome;
import com.welmevan.unit.converter.unitconverter.SmartTools.PeriodicTable;
import com.welmevan.unit.converter.unitconverter.SmartTools.ProtractorActivity;
import com.welmevan.unit.converter.unitconverter.SmartTools.Ruler.AdvanceRulerActivity;
import com.welmevan.unit.converter.unitconverter.SmartTools.ScientificCal;
import com.welmevan.unit.converter.unitconverter.SmartTools.SquareFootage;
import com.welmevan.unit.converter.unitconverter.SmartTools.Stopwatch;
import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class SmartToolsFragmentTest {
    /**
     * JUnit makes a new instance for each test, so this field holds the zone from before that
     * test's own TimeZone.setDefault call.
     */
    private final TimeZone savedZone = TimeZone.getDefault();
    private MainScreenActivity activity;
    private SmartToolsFragment page;

    @After
    public void restoreZone() {
        // The default zone is JVM-wide; without this, the zones set by the time-zone and date
        // tests would carry into later tests.
        TimeZone.setDefault(savedZone);
    }

    /** The main screen with its Smart tools tab selected. */
    private SmartToolsFragment open() {
        // Each call builds a new activity, so the counter test can call it twice to check what
        // survives a fresh screen. page keeps the last SmartToolsFragment found, and every helper
        // below reads it.
        activity = Robolectric.setupActivity(MainScreenActivity.class);
        MainScreenActivity.pager.setCurrentItem(1);
        // Idling runs the work posted by the tab change before the fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (android.app.Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment instanceof SmartToolsFragment) {
                page = (SmartToolsFragment) fragment;
            }
        }
        assertNotNull(page);
        return page;
    }

    private void tap(int id) {
        page.getView().findViewById(id).performClick();
        // Idling after the click lets posted work and dialogs settle before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /**
     * Sets the text without a click, so text-change listeners on the view fire but no button
     * action runs.
     */
    private void type(int id, String value) {
        ((TextView) page.getView().findViewById(id)).setText(value);
    }

    private boolean shown(int id) {
        return page.getView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void everyTileOpensItsTool() {
        open();
        // Each pair is a tile id and the in-page layout that tile must show.
        int[][] screens = {{R.id.commpass, R.id.compass_check_layout}, {R.id.jewelry_price, R.id.jewlery_layout},
                {R.id.show_size, R.id.show_size_layout}, {R.id.cooking, R.id.cooking_layout},
                {R.id.wireSize, R.id.wire_size_layout}, {R.id.pasword, R.id.generate_password_layout},
                {R.id.morseconverter, R.id.morseconverter_layout}, {R.id.notes, R.id.notes_layout},
                {R.id.counter, R.id.counter_layout}, {R.id.batterystatus, R.id.batteryStatuses_layout},
                {R.id.worldClock, R.id.world_Clock_layout}, {R.id.timezone, R.id.timeZone_layout},
                {R.id.date_calculator, R.id.date_calculator_layout}};
        for (int[] screen : screens) {
            tap(screen[0]);
            assertTrue(shown(screen[1]));
            // While a tool is open, the tile grid and the activity's tab strip are hidden, and
            // back must undo both.
            assertFalse(shown(R.id.buttons_layout));
            assertEquals(View.GONE, activity.findViewById(R.id.tabs).getVisibility());
            activity.onBackPressed();
            assertFalse(shown(screen[1]));
            assertTrue(shown(R.id.buttons_layout));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tabs).getVisibility());
        }
        // The activity is still alive after thirteen back presses, so each press was taken by the
        // open tool rather than closing the screen.
        assertFalse(activity.isFinishing());

        // These tiles start separate activities instead of showing a layout inside the page.
        Object[][] activities = {{R.id.scientific_calculator, ScientificCal.class}, {R.id.stop_watch, Stopwatch.class},
                {R.id.fuel_calculator, FuelCalculator.class}, {R.id.bubble_level, DalleDor.class},
                {R.id.angle_protactor, ProtractorActivity.class}, {R.id.advance_ruler, AdvanceRulerActivity.class},
                {R.id.texttools, TextToolsActivity.class}, {R.id.periodic_table, PeriodicTable.class},
                {R.id.square_Footage, SquareFootage.class}, {R.id.metronome, Metronome.class}};
        for (Object[] tile : activities) {
            tap((Integer) tile[0]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own tap.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) tile[1]).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void compassShowsHeadingAndFieldThenBackStopsIt() {
        open();
        // The shadow sensor manager starts with no sensors; both are added before the tile is
        // tapped, because without them the compass refuses to open, as the next test shows.
        ShadowSensorManager shadowSensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        shadowSensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowSensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        tap(R.id.commpass);
        assertTrue(shown(R.id.compass_check_layout));
        // The compass takes the whole screen: either there is no action bar or it is hidden.
        assertTrue(page.getActivity().getActionBar() == null || !page.getActivity().getActionBar().isShowing());

        // Flat on a table, the field pointing along the top of the phone: north.
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // Gravity straight along the z axis means lying flat; the field has no x part, so it
        // points along y.
        SensorEvent gravity = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                new float[]{0f, 0f, 9.81f}).build();
        SensorEvent field = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                new float[]{0f, 30f, -40f}).build();
        shadowSensors.sendSensorEventToListeners(gravity);
        shadowSensors.sendSensorEventToListeners(field);
        assertEquals("0° N", text(R.id.tvdgree));
        assertEquals("1 μT", text(R.id.tvmeg));
        // Once gravity has settled, turned a little west of north: arrow and dial turn those few
        // degrees, not almost a full turn.
        for (int i = 0; i < 4; i++) {
            // Four more gravity samples are sent before the turned field, so the new heading comes
            // from a settled reading.
            shadowSensors.sendSensorEventToListeners(gravity);
        }
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                new float[]{10f, 30f, -40f}).build());
        assertEquals("350° N", text(R.id.tvdgree));
        // Both the needle and the dial run a rotation animation. Sampling it 250 ms after its
        // start and reading the angle from the matrix as atan2(skewY, scaleX) must give between 0
        // and 10 degrees, which a turn the long way round would not produce.
        for (View turned : new View[]{page.compassHandsImage, page.compassImage}) {
            Animation turn = turned.getAnimation();
            // initialize gives the animation the view and parent sizes it needs before
            // getTransformation; pinning the start time at 0 makes 250 a fixed offset into it.
            turn.initialize(100, 100, 100, 100);
            turn.setStartTime(0);
            Transformation halfway = new Transformation();
            turn.getTransformation(250, halfway);
            float[] m = new float[9];
            halfway.getMatrix().getValues(m);
            assertEquals(5, Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X])), 5);
        }

        activity.onBackPressed();
        assertFalse(shown(R.id.compass_check_layout));
        // Back must unregister both listener objects from the sensor manager, not only hide the
        // layout.
        assertFalse(shadowSensors.hasListener(page.compassListener));
        assertFalse(shadowSensors.hasListener(page.compassSensor));
    }

    @Test
    public void compassWithoutMagnetometerAlertsAndExits() {
        open();
        // No sensors were added here, so opening the compass shows an alert instead, and its
        // positive button returns to the tile grid with the tabs shown again.
        tap(R.id.commpass);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown(R.id.compass_check_layout));
        assertTrue(shown(R.id.buttons_layout));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tabs).getVisibility());
    }

    @Test
    public void jewelryPriceAddsMakingChargesAndTax() {
        open();
        tap(R.id.jewelry_price);
        type(R.id.priceofgold, "100");
        type(R.id.total_gram, "10");
        type(R.id.making_charges, "10");
        type(R.id.gst_text, "3");
        // 100 per gram × 10 g = 1000; 10% making charges give 1100; 3% tax on that gives 1133.
        tap(R.id.calculate);
        assertEquals("1133.0", text(R.id.result_text));
        // Blank fields count as 0.
        type(R.id.making_charges, "");
        type(R.id.gst_text, "");
        tap(R.id.calculate);
        // With both fields blank only 100 × 10 = 1000 remains.
        assertEquals("1000.0", text(R.id.result_text));
        // A lone "." is refused with a message and the earlier total is cleared.
        type(R.id.gst_text, ".");
        tap(R.id.calculate);
        assertEquals(activity.getString(R.string.invalid_number), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.result_text));
    }

    @Test
    public void chartsLoadTheirTablesAndShoeAndCookingHideTheAdRow() throws Exception {
        open();
        tap(R.id.show_size);
        // The shoe chart loads a bundled asset by URL and hides the activity's ad row until back
        // is pressed.
        assertEquals("file:///android_asset/shoeSize.html", shadowOf(page.shoeSizeWebView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_layout).getVisibility());
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_layout).getVisibility());

        tap(R.id.cooking);
        // The cooking chart is loaded as an HTML string, so its content is checked through
        // getLastLoadData rather than a URL.
        assertTrue(shadowOf(page.cookingSizeWebView).getLastLoadData().data.contains("Oven Temperature Conversions"));
        assertTrue(shadowOf(page.cookingSizeWebView).getLastLoadData().data.contains("230\u00ba C </td>\n<td>gas mark 8</td>"));
        activity.onBackPressed();

        tap(R.id.wireSize);
        assertEquals("file:///android_asset/table1.html", shadowOf(page.wireSizeWebView).getLastLoadedUrl());
        // Opening the wire chart also sets the action-bar title.
        assertEquals("Wire Size", page.getActivity().getActionBar().getTitle().toString());

        // The asset files are read directly to check that known rows of each table are present.
        assertTrue(asset("shoeSize.html").contains("<td>9</td><td>8.5</td><td>42</td>"));
        assertTrue(asset("table1.html").contains("<td>10</td><td>0.1019</td><td>2.588</td>"));
    }

    private String asset(String name) throws Exception {
        // Reads the whole asset as UTF-8 text; open throws if the name is not among the activity's
        // assets.
        java.io.InputStream in = activity.getAssets().open(name);
        String html = new String(in.readAllBytes(), "UTF-8");
        in.close();
        return html;
    }

    @Test
    public void passwordFollowsTheLengthBarAndCopies() {
        open();
        tap(R.id.pasword);
        // A 12-character password is generated as soon as the tool opens.
        assertEquals(12, text(R.id.tvPassword).length());
        // Moving the bar updates the length label at once, but a password of the new length only
        // comes from the generate button.
        page.pwdLengthSeekBar.setProgress(20);
        assertEquals("20", text(R.id.tvPwdLength));
        tap(R.id.btnGeneratePassword);
        String password = text(R.id.tvPassword);
        assertEquals(20, password.length());
        for (char c : password.toCharArray()) {
            // Every character must come from the fragment's own charset.
            assertTrue(page.passwordCharset.indexOf(c) >= 0);
        }
        tap(R.id.to_copy_password);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the password on the system clipboard as the first item of the
        // primary clip.
        assertEquals(password, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Your Data has Copied. ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void morseConvertsBothWaysAndRefusesEmptyInput() {
        open();
        tap(R.id.morseconverter);
        // Converting from Morse while both fields are still empty is refused with a toast.
        tap(R.id.toAlphaBtn);
        assertEquals("Input cannot be Empty", ShadowToast.getTextOfLatestToast());
        type(R.id.morse_inputtxt, "SOS Help~");
        tap(R.id.toMorseBtn);
        // Letters map regardless of case, each space between words becomes " / ", and the "~",
        // which has no Morse code, is dropped.
        assertEquals("... --- ... / .... . .-.. .--.", text(R.id.morse_result_texr));
        // The result view accepts typing, so Morse can be entered into it and converted back in
        // place.
        assertTrue(page.morseResultText.onCheckIsTextEditor());
        type(R.id.morse_result_texr, "-- ---  .-. ... . .......");
        tap(R.id.toAlphaBtn);
        // Codes separated by spaces decode to letters; the double space adds no word gap and the
        // unknown seven-dot group is left out.
        assertEquals("MORSE", text(R.id.morse_result_texr));
        type(R.id.morse_inputtxt, "");
        tap(R.id.toMorseBtn);
        assertEquals("Input cannot be Empty", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notesAddEditDelete() {
        open();
        tap(R.id.notes);
        // With no notes saved, the empty-state text shows.
        assertTrue(shown(R.id.notesEmptyText));
        tap(R.id.addNotesButton);
        assertTrue(shown(R.id.notesInputLayout));
        type(R.id.notes_Title_Input, "Shopping");
        tap(R.id.saveNotesButton);
        // A title alone is refused; saving needs both title and content.
        assertEquals("Title or content cannot be empty", ShadowToast.getTextOfLatestToast());
        type(R.id.notes_Content_Input, "milk");
        tap(R.id.saveNotesButton);
        assertEquals("New Note Added", ShadowToast.getTextOfLatestToast());
        ListView list = page.notesListView;
        assertTrue(shown(R.id.notesListView));
        assertEquals(1, list.getAdapter().getCount());

        // Clicking a row loads that note back into the editor, and the save button switches to
        // Update so saving edits the note in place.
        shadowOf(list).performItemClick(0);
        assertEquals("Shopping", text(R.id.notes_Title_Input));
        assertEquals("Update", text(R.id.saveNotesButton));
        type(R.id.notes_Content_Input, "milk, bread");
        tap(R.id.saveNotesButton);
        assertEquals("Note Updated", ShadowToast.getTextOfLatestToast());
        // The database is read directly, so the edit must have been stored, not just shown.
        assertEquals("milk, bread", page.notesDatabase.getAllNotes().get(0).content);

        shadowOf(list).performItemClick(0);
        tap(R.id.deleteNotesButton);
        // Delete asks for confirmation; after Yes the list empties and the empty-state text
        // returns.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Note Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(R.id.notesEmptyText));
        assertEquals(0, page.notesDatabase.getAllNotes().size());
    }

    @Test
    public void counterCountsAndIsKeptAcrossVisits() {
        open();
        tap(R.id.counter);
        tap(R.id.counting_Plus_Button);
        tap(R.id.counting_Plus_Button);
        tap(R.id.counting_Plus_Button);
        tap(R.id.counting_Minus_Button);
        // Three increments and one decrement: 3 - 1 = 2.
        assertEquals("2", text(R.id.countingText));

        // A second open() builds a new activity, and the count still reads 2 because it is kept in
        // the fragment's preferences under "counting".
        open();
        tap(R.id.counter);
        assertEquals("2", text(R.id.countingText));
        tap(R.id.counting_Reset);
        assertEquals("0", text(R.id.countingText));
        // Reading with default -1 shows that the reset wrote 0 rather than leaving the key
        // missing.
        assertEquals(0, page.preferences.getInt("counting", -1));
    }

    @Test
    public void batteryShowsTheStickySnapshot() {
        open();
        // The tool is opened and closed once before the broadcast; the values checked below come
        // from the sticky intent present when it is opened the second time.
        tap(R.id.batterystatus);
        activity.onBackPressed();
        // 2800 / 4000 = 70%; temperature 315 in tenths of a degree is 31.5 °C; voltage 4200 mV is
        // 4.2 V.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_LEVEL, 2800)
                .putExtra(BatteryManager.EXTRA_SCALE, 4000)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD);
        activity.sendStickyBroadcast(battery);
        tap(R.id.batterystatus);
        assertEquals(70, page.batteryProgressBar.getProgress());
        assertEquals("70%", text(R.id.battery_progress_bar_text));
        assertEquals("LI-ION", text(R.id.battery_text_type));
        assertEquals("31.5 °C", text(R.id.battery_text_temperature));
        assertEquals("USB", text(R.id.battery_text_powerSource));
        assertEquals("CHARGING", text(R.id.battery_text_status));
        assertEquals("4.2 V", text(R.id.battery_text_voltage));
        assertEquals("FALSE", text(R.id.battery_text_fastcharging));
        assertEquals("GOOD", text(R.id.battery_text_health));
    }

    @Test
    public void worldClockListsEveryZoneUnderAGmtHeader() throws Exception {
        open();
        tap(R.id.worldClock);
        // The GMT header uses a three-letter weekday, then a day-month-year date, and a 12-hour
        // clock with AM or PM.
        assertTrue(text(R.id.worldClock_GMT_DATE).matches("\\w{3} , \\d{2}-\\w{3}-\\d{4}"));
        assertTrue(text(R.id.worldClock_GMT_TIME).matches("\\d{1,2}:\\d{2} (AM|PM)"));
        // The zone list arrives later, so the loop waits up to 100 × 50 ms = 5 s, idling the
        // looper each time so the posted result reaches the list.
        for (int i = 0; i < 100 && page.worldClockListView.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // There is one row per zone ID the JVM knows, and the loading dialog is gone once the list
        // is filled.
        assertEquals(TimeZone.getAvailableIDs().length, page.worldClockListView.getAdapter().getCount());
        assertFalse(page.loadingDialog.isShowing());
    }

    @Test
    public void timeZonesConvertWithHalfHourOffsets() throws Exception {
        // The default zone decides the initial from side; at UTC+05:30 against the initial to
        // side, GMT, the difference reads +05:30.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        open();
        tap(R.id.timezone);
        assertEquals("India Standard Time", text(R.id.timeZoneFromTextView));
        assertEquals("UTC+05:30", text(R.id.from_timezone));
        assertEquals("Greenwich Mean Time", text(R.id.timeZoneToTextView));
        assertEquals("Time Difference : +05:30", text(R.id.timeZone_DifferenceText));

        // From: search for Newfoundland (UTC -3:30); to stays GMT.
        tap(R.id.timeZoneFromButton);
        assertTrue(shown(R.id.listView_TimeZone_layout));
        // The filtered list arrives later; each wait loop polls up to 100 × 20 ms = 2 s for the
        // expected count.
        page.timeZoneSearchView.setQuery("newfoundland standard", false);
        for (int i = 0; i < 100 && page.timeZoneListView.getAdapter().getCount() != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, page.timeZoneListView.getAdapter().getCount());
        shadowOf(page.timeZoneListView).performItemClick(0);
        assertTrue(shown(R.id.timeZone_mainLayout));
        assertEquals("Newfoundland Standard Time", text(R.id.timeZoneFromTextView));
        assertEquals("Time Difference : -03:30", text(R.id.timeZone_DifferenceText));
        // minutesBetween(to, from) is from minus to, so a Newfoundland clock at UTC-3:30 reads 210
        // minutes behind GMT.
        assertEquals(-210, minutesBetween(text(R.id.time_to), text(R.id.time_from)));
        // Choosing a zone in the tool must not change the JVM default zone.
        assertEquals("Asia/Kolkata", TimeZone.getDefault().getID());

        // To: India (UTC +5:30); from Newfoundland that is 9 hours earlier.
        tap(R.id.timeZoneToButton);
        page.timeZoneSearchView.setQuery("india standard", false);
        for (int i = 0; i < 100 && page.timeZoneListView.getAdapter().getCount() != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(page.timeZoneListView).performItemClick(0);
        assertEquals("Time Difference : -09:00", text(R.id.timeZone_DifferenceText));
        // -3:30 - 5:30 = -9:00, so the from clock reads 540 minutes behind the to clock.
        assertEquals(-540, minutesBetween(text(R.id.time_to), text(R.id.time_from)));

        // A query every zone matches (each offset reads "UTC...") lists each zone once.
        page.timeZoneSearchView.setQuery("utc", false);
        // This loop waits while the list still shows the single row from the previous search.
        for (int i = 0; i < 100 && page.timeZoneListView.getAdapter().getCount() == 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(147, page.timeZoneListView.getAdapter().getCount());
    }

    /** Minutes from the first "h:mm a" clock to the second, within a day. */
    private static int minutesBetween(String first, String second) throws Exception {
        // Both clocks are parsed as times on the same day in GMT, so their difference carries no
        // zone or clock-change offset.
        SimpleDateFormat format = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        long difference = (format.parse(second).getTime() - format.parse(first).getTime()) / 60000;
        // Wraps a difference within one day into [-720, 720) so that a pair crossing midnight
        // gives the short way: first 11:00 PM and second 1:00 AM give 60 - 1380 = -1320, then
        // (-1320 + 2160) % 1440 = 840, and 840 - 720 = 120.
        return (int) ((difference + 720 + 1440) % 1440) - 720;
    }

    @Test
    public void dateDifferenceAcrossAMonthEnd() {
        // UTC keeps the arithmetic free of clock changes until Berlin is set further down.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        open();
        tap(R.id.date_calculator);
        // The result stays hidden until a difference has been calculated.
        assertFalse(shown(R.id.dateCalculator_ResultText));
        tap(R.id.dateCalc_FROM_BTN);
        DatePickerDialog picker = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The picker's month is 0-based, so 0 selects January.
        picker.updateDate(2024, 0, 31);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("31 - January - 2024", text(R.id.dateCalc_From_input));
        // The to date is typed in the same "dd - Month - yyyy" form the picker writes.
        type(R.id.dateCalc_To_input, "01 - March - 2024");
        tap(R.id.date_DifferenceBtn);
        // 2024 is a leap year: 1 day to the start of February plus 29 in February gives 30 days,
        // 30 × 24 = 720 hours and 720 × 60 = 43200 minutes, while months count from January to
        // March, 2.
        assertEquals("0 Years\n2 Months\n30 Days\n720 Hours\n43200 Minutes\n", text(R.id.dateCalculator_ResultText));

        type(R.id.dateCalc_To_input, "02 - February - 2025");
        tap(R.id.date_DifferenceBtn);
        // One year on from the same day is 366 days because it includes 29 February; 2 more give
        // 368, then 8832 hours and 529920 minutes, while months count 12 + 1 = 13.
        assertEquals("1 Years\n13 Months\n368 Days\n8832 Hours\n529920 Minutes\n", text(R.id.dateCalculator_ResultText));

        // Late December to early January is days, not a year.
        type(R.id.dateCalc_From_input, "28 - December - 2024");
        type(R.id.dateCalc_To_input, "03 - January - 2025");
        tap(R.id.date_DifferenceBtn);
        // The span is 6 days; the month count still steps from December to January, giving 1,
        // while the year count stays 0.
        assertEquals("0 Years\n1 Months\n6 Days\n144 Hours\n8640 Minutes\n", text(R.id.dateCalculator_ResultText));
        // Across the spring clock change (31 March in Berlin) the days are still whole.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        type(R.id.dateCalc_From_input, "30 - March - 2024");
        type(R.id.dateCalc_To_input, "01 - April - 2024");
        tap(R.id.date_DifferenceBtn);
        // The wall clock jumps an hour forward inside this span, yet the expected result is 2
        // whole days and 48 hours.
        assertEquals("0 Years\n1 Months\n2 Days\n48 Hours\n2880 Minutes\n", text(R.id.dateCalculator_ResultText));
    }
}
