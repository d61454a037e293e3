/*
 * Receives Firebase Cloud Messaging callbacks. Each new registration token is saved in the default
 * shared preferences under REG_TOKEN. Each incoming message that has a notification part is shown
 * as a system notification, which opens MainScreenActivity when tapped. On Android O and later,
 * the channel that the notification names is created before it is posted.
 */
package zallenix.com.unitconvertor;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Preference key for the stored token; code that reads the token must use the same key.
     */
    public static final String REG_TOKEN = "REG_TOKEN";
    String recent_token;

    @Override
    public void onNewToken(String token) {
        recent_token = token;
        // apply() writes the value in the background, so the callback does not wait for disk.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(REG_TOKEN, recent_token).apply();
        sendRegistrationToServer(recent_token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
            // A data-only message has no notification part to show.
            if (remoteMessage.getNotification() == null) {
                return;
            }

            Intent resultIntent = new Intent(this, MainScreenActivity.class);
            // Closes activities stacked above an existing MainScreenActivity.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // FLAG_ONE_SHOT lets this intent fire only once. From targetSdk 31 it must also say
            // whether it is mutable: it is not.
            PendingIntent resultPendingIntent =
                    PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            // This channel id must match the channel created below; from Android O a notification
            // posted to a channel that does not exist is not shown.
            NotificationCompat.Builder notificationbuilder=new NotificationCompat.Builder(this,  "default_channel_of_unit_converter");

        notificationbuilder.setContentTitle(remoteMessage.getNotification().getTitle());
        // Values alternate wait and vibrate times in milliseconds: wait 1000, vibrate 1000, wait
        // 1000, vibrate 1000, wait 1000.
        notificationbuilder.setVibrate(new long[]{1000,1000,1000, 1000, 1000});
        // Red light on for 3000 ms, then off for 3000 ms; from Android O the channel's settings
        // decide lights, sound and vibration instead.
        notificationbuilder.setLights(Color.RED, 3000, 3000);
        notificationbuilder.setSound(defaultSoundUri);
        notificationbuilder.setContentText(remoteMessage.getNotification().getBody());
        notificationbuilder.setAutoCancel(true);
        notificationbuilder.setSmallIcon(R.drawable.notificationsmallicon);
        notificationbuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        notificationbuilder.setContentIntent(resultPendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if(notificationManager != null && Build.VERSION.SDK_INT  >= Build.VERSION_CODES.O ) {

            // Creating a channel whose id already exists does not reset its importance; it only
            // updates its name and description.
            @SuppressWarnings("ConstantConditions") NotificationChannel  notificationchannel = new NotificationChannel("default_channel_of_unit_converter" , "UNIT_CONVERTER_CHANNEL", NotificationManager.IMPORTANCE_DEFAULT);
            notificationchannel.setDescription("UNIT CONVERTER NOTIFICATIONS");
            notificationManager.createNotificationChannel(notificationchannel);
        }
        // With the fixed id 0, each new notification replaces the one already shown instead of
        // adding another.
        notificationManager.notify(0 , notificationbuilder.build());

    }

    private void sendRegistrationToServer(String recent_token) {
    }
}
