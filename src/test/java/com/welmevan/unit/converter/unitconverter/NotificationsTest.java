/*
 * Drives the app's two notification sources directly and reads what they post through
 * Robolectric's notification manager shadow. The alarm receiver posts a pro reminder only when the
 * stored "currentDate" matches today. The messaging service posts only messages that carry a
 * notification part. Both must produce a tap that reopens the main screen. Each test first looks
 * up its component in the package manager, so a receiver or service missing from the manifest
 * fails with an exception before any callback runs.
 */
package com.welmevan.unit.converter.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.RemoteMessage;
import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;
import com.welmevan.unit.converter.unitconverter.Utils.AlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import zallenix.com.unitconvertor.MyFirebaseMessagingService;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * prefs is the same default store that the receiver and the service read and write, so the
     * tests seed and check state through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * Returns the notification posted with id 0, or null when nothing has been posted under that
     * id; both tests depend on the code posting under id 0.
     */
    private Notification posted() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    /** The notification's tap opens the main screen. */
    private static void assertOpensMainScreen(Notification notification) {
        // getSavedIntent gives back the Intent the PendingIntent was built from, so its component
        // and flags can be checked without sending it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainScreenActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, tap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The immutability flag is checked on the PendingIntent itself, masked out of its other
        // flags, while CLEAR_TOP is checked on the wrapped Intent.
        assertEquals(PendingIntent.FLAG_IMMUTABLE, shadowOf(notification.contentIntent).getFlags() & PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void proReminderIsPostedOnlyOnTheStoredDay() throws Exception {
        // getReceiverInfo throws NameNotFoundException when the receiver is not declared, which is
        // why the test method declares throws Exception.
        app.getPackageManager().getReceiverInfo(new ComponentName(app, AlarmReceiver.class), 0);
        // A fixed past date never equals today, so the receiver must post nothing; commit rather
        // than apply makes the write visible before onReceive reads it.
        prefs.edit().putString("currentDate", "2000/01/01").commit();
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        assertNull(posted());

        // The pattern yyyy/MM/dd gives the same shape as the seeded date, e.g. 2000/01/01, so the
        // receiver's comparison now matches.
        prefs.edit().putString("currentDate", new SimpleDateFormat("yyyy/MM/dd").format(new Date())).commit();
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        Notification notification = posted();
        assertEquals("Unit Converter Pro", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("default_channel_of_unit_converter", notification.getChannelId());
        assertOpensMainScreen(notification);
        // Besides posting, the receiver sets this flag; false is the default passed here, so true
        // proves it was written.
        assertTrue(prefs.getBoolean("isToShowProDialoge", false));
    }

    @Test
    public void pushMessageIsPostedAndANewTokenStored() throws Exception {
        // As with the receiver, this lookup fails the test when the service is absent from the
        // manifest.
        app.getPackageManager().getServiceInfo(new ComponentName(app, MyFirebaseMessagingService.class), 0);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // a data-only message has no notification part to show
        Bundle data = new Bundle();
        data.putString("units", "new");
        service.onMessageReceived(new RemoteMessage(data));
        assertNull(posted());
        // The gcm.n. keys are the ones RemoteMessage reads its notification title and body from,
        // so this message does have a notification part.
        Bundle message = new Bundle();
        message.putString("gcm.n.title", "New units");
        message.putString("gcm.n.body", "Try the currency converter");
        service.onMessageReceived(new RemoteMessage(message));
        Notification notification = posted();
        assertEquals("New units", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Try the currency converter", notification.extras.getString(Notification.EXTRA_TEXT));
        assertOpensMainScreen(notification);

        // onNewToken persists the token under REG_TOKEN in the default preferences; the null
        // default makes an unwritten key fail the comparison.
        service.onNewToken("token-1");
        assertEquals("token-1", prefs.getString(MyFirebaseMessagingService.REG_TOKEN, null));
    }
}
