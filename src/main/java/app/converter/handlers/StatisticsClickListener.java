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

    /**
     * Reads a comma-separated list such as "1,2,3" and shows the summary lines below in a dialog.
     */
    @Override
    public void onClick(View v) {
        String currentStr = activity.statisticsInput.getText().toString();
        // Every figure is shown with two decimals, e.g. 2.5 as "2.50".
        DecimalFormat format = new DecimalFormat("0.00");
        if (!currentStr.isEmpty()) {
            // Trailing empty pieces are dropped by split, so "1,2," gives two values, while "1,,2"
            // yields an empty token that fails to parse.
            String[] sampleStr = currentStr.split(",");
            double[] sample = new double[sampleStr.length];
            int i = 0;
            while (i < sampleStr.length) {
                try {
                    sample[i] = Double.parseDouble(sampleStr[i]);
                    i++;
                } catch (Exception e) {
                    Toast.makeText(activity, "Some issue occur, try again with proper format", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            SampleStatistics stat1 = new SampleStatistics(sample);
            String result1 = "";
            result1 = result1 + AppUtils.builderOf("Mean ", " : ").append(format.format(stat1.mean())).append("\n").toString();
            result1 = result1 + "Variance  : " + format.format(stat1.variance()) + "\n";
            // Square root of the variance, e.g. 4.00 gives 2.00.
            result1 = result1 + "Standard Deviation : " + format.format(Math.sqrt(stat1.variance())) + "\n";
            result1 = result1 + "Median  : " + format.format(stat1.median()) + "\n";


            AlertDialog.Builder adb = new AlertDialog.Builder(activity)
                    .setTitle("Statistics")
                    .setMessage(result1.toString())
                    .setPositiveButton("Back", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            dialog.dismiss();
                        }
                    });
            adb.show();
        } else {
            Toast.makeText(activity, "Field cannot be empty.", Toast.LENGTH_SHORT).show();
        }
    }
}
