/*
 * On each broadcast, compares the date stored under "currentDate" in default shared preferences
 * with today's date formatted as yyyy/MM/dd, and acts only when they are equal. In that case it
 * switches the app resources to the saved language, builds and posts a notification that opens
 * MainScreenActivity, then writes two flags back to preferences. A missing date or a different day
 * leaves everything untouched. setLocale reads the context field, so onReceive must assign it
 * before setLocale is called.
 */
package com.welmevan.unit.converter.unitconverter.Utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import androidx.core.app.NotificationCompat;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AlarmReceiver extends BroadcastReceiver {

    public DateFormat dateFormat;
    public Context context;
    /**
     * Both flags are written to preferences after posting, and the values saved are always true
     * and false respectively.
     */
    public Boolean isToShowProDialog = false, notComeInAlarm = false;
    public SharedPreferences prefs;
    public String currentDate, todayDate = "";

    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // A single space marks a missing value; the stored text must use the same yyyy/MM/dd
        // pattern, because the test below is a plain string comparison.
        currentDate = prefs.getString("currentDate", " ");
        if (!currentDate.equals(" ")) {
            // Formats in the device's default time zone, so the day boundary follows local time.
            dateFormat = new SimpleDateFormat("yyyy/MM/dd");
            Calendar calendar = Calendar.getInstance();

            todayDate = dateFormat.format(calendar.getTime());

            if (todayDate.equals(currentDate)) {

                String defaultlangauge_shortname = prefs.getString("defaultlangauge_shortname", " ");
                // With no saved language, English is used.
                if (defaultlangauge_shortname.equals(" ")) {
                    defaultlangauge_shortname = "en";
                }
                // Runs before the builder so the title and body strings resolve in the chosen
                // language.
                setLocale(defaultlangauge_shortname);

                // Codes for creating notification
                Intent notifyIntent = new Intent(context, MainScreenActivity.class);
                // If MainScreenActivity is already in the task, the activities above it are
                // finished instead of a new copy being stacked.
                notifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                // Request code 0 with FLAG_ONE_SHOT lets the pending intent be sent only once. From
                // targetSdk 31 it must also say whether it is mutable: it is not.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                // This channel id must match the one created below, or on Android O and later the
                // notification is not shown.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default_channel_of_unit_converter")
                        .setContentTitle(context.getResources().getString(R.string.titleofpronotifictian))
                        .setContentText(context.getResources().getString(R.string.bodyofpronotifictian))
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.appicon))
                        .setSound(notification)
                        .setLights(Color.RED, 3000, 3000)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});

                builder.setSmallIcon(R.drawable.notificationsmallicon);

                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                if (null != notificationManager) {
                    // Channels exist only from API 26; creating a channel again with an existing
                    // id leaves its importance unchanged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel notificationChannel = new NotificationChannel(
                                "default_channel_of_unit_converter",
                                "UNIT_CONVERTER_CHANNEL",
                                NotificationManager.IMPORTANCE_DEFAULT);

                        // Configure the notification channel.
                        notificationChannel.setDescription("UNIT CONVERTER NOTIFICATIONS");

                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }

                // The fixed id 0 means a later alarm replaces this notification rather than adding
                // a second one.
                notificationManager.notify(0, builder.build());

                isToShowProDialog = true;
                notComeInAlarm = false;

                SharedPreferences.Editor editor = prefs.edit();
                // The keys must be read elsewhere with exactly this spelling.
                editor.putBoolean("isToShowProDialoge", isToShowProDialog);
                editor.putBoolean("notTocomeinAlarmreciver", notComeInAlarm);
                editor.apply();
                editor.commit();

            }
        }
    }

    public void setLocale(String lang) {

        Locale myLocale;
        // Only the code "zh-rtw" gets a country (TW); every other code becomes a language-only
        // Locale.
        if (lang.equals("zh-rtw")) {
            myLocale = new Locale("zh", "TW");
        } else {
            myLocale = new Locale(lang);
        }
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // Changes the resources' Configuration and applies it, so strings loaded afterwards
        // through this context use the new locale.
        configuration.locale = myLocale;
        resources.updateConfiguration(configuration, displayMetrics);

    }
}
