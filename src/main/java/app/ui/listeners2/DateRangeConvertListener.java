/*
 * Parses the owning fragment's two date fields and, when both parse, asks the fragment to show the
 * difference between them.
 */
package app.ui.listeners2;

import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateRangeConvertListener implements View.OnClickListener {
    public final SmartToolsFragment owner;

    public DateRangeConvertListener(SmartToolsFragment stf) {
        owner = stf;
    }

    @Override
    public void onClick(View v) {
        try {
            // This pattern and the English locale must match the text the date picker handlers
            // write into these fields, or parsing fails.
            SimpleDateFormat format = new SimpleDateFormat("dd - MMMM - yyyy", Locale.ENGLISH);
            String dateStr = owner.dateFromInput.getText().toString();
            String dateTwoStr = owner.dateToInput.getText().toString();
            Date date1 = format.parse(dateStr);
            Date date2 = format.parse(dateTwoStr);
            if (date1 != null && date2 != null) {
                owner.showDateDifference(date1, date2);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
