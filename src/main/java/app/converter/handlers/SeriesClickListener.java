/*
 * Reads five optional fields from the activity, leaving each empty one at 0, and builds the series
 * chosen by activity.seriesType: 0 arithmetic, 1 geometric, 2 Fibonacci, 3 primes below a limit.
 * The arithmetic, geometric and Fibonacci cases list position terms and report the term at that
 * position; the prime case uses only the limit. The text is shown in an AlertDialog. A parse
 * failure or any other exception is printed and shown as a toast instead.
 */
package app.converter.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

public class SeriesClickListener implements View.OnClickListener {
    public final MathToolsActivity activity;

    public SeriesClickListener(MathToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            String firstTermStr = activity.firstTermInput.getText().toString();
            String differenceStr = activity.differenceInput.getText().toString();
            String ratioStr = activity.ratioInput.getText().toString();
            String positionStr = activity.positionInput.getText().toString();
            String maxLimitStr = activity.limitInput.getText().toString();

            double firstTerm = 0;
            double difference = 0;
            // ratio and position are parsed as integers, so an entry such as "2.5" fails the whole
            // click with a toast.
            int ratio = 0;
            int position = 0;
            double maxLimit = 0;

            // An empty field keeps 0; an empty position means the series loops below never run.
            if (!firstTermStr.isEmpty()) firstTerm = Double.parseDouble(firstTermStr);
            if (!differenceStr.isEmpty()) difference = Double.parseDouble(differenceStr);
            if (!ratioStr.isEmpty()) ratio = Integer.parseInt(ratioStr);
            if (!positionStr.isEmpty()) position = Integer.parseInt(positionStr);
            if (!maxLimitStr.isEmpty()) maxLimit = Double.parseDouble(maxLimitStr);

            // Only the arithmetic case keeps this resource title; the other listed cases replace
            // it with "Result".
            String title = activity.getResources().getString(R.string.number_series);
            StringBuilder message = new StringBuilder();

            if (activity.seriesType == 0) { // Arithmetic
                StringBuilder series = new StringBuilder();
                double term = 0;
                // First term 2, difference 3 and position 4 give "2, 5, 8, 11". Because i == 0 is
                // tested first, position 1 leaves the single term followed by ", ".
                for (int i = 0; i < position; i++) {
                    if (i == 0) {
                        series.append(activity.numberFormat.format(firstTerm)).append(", ");
                        term = firstTerm;
                    } else if (i == position - 1) {
                        series.append(activity.numberFormat.format(term));
                    } else {
                        series.append(activity.numberFormat.format(term)).append(", ");
                    }
                    term += difference;
                }
                message.append("Value of number in position ")
                        .append(position)
                        .append(" is :  ")
                        .append(firstTerm + (position - 1) * difference)
                        .append("\n\nArithmetic Series : ")
                        .append(series)
                        .append(" ");

            } else if (activity.seriesType == 1) { // Geometric
                StringBuilder series = new StringBuilder();
                double term = 0;
                // term is multiplied by ratio after every append, so first term 3, ratio 2 and
                // position 4 give "3, 6, 12, 24". As in the arithmetic case, position 1 leaves a
                // trailing ", ".
                for (int i = 0; i < position; i++) {
                    if (i == 0) {
                        series.append(activity.numberFormat.format(firstTerm)).append(", ");
                        term = firstTerm;
                        term *= ratio;
                    } else if (i == position - 1) {
                        series.append(activity.numberFormat.format(term));
                        term *= ratio;
                    } else {
                        series.append(activity.numberFormat.format(term)).append(", ");
                        term *= ratio;
                    }
                }
                message.append("Value of number in position ")
                        .append(position)
                        .append(" is :  ")
                        .append(firstTerm * Math.pow(ratio, position - 1))
                        .append("\n\nGeometric Series : ")
                        .append(series)
                        .append(" ");
                title = "Result";
            } else if (activity.seriesType == 2) { // Fibonacci
                int n = position;
                StringBuilder series = new StringBuilder();
                double term = 0, a = 1, b = 0;
                // The series is 1, 1, 2, 3, 5, 8…: position 5 lists 1, 1, 2, 3, 5 and reports 5.
                // A position of 0 or less lists nothing and reports 0.
                if (n >= 1) {
                    term = 1;
                    series.append(activity.numberFormat.format(term)).append(", ");
                }
                // a and b hold the last two values and start at 1 and 0, so the second term is 1 +
                // 0 = 1. Every term, the last one included, is followed by ", ".
                for (int i = 2; i <= n; i++) {
                    term = a + b;
                    series.append(activity.numberFormat.format(term)).append(", ");
                    b = a;
                    a = term;
                }
                message.append("Value of number in position ")
                        .append(position)
                        .append(" is :  ")
                        .append(term)
                        .append("\nFibonacci Series : ")
                        .append(series)
                        .append(" ");
                title = "Result";

            } else if (activity.seriesType == 3) { // Prime
                // The limit is truncated toward zero, so 10.9 becomes 10, and only numbers
                // strictly below it are tested: 10 gives "2, 3, 5, 7, ". A limit of 2 or less
                // lists nothing.
                int limit = (int) maxLimit;
                StringBuilder series = new StringBuilder();
                for (int i = 2; i < limit; i++) {
                    boolean isPrime = true;
                    // Trial division by every j from 2 to i − 1 stops at the first divisor; for
                    // example, 9 stops at j = 3.
                    for (int j = 2; j < i; j++) {
                        if (i % j == 0) {
                            isPrime = false;
                            break;
                        }
                    }
                    if (isPrime) {
                        series.append(i).append(", ");
                    }
                }
                message.append("\nPrime Number Series : \n")
                        .append(series);
                title = "Result";
            }

            // A seriesType outside 0–3 still reaches this dialog, with the resource title and an
            // empty message.
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message.toString())
                    .setPositiveButton("Back", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Some issue occur, try again with proper format", Toast.LENGTH_SHORT).show();
        }
    }
}
