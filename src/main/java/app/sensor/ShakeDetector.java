/*
 * Detects shaking from the default type-1 sensor. For each axis it keeps a sliding window of
 * recent readings and a running average over that window, alongside a matching window of event
 * times in milliseconds. Each event updates the averages and appends the sample and time. Once the
 * window is full, warm-up has passed and detection is armed, it checks the two middle samples for
 * a large swing that changes sign. A hit posts SensorResetTask after 300 ms and sends message 0 as
 * a marker, unless the pending flag blocks scheduling. Callers register the listener and call
 * armDetection to enable detection.
 */
package app.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Handler;
import android.util.Log;

import co.belrabex.hvcamera.HVMagicView;

import java.util.ArrayList;

public class ShakeDetector extends SensorBase {
    public static final String TAG = ShakeDetector.class.getCanonicalName();
    /**
     * One list per axis, kept at windowSize entries with the oldest first; setupWindow fills it
     * with zeros.
     */
    public ArrayList<ArrayList<Float>> axisHistory;
    /**
     * Running mean of each axis over the window, updated incrementally with smoothValue.
     */
    public ArrayList<Float> axisAverages;
    public HVMagicView.c callback;
    public boolean active = false;
    public boolean hasSensor;
    public Handler handler;
    /**
     * Paired with firstTimestamp to anchor the sensor clock to wall-clock time at the first event
     * after registration.
     */
    public Long firstMillis;
    /**
     * Holds a SensorTimeoutTask, which armDetection posts to clear pending.
     */
    public Runnable resetTask;
    /**
     * While true, a detected shake schedules nothing; it is set for 2500 ms after armDetection and
     * while SensorResetTask runs.
     */
    public boolean pending;
    public boolean timeInitialized;
    public Long firstTimestamp;
    public boolean registered;
    /**
     * Holds a SensorResetTask, which is posted 300 ms after a detected shake.
     */
    public Runnable stopTask;
    public Sensor sensor;
    /**
     * Event times in milliseconds, trimmed to windowSize so they line up with the axis history.
     */
    public ArrayList<Long> timestamps;
    public int windowSize;
    /**
     * Minimum deviation from the average that counts as a swing, unless a quarter of the average
     * is larger.
     */
    public float threshold;
    /**
     * No shake is checked for within this many milliseconds of the first event.
     */
    public long warmupMillis;

    public ShakeDetector(Context context, int windowSize) {
        super(context);
        this.warmupMillis = 1000;
        this.threshold = 0.325f;
        setupWindow(windowSize);
    }

    public static HVMagicView.c getCallback(ShakeDetector shakeDetector) {
        return shakeDetector.callback;
    }

    public static boolean setPending(ShakeDetector shakeDetector, boolean value) {
        shakeDetector.pending = value;
        return value;
    }

    public static Handler getHandler(ShakeDetector shakeDetector) {
        return shakeDetector.handler;
    }

    public static boolean setActive(ShakeDetector shakeDetector, boolean value) {
        shakeDetector.active = value;
        return value;
    }

    public void armDetection() {
        this.active = true;
        // Message 0 marks a scheduled reset; when not pending, arming cancels that reset before
        // scheduling is blocked for 2500 ms.
        if (!this.pending && this.handler.hasMessages(0)) {
            this.handler.removeCallbacks(this.stopTask);
            this.handler.removeMessages(0);
        }
        this.pending = true;
        this.handler.postDelayed(this.resetTask, 2500);
    }

