/*
 * Computes a compass heading from the device's default accelerometer and magnetometer, taken from
 * the system sensor service, and animates a fragment's compass image to follow it. Each event is
 * blended into a running average for its sensor under the instance lock. Both averages then give a
 * rotation matrix and a heading from 0 to 360, kept in azimuth. When a listener is set, the image
 * turns from the fragment's stored compassDegree to the new heading, which is then stored for the
 * next event.
 */
package app.compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import app.ui.listeners2.CompassFragmentBinder;
import app.ui.listeners2.SmartToolsFragment;

public class CompassSensorListener implements SensorEventListener {
    /**
     * Declares no methods; onSensorChanged uses it only to reach a fragment through the listener
     * field.
     */
    public interface CompassRotationListener{
        
    }

    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;
    public float azimuth;

    public float[] gravity = new float[3];
    public float[] geomagnetic = new float[3];

    public CompassRotationListener listener;
    public float[] rotationMatrix = new float[9];
    public float[] inclinationMatrix = new float[9];


    public CompassSensorListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        // getDefaultSensor returns null on a device without that sensor type.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float alpha = 0.97f;
        // The averages, matrices and azimuth change together under this object's lock.
        synchronized (this) {

            // Isolate the force of gravity with the low-pass filter.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                gravity[0] = alpha * gravity[0] + (1 - alpha) * event.values[0];
                gravity[1] = alpha * gravity[1] + (1 - alpha) * event.values[1];
                gravity[2] = alpha * gravity[2] + (1 - alpha) * event.values[2];
            }
           if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic[0] = alpha * geomagnetic[0] + (1 - alpha) * event.values[0];
                geomagnetic[1] = alpha * geomagnetic[1] + (1 - alpha) * event.values[1];
                geomagnetic[2] = alpha * geomagnetic[2] + (1 - alpha) * event.values[2];
            }

            // Runs on every event from either sensor; a false result skips the heading update.
            boolean success = SensorManager.getRotationMatrix(rotationMatrix ,inclinationMatrix, gravity, geomagnetic);

            if (success) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientation);

                float az = (float) Math.toDegrees(orientation[0]); // azimuth
                // update compass rotation
                azimuth = (az + 0 + 360) % 360;

                // Without a listener the heading is still stored, but nothing is animated.
                if(listener != null){
                    // The listener must be a CompassFragmentBinder; any other implementation throws
                    // ClassCastException here.
                    SmartToolsFragment fragment = ((CompassFragmentBinder) (listener)).fragment;
                    // Rotate the compass image from the previous heading to the new one, the short
                    // way: from 359 to 1 it ends at -361, the same place as -1.
                    Animation animation = new RotateAnimation(
                            -fragment.compassDegree,
                            -fragment.compassDegree - ((azimuth - fragment.compassDegree) % 360 + 540) % 360 + 180,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f);
                    // Saved after the end angle is computed, so the next animation starts where
                    // this one ends.
                    fragment.compassDegree = azimuth;
                    animation.setDuration(500);
                    animation.setRepeatCount(0);
                    // Keeps the image at its end angle once the 500 ms animation finishes.
                    animation.setFillAfter(true);
                    fragment.compassImage.startAnimation(animation);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
