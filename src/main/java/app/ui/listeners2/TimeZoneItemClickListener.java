/*
 * Applies a tapped time-zone row to the From or To side, then recalculates the current time and
 * date on both sides and the time difference between them. Each side's offset text is read back
 * from its field, split into an en-dash sign, hours and minutes, added to the current GMT time,
 * and shown as "h:mm a" and "EEE , dd-MMM-yyyy" in English. The JVM default time zone is switched
 * to GMT for this work and afterwards set to screen.selectedTimeZoneId. Last, the zone list is
 * hidden and the main card is shown.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.AdapterView;

import com.welmevan.unit.converter.calculator.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeZoneItemClickListener implements AdapterView.OnItemClickListener {
    public final SmartToolsFragment screen;

    public TimeZoneItemClickListener(final SmartToolsFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        // Each list entry supplies the name (first), the location (second) and the offset
        // (fourth); its third field is not read here.
        final String zoneName = this.screen.timeZoneList.get(position).first;
        final String zoneLocation = this.screen.timeZoneList.get(position).second;
        final String zoneOffset = this.screen.timeZoneList.get(position).fourth;
        // pickingFromZone picks the side: true fills the From fields and false fills the To fields.
        if (this.screen.pickingFromZone) {
            this.screen.timeZoneFromText.setText(zoneName);
            this.screen.standardTimeFrom.setText(zoneName);
            this.screen.timeZoneFromLocation.setText("(" + zoneLocation + " " + zoneOffset + ")");
            this.screen.fromTimeZone.setText(zoneOffset);
        }
        else {
            this.screen.timeZoneToText.setText(zoneName);
            this.screen.standardTimeTo.setText(zoneName);
            this.screen.timeZoneToLocation.setText("(" + zoneLocation + " " + zoneOffset + ")");
            this.screen.toTimeZone.setText(zoneOffset);
        }
        this.screen.timeZoneFromText.getText().toString();
        this.screen.timeZoneFromLocation.getText().toString();
        final String fromOffset = this.screen.fromTimeZone.getText().toString();
        this.screen.timeZoneToText.getText().toString();
        this.screen.timeZoneToLocation.getText().toString();
        final String toOffset = this.screen.toTimeZone.getText().toString();
        // an en dash marks a negative UTC offset
        final Boolean fromHasDash = fromOffset.contains("–");
        int negativeFrom = 0;
        String fromValue = fromOffset;
        if (fromHasDash) {
            // Removing the dash leaves only the magnitude, so "UTC–03:00" becomes "UTC03:00" with
            // negativeFrom set to 1.
            fromValue = fromOffset.replace("–", "");
            negativeFrom = 1;
        }
        final Boolean toHasDash = toOffset.contains("–");
        int negativeTo = 0;
        String toValue = toOffset;
        if (toHasDash) {
            toValue = toOffset.replace("–", "");
            negativeTo = 1;
        }
        new Date();
        // The default zone is process-wide; with GMT as the default, the formatters created next
        // and the getInstance calls below all work in GMT until the default is reset at the end of
        // this method.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
        final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE , dd-MMM-yyyy", Locale.ENGLISH);
        final SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
        int hour = 0;
        int parsedMinute = 0;
        int minute = 0;
        if (fromValue.contains(":")) {
            // "UTC+05:30" loses "UTC", splits into "+05" and "30", and gives hour 5 and minute 30;
            // parseInt accepts the leading plus sign and throws on any part that is not numeric.
            final String[] parts = fromValue.replace("UTC", "").split(":");
            hour = Integer.parseInt(parts[0]);
            if (parts.length > 1) {
                parsedMinute = Integer.parseInt(parts[1]);
            }
            minute = parsedMinute;
        }
        else if (fromValue.length() > 3) {
            // Without a colon only the hour is read, so "UTC+5" gives 5; a value of three
            // characters or fewer, such as plain "UTC", leaves the offset at zero.
            hour = Integer.parseInt(fromValue.replace("UTC", ""));
        }
        final Calendar fromCalendar = Calendar.getInstance(TimeZone.getDefault());
        if (negativeFrom != 0) {
            // The sign flag decides whether the offset is added or subtracted.
            fromCalendar.add(Calendar.HOUR, -hour);
            fromCalendar.add(Calendar.MINUTE, -minute);
        }
        else {
            fromCalendar.add(Calendar.HOUR, hour);
            fromCalendar.add(Calendar.MINUTE, minute);
        }
        final String fromTimeText = timeFormat.format(fromCalendar.getTime());
        final String fromDateText = dateFormat.format(fromCalendar.getTime());
        this.screen.timeFrom.setText(fromTimeText);
        this.screen.dateFrom.setText(fromDateText);
        int hour2 = 0;
        int parsedMinute2 = 0;
        int minute2 = 0;
        // The To offset is parsed in the same way as the From offset above.
        if (toValue.contains(":")) {
            final String[] toParts = toValue.replace("UTC", "").split(":");
            hour2 = Integer.parseInt(toParts[0]);
            if (toParts.length > 1) {
                parsedMinute2 = Integer.parseInt(toParts[1]);
            }
            minute2 = parsedMinute2;
        }
        else if (toValue.length() > 3) {
            hour2 = Integer.parseInt(toValue.replace("UTC", ""));
        }
        final Calendar toCalendar = Calendar.getInstance(TimeZone.getDefault());
        if (negativeTo != 0) {
            toCalendar.add(Calendar.HOUR, -hour2);
            toCalendar.add(Calendar.MINUTE, -minute2);
        }
        else {
            toCalendar.add(Calendar.HOUR, hour2);
            toCalendar.add(Calendar.MINUTE, minute2);
        }
        final String toTimeText = timeFormat.format(toCalendar.getTime());
        final String toDateText = dateFormat.format(toCalendar.getTime());
        this.screen.timeTo.setText(toTimeText);
        this.screen.dateTo.setText(toDateText);
        // This is the from-offset minus the to-offset in minutes with both signs restored, so from
        // +5:30 and to –3:00 gives 8:30, and from +5:30 to +4:30 gives 1:00.
        final int fromMinutes = (negativeFrom != 0 ? -1 : 1) * (hour * 60 + minute);
        final int toMinutes = (negativeTo != 0 ? -1 : 1) * (hour2 * 60 + minute2);
        final int difference = fromMinutes - toMinutes;
        // A difference of -90 minutes gives minuteText "30" and hourText "-1", which is padded
        // below to "-01".
        String minuteText = String.valueOf(Math.abs(difference) % 60);
        String hourText = (difference < 0 ? "-" : "") + Math.abs(difference) / 60;
        if (minuteText.length() == 1) {
            minuteText = "0" + minuteText;
        }
        // A sign followed by one digit gets a zero inserted after the sign, and an unsigned single
        // digit gets a leading zero, so 8 becomes "08".
        if (hourText.length() == 2 && (hourText.contains("+") || hourText.contains("-") || hourText.contains("–"))) {
            final StringBuffer buffer = new StringBuffer(hourText);
            buffer.insert(1, "0");
            hourText = buffer.toString();
        }
        else if (hourText.length() == 1) {
            hourText = "0" + hourText;
        }
        this.screen.timeZoneDifferenceText.setText(this.screen.getResources().getString(R.string.time_difference) + " : " + hourText + ":" + minuteText);
        // Setting the default to the screen's chosen zone keeps the GMT default set above from
        // staying in place for the whole process.
        TimeZone.setDefault(TimeZone.getTimeZone(this.screen.selectedTimeZoneId));
        // Hiding the list and showing the main card takes the screen from picking a zone back to
        // its result view.
        this.screen.timeZoneListLayout.setVisibility(View.GONE);
        this.screen.timeZoneMainCard.setVisibility(View.VISIBLE);
    }
}