    public void setupWindow(int windowSize) {
        this.hasSensor = false;
        this.registered = false;
        this.timeInitialized = false;
        this.pending = false;
        // The Handler binds to the looper of the thread that calls setupWindow, so both tasks run
        // on that thread.
        this.handler = new Handler();
        this.stopTask = new SensorResetTask(this);
        this.resetTask = new SensorTimeoutTask(this);
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager != null) {
            this.sensor = sensorManager.getDefaultSensor(1);
        } else {
            this.hasSensor = false;
        }
        if (this.sensor != null) {
            this.hasSensor = true;
        }
        // The window is capped at 15, so 20 becomes 15 while 8 is kept. detectShake needs at least
        // 2 so that both middle indices exist.
        if (windowSize > 15) {
            Log.w(TAG, "Cannot set windowsize to " + windowSize + ". Setting to max");
            this.windowSize = 15;
        } else {
            StringBuilder sb = new StringBuilder(31);
            sb.append("Setting windowsize to ");
            sb.append(windowSize);
            this.windowSize = windowSize;
        }
        this.axisHistory = new ArrayList<>(3);
        this.axisAverages = new ArrayList<>(3);
        // Each axis starts with windowSize zeros, so from the first event onSensorChanged can read
        // index 0 as the sample leaving the window.
        for (int axis = 0; axis < 3; axis++) {
            this.axisHistory.add(axis, new ArrayList<>(this.windowSize));
            for (int slot = 0; slot < this.windowSize; slot++) {
                this.axisHistory.get(axis).add(slot, Float.valueOf(0.0f));
            }
            this.axisAverages.add(axis, Float.valueOf(0.0f));
        }
        // Timestamps start empty, so detection waits until windowSize events have arrived.
        this.timestamps = new ArrayList<>();
    }

    public void setCallback(HVMagicView.c callback) {
        this.callback = callback;
    }

    public final void addTimestamp(Long timestamp) {
        this.timestamps.add(timestamp);
        if (this.timestamps.size() > this.windowSize) {
            this.timestamps.remove(0);
        }
    }

    public final void addSample(float[] values) {
        // There is one history list per axis, so values must have no more than three entries.
        for (int i = 0; i < values.length; i++) {
            this.axisHistory.get(i).add(Float.valueOf(values[i]));
            if (this.axisHistory.get(i).size() > this.windowSize) {
                this.axisHistory.get(i).remove(0);
            }
        }
    }

    public void unregisterSensor() {
        // Clearing timeInitialized makes the next registration re-anchor the time base. Removing
        // all handler callbacks and messages cancels any scheduled reset or timeout.
        if (this.registered && this.hasSensor) {
            this.sensorManager.unregisterListener(this, this.sensor);
            this.registered = false;
            this.timeInitialized = false;
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    public void registerSensor() {
        // The registered flag prevents registering the same listener twice.
        if (this.hasSensor && !this.registered) {
            this.sensorManager.registerListener(this, this.sensor, 3);
            this.registered = true;
        }
    }

    // A shake is a large deviation from the running average whose sign flips between the two middle samples.
    public final boolean detectShake() {
        System.currentTimeMillis();
        // With windowSize 10 the middle samples are indices 4 and 5, and they are examined only if
        // their times are under 500 ms apart.
        int before = (this.windowSize / 2) - 1;
        int middle = this.windowSize / 2;
        if (((double) (this.timestamps.get(middle).longValue() - this.timestamps.get(before).longValue())) < 500.0d) {
            for (int axis = 0; axis < this.axisHistory.size(); axis++) {
                Float middleDelta = Float.valueOf((float) (this.axisHistory.get(axis).get(middle).floatValue() - this.axisAverages.get(axis).floatValue()));
                Float beforeDelta = Float.valueOf((float) (this.axisHistory.get(axis).get(before).floatValue() - this.axisAverages.get(axis).floatValue()));
                // An axis qualifies when either middle sample deviates from its average by more
                // than max(threshold, average/4). With average 2.0 the limit is 0.5, and with
                // average 0.8 it stays 0.325.
                if (((double) Math.abs(middleDelta.floatValue())) > Math.max((double) this.threshold, ((double) this.axisAverages.get(axis).floatValue()) / 4.0d) || ((double) Math.abs(beforeDelta.floatValue())) > Math.max((double) this.threshold, ((double) this.axisAverages.get(axis).floatValue()) / 4.0d)) {
                    // Deviations with opposite signs, such as +0.6 then -0.4, give a negative
                    // product and count as a shake.
                    if (((double) (middleDelta.floatValue() * beforeDelta.floatValue())) < 0.0d) {
                        // While pending, the shake is still reported but nothing is scheduled.
                        // Otherwise any earlier reset and marker are replaced by a new reset 300
                        // ms out.
                        if (!this.pending) {
                            if (this.handler.hasMessages(0)) {
                                this.handler.removeCallbacks(this.stopTask);
                                this.handler.removeMessages(0);
                            }
                            this.handler.postDelayed(this.stopTask, 300);
                            this.handler.sendEmptyMessage(0);
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        int type = sensorEvent.sensor.getType();
        // The first event after registration anchors the sensor timestamps to the current
        // wall-clock time.
        if (!this.timeInitialized) {
            this.firstTimestamp = Long.valueOf(sensorEvent.timestamp);
            this.firstMillis = Long.valueOf(System.currentTimeMillis());
            this.timeInitialized = true;
        }
        // Nanoseconds since the first event become milliseconds added to its wall time; for
        // example, 250,000,000 ns later maps to firstMillis + 250.
        Long eventMillis = Long.valueOf(this.firstMillis.longValue() + Math.round((double) ((sensorEvent.timestamp - this.firstTimestamp.longValue()) / 1000000)));
        if (type == 1) {
            for (int i = 0; i < this.axisAverages.size(); i++) {
                // Averages are updated before addSample, while index 0 still holds the sample
                // about to leave the window.
                this.axisAverages.set(i, Float.valueOf(smoothValue(this.axisAverages.get(i).floatValue(), this.axisHistory.get(i).get(0).floatValue(), sensorEvent.values[i], this.windowSize)));
            }
            addSample(sensorEvent.values);
            addTimestamp(eventMillis);
            // A shake is checked only with a full time window, at least warmupMillis after the
            // first event and while active.
            if (this.timestamps.size() == this.windowSize && eventMillis.longValue() - this.firstMillis.longValue() >= this.warmupMillis && this.active) {
                detectShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
