/*
 * Checks the delivery window of MagneticFieldSensor. Readings sent between start and stop must
 * reach the listener in order with their values unchanged, and a reading sent after stop must not.
 */
package com.evroza.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class MagneticFieldSensorTest {
    @Test
    public void handsReadingsToTheListenerUntilStopped() {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Adds a magnetometer to the shadow sensor manager so that getDefaultSensor inside start
        // finds one.
        shadowOf(sensorManager).addSensor(sensor);
        final List<float[]> readings = new ArrayList<float[]>();
        MagneticFieldSensor magneticFieldSensor = new MagneticFieldSensor(context, new MagneticFieldListener() {
            @Override
            public void onCompassChanged(float x, float y, float z) {
                // Each call stores a fresh array, so later readings never overwrite earlier
                // entries.
                readings.add(new float[] {x, y, z});
            }
        });

        magneticFieldSensor.start();
        send(sensorManager, sensor, 12.5f, -30f, 41f);
        send(sensorManager, sensor, 0f, 7f, -2.25f);
        magneticFieldSensor.stop();
        // This event comes after stop, so the size check of 2 below shows the listener was really
        // unregistered.
        send(sensorManager, sensor, 99f, 99f, 99f);

        assertEquals(2, readings.size());
        assertArrayEquals(new float[] {12.5f, -30f, 41f}, readings.get(0), 0f);
        // A delta of 0f demands exact float equality, which holds because the values are forwarded
        // untouched.
        assertArrayEquals(new float[] {0f, 7f, -2.25f}, readings.get(1), 0f);
    }

    /**
     * Builds a three-value event for the given sensor and delivers it to whichever listeners the
     * shadow manager currently holds.
     */
    private static void send(SensorManager sensorManager, Sensor sensor, float x, float y, float z) {
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {x, y, z}).build());
    }
}
