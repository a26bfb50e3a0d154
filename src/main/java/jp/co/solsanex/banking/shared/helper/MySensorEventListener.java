package jp.co.solsanex.banking.shared.helper;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Reports a shake when the change in the three sensor values, scaled by the time since the last
 * processed event, exceeds shakeThreshold.
 */
public class MySensorEventListener implements SensorEventListener {

    public interface Shakeable {
        /**
         * Called when the device is shaken.
         */
        void onShake(Object... params);
    }

    public int shakeThreshold = 2000;

    public Shakeable listener = null;

    /** Time of the last processed sensor event. */
    public long lastTimestamp;

    /** Last X Y Z because sensor is 3D */
    public float lastX, lastY, lastZ;

    public MySensorEventListener(Shakeable listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Check if data came too early
        long currentTime = System.currentTimeMillis();
        long sensorAge = currentTime - lastTimestamp;
        // An event arriving within 100 ms of the last processed one is dropped and does not update
        // the stored values.
        if (sensorAge < 100L) {
            return;
        }
        // Set time of this latest change
        lastTimestamp = currentTime;
        final float vX = sensorEvent.values[0];
        final float vY = sensorEvent.values[1];
        final float vZ = sensorEvent.values[2];
        // amount of acceleration
        final float deltaX = vX - lastX;
        final float deltaY = vY - lastY;
        final float deltaZ = vZ - lastZ;

        // Keep acceleration values for next movement
        lastX = vX;
        lastY = vY;
        lastZ = vZ;

        final double vector = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);

        // Example: a change of length 30 over 100 ms gives 30 / 100 * 10000 = 3000, above the
        // default 2000. On the first event the age is time since the epoch, so it never fires.
        float diff = (float) (vector / sensorAge * 10000.0);

        // Is accelerometer diff more than your threshold?
        if (diff > shakeThreshold) {
            // It's a shake! Notify listener....
            listener.onShake(200);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }
}
