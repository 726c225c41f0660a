/*
 * Base for sensor listeners that fetches the system SensorManager from the context and provides a
 * running-mean helper.
 */
package app.sensor;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public abstract class SensorBase implements SensorEventListener {
    public final SensorManager sensorManager;

    public SensorBase(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
    }

    /**
     * Updates a moving average over count samples when newest replaces oldest; for example,
     * average 1.0, oldest 0.4, newest 1.2 and count 4 give 1.0 + 0.8/4 = 1.2.
     */
    public static float smoothValue(float average, float oldest, float newest, int count) {
        return ((newest - oldest) / ((float) count)) + average;
    }
}
