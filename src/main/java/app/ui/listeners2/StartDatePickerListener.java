/*
 * Opens a date picker that starts on today's date and writes the chosen day into the fragment's
 * start-date field. The text uses the "dd - MMMM - yyyy" English form, which the range handler
 * parses back, so the two patterns must stay the same.
 */
package app.ui.listeners2;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class StartDatePickerListener implements View.OnClickListener {
    public final SmartToolsFragment owner;

    public StartDatePickerListener(SmartToolsFragment stf) {
        owner = stf;
    }

    @Override
    public void onClick(View v) {
        Calendar mcurrentDate;
        int year;
        int month;
        int day;
        mcurrentDate = Calendar.getInstance();
        day = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based, and DatePickerDialog takes them the same way, so the
        // values pass through unchanged.
        month = mcurrentDate.get(Calendar.MONTH);
        year = mcurrentDate.get(Calendar.YEAR);
        DatePickerDialog mDatePicker;
        mDatePicker = new DatePickerDialog(owner.getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int selectedYear,
                                  int selectedMonth, int selectedDay) {

                SimpleDateFormat sdf = new SimpleDateFormat("dd - MMMM - yyyy",
                        Locale.ENGLISH);

                Calendar cal = Calendar.getInstance();
                // The instance keeps the current time of day, which does not matter because the
                // format shows only the date.
                cal.set(selectedYear, selectedMonth, selectedDay);

                String formattedDate = sdf.format(cal.getTime());
                owner.dateFromInput.setText(formattedDate);
            }
        }, year, month, day);

        mDatePicker.show();
    }
}
