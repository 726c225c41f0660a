/*
 * Drives ShakeDetector with accelerometer events sent through Robolectric's sensor shadows and
 * counts callback calls in fired. After registering and arming, it sends a second of steady
 * readings, then half a second of alternating sideways ones. The main looper is advanced after
 * each burst before the count is checked.
 */
package app.sensor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.concurrent.TimeUnit;

/**
 * The shake detector fed with accelerometer events: a still phone does nothing, a shake fires the
 * callback once the shake has settled.
 */
@RunWith(RobolectricTestRunner.class)
public class ShakeDetectorTest {

    int fired;

    @Test
    public void shakeFiresCallback() {
        Context context = ApplicationProvider.getApplicationContext();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // Adding the shadow sensor first lets the manager offer an accelerometer when the detector
        // registers.
        shadowOf(sensorManager).addSensor(accelerometer);

        ShakeDetector detector = new ShakeDetector(context, 10);
        detector.setCallback(() -> fired++);
        detector.registerSensor();
        detector.armDetection();
        shadowOf(Looper.getMainLooper()).idleFor(2500, TimeUnit.MILLISECONDS);

        long ns = 0;
        // Timestamps are nanoseconds 50,000,000 apart, or 50 ms, so 20 samples cover one second
        // with gravity's 9.8 on y and 0 on x.
        for (int i = 0; i < 20; i++, ns += 50_000_000L) {
            send(sensorManager, accelerometer, ns, 0f);
        }
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        assertEquals(0, fired);

        for (int i = 0; i < 10; i++, ns += 50_000_000L) {
            // ns keeps rising from the still phase. x swings by 6 between consecutive samples
            // across 10 readings, yet the count must be exactly one.
            send(sensorManager, accelerometer, ns, i % 2 == 0 ? 3f : -3f);
        }
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        assertEquals(1, fired);
    }

    static void send(SensorManager sensorManager, Sensor sensor, long ns, float x) {
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[]{x, 9.8f, 0f}).setTimestamp(ns).build());
    }
}
