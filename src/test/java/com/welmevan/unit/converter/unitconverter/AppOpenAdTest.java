/*
 * Robolectric tests of the app-open ad wiring. managers() reads the application's private
 * lifecycle-callback list by reflection, so each test finds the AppOpenManager the application
 * registered itself. The first test sends an activity to the background and back and expects a new
 * ad request, no ad, and the activity still running. The second marks the user premium, reruns
 * onCreate and expects no request at all.
 */
package com.welmevan.unit.converter.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;
import com.welmevan.unit.converter.unitconverter.Utils.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import premium.PremiumManager;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The AppOpenManagers the application (MyApplication) registered. */
    private List<AppOpenManager> managers() {
        List<AppOpenManager> found = new ArrayList<>();
        // A fresh list is built on each call, so a manager registered by a later onCreate is also
        // found.
        for (Object callbacks : ReflectionHelpers.<List<?>>getField(app, "mActivityLifecycleCallbacks")) {
            if (callbacks instanceof AppOpenManager) found.add((AppOpenManager) callbacks);
        }
        return found;
    }

    @Test
    public void returnToTheForegroundAsksForAnAdAndTheAppGoesOn() {
        assertEquals(1, managers().size());
        AppOpenManager manager = managers().get(0);
        ActivityController<MainScreenActivity> main = Robolectric.buildActivity(MainScreenActivity.class).setup();
        main.pause().stop();
        // Clearing the callback after the first start means a non-null value later can only come
        // from the return to the foreground.
        manager.loadCallback = null;

        main.start().resume();
        // Runs the work posted to the main looper, so the load request has been made before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.loadCallback);
        // No ad has arrived, so appOpenAd stays null, and the activity must not finish while it
        // waits.
        assertNull(manager.appOpenAd);
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void premiumUsersGetNoAppOpenAd() {
        new PremiumManager(app).setPremium(true);
        // onCreate is run again so it sees the premium flag; the count of one shows that the rerun
        // still leaves a single registered manager.
        app.onCreate();
        assertEquals(1, managers().size());
        Robolectric.buildActivity(MainScreenActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // A null loadCallback means no ad was requested for the premium user.
        assertNull(managers().get(0).loadCallback);
    }
}
