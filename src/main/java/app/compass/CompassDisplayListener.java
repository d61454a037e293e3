/*
 * Turns accelerometer and magnetometer events into a compass display. Each event is blended into a
 * running average for its sensor, and the two averages give a rotation matrix and a heading in
 * degrees. The heading turns the arrow image and sets the degree text with a compass point.
 * Magnetometer events also show the field strength. The averages, the heading and the arrow's last
 * angle carry over between events, so each update builds on the one before.
 */
package app.compass;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

public class CompassDisplayListener implements SensorEventListener {
    public SensorManager sensorManager;
    public ImageView arrow;
    public TextView degreesText;
    public TextView magneticText;
    public float[] accelValues = {0f, 0f, 0f};
    public float[] magValues = {0f, 0f, 0f};
    public float[] orientation = {0f, 0f, 0f};
    /**
     * Arrow's current rotation in degrees, kept as the negated heading and carried from one
     * animation to the next.
     */
    public float lastAngle = 0;
    public float azimuth = 0;
    public float[] rotationMatrix = new float[9];
    public float[] inclinationMatrix = new float[9];
    public String directionLabel;

    public CompassDisplayListener(SensorManager sensorManager, ImageView image, TextView degreesText, TextView magneticText) {
        this.sensorManager = sensorManager;
        this.arrow = image;
        this.degreesText = degreesText;
        this.magneticText = magneticText;
    }

    // Get readings from accelerometer and magnetometer.
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Exponential smoothing keeps 97% of the old value: from 0, a steady reading of 9.8
            // gives about 0.29 after one event.
            float alpha = 0.97f;
            accelValues[0] = alpha * accelValues[0] + (1 - alpha) * event.values[0];
            accelValues[1] = alpha * accelValues[1] + (1 - alpha) * event.values[1];
            accelValues[2] = alpha * accelValues[2] + (1 - alpha) * event.values[2];
        }


        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float alpha = 0.97f;
            magValues[0] = alpha * magValues[0] + (1 - alpha)* event.values[0];
            magValues[1] = alpha * magValues[1] + (1 - alpha)* event.values[1];
            magValues[2] = alpha * magValues[2] + (1 - alpha)* event.values[2];

            // Shows the larger of the smoothed z and y magnitudes, rounded: a y of -30.4 and a z
            // of 20 show "30 μT".
            if (Math.abs(magValues[2]) > Math.abs(magValues[1]))
                magneticText.setText(Long.toString(Math.round(Math.abs(magValues[2]))) + " μT");
            else
                magneticText.setText(Long.toString(Math.round(Math.abs(magValues[1]))) + " μT");


        }

        if (accelValues != null && magValues != null) {
            // Returns false when the smoothed gravity is too weak, as it is while the averages are
            // still near zero; the heading and the arrow then stay as they were.
            boolean success = SensorManager.getRotationMatrix(rotationMatrix ,inclinationMatrix, accelValues, magValues);
            if (success) {
                SensorManager.getOrientation(rotationMatrix, orientation);

                azimuth = (float) Math.toDegrees(orientation[0]); // orientation
                // Maps the -180 to 180 range onto 0 to 360: -90 becomes 270.
                azimuth = (azimuth + 360) % 360;

                // lastAngle already holds the negated previous heading, so the arrow turns against
                // the device and continues from where it stopped. It turns the short way, at most
                // 180 degrees: from 359 to 1 it ends at -361, the same place as -1.
                Animation anim = new RotateAnimation(
                        lastAngle, lastAngle + ((-azimuth - lastAngle) % 360 + 540) % 360 - 180,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f);
                // Stored after the end angle is computed, so the next event turns the arrow from
                // here.
                lastAngle = -azimuth;
                anim.setDuration(500);
                // Keeps the arrow at its end angle once the half-second animation finishes,
                // instead of letting it snap back.
                anim.setFillAfter(true);
                arrow.startAnimation(anim);
            }
        }

        // Eight 45-degree sectors centred on the compass points: 350 and 10 both read N, and 30
        // reads NE. This also runs when the matrix failed, using the previous heading.
        if (azimuth >= 338 || azimuth < 23) {
            directionLabel = "N";
        } else if (azimuth >= 23 && azimuth < 68) {
            directionLabel = "NE";
        } else if (azimuth >= 68 && azimuth < 113) {
            directionLabel = "E";
        } else if (azimuth >= 113 && azimuth < 158) {
            directionLabel = "SE";
        } else if (azimuth >= 158 && azimuth < 203) {
            directionLabel = "S";
        } else if (azimuth >= 203 && azimuth < 248) {
            directionLabel = "SW";
        } else if (azimuth >= 248 && azimuth < 293) {
            directionLabel = "W";
        } else if (azimuth >= 293 && azimuth < 338) {
            directionLabel = "NW";
        }

        degreesText.setText(Long.toString(Math.round(azimuth)) + "° " + directionLabel);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
