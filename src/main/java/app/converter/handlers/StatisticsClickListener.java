/*
 * Parses the comma-separated numbers in statisticsInput and passes them to SampleStatistics. It
 * then shows the mean, variance, standard deviation and median in an alert dialog, each with two
 * decimals. An empty field, or any entry that fails to parse, gives a toast and no dialog.
 */
package app.converter.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

import java.text.DecimalFormat;

import app.compass.SampleStatistics;
import app.util.AppUtils;

/**
 * Event handler for the statistics calculate button.
 */
public class StatisticsClickListener implements View.OnClickListener   {


    public final MathToolsActivity activity;

    public StatisticsClickListener(MathToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String currentStr = activity.statisticsInput.getText().toString();
        // Pattern "0.00" always shows two decimals, so 2.5 prints as "2.50".
        DecimalFormat format = new DecimalFormat("0.00");
        if (!currentStr.isEmpty()) {
            // String.split drops trailing empty pieces, so "1,2," yields two values, while "1,,2"
            // has an empty middle piece that fails to parse. Double.parseDouble ignores spaces
            // around each piece.
            String[] sampleStr = currentStr.split(",");
            double[] sample = new double[sampleStr.length];
            int i = 0;
            while (i < sampleStr.length) {
                try {
                    sample[i] = Double.parseDouble(sampleStr[i]);
                    // The index advances only after a successful parse; a failure leaves the loop
                    // through the return in the handler.
                    i++;
                } catch (Exception e) {
                    Toast.makeText(activity, "Some issue occur, try again with proper format", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            SampleStatistics stats = new SampleStatistics(sample);
            String result = "";
            result = result + AppUtils.builderOf("Mean ", " : ").append(format.format(stats.mean())).append("\n").toString();
            result = result + "Variance  : " + format.format(stats.variance()) + "\n";
            // Standard deviation is the square root of the variance figure, so it follows whatever
            // variance SampleStatistics computes.
            result = result + "Standard Deviation : " + format.format(Math.sqrt(stats.variance())) + "\n";
            result = result + "Median  : " + format.format(stats.median()) + "\n";


            AlertDialog.Builder adb = new AlertDialog.Builder(activity)
                    .setTitle("Statistics")
                    .setMessage(result)
                    .setPositiveButton("Back", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            // The Back button only closes the dialog; the input field is left as
                            // typed.
                            dialog.dismiss();
                        }
                    });
            adb.show();
        } else {
            Toast.makeText(activity, "Field cannot be empty.", Toast.LENGTH_SHORT).show();
        }
    }
}
