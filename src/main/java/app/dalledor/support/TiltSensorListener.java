/*
 * Registers itself for accelerometer events at game rate when built and, for each event, stores
 * the raw X, Y and Z and a running mean of the last 20 samples per axis; the level classes read
 * the smoothed fields.
 */
package app.dalledor.support;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class TiltSensorListener implements SensorEventListener {
    public SensorManager sensorManager;
    public Sensor sensor;
    // avg tilt value of the last HISTORY_SIZE samples
    public float smoothedX;
    public float smoothedY;
    public float smoothedZ;
    private static final int HISTORY_SIZE = 20;
    public float[] historyX = new float[HISTORY_SIZE];
    public float[] historyY = new float[HISTORY_SIZE];
    public float[] historyZ = new float[HISTORY_SIZE];
    public float rawX;
    public float rawY;
    public float rawZ;

    public TiltSensorListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        // Without a sensor service nothing is registered and every field stays 0.
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        rawX = event.values[0];
        rawY = event.values[1];
        rawZ = event.values[2];

        smoothedX = addSampleAndAverage(historyX, rawX);
        smoothedY = addSampleAndAverage(historyY, rawY);
        smoothedZ = addSampleAndAverage(historyZ, rawZ);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Values above 10 are clamped, negative ones are not; the history shifts one place toward the
     * end, dropping the oldest at index 19, and the new sample goes to index 0. The sum is always
     * divided by 20, so early averages lean toward the zero-filled slots: a single sample of 9.8
     * gives 0.49.
     */
    public final float addSampleAndAverage(float[] history, float v) {
        if (v > 10) {
            v = 10; // clamp values above max gravity
        }

        for (int i = 0; i < HISTORY_SIZE - 1; i++) { // pop
            history[HISTORY_SIZE - i - 1] = history[HISTORY_SIZE - i - 2];
        }

        history[0] = v; // push

        float sum = 0;

        for (byte i = 0; i < HISTORY_SIZE; i++) {
            sum += history[i];
        }

        return sum / HISTORY_SIZE;
    }
}
