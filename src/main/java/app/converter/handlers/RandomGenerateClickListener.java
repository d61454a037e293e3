/*
 * Reads two integer bounds from the activity's random fields and shows either one or ten numbers
 * from activity.randomInRange in an AlertDialog. The choice between one and ten follows the
 * activity's singleRandomNumber flag, which RandomModeCheckedListener sets. Empty fields are
 * reported by a toast. Any exception is printed and also reported by a toast.
 */
package app.converter.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

import java.util.Random;

public class RandomGenerateClickListener implements View.OnClickListener {
    public final MathToolsActivity activity;

    public RandomGenerateClickListener(MathToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            String lower = activity.randomMinInput.getText().toString();
            String upper = activity.randomMaxInput.getText().toString();

            // Both bounds are required. A non-integer or out-of-range bound, or a lower bound above
            // the upper, throws, and the catch tells it by a toast.
            if (!lower.isEmpty() && !upper.isEmpty()) {
                int a = Integer.parseInt(lower);
                int b = Integer.parseInt(upper);

                StringBuilder message = new StringBuilder();
                // One generator is created per click and serves every draw of that click.
                Random random = new Random();

                if (activity.singleRandomNumber) {
                    message.append(activity.randomInRange(a, b, random));
                } else {
                    String numbers = "";
                    // Draws ten numbers for i = 0..9; every draw but the last is followed by ", ",
                    // so the text holds nine separators.
                    for (int i = 0; i <= 9; i++) {
                        if (i != 9) {
                            numbers += activity.randomInRange(a, b, random) + ", ";
                        } else {
                            numbers += activity.randomInRange(a, b, random);
                        }
                    }
                    message.append(numbers);
                }

                new AlertDialog.Builder(activity)
                        .setTitle("Result")
                        .setMessage(message.toString())
                        .setPositiveButton("Back", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            } else {
                Toast.makeText(activity, "One or more field is empty", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Some issue occur, try again with proper format", Toast.LENGTH_SHORT).show();
        }
    }
}
